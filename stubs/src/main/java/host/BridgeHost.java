// Stand-in for the bridge host program: a short command line that loads the bridge from
// <java directory>/ApacheCassandra.jar in its own class loader and runs one action.
package host;

import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.BridgeInterface;
import MITI.bridges.javabridgeinterface.BridgeSpecification;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.bridges.javabridgeinterface.Parameter;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

public class BridgeHost {
	private static final String INTERFACE_CLASS = "MITI.bridges.cassandra.Import.metadata.CassandraImportBridgeInterface";
	private static final String SPECIFICATION = "ApacheCassandraImport";
	private static final String USAGE = "usage: BridgeHost [-d <java directory>] [-pm \"<parameter id>=<value>\"]... "
			+ "parameters | test | browse <parameter id> <output file> | import <model file>";

	public static void main(String[] args) {
		File javaDirectory = new File("bridge/target");
		MimbOptions options = new MimbOptions();
		int i = 0;
		for (; i + 1 < args.length && args[i].startsWith("-"); i += 2) {
			if (args[i].equals("-d"))
				javaDirectory = new File(args[i + 1]);
			else if (args[i].equals("-pm") && args[i + 1].contains("="))
				options.setOptionValue(args[i + 1].substring(0, args[i + 1].indexOf('=')), args[i + 1].substring(args[i + 1].indexOf('=') + 1));
			else
				fail(USAGE);
		}
		String action = i < args.length ? args[i] : "";
		try {
			URL jar = new File(javaDirectory, "ApacheCassandra.jar").toURI().toURL();
			ClassLoader loader = new URLClassLoader(new URL[] { jar }, BridgeHost.class.getClassLoader());
			BridgeInterface bridge = (BridgeInterface) loader.loadClass(INTERFACE_CLASS).getDeclaredConstructor().newInstance();
			BridgeEnvironment environment = new BridgeEnvironment(javaDirectory);
			MIRLogger logger = MIRLogger.getLogger();
			if (action.equals("parameters") && args.length == i + 1) {
				BridgeSpecification specification = bridge.getSpecification(SPECIFICATION);
				System.out.println("Specification " + specification.getName() + ":\n" + specification.getDescription() + "\n");
				for (Parameter parameter : bridge.getParameters().getParameters()) {
					BridgeOptionLiteral option = parameter.getOption();
					System.out.println("Parameter \"" + option.getParameterId() + "\"" + (parameter.isRequired() ? " (required)" : ""));
					System.out.println("  Name: " + option.getName());
					System.out.println("  Type: " + option.getType());
					System.out.println("  Default: " + (option.getDefaultValue() == null ? "" : option.getDefaultValue()));
					System.out.println("  Description: " + option.getDescription().replace("\n", "\n    ") + "\n");
				}
			} else if (action.equals("test") && args.length == i + 1) {
				bridge.test(SPECIFICATION, options, environment, logger);
				System.out.println("The connection test succeeded.");
			} else if (action.equals("browse") && args.length == i + 3) {
				options.setBrowseParameter(args[i + 1]);
				bridge.browse(SPECIFICATION, null, args[i + 2], options, environment, logger);
				System.out.println("The browse result was written to " + args[i + 2]);
			} else if (action.equals("import") && args.length == i + 2) {
				bridge.run(SPECIFICATION, new File(args[i + 1]), options, environment, logger);
				System.out.println("The model was written to " + args[i + 1]);
			} else {
				fail(USAGE);
			}
		} catch (Throwable e) {
			fail("Failed: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
		}
		// The driver's threads would keep the program alive.
		System.exit(0);
	}

	private static void fail(String message) {
		System.err.println(message);
		System.exit(1);
	}
}
