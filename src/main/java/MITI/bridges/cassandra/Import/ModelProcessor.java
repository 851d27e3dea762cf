/*
 * Turns the flat lists that a DatabaseImporter returns into a MIRStoreModel tree, with one pass
 * for each kind: schemas, then tables and views, columns, primary key columns, index members and
 * view texts. Each pass finds parents made by an earlier pass through maps keyed by getKey, so the
 * passes must run in this order. Every child must also name a parent loaded earlier. Duplicate
 * tables or columns raise MIRException, while members that share an index name are merged into one
 * index. Schemas that end up with no table are left out, with a warning.
 */
package MITI.bridges.cassandra.Import;

import MITI.MIRException;
import MITI.bridges.cassandra.Import.objects.Classifier;
import MITI.bridges.cassandra.Import.objects.Feature;
import MITI.bridges.cassandra.Import.objects.IndexMember;
import MITI.bridges.cassandra.Import.objects.KeyColumn;
import MITI.bridges.cassandra.Import.objects.Schema;
import MITI.bridges.cassandra.Import.objects.SqlText;
import MITI.messages.MIRApacheCassandra.MBI_APCHCASS;
import MITI.sdk.MIRColumn;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRTable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the model from what a DatabaseImporter loaded: schemas, then tables and views, their
 * columns, primary keys, indexes and view statements. Objects are found again by their schema
 * and name; names within a schema are compared ignoring case unless the importer is case
 * sensitive.
 */
public class ModelProcessor {

	/**
	 * The version is built from the importer's two numbers, so major 5 and minor 0 give "5.0".
	 */
	public MIRStoreModel importMetadata(ImportBridge bridge, DatabaseImporter importer) throws MIRException {
		MBI_APCHCASS.MSG_SET_MODELPROP.log();
		MIRStoreModel model = new MIRStoreModel();
		model.setName(importer.getDbName());
		model.setDescription(importer.getDescription());
		model.setNativeType(importer.getDbType());
		model.setVersion(importer.getMajorVersion() + "." + importer.getMinorVersion());
		model.setCreationDate(importer.getCreationDate());
		model.setModificationDate(importer.getModificationDate());

		MBI_APCHCASS.MSG_CREATING_METAORIGIN.log();
		model.setMetadataOrigin(bridge.generateMetadataOrigin());

		// LinkedHashMap keeps the importer's schema order, which is the order the schemas are
		// added to the model at the end. Schema names are used as given here, not through getKey.
		Map<String, MIRDatabaseSchema> schemas = new LinkedHashMap<String, MIRDatabaseSchema>();
		for (Schema schema : importer.getSchemas())
			schemas.put(schema.getName(), new MIRDatabaseSchema(schema.getName()));

		MBI_APCHCASS.MSG_CREATING_CLASSFIERS.log(importer.getClassifiers().size());
		Map<String, MIRTable> tables = new HashMap<String, MIRTable>();
		for (Classifier classifier : importer.getClassifiers()) {
			// The name is folded to lower case unless the importer is case sensitive, so "Users"
			// and "users" in one schema give the same key and raise the name collision.
			String tableKey = getKey(importer, classifier.getSchemaName(), classifier.getName());
			if (tables.containsKey(tableKey))
				throw new MIRException(MBI_APCHCASS.ERR_NAME_COLLISION.getMessage("schema", classifier.getSchemaName(), "table", classifier.getName()));
			// The second argument is true only for the materialized view classifier type; all
			// other types become ordinary tables.
			MIRTable table = new MIRTable(classifier.getName(), classifier.getType() == Classifier.ClassifierType.MATERIALIZED_VIEW);
			table.setDescription(classifier.getComment());
			// The schema is looked up by its exact name rather than by getKey, so the classifier's
			// schema name must match a loaded schema's name in case as well.
			schemas.get(classifier.getSchemaName()).addTable(table);
			tables.put(tableKey, table);
		}

		MBI_APCHCASS.MSG_CREATING_FEATURES.log(importer.getFeatures().size());
		Map<String, MIRColumn> columns = new HashMap<String, MIRColumn>();
		for (Feature feature : importer.getFeatures()) {
			String tableKey = getKey(importer, feature.getSchemaName(), feature.getClassifierName());
			// The column key nests the table key, as in "ks\0orders\0city", so columns with the
			// same name in different tables do not collide.
			String columnKey = getKey(importer, tableKey, feature.getName());
			if (columns.containsKey(columnKey))
				throw new MIRException(MBI_APCHCASS.ERR_NAME_COLLISION.getMessage("table", feature.getClassifierName(), "column", feature.getName()));
			MIRColumn column = new MIRColumn(feature.getName(), feature.getPosition(), feature.getTypeName(), feature.isNullable());
			tables.get(tableKey).addColumn(column);
			columns.put(columnKey, column);
		}

		// The key columns come in partition key order.
		MBI_APCHCASS.MSG_CREATING_PK.log(importer.getPrimaryKeyColumns().size());
		for (KeyColumn keyColumn : importer.getPrimaryKeyColumns()) {
			String tableKey = getKey(importer, keyColumn.getSchemaName(), keyColumn.getClassifierName());
			MIRTable table = tables.get(tableKey);
			// The first key column of a table creates the key under that column's key name. Later
			// columns of the same table are only appended, so the key keeps the importer's column
			// order.
			if (table.getPrimaryKey() == null)
				table.setPrimaryKey(new MIRKey(keyColumn.getKeyName()));
			table.getPrimaryKey().addColumn(columns.get(getKey(importer, tableKey, keyColumn.getName())));
		}

		MBI_APCHCASS.MSG_CREATING_INDEXES.log(importer.getIndexMembers().size());
		Map<String, MIRIndex> indexes = new HashMap<String, MIRIndex>();
		for (IndexMember member : importer.getIndexMembers()) {
			String tableKey = getKey(importer, member.getSchemaName(), member.getClassifierName());
			String indexKey = getKey(importer, tableKey, member.getIndexName());
			// Each member arrives as its own row. The first member of an index creates the index
			// and sets its clustered flag; later members with the same index key are appended, and
			// their clustered flag is not read.
			MIRIndex index = indexes.get(indexKey);
			if (index == null) {
				index = new MIRIndex(member.getIndexName());
				index.setClustered(member.isClustered());
				tables.get(tableKey).addIndex(index);
				indexes.put(indexKey, index);
			}
			index.addMember(new MIRIndexMember(member.getName(), member.getPosition(), member.isAscending()));
		}

		MBI_APCHCASS.MSG_CREATING_STATEMENT.log(importer.getSqlTexts().size());
		// Each text goes to the table or view with the same schema and name, found through the
		// same case rule as the tables.
		for (SqlText sqlText : importer.getSqlTexts())
			tables.get(getKey(importer, sqlText.getSchemaName(), sqlText.getObjectName())).setViewStatement(sqlText.getSqlText());

		// This runs last, so a schema counts as empty only after every table has been placed.
		// Empty schemas are logged and never added to the model.
		for (MIRDatabaseSchema schema : schemas.values()) {
			if (schema.getTables().isEmpty())
				MBI_APCHCASS.WRN_EMPTY_DATASCHEMA.log(schema.getName());
			else
				model.addSchema(schema);
		}
		return model;
	}

	/**
	 * The key of a name within its parent, e.g. ("ks", "Users") gives "ks" + "\0" + "users" while
	 * the importer is not case sensitive. The parent part is kept as given.
	 */
	private String getKey(DatabaseImporter importer, String parentKey, String name) {
		// The '\0' separator keeps the parent and the name apart, so "a" with "bc" and "ab" with
		// "c" give different keys. Locale.ROOT makes the lowering independent of the default
		// locale.
		return parentKey + '\0' + (importer.isCaseSensitive() ? name : name.toLowerCase(Locale.ROOT));
	}
}
