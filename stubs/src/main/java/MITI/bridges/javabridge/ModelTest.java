// Stand-in for the bridge host's interface: a bridge that tests its connection.
package MITI.bridges.javabridge;

import MITI.MIRException;

public interface ModelTest {
	boolean test(BridgeOptions options) throws MIRException;
}
