/*
 * Turns the cluster metadata reported by the DataStax driver into the importer's model objects.
 * Keyspaces become schemas, tables and materialized views become classifiers, and columns become
 * features. Partition and clustering keys become key columns and index members, secondary indexes
 * become index members, and view definitions become SQL text. loadSchemas fills the keyspaces list
 * that every later loader walks, so it must run first; until then those loaders add nothing.
 * loadProperties separately records the cluster name and the version of one host.
 */
package MITI.bridges.cassandra.Import.metadata;

import MITI.MIRException;
import MITI.bridges.cassandra.Import.CassandraImportOptions;
import MITI.bridges.cassandra.Import.DatabaseImporter;
import MITI.bridges.cassandra.Import.objects.Classifier;
import MITI.bridges.cassandra.Import.objects.Feature;
import MITI.bridges.cassandra.Import.objects.IndexMember;
import MITI.bridges.cassandra.Import.objects.KeyColumn;
import MITI.bridges.cassandra.Import.objects.Schema;
import MITI.bridges.cassandra.Import.objects.SqlText;

import com.datastax.driver.core.ClusteringOrder;
import com.datastax.driver.core.ColumnMetadata;
import com.datastax.driver.core.Host;
import com.datastax.driver.core.IndexMetadata;
import com.datastax.driver.core.KeyspaceMetadata;
import com.datastax.driver.core.MaterializedViewMetadata;
import com.datastax.driver.core.Metadata;
import com.datastax.driver.core.TableMetadata;
import com.datastax.driver.core.TableOptionsMetadata;
import com.datastax.driver.core.VersionNumber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public class CassandraDatabaseImporter extends DatabaseImporter {
	/**
	 * Keyspaces chosen by loadSchemas. It is shared state for loadClassifiers, loadFeatures,
	 * loadKeyColumns, loadIndexMembers and loadSqlTexts, and is cleared on each loadSchemas call.
	 */
	private List<KeyspaceMetadata> keyspaces = new ArrayList<>();
	private final String DEFAULT_MODEL_NAME = "APACHE CASSANDRA";

	CassandraDatabaseImporter(CassandraImportOptions options) throws MIRException {
		super(options);
	}

	@Override protected boolean isSingleThreaded() { return true; }
	@Override protected boolean isCaseSensitive()  { return false; }

	@Override
	protected void loadProperties(Metadata metadata) throws MIRException {
		vendorName = "Apache";
		productName = "Cassandra";
		hostName = options.getUrl();
		port = options.getPort();
		domainName = "";
		String clusterName = metadata.getClusterName();
		// A null or empty cluster name falls back to "APACHE CASSANDRA", which is also the type
		// name.
		if (clusterName != null && !clusterName.isEmpty()) {
			dbName = clusterName;
		} else {
			dbName = DEFAULT_MODEL_NAME;
		}
		dbDescription = "";
		dbType = DEFAULT_MODEL_NAME;

		Collection<Host> hosts = metadata.getAllHosts();
		// The version comes from whichever host the collection yields first. With no hosts, the
		// version fields are not set here.
		if (hosts.iterator().hasNext()) {
			Host host = hosts.iterator().next();
			VersionNumber version = host.getCassandraVersion();
			majorVersion = version.getMajor();
			minorVersion = version.getMinor();
			patch = version.getPatch();
		}
	}

	/**
	 * Case-insensitive ordering makes "System" or "SYSTEM_AUTH" count as system keyspaces too.
	 */
	private final static TreeSet<String> SYSTEM_KEYSPACES = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	static {
		Collections.addAll(SYSTEM_KEYSPACES,
				"system",
				"system_auth",
				"system_distributed",
				"system_schema",
				"system_traces",
				"system_views",
				"system_virtual_schema"
		);
	}

	@Override
	protected void loadSchemas(Metadata metadata, KeyspacesLoadingType type) throws MIRException {
		keyspaces.clear();
		List<String> userKeyspaces = null;
		// The user list is compared with List.contains, which is case-sensitive: a requested
		// "Sales" does not pick keyspace "sales".
		if (type == KeyspacesLoadingType.KEYSPACE_USER_SPECIFIED) {
			userKeyspaces = options.getKeyspaces();
		}
		getSchemas().clear();
		for (KeyspaceMetadata k : metadata.getKeyspaces()) {
			final String name = k.getName();
			if (type == KeyspacesLoadingType.KEYSPACE_USER_SPECIFIED) {
				if (userKeyspaces.contains(name)) {
					keyspaces.add(k);
					addSchema(new Schema(name));
				}
			} else if (type == KeyspacesLoadingType.KEYSPACE_USER_ALL) {
				if (!SYSTEM_KEYSPACES.contains(name)) {
					keyspaces.add(k);
					addSchema(new Schema(name));
				}
			} else if (type == KeyspacesLoadingType.KEYSPACE_BROWSING) {
				if (SYSTEM_KEYSPACES.contains(name)) {
					keyspaces.add(k);
					Schema schema = new Schema(name);
					schema.setSystem(true);
					addSchema(schema);
				} else {
					keyspaces.add(k);
					addSchema(new Schema(name));
				}
			}
		}
	}

	private void loadClassifier(String schemaName, String name, TableOptionsMetadata opt, Classifier.ClassifierType type) {
		Classifier classifier = new Classifier(schemaName, name);
		classifier.setType(type);
		// Without table options, the classifier gets no comment.
		if (opt != null)
			classifier.setComment(opt.getComment());
		addClassifier(classifier);
	}

	@Override
	protected void loadClassifiers(Metadata metadata) throws MIRException {
		for (KeyspaceMetadata keyspace : keyspaces) {
			final String schemaName = keyspace.getName();
			for (TableMetadata table : keyspace.getTables()) {
				loadClassifier(schemaName, table.getName(), table.getOptions(), Classifier.ClassifierType.TABLE);
			}
			for (MaterializedViewMetadata view : keyspace.getMaterializedViews()) {
				loadClassifier(schemaName, view.getName(), view.getOptions(), Classifier.ClassifierType.MATERIALIZED_VIEW);
			}
		}
	}

	private void loadFeature(String schemaName, String classifierName, List<ColumnMetadata> columns) {
		// Positions are 1-based in driver column order, because the counter is incremented before
		// it is stored.
		int position = 0;
		for (ColumnMetadata c : columns) {
			final String name = c.getName();
			position++;
			// Only the constant name of the type's kind is kept, so a column of list<int> is
			// recorded as "LIST" without its element type.
			final String type = c.getType().getName().name();
			Feature feature = new Feature(schemaName, classifierName, name);
			feature.setTypeName(type);
			feature.setTypeDisplayName(type);
			// Every column, key or not, is marked not nullable.
			feature.setNullable(false);
			feature.setPosition(position);
			addFeature(feature);
		}
	}

	@Override
	protected void loadFeatures(Metadata metadata) throws MIRException {
		for (KeyspaceMetadata keyspace : keyspaces) {
			final String schemaName = keyspace.getName();
			for (TableMetadata table : keyspace.getTables()) {
				loadFeature(schemaName, table.getName(), table.getColumns());
			}
			for (MaterializedViewMetadata view : keyspace.getMaterializedViews()) {
				loadFeature(schemaName, view.getName(), view.getColumns());
			}
		}
	}

	/**
	 * Partition-key columns become primary-key columns named after the table. Clustering columns
	 * become members of an index named "Clustering Key". clusterProperties is read in step with
	 * clusterKey, so both lists must have the same length and order.
	 */
	private void loadKeyColumn(String schemaName, String pkName, List<ColumnMetadata> partitionKey, List<ColumnMetadata> clusterKey, List<ClusteringOrder> clusterProperties) {
		for (ColumnMetadata c : partitionKey) {
			final String name = c.getName();
			KeyColumn kc = new KeyColumn(schemaName, pkName, pkName, name);
			kc.setPartitioning(true);
			addPrimaryKeyColumn(kc);
		}
		short indexPosition = 0;
		for (ColumnMetadata c : clusterKey) {
			final String name = c.getName();
			// The order is looked up with the 0-based counter before it is pre-incremented into a
			// 1-based position. Clustering (a DESC, b ASC) gives a at position 1 descending and b
			// at position 2 ascending.
			boolean isAsc = clusterProperties.get(indexPosition) == ClusteringOrder.ASC;
			IndexMember m = new IndexMember(schemaName, pkName, "Clustering Key", name);
			m.setClustered(true);
			m.setAscending(isAsc);
			m.setPosition(++indexPosition);
			addIndexMember(m);
		}
	}

	@Override
	protected void loadKeyColumns(Metadata metadata) throws MIRException {
		for (KeyspaceMetadata keyspace : keyspaces) {
			final String schemaName = keyspace.getName();
			for (TableMetadata table : keyspace.getTables()) {
				loadKeyColumn(schemaName, table.getName(), table.getPartitionKey(), table.getClusteringColumns(), table.getClusteringOrder());
			}
			for (MaterializedViewMetadata view : keyspace.getMaterializedViews()) {
				loadKeyColumn(schemaName, view.getName(), view.getPartitionKey(), view.getClusteringColumns(), view.getClusteringOrder());
			}
		}
	}

	@Override
	protected void loadIndexMembers(Metadata metadata) throws MIRException {
		for (KeyspaceMetadata keyspace : keyspaces) {
			final String schemaName = keyspace.getName();
			for (TableMetadata table : keyspace.getTables()) {
				final String classifierName = table.getName();
				// Only tables are scanned; indexes are not read from materialized views. Each
				// index adds one member whose column is the raw target string.
				for (IndexMetadata index : table.getIndexes()) {
					final String name = index.getName();
					final String target = index.getTarget();
					IndexMember member = new IndexMember(schemaName, classifierName, name, target);
					addIndexMember(member);
				}
			}
		}
	}

	@Override
	protected void loadSqlTexts(Metadata metadata) throws MIRException {
		for (KeyspaceMetadata keyspace : keyspaces) {
			final String schemaName = keyspace.getName();
			for (MaterializedViewMetadata view : keyspace.getMaterializedViews()) {
				final String name = view.getName();
				// The view's full CQL definition is stored; tables get no SQL text.
				final String query = view.asCQLQuery();
				SqlText sqlText = new SqlText(schemaName, name);
				sqlText.setSqlText(query);
				sqlText.setObjectType(SqlText.ObjectType.VIEW);
				addSqlText(sqlText);
			}
		}
	}

	@Override
	protected void loadTimeProperties() throws MIRException {
		// Creation and modification dates are not read from the cluster; both use the default
		// date.
		creationDate = getDefaultDate();
		modificationDate = getDefaultDate();
	}
}
