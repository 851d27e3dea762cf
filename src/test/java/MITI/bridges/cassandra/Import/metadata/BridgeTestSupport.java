package MITI.bridges.cassandra.Import.metadata;

import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.util.log.MIRLogger;

import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.Session;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs the bridge's actions as the host does, through CassandraImportBridgeInterface and the
 * host's JavaBridgeExec, against the server that cassandra/start.sh starts on 127.0.0.1.
 */
final class BridgeTestSupport {
	static final String SPECIFICATION = "ApacheCassandraImport";
	static final CassandraImportBridgeInterface BRIDGE = new CassandraImportBridgeInterface();
	static final BridgeEnvironment ENVIRONMENT = new BridgeEnvironment(new File("target"));
	static final MIRLogger LOGGER = MIRLogger.getLogger();

	/** Host, user and password of the test server, then the given "parameter id=value" pairs. */
	static MimbOptions options(String... values) {
		MimbOptions options = new MimbOptions();
		options.setOptionValue("Host", "127.0.0.1");
		options.setOptionValue("User", "cassandra");
		options.setOptionValue("Password", "cassandra");
		for (String value : values)
			options.setOptionValue(value.substring(0, value.indexOf('=')), value.substring(value.indexOf('=') + 1));
		return options;
	}

	static String importModel(Path folder, String... values) throws Exception {
		File model = folder.resolve("model.txt").toFile();
		BRIDGE.run(SPECIFICATION, model, options(values), ENVIRONMENT, LOGGER);
		return Files.readString(model.toPath());
	}

	static String browse(Path folder, String parameter, String... values) throws Exception {
		MimbOptions options = options(values);
		options.setBrowseParameter(parameter);
		File output = folder.resolve("browse.txt").toFile();
		BRIDGE.browse(SPECIFICATION, null, output.getPath(), options, ENVIRONMENT, LOGGER);
		return Files.readString(output.toPath());
	}

	/** Counts the live network threads of the driver, waiting up to 10 s while there are more than expected (a closed connection's end soon after). */
	static long driverThreads(long expected) throws InterruptedException {
		long count = 0;
		for (int i = 0; i < 100; i++) {
			count = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().contains("-nio-worker-")).count();
			if (count <= expected)
				break;
			Thread.sleep(100);
		}
		return count;
	}

	static void cql(String... statements) {
		try (Cluster cluster = Cluster.builder().addContactPoint("127.0.0.1").withCredentials("cassandra", "cassandra").build();
				Session session = cluster.connect()) {
			for (String statement : statements)
				session.execute(statement);
		}
	}

	/** A keyspace with a table, its secondary index and a materialized view; one more keyspace; an empty one. */
	static void createKeyspaces() {
		String replication = " WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1}";
		cql("CREATE KEYSPACE IF NOT EXISTS bridge_test_shop" + replication,
			"CREATE TABLE IF NOT EXISTS bridge_test_shop.orders (region text, store int, day date, seq int, amount decimal, city text,"
				+ " PRIMARY KEY ((region, store), day, seq)) WITH CLUSTERING ORDER BY (day DESC, seq ASC) AND comment = 'Orders by store'",
			"CREATE INDEX IF NOT EXISTS orders_city_idx ON bridge_test_shop.orders (city)",
			"CREATE MATERIALIZED VIEW IF NOT EXISTS bridge_test_shop.orders_by_city AS SELECT * FROM bridge_test_shop.orders"
				+ " WHERE city IS NOT NULL AND region IS NOT NULL AND store IS NOT NULL AND day IS NOT NULL AND seq IS NOT NULL"
				+ " PRIMARY KEY (city, region, store, day, seq)",
			"CREATE KEYSPACE IF NOT EXISTS bridge_test_crm" + replication,
			"CREATE TABLE IF NOT EXISTS bridge_test_crm.customers (id uuid PRIMARY KEY, name text)",
			"CREATE KEYSPACE IF NOT EXISTS bridge_test_empty" + replication);
	}
}
