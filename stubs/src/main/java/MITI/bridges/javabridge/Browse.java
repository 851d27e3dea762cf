// Stand-in for the bridge host's interface: a bridge that lists the values of a parameter.
package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.sdk.MIRDirectoryStructureModel;

public interface Browse {
	MIRDirectoryStructureModel browse(String location, BridgeOptions options) throws MIRException;
}
