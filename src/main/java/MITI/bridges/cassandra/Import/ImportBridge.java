/*
 * Provides the import, browse and test entry points of a Cassandra bridge on top of a
 * DatabaseImporter that subclasses supply. Each entry point calls init first, which sets the
 * shared static bridge name, the logger and the parsed options, and then creates an importer,
 * whose constructor connects. run checks the user's keyspace list against the cluster, loads the
 * metadata and passes the importer to ModelProcessor to build the store model. browse lists
 * keyspaces as folder entries, and test only connects and disconnects. When these steps succeed
 * the importer's connection is closed, either by loadMetadata or by an explicit closeConnection.
 */
package MITI.bridges.cassandra.Import;

import MITI.MIRException;
import MITI.bridges.cassandra.Import.objects.Schema;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.javabridge.Browse;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.bridges.profiles.ProfileIds;
import MITI.messages.MIRApacheCassandra.MBI_APCHCASS;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.util.MiscParams;
import MITI.util.log.MIRLogger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class ImportBridge extends JavaBridge implements ModelImport, Browse, ModelTest {

	/**
	 * Static, so all bridge instances share it and each init overwrites it.
	 */
	public static String bridgeName = "";
	
	protected MIRLogger logger = null;
	protected CassandraImportOptions options = null;
	
	/**
	 * Native types for browse entries, chosen by whether the keyspace is a system one.
	 */
	private final static String SYSTEM_SCHEMA = "System schema";
	private final static String SCHEMA = "Schema";

	protected ImportBridge() {}

	// Initializes the bridge name, logger and options
	private void init(BridgeOptions options) throws MIRException {
		
		// The name is read from the metadata origin that JavaBridge builds.
		bridgeName = generateMetadataOrigin().getBridgeName();
		logger = MIRLogger.getLogger();
		this.options = createOptions(options);
	}
	
	protected int getDirectoryProfileId() {
		return ProfileIds.CASSANDRA__BROWSING;
	}

	protected int getModelProfileId() {
		return ProfileIds.CASSANDRA__DATABASE;
	}

	
	/** Run the import of metadata
	 * @param options Settings entered by the user
	 * @return MIRStoreModel
	 * @throws MIRException
	 */
	@Override
	public MIRStoreModel run(BridgeOptions options) throws MIRException {
		init(options);

		// Creating the importer opens the connection. The model is built after loadMetadata has
		// closed it, from the lists already in memory.
		DatabaseImporter importer = getDatabaseImporter();
		importer.setDbType(getSystemType());
		loadMetadata(importer);
		return createModel(importer);
	}

	private MIRStoreModel createModel(DatabaseImporter importer) throws MIRException {
		MIRStoreModel model = new ModelProcessor().importMetadata(this, importer);
		model.getMetadataOrigin().setProfileId(getModelProfileId());
		return model;
	}

	private void loadMetadata (DatabaseImporter importer) throws MIRException {
		Set<String> keyspaceNames = validateSchemaOption(importer);
		// null means an unknown keyspace name was given, so the connection is closed and an error
		// is raised. An empty set means no names were given, so all keyspaces load; otherwise only
		// the named ones load.
		if (keyspaceNames == null || keyspaceNames.isEmpty()) {
			if (keyspaceNames == null) {
				importer.closeConnection();
				throw new MIRException(MBI_APCHCASS.WRN_WRONG_KEYSPACE_NAME.getMessage());
			} else
				importer.loadMetadata(DatabaseImporter.KeyspacesLoadingType.KEYSPACE_USER_ALL);
		} else
			importer.loadMetadata(DatabaseImporter.KeyspacesLoadingType.KEYSPACE_USER_SPECIFIED);
	}

	/**
	 * A null schemas option also returns null and so leads to the unknown-keyspace error.
	 */
	private Set<String> validateSchemaOption(DatabaseImporter importer) throws MIRException {
		String optSchemas = options.getSchemas();

		Set<String> userGivenSchemas = null;
		if (optSchemas != null && !optSchemas.isEmpty()){
			// Names are split on semicolons and not trimmed. For example, ks1;ks2 gives ks1 and
			// ks2, but ks1; ks2 gives " ks2", which matches no keyspace. A trailing semicolon adds
			// nothing.
			String[] schemas = optSchemas.split(";");
			// Runs a browsing load of the keyspaces on the same open connection.
			Set<String> dbSchemas = importer.getSchemaNames();
			Set<String> userSchemas = new HashSet<String>(Arrays.asList(schemas));
			// Every name must match exactly and with the same case; a single miss makes the whole
			// result null.
			if (dbSchemas.containsAll(userSchemas))
				userGivenSchemas = userSchemas;
		} else if (optSchemas != null && optSchemas.isEmpty()) {
			userGivenSchemas = new HashSet<String>();
		}
		return userGivenSchemas;
	}
	
	/**
	 * The user has requested the list of schemas
	 * @param location The current location in the Browse (by default = null)
	 * @param options  Settings entered by the user
	 * @return MIRDirectoryStructureModel
	 * @throws MIRException
	*/
	@Override
	public MIRDirectoryStructureModel browse(String location, BridgeOptions options) throws MIRException {
		init(options);

		Set<String> schemaNames = new HashSet<String>();
		DatabaseImporter importer = null;
		MIRDirectoryStructureModel output = new MIRDirectoryStructureModel();
		output.setImportDate(MIRDate.getCurrentDate());

		MIRMetadataOrigin metadataOrig = generateMetadataOrigin();
		metadataOrig.setProfileId(getDirectoryProfileId());
		output.addMetadataOrigin(metadataOrig);

		// For other locations no importer is created, and the returned model holds only the origin
		// and the date.
		if (isSchemaParameter(location)) {
			importer = getDatabaseImporter();
			schemaNames = importer.getSchemaNames();
			// An empty keyspace list is only logged, and the model is still returned without a
			// name.
			if (schemaNames != null && !schemaNames.isEmpty()) {
				output.setName(importer.getDbName());

				for (Schema tmpSchema: importer.getSchemas()) {
					String schemaName = tmpSchema.getName();
					
					if (tmpSchema.isSystem()) {
						createContent(schemaName, SYSTEM_SCHEMA, output);
					} else {
						createContent(schemaName, SCHEMA, output);
					}
				}

			} else {
				MBI_APCHCASS.MSG_SCHEMAS_LIST_LOAD_FAILED.log();
			}
			
		} 
		
		if (importer != null) {
			// Set just before the connection closes, since this importer is used only for listing.
			importer.setDbType(getSystemType());
			importer.closeConnection();
		}

		return output;
	}

	protected void createContent(String contentName, String nativeType, MIRDirectoryStructureModel output) {
		MIRStoreContent folderContent = new MIRStoreContent();
		folderContent.setName(contentName);
		// The keyspace name also serves as the native id, so a later selection can refer to it by
		// name.
		folderContent.setNativeId(contentName);
		folderContent.setNativeType(nativeType);
		output.addFolderContent(folderContent);
	}

	/**
	 * The user has pushed the test button
	 * @param options Settings entered by the user
	 * @return true = connection OK
	 * @throws MIRException
	 */
	@Override
	public boolean test(BridgeOptions options) throws MIRException {
		
		MBI_APCHCASS.MSG_TEST_EXECUTED.log();
		init(options);

		try {
			// The constructor connects, so building and closing an importer is the whole test.
			// Only MIRException counts as failure; an unchecked exception, such as one from a bad
			// port number, propagates.
			getDatabaseImporter().closeConnection();
		} catch (MIRException ex) {
			MBI_APCHCASS.MSG_CONNECTION_TEST_FAILED.log();
			return false;
		}
		return true;
	}
	
	protected abstract CassandraImportOptions createOptions(BridgeOptions options) throws MIRException;

	protected abstract boolean isSchemaParameter(String location);

	protected abstract DatabaseImporter getDatabaseImporter() throws MIRException;
	
	public abstract String getSystemType();
	

	public void setMiscellaneous(BridgeOptions options, CassandraImportOptions importOptions) throws MIRException {
		// The raw miscellaneous option text is parsed by MiscParams and stored on the import
		// options.
		String miscellaneous = options.getValue (MBI_APCHCASS.BP_MISCELLANEOUS, false);
		importOptions.setMiscellaneous(MiscParams.parse(miscellaneous));
	}


}
