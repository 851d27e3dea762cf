/*
 * Exercises the test and browse actions against a live server after @BeforeAll has created the
 * shared test keyspaces. The checks cover the default port and an explicit one, a wrong password,
 * and TLS. They also check that neither action leaves driver network threads running, and that
 * browsing any parameter other than Keyspaces makes no connection.
 */
package MITI.bridges.cassandra.Import.metadata;

import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.BRIDGE;
import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.ENVIRONMENT;
import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.LOGGER;
import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.SPECIFICATION;
import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.options;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.datastax.driver.core.exceptions.AuthenticationException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

/** The test and browse actions, and both over TLS, against the server that cassandra/start.sh starts. */
class ConnectionTest {

	/**
	 * This runs once before all tests. Because every statement uses IF NOT EXISTS, ImportTest can
	 * create the same keyspaces, in either order.
	 */
	@BeforeAll
	static void createKeyspaces() {
		BridgeTestSupport.createKeyspaces();
	}

	@Test
	void testConnectsWithTheDefaultPortAndWithAGivenOne() throws Exception {
		assertTrue(BRIDGE.test(SPECIFICATION, options(), ENVIRONMENT, LOGGER));
		assertTrue(BRIDGE.test(SPECIFICATION, options("Port=9042"), ENVIRONMENT, LOGGER));
	}

	@Test
	void aWrongPasswordFailsWithTheDriversException() {
		// The driver's AuthenticationException must reach the caller as it is, not wrapped in a
		// MIRException.
		assertThrows(AuthenticationException.class,
				() -> BRIDGE.test(SPECIFICATION, options("Password=wrong"), ENVIRONMENT, LOGGER));
	}

	@Test
	void browseListsTheKeyspacesWithTheirTypes(@TempDir Path folder) throws Exception {
		String output = BridgeTestSupport.browse(folder, "Keyspaces");
		// The root is named after the cluster, and system keyspaces are listed too but marked as
		// system schemas.
		assertTrue(output.startsWith("Directory structure \"Test Cluster\""), output);
		assertTrue(output.contains("Folder \"system_schema\": System schema"), output);
		assertTrue(output.contains("Folder \"system_auth\": System schema"), output);
		assertTrue(output.contains("Folder \"bridge_test_crm\": Schema"), output);
	}

	@Test
	void testAndBrowseCloseTheirConnection(@TempDir Path folder) throws Exception {
		// The baseline is counted first so that threads left by earlier tests are allowed for.
		// Each action must bring the count back to that number.
		long threads = BridgeTestSupport.driverThreads(0);
		assertTrue(BRIDGE.test(SPECIFICATION, options(), ENVIRONMENT, LOGGER));
		assertEquals(threads, BridgeTestSupport.driverThreads(threads));
		BridgeTestSupport.browse(folder, "Keyspaces");
		assertEquals(threads, BridgeTestSupport.driverThreads(threads));
	}

	@Test
	void browsingAnotherParameterMakesNoConnection(@TempDir Path folder) throws Exception {
		// Nothing listens on port 1: a connection would fail.
		String output = BridgeTestSupport.browse(folder, "Host", "Port=1");
		assertTrue(output.contains("Metadata origin: MITI.bridges.cassandra.Import.metadata.CassandraImportBridge"), output);
		assertFalse(output.contains("Folder"), output);
	}

	@Test
	void testAndImportWorkOverTls(@TempDir Path folder) throws Exception {
		// The flag is accepted in either case: "True" here and "true" in the import below.
		assertTrue(BRIDGE.test(SPECIFICATION, options("Use SSL protocol to connect=True"), ENVIRONMENT, LOGGER));
		String model = BridgeTestSupport.importModel(folder, "Use SSL protocol to connect=true", "Keyspaces=bridge_test_crm");
		assertTrue(model.contains("  Schema \"bridge_test_crm\"\n    Table \"customers\"\n"), model);
	}
}
