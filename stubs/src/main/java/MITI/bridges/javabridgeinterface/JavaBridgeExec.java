// Stand-in for the bridge host's class: loads a bridge class over its class path and runs its actions.
package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.javabridge.Browse;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.IOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;

public class JavaBridgeExec {
	private final String bridgeClassName;
	private final ClassPath classPath;

	public JavaBridgeExec(MIRLogger logger, String bridgeClassName, ClassPath classPath, BridgeEnvironment bridgeEnvironment) {
		this.bridgeClassName = bridgeClassName;
		this.classPath = classPath;
	}

	public void javaTest(MimbOptions mimbOptions) throws MIRException {
		if (!((ModelTest) newBridge(mimbOptions)).test(new BridgeOptions(mimbOptions)))
			throw new MIRException("The connection test failed.");
	}

	public void javaImport(File modelFile, MimbOptions mimbOptions, BridgeSpecification specification) throws MIRException {
		write(modelFile.getPath(), ((ModelImport) newBridge(mimbOptions)).run(new BridgeOptions(mimbOptions)).toOutline());
	}

	public void javaBrowse(File mixFile, MimbOptions mimbOptions, BridgeSpecification specification, String exportFileName) throws MIRException {
		Browse bridge = (Browse) newBridge(mimbOptions);
		write(exportFileName, bridge.browse(mimbOptions.getBrowseParameter(), new BridgeOptions(mimbOptions)).toOutline());
	}

	/**
	 * The bridge's loader has the host's loader as its parent, so both share the host's classes.
	 * Each "-j -Dname=value" of the Miscellaneous parameter is first set as a system property, as the
	 * host gives it to the JVM that runs the bridge.
	 */
	private Object newBridge(MimbOptions mimbOptions) throws MIRException {
		String[] words = mimbOptions.getOptionValue("Miscellaneous", false).trim().split("\\s+");
		for (int i = 0; i + 1 < words.length; i++) {
			if (words[i].equals("-j") && words[i + 1].startsWith("-D")) {
				String[] property = words[++i].substring(2).split("=", 2);
				System.setProperty(property[0], property.length > 1 ? property[1] : "");
			}
		}
		try {
			URLClassLoader loader = new URLClassLoader(classPath.getUrls(), JavaBridgeExec.class.getClassLoader());
			return loader.loadClass(bridgeClassName).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | LinkageError e) {
			throw new MIRException("Unable to load the bridge class " + bridgeClassName + ": " + e, e);
		}
	}

	private static void write(String fileName, String text) throws MIRException {
		try {
			Files.writeString(Paths.get(fileName), text);
		} catch (IOException e) {
			throw new MIRException("Unable to write " + fileName + ": " + e.getMessage(), e);
		}
	}
}
