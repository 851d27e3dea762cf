/*
 * Maps the bridge parameters onto a CassandraImportOptions object and hands out one lazily created
 * CassandraDatabaseImporter built from those options. It also fixes the system type name, the
 * keyspace parameter id and the browsing and model profile ids.
 */
package MITI.bridges.cassandra.Import.metadata;

import MITI.MIRException;
import MITI.bridges.cassandra.Import.CassandraImportOptions;
import MITI.bridges.cassandra.Import.DatabaseImporter;
import MITI.bridges.cassandra.Import.ImportBridge;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.profiles.ProfileIds;
import MITI.messages.MIRApacheCassandra.MBI_APCHCASS;

import java.util.ArrayList;
import java.util.List;

public class CassandraImportBridge extends ImportBridge {
	private CassandraDatabaseImporter dbImporter = null;

	@Override
	protected CassandraImportOptions createOptions(BridgeOptions bridgeOptions) throws MIRException {
		String url = bridgeOptions.getValue(MBI_APCHCASS.BP_CASSANDRA_URL, true);
		String port = bridgeOptions.getValue(MBI_APCHCASS.BP_CASSANDRA_PORT, false);
		String user = bridgeOptions.getValue(MBI_APCHCASS.BP_CASSANDRA_USER, false);
		String password = bridgeOptions.getValue(MBI_APCHCASS.BP_PASSWORD, false);
		String keyspaces = bridgeOptions.getValue(MBI_APCHCASS.BP_CASSANDRA_KEYSPACE, false);
		// Only the text "true", in any letter case, turns SSL on; any other value leaves it off.
		boolean isSslUsed = bridgeOptions.getValue(MBI_APCHCASS.BP_USE_SSL, false)
				.equalsIgnoreCase("True");

		CassandraImportOptions opt = new CassandraImportOptions();
		opt.setUrl(url);
		opt.setPort(port.trim());
		opt.setUser(user);
		opt.setPassword(password);
		// The raw keyspace text is kept as the schema string, and its parsed list is stored
		// separately as the keyspace list.
		opt.setSchemas(keyspaces);
		opt.setSsl(isSslUsed);
		setMiscellaneous(bridgeOptions, opt);

		opt.setKeyspaces(parseKeyspaces(keyspaces));

		return opt;
	}

	/**
	 * Splits on ';' and trims each part, so "a; b" gives ["a", "b"]. "a;" gives ["a"] because
	 * split drops trailing empty parts, while "a;;b" keeps an empty middle entry. Null or empty
	 * input returns null.
	 */
	private List<String> parseKeyspaces(String keyspacesDelimitedString) {
		if (keyspacesDelimitedString == null || keyspacesDelimitedString.isEmpty()) {
			return null;
		}
		List<String> keyspaces = new ArrayList<>();
		String[] splittedKeyspaces = keyspacesDelimitedString.split(";");
		for (String keyspace : splittedKeyspaces) {
			keyspaces.add(keyspace.trim());
		}
		return keyspaces;
	}

	@Override
	protected boolean isSchemaParameter(String value) {
		return value.equals(MBI_APCHCASS.BP_CASSANDRA_KEYSPACE.getParameterId());
	}

	@Override
	public DatabaseImporter getDatabaseImporter() throws MIRException {
		// The importer is built once, from the options current at the first call, and reused
		// afterwards.
		if (dbImporter == null) {
			dbImporter = new CassandraDatabaseImporter(options);
		}
		return dbImporter;
	}

	@Override public String getSystemType() { return "APACHE CASSANDRA"; }

	@Override protected int getDirectoryProfileId() { return ProfileIds.CASSANDRA__BROWSING; }
	@Override protected int getModelProfileId()     { return ProfileIds.CASSANDRA__DATABASE; }

}
