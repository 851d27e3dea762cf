/*
 * Imports models through the bridge's run action into a text file and checks that text against a
 * live server, using the keyspaces that @BeforeAll creates. The tests cover a full import of every
 * user keyspace, a named keyspace list that includes an unknown name, an empty keyspace, and
 * tables and columns whose names differ only in case. The last test creates its own keyspace and
 * drops it in a finally block.
 */
package MITI.bridges.cassandra.Import.metadata;

import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.cql;
import static MITI.bridges.cassandra.Import.metadata.BridgeTestSupport.importModel;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MITI.MIRException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

/** The import action, through CassandraImportBridgeInterface.run, against the server that cassandra/start.sh starts. */
class ImportTest {

	@BeforeAll
	static void createKeyspaces() {
		BridgeTestSupport.createKeyspaces();
	}

	@Test
	void importsEveryUserKeyspaceWithItsTablesViewsColumnsKeysAndIndexes(@TempDir Path folder) throws Exception {
		// With no Keyspaces value, every keyspace except the system ones is imported.
		String model = importModel(folder);
		assertTrue(model.startsWith("Model \"Test Cluster\"\n"), model);
		assertTrue(model.contains("  Native type: APACHE CASSANDRA\n  Version: 5.0\n"), model);
		// The partition columns region and store form the primary key. The clustering columns day
		// DESC and seq ASC become a clustered index named Clustering Key with positions counted
		// from 1, while the secondary index member has position 0.
		assertTrue(model.contains("""
				  Schema "bridge_test_shop"
				    Table "orders"
				      Comment: Orders by store
				      Column 1 "region": TEXT, not null
				      Column 2 "store": INT, not null
				      Column 3 "day": DATE, not null
				      Column 4 "seq": INT, not null
				      Column 5 "amount": DECIMAL, not null
				      Column 6 "city": TEXT, not null
				      Primary key "orders": region, store
				      Index "Clustering Key", clustered
				        Member 1 "day": descending
				        Member 2 "seq": ascending
				      Index "orders_city_idx"
				        Member 0 "city": ascending
				    Materialized view "orders_by_city"
				"""), model);
		// The view's first key column, city, is its partition key, and its other four key columns
		// form the clustered index in order. The backslash at the end of the text block drops the
		// final newline, so only the start of the statement has to match.
		assertTrue(model.contains("""
				      Primary key "orders_by_city": city
				      Index "Clustering Key", clustered
				        Member 1 "region": ascending
				        Member 2 "store": ascending
				        Member 3 "day": descending
				        Member 4 "seq": ascending
				      SQL: CREATE MATERIALIZED VIEW bridge_test_shop.orders_by_city AS SELECT\
				"""), model);
		assertTrue(model.contains("  Schema \"bridge_test_crm\"\n    Table \"customers\"\n"), model);
		assertFalse(model.contains("Schema \"system"), model);
	}

	@Test
	void importsOnlyTheNamedKeyspacesAndRefusesNamesThatTheServerLacks(@TempDir Path folder) throws Exception {
		String model = importModel(folder, "Keyspaces=bridge_test_crm;bridge_test_shop");
		// Splitting on the schema heading gives one more piece than there are schemas, so two
		// schemas give three pieces.
		assertEquals(2, model.split("\n  Schema ").length - 1, model);
		assertTrue(model.contains("Schema \"bridge_test_crm\"") && model.contains("Schema \"bridge_test_shop\""), model);

		// This baseline proves that a failed import also closes its connection: the thread count
		// must come back to it afterwards.
		long threads = BridgeTestSupport.driverThreads(0);
		MIRException e = assertThrows(MIRException.class, () -> importModel(folder, "Keyspaces=bridge_test_crm;bridge_test_none"));
		// A single unknown name makes the import fail with this exact message, even though
		// bridge_test_crm exists.
		assertEquals("Names of keyspaces are wrong", e.getMessage());
		assertEquals(threads, BridgeTestSupport.driverThreads(threads));
	}

	@Test
	void leavesOutAnEmptyKeyspaceWithAWarning(@TempDir Path folder) throws Exception {
		// The warning is written to standard error, so the stream is swapped for a buffer and
		// restored in finally even if the import throws.
		PrintStream standardError = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		String model;
		try {
			model = importModel(folder, "Keyspaces=bridge_test_empty;bridge_test_crm");
		} finally {
			System.setErr(standardError);
		}
		assertTrue(model.contains("Schema \"bridge_test_crm\""), model);
		assertFalse(model.contains("bridge_test_empty"), model);
		assertTrue(log.toString().contains("The empty database schema 'bridge_test_empty' is ignored."), log.toString());
	}

	@Test
	void namesThatDifferOnlyInCaseCollide(@TempDir Path folder) throws Exception {
		// The quoted "Users" keeps its case while the unquoted users is lowered, so the server
		// holds them as two distinct tables.
		cql("CREATE KEYSPACE IF NOT EXISTS bridge_test_clash WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1}",
			"CREATE TABLE IF NOT EXISTS bridge_test_clash.\"Users\" (id int PRIMARY KEY)",
			"CREATE TABLE IF NOT EXISTS bridge_test_clash.users (id int PRIMARY KEY)");
		try {
			MIRException e = assertThrows(MIRException.class, () -> importModel(folder, "Keyspaces=bridge_test_clash"));
			// Which of the two tables is reported depends on the order in which they arrive from
			// the server, so either spelling is accepted.
			assertTrue(e.getMessage().matches("There already exists a table with the name '(Users|users)' in the parent schema 'bridge_test_clash'"),
					e.getMessage());

			// Dropping "Users" removes the table clash, and the new table with columns "Id" and id
			// reaches the column check instead.
			cql("DROP TABLE bridge_test_clash.\"Users\"", "CREATE TABLE bridge_test_clash.items (\"Id\" int PRIMARY KEY, id int)");
			e = assertThrows(MIRException.class, () -> importModel(folder, "Keyspaces=bridge_test_clash"));
			assertEquals("There already exists a column with the name 'id' in the parent table 'items'", e.getMessage());
		} finally {
			// The keyspace is dropped even after a failed assertion, so later runs do not meet the
			// clashing tables.
			cql("DROP KEYSPACE bridge_test_clash");
		}
	}
}
