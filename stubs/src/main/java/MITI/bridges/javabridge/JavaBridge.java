// Stand-in for the bridge host's class: the base of bridges that the host runs in Java.
package MITI.bridges.javabridge;

import MITI.sdk.MIRMetadataOrigin;

public abstract class JavaBridge {
	public MIRMetadataOrigin generateMetadataOrigin() {
		return new MIRMetadataOrigin(getClass().getName());
	}
}
