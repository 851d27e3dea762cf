/*
 * Checks the bridge's declared parameters and its class path setup without connecting to a server.
 * One test reads the parameter ids, required flags and defaults in declaration order. The others
 * call configureClassPath with a Java library directory that is missing, that holds jars, or that
 * is blank, and compare the class path entries by file name.
 */
package MITI.bridges.cassandra.Import.metadata;

import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.BRIDGE;
import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.LOGGER;
import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.SPECIFICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.ClassPath;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.bridges.javabridgeinterface.Parameter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CassandraImportBridgeInterfaceTest {

	@Test
	void declaresEightParametersWithHostRequiredAndTheSpecificationDescription() throws Exception {
		List<String> ids = new ArrayList<>();
		List<String> required = new ArrayList<>();
		List<String> defaults = new ArrayList<>();
		for (Parameter parameter : BRIDGE.getParameters().getParameters()) {
			ids.add(parameter.getOption().getParameterId());
			defaults.add(parameter.getOption().getDefaultValue());
			if (parameter.isRequired())
				required.add(parameter.getOption().getParameterId());
		}
		assertEquals(List.of("Java library directory", "Host", "Port", "User", "Password", "Keyspaces",
				"Use SSL protocol to connect", "Miscellaneous"), ids);
		assertEquals(List.of("Host"), required);
		// Arrays.asList is used because, unlike List.of, it accepts the null defaults of User,
		// Password and Keyspaces. The check therefore tells null apart from "".
		assertEquals(Arrays.asList("", "", "", null, null, null, "False", ""), defaults);

		assertTrue(BRIDGE.getSpecification(SPECIFICATION).getDescription()
				.startsWith("This bridge establishes a connection to the Cassandra server using native Java driver"));
	}

	@Test
	void aJavaLibraryDirectoryThatDoesNotExistFails(@TempDir Path folder) {
		// The temporary folder exists, but its child "missing" does not.
		MimbOptions options = BridgeTestSupport.options("Java library directory=" + folder.resolve("missing"));
		MIRException e = assertThrows(MIRException.class, () -> BRIDGE.configureClassPath(
				new ClassPath(BridgeTestSupport.ENVIRONMENT, LOGGER, options), options, BridgeTestSupport.ENVIRONMENT, LOGGER));
		assertTrue(e.getMessage().endsWith("Path does not exist"), e.getMessage());
	}

	@Test
	void theClassPathTakesTheFolderAndItsLibOrElseTheMavenArtifacts(@TempDir Path folder) throws Exception {
		Files.createDirectory(folder.resolve("lib"));
		// notes.txt is there so the check below shows that only .jar files are taken.
		for (String file : new String[] { "ApacheCassandra.jar", "driver.jar", "notes.txt", "lib/netty.jar" })
			Files.createFile(folder.resolve(file));
		BridgeEnvironment environment = new BridgeEnvironment(folder.toFile());

		List<String> entries = classPath(environment, "Java library directory=" + folder);
		// ApacheCassandra.jar is expected twice, then driver.jar, then netty.jar from lib.
		// notes.txt is absent, and the jars within a folder come in name order.
		assertEquals(List.of("ApacheCassandra.jar", "ApacheCassandra.jar", "driver.jar", "netty.jar"), entries);

		// A value of only spaces counts as no directory. The class path then falls back to Maven
		// artifacts from the local repository, and two of them are checked by file name.
		entries = classPath(environment, "Java library directory=  ");
		assertTrue(entries.contains("cassandra-driver-core-3.11.0.jar") && entries.contains("slf4j-nop-1.7.32.jar"), entries.toString());
	}

	private static List<String> classPath(BridgeEnvironment environment, String directory) throws Exception {
		MimbOptions options = BridgeTestSupport.options(directory);
		ClassPath classPath = new ClassPath(environment, LOGGER, options);
		BRIDGE.configureClassPath(classPath, options, environment, LOGGER);
		// isComplete turns false when any entry is not found, so each case asserts that nothing
		// was missing.
		assertTrue(classPath.isComplete());
		List<String> names = new ArrayList<>();
		// Entries are compared by file name only, so the folder each came from does not matter.
		for (URL url : classPath.getUrls())
			names.add(new File(url.toURI()).getName());
		return names;
	}
}
