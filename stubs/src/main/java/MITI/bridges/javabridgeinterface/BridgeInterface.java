// Stand-in for the bridge host's interface: what the host calls on a bridge.
package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.util.log.MIRLogger;

import java.io.File;

public interface BridgeInterface {
	Parameters getParameters();

	boolean run(String specificationName, File modelFile, MimbOptions mimbOptions, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException;

	boolean test(String specificationName, MimbOptions mimbOptions, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException;

	boolean browse(String specificationName, File mixFile, String exportFileName, MimbOptions mimbOptions, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException;

	BridgeSpecification getSpecification(String specificationName) throws MIRException;
}
