// Stand-in for the bridge host's class: a data store's name and version.
package MITI.bridges.datatypelib;

import MITI.MIRException;

public class MIRDataStoreVersion {
	private final String name;
	private final int major;
	private final int minor;
	private final int release;

	public MIRDataStoreVersion(String name, int major, int minor, int release) throws MIRException {
		this.name = name;
		this.major = major;
		this.minor = minor;
		this.release = release;
	}
}
