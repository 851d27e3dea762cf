// Stand-in for the bridge host's class: where the host keeps the bridges' Java libraries.
package MITI.bridges.javabridgeinterface;

import java.io.File;

public class BridgeEnvironment {
	private final File javaDirectory;

	public BridgeEnvironment(File javaDirectory) {
		this.javaDirectory = javaDirectory;
	}

	public File getJavaDirectory() {
		return javaDirectory;
	}
}
