/*
 * Entry point that declares the Cassandra import parameters and runs the import, test and browse
 * operations. Each operation builds a class path and hands it to a JavaBridgeExec that loads
 * CassandraImportBridge by class name. The driver jars come either from fixed Maven artifacts or
 * from a user-given driver directory.
 */
package MITI.bridges.cassandra.Import.metadata;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.BridgeInterface;
import MITI.bridges.javabridgeinterface.BridgeSpecification;
import MITI.bridges.javabridgeinterface.ClassPath;
import MITI.bridges.javabridgeinterface.JavaBridgeExec;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.bridges.javabridgeinterface.Parameter;
import MITI.bridges.javabridgeinterface.Parameters;
import MITI.bridges.maven.ArtifactId;
import MITI.bridges.mimb.MIRModelBridges;
import MITI.messages.MIRApacheCassandra.MBI_APCHCASS;
import MITI.messages.MIRBridgeConstants.MBLST;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

import java.io.File;

public class CassandraImportBridgeInterface implements BridgeInterface {
	/**
	 * These artifacts are added only when no driver directory is given.
	 */
	private static final ArtifactId[] cassandraMavenDepEntries = {
			new ArtifactId("com.datastax.cassandra", "cassandra-driver-core", "3.11.0"),
			new ArtifactId("org.slf4j", "slf4j-nop", "1.7.32")
	};

	public Parameters getParameters() {
		Parameters parameters = new Parameters();
		parameters.addParameter(MBI_APCHCASS.BP_CASSANDRA_DRIVER_DIR,   false, null, Parameter.OpenMode.DEFAULT, false);
		parameters.addParameter(MBI_APCHCASS.BP_CASSANDRA_URL,          true,  null, Parameter.OpenMode.DEFAULT, false);
		parameters.addParameter(MBI_APCHCASS.BP_CASSANDRA_PORT,         false, null, Parameter.OpenMode.DEFAULT, false);
		parameters.addParameter(MBI_APCHCASS.BP_CASSANDRA_USER,         false, null, Parameter.OpenMode.DEFAULT, false);
		parameters.addParameter(MBI_APCHCASS.BP_PASSWORD,               false, null, Parameter.OpenMode.DEFAULT, false);
		parameters.addParameter(MBI_APCHCASS.BP_CASSANDRA_KEYSPACE,     false, null, Parameter.OpenMode.DEFAULT, false);
		parameters.addParameter(MBI_APCHCASS.BP_USE_SSL,                false, null, Parameter.OpenMode.DEFAULT, false);
		parameters.addParameter(MBI_APCHCASS.BP_MISCELLANEOUS,          false, null, Parameter.OpenMode.DEFAULT, false);
		return parameters;
	}

	protected JavaBridgeExec createJavaBridge(MimbOptions mimbOptions, BridgeEnvironment bridgeEnvironment, MIRLogger miriLogger) throws MIRException {
		ClassPath classPath = new ClassPath(bridgeEnvironment, miriLogger, mimbOptions);
		configureClassPath(classPath, mimbOptions, bridgeEnvironment, miriLogger);
		// The bridge class is named as a string and loaded through this class path, so the driver
		// jars must be on it.
		return new JavaBridgeExec(miriLogger, "MITI.bridges.cassandra.Import.metadata.CassandraImportBridge", classPath, bridgeEnvironment);
	}

	public boolean run(String specificationName, File modelFile, MimbOptions mimbOptions, BridgeEnvironment bridgeEnvironment, MIRLogger miriLogger) throws MIRException {
		JavaBridgeExec bridge = createJavaBridge(mimbOptions, bridgeEnvironment, miriLogger);
		// The model file is resolved through MIRMixManager before the import is started.
		File modelFileName = MIRMixManager.getModelFile(modelFile);
		// Each operation returns true once the call comes back; failures reach the caller as
		// MIRException.
		bridge.javaImport(modelFileName, mimbOptions, getSpecification(specificationName));
		return true;
	}

	public boolean test(String specificationName, MimbOptions mimbOptions, BridgeEnvironment bridgeEnvironment, MIRLogger miriLogger) throws MIRException {
		JavaBridgeExec bridge = createJavaBridge(mimbOptions, bridgeEnvironment, miriLogger);
		bridge.javaTest(mimbOptions);
		return true;
	}

	public boolean browse(String specificationName, File mixFile, String exportFileName, MimbOptions mimbOptions, BridgeEnvironment bridgeEnvironment, MIRLogger miriLogger) throws MIRException {
		JavaBridgeExec bridge = createJavaBridge(mimbOptions, bridgeEnvironment, miriLogger);
		bridge.javaBrowse(mixFile, mimbOptions, getSpecification(specificationName), exportFileName);
		return true;
	}

	public BridgeSpecification getSpecification(String specificationName) throws MIRException {
		return MIRModelBridges.buildSpecification(specificationName, false, MBLST.BRIDGE_SPEC_APACHECASSANDRA_IMPORT, MBI_APCHCASS.prefix(), this.getClass());
	}

	public void appendUserClassPath(ClassPath classPath, String userPath, MIRLogger miriLogger) throws MIRException {
		// An empty path adds nothing, and a missing path throws. A path that exists but is neither
		// a file nor a directory is skipped silently.
		if (!userPath.isEmpty()) {
			File path = new File(userPath);
			if (!path.exists()) {
				throw new MIRException(BLIB.ERR_UNABLE_TO_OPEN_INPUT_FILE.getMessage(userPath, "Path does not exist"));
			}
			if (path.isFile()) {
				classPath.addFiles(path);
			} else if (path.isDirectory()) {
				classPath.addDirectory(path);
			}
		}

	}
	public void configureClassPath(ClassPath classPath, MimbOptions mimbOptions, BridgeEnvironment bridgeEnvironment, MIRLogger miriLogger) throws MIRException {
		// The bridge's own jar is always added, whatever the driver source.
		classPath.addRelativePaths(bridgeEnvironment.getJavaDirectory(), "ApacheCassandra.jar");

		String cassandraDir= mimbOptions.getOptionValue(MBI_APCHCASS.BP_CASSANDRA_DRIVER_DIR.getParameterId(), false);
		// A blank or all-whitespace value selects the Maven artifacts. Otherwise the given
		// directory is added, and so is its "lib" subfolder when present: for /opt/driver, both
		// /opt/driver and /opt/driver/lib.
		if (cassandraDir.trim().isEmpty()) {
			classPath.addArtifacts(cassandraMavenDepEntries);
		} else {
			appendUserClassPath(classPath, cassandraDir, miriLogger);
			String userLibDir = cassandraDir + File.separator + "lib";
			File directory = new File(userLibDir);
			if (directory.exists() && directory.isDirectory()) {
				appendUserClassPath(classPath, userLibDir, miriLogger);
			}
		}
		// An incomplete class path is only logged; the run goes on.
		if (!classPath.isComplete())
			BLIB.SOME_JARS_NOT_FOUND.log(miriLogger);
	}
}
