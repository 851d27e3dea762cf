// Stand-in for the bridge host's class: a data type converter between a data store and a target type system.
package MITI.bridges.datatypelib;

import MITI.MIRException;

public class MIRDataTypeConverter {
	private final MIRDataStoreVersion version;
	private final String target;

	public MIRDataTypeConverter(MIRDataStoreVersion version, String target) throws MIRException {
		this.version = version;
		this.target = target;
	}
}
