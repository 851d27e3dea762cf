/*
 * Defines, as shared static constants, the fixed set of connection and selection options and the
 * status messages for a Cassandra metadata import. Each option pairs a short label with a value
 * type, a name and description taken from ApacheCassandraImportLiterals, and a default value. Each
 * message pairs an id with its text from the same literals class and a severity level. Every field
 * is static final and is built once, in declaration order, when the class is first initialized; no
 * field reads another, so reordering them does not change any value. The only method returns a
 * fixed prefix string and touches no other state.
 */
package MITI.messages.MIRApacheCassandra;

import MITI.literals.ApacheCassandraImportLiterals;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;

public class MBI_APCHCASS 
{
	/**
	 * The value "ApacheCassandraImport" is separate from the "MBI_APCHCASS_" text that starts each
	 * message id. Neither string is derived from the other, so editing one leaves the other
	 * unchanged.
	 */
	private static final String PREFIX = "ApacheCassandraImport";
	
	/**
	 * Takes no arguments and reads no mutable state. Every call returns the same interned String
	 * constant, so callers may compare the result by reference as well as by equals.
	 */
	public static String prefix()
	{
		return PREFIX;
	}

	// Bridge properties ======================================================
	//=========================================================================

	// CASSANDRA_URL ================
	public static final BridgeOptionLiteral BP_CASSANDRA_URL = 
			new BridgeOptionLiteral("Host",
									BridgeOptionLiteral.BridgeOptionType.STRING, 
									ApacheCassandraImportLiterals.BP_CASSANDRA_URL_NAME,
									ApacheCassandraImportLiterals.BP_CASSANDRA_URL_DESC,
									ApacheCassandraImportLiterals.BP_CASSANDRA_URL_DEFAULT);

	// CASSANDRA_PORT ================
	public static final BridgeOptionLiteral BP_CASSANDRA_PORT = 
			new BridgeOptionLiteral("Port",
									BridgeOptionLiteral.BridgeOptionType.STRING, 
									ApacheCassandraImportLiterals.BP_CASSANDRA_PORT_NAME,
									ApacheCassandraImportLiterals.BP_CASSANDRA_PORT_DESC,
									ApacheCassandraImportLiterals.BP_CASSANDRA_PORT_DEFAULT);

	// USER ================
	public static final BridgeOptionLiteral BP_CASSANDRA_USER = 
			new BridgeOptionLiteral("User",
									BridgeOptionLiteral.BridgeOptionType.STRING, 
									ApacheCassandraImportLiterals.BP_CASSANDRA_USER_NAME,
									ApacheCassandraImportLiterals.BP_CASSANDRA_USER_DESC,
									null);
	
	// PASSWORD ================
	public static final BridgeOptionLiteral BP_PASSWORD = 
			new BridgeOptionLiteral("Password",
									BridgeOptionLiteral.BridgeOptionType.PASSWORD, 
									ApacheCassandraImportLiterals.BP_PASSWORD_NAME,
									ApacheCassandraImportLiterals.BP_PASSWORD_DESC,
									null);

	// TRUSTSTORE ================
	public static final BridgeOptionLiteral BP_CASSANDRA_TRUSTSTORE = 
			new BridgeOptionLiteral("Truststore",
									BridgeOptionLiteral.BridgeOptionType.STRING, 
									ApacheCassandraImportLiterals.BP_CASSANDRA_TRUSTSTORE_NAME,
									ApacheCassandraImportLiterals.BP_CASSANDRA_TRUSTSTORE_DESC,
									null);

	// STOREPASS ================
	public static final BridgeOptionLiteral BP_STOREPASS = 
			new BridgeOptionLiteral("Truststore password",
									BridgeOptionLiteral.BridgeOptionType.PASSWORD, 
									ApacheCassandraImportLiterals.BP_STOREPASS_NAME,
									ApacheCassandraImportLiterals.BP_STOREPASS_DESC,
									null);
	
	// KEYSTORE ================
	public static final BridgeOptionLiteral BP_CASSANDRA_KEYSTORE = 
			new BridgeOptionLiteral("Keystore",
									BridgeOptionLiteral.BridgeOptionType.STRING, 
									ApacheCassandraImportLiterals.BP_CASSANDRA_KEYSTORE_NAME,
									ApacheCassandraImportLiterals.BP_CASSANDRA_KEYSTORE_DESC,
									null);

	// KEYPASS ================
	public static final BridgeOptionLiteral BP_KEYPASS = 
			new BridgeOptionLiteral("Keystore password",
									BridgeOptionLiteral.BridgeOptionType.PASSWORD, 
									ApacheCassandraImportLiterals.BP_KEYPASS_NAME,
									ApacheCassandraImportLiterals.BP_KEYPASS_DESC,
									null);
	
	// CASSANDRA_DRIVER_DIR ================
	public static final BridgeOptionLiteral BP_CASSANDRA_DRIVER_DIR = 
			new BridgeOptionLiteral("Java library directory",
									BridgeOptionLiteral.BridgeOptionType.DIRECTORY, 
									ApacheCassandraImportLiterals.BP_CASSANDRA_DRIVER_DIR_NAME,
									ApacheCassandraImportLiterals.BP_CASSANDRA_DRIVER_DIR_DESC,
									ApacheCassandraImportLiterals.BP_CASSANDRA_DRIVER_DIR_DEFAULT);
	
	// KEYSPACE ================
	public static final BridgeOptionLiteral BP_CASSANDRA_KEYSPACE = 
			new BridgeOptionLiteral("Keyspaces",
									BridgeOptionLiteral.BridgeOptionType.REPOSITORY_SUBSET, 
									ApacheCassandraImportLiterals.BP_CASSANDRA_KEYSPACE_NAME,
									ApacheCassandraImportLiterals.BP_CASSANDRA_KEYSPACE_DESC,
									null);

	// TABLE ================
	public static final BridgeOptionLiteral BP_CASSANDRA_TABLE = 
			new BridgeOptionLiteral("Table",
									BridgeOptionLiteral.BridgeOptionType.STRING, 
									ApacheCassandraImportLiterals.BP_CASSANDRA_TABLE_NAME,
									ApacheCassandraImportLiterals.BP_CASSANDRA_TABLE_DESC,
									null);
	
	// IMPORT_INDEXES ================
	public static final BridgeOptionLiteral BP_CASSANDRA_IMPORT_INDEXES = 
			new BridgeOptionLiteral("Import indexes",
									BridgeOptionLiteral.BridgeOptionType.BOOLEAN, 
									ApacheCassandraImportLiterals.BP_CASSANDRA_IMPORT_INDEXES_NAME,
									ApacheCassandraImportLiterals.BP_CASSANDRA_IMPORT_INDEXES_DESC,
									MBCM.BOOLEAN_ENUM,
									MBCM.BOOLEAN_ENUM_VALUE_FALSE);

	// USE_SSL ================
	public static final BridgeOptionLiteral BP_USE_SSL = 
			new BridgeOptionLiteral("Use SSL protocol to connect",
									BridgeOptionLiteral.BridgeOptionType.BOOLEAN, 
									ApacheCassandraImportLiterals.BP_USE_SSL_NAME,
									ApacheCassandraImportLiterals.BP_USE_SSL_DESC,
									MBCM.BOOLEAN_ENUM,
									MBCM.BOOLEAN_ENUM_VALUE_FALSE);

	// MISCELLANEOUS ================
	public static final BridgeOptionLiteral BP_MISCELLANEOUS = 
			new BridgeOptionLiteral("Miscellaneous",
									BridgeOptionLiteral.BridgeOptionType.STRING, 
									ApacheCassandraImportLiterals.BP_MISCELLANEOUS_NAME,
									ApacheCassandraImportLiterals.BP_MISCELLANEOUS_DESC,
									ApacheCassandraImportLiterals.BP_MISCELLANEOUS_DEFAULT);

	// Bridge status messages =================================================
	//=========================================================================

	// MSG_CONNECTION_FAILED ===========================
	public static final MessageLiteral MSG_CONNECTION_FAILED =
			new MessageLiteral("MBI_APCHCASS_F0144", 
							   ApacheCassandraImportLiterals.MSG_CONNECTION_FAILED,
							   MessageLevel.FATAL);

	// DBG_CONNECTED =============================
	public static final MessageLiteral DBG_CONNECTED =
			new MessageLiteral("MBI_APCHCASS_D0145", 
							   ApacheCassandraImportLiterals.DBG_CONNECTED,
							   MessageLevel.DEBUG);
	
	// MSG_LOADING_CLASSIFIERS ======================
	public static final MessageLiteral MSG_LOADING_CLASSIFIERS =
			new MessageLiteral("MBI_APCHCASS_S0147",
							   ApacheCassandraImportLiterals.MSG_LOADING_CLASSIFIERS,
							   MessageLevel.STATUS);

	// MSG_LOADING_METADATA_FROM_DBMS ======================
	public static final MessageLiteral MSG_LOADING_METADATA_FROM_DBMS =
			new MessageLiteral("MBI_APCHCASS_S0148",
							   ApacheCassandraImportLiterals.MSG_LOADING_METADATA_FROM_DBMS,
							   MessageLevel.STATUS);

	// ERR_NAME_COLLISION ===========================
	public static final MessageLiteral ERR_NAME_COLLISION =
			new MessageLiteral("MBI_APCHCASS_F0150",
							   ApacheCassandraImportLiterals.ERR_NAME_COLLISION,
							   MessageLevel.FATAL);

	// MSG_SET_MODELPROP ===========================
	public static final MessageLiteral MSG_SET_MODELPROP =
			new MessageLiteral("MBI_APCHCASS_S0151", 
							   ApacheCassandraImportLiterals.MSG_SET_MODELPROP,
							   MessageLevel.STATUS);

	// MSG_CREATING_METAORIGIN ===========================
	public static final MessageLiteral MSG_CREATING_METAORIGIN =
			new MessageLiteral("MBI_APCHCASS_S0152", 
							   ApacheCassandraImportLiterals.MSG_CREATING_METAORIGIN,
							   MessageLevel.STATUS);

	// MSG_CREATING_CLASSFIERS ===========================
	public static final MessageLiteral MSG_CREATING_CLASSFIERS =
			new MessageLiteral("MBI_APCHCASS_I0153",
							   ApacheCassandraImportLiterals.MSG_CREATING_CLASSFIERS,
							   MessageLevel.INFO);

	// MSG_CREATING_FEATURES ===========================
	public static final MessageLiteral MSG_CREATING_FEATURES =
			new MessageLiteral("MBI_APCHCASS_S0154",
							   ApacheCassandraImportLiterals.MSG_CREATING_FEATURES,
							   MessageLevel.STATUS);

	// MSG_CREATING_INDEXES ===========================
	public static final MessageLiteral MSG_CREATING_INDEXES =
			new MessageLiteral("MBI_APCHCASS_S0155",
							   ApacheCassandraImportLiterals.MSG_CREATING_INDEXES,
							   MessageLevel.STATUS);

	// MSG_CREATING_STATEMENT ===========================
	public static final MessageLiteral MSG_CREATING_STATEMENT =
			new MessageLiteral("MBI_APCHCASS_S0156",
							   ApacheCassandraImportLiterals.MSG_CREATING_STATEMENT,
							   MessageLevel.STATUS);

	// WRN_EMPTY_DATASCHEMA ===========================
	public static final MessageLiteral WRN_EMPTY_DATASCHEMA =
			new MessageLiteral("MBI_APCHCASS_W0157",
							   ApacheCassandraImportLiterals.WRN_EMPTY_DATASCHEMA,
							   MessageLevel.WARNING);

	// MSG_SCHEMAS_LIST_LOAD_FAILED =============================
	public static final MessageLiteral MSG_SCHEMAS_LIST_LOAD_FAILED =
			new MessageLiteral("MBI_APCHCASS_F0161",
							   ApacheCassandraImportLiterals.MSG_SCHEMAS_LIST_LOAD_FAILED,
							   MessageLevel.FATAL);
	
	// MSG_TEST_EXECUTED ===============================
	public static final MessageLiteral MSG_TEST_EXECUTED =
			new MessageLiteral("MBI_APCHCASS_S0162", 
							   ApacheCassandraImportLiterals.MSG_TEST_EXECUTED,
							   MessageLevel.STATUS);

	// MSG_CONNECTION_TEST_FAILED =============================
	public static final MessageLiteral MSG_CONNECTION_TEST_FAILED =
			new MessageLiteral("MBI_APCHCASS_F0163", 
							   ApacheCassandraImportLiterals.MSG_CONNECTION_TEST_FAILED,
							   MessageLevel.FATAL);

	// WRN_DUPLICATE_ENTRY ===========================
	public static final MessageLiteral WRN_DUPLICATE_ENTRY =
			new MessageLiteral("MBI_APCHCASS_W0168",
							   ApacheCassandraImportLiterals.WRN_DUPLICATE_ENTRY, 
							   MessageLevel.WARNING);

	// MSG_CREATING_PK ===========================
	public static final MessageLiteral MSG_CREATING_PK =
			new MessageLiteral("MBI_APCHCASS_I0169",
							   ApacheCassandraImportLiterals.MSG_CREATING_PK,
							   MessageLevel.INFO);

	// WRN_WRONG_KEYSPACE_NAME ===========================
	public static final MessageLiteral WRN_WRONG_KEYSPACE_NAME =
			new MessageLiteral("MBI_APCHCASS_F0170", 
							   ApacheCassandraImportLiterals.WRN_WRONG_KEYSPACE_NAME,
							   MessageLevel.FATAL);

	// MSG_TRUSTED_CA_CERTIFICATES_KSE ===============
	public static final MessageLiteral MSG_TRUSTED_CA_CERTIFICATES_KSE =
			new MessageLiteral("MBI_APCHCASS_F0171", 
							   ApacheCassandraImportLiterals.MSG_TRUSTED_CA_CERTIFICATES_KSE,
							   MessageLevel.FATAL);

	// MSG_TRUSTED_CA_CERTIFICATES_CE ===============
	public static final MessageLiteral MSG_TRUSTED_CA_CERTIFICATES_CE =
			new MessageLiteral("MBI_APCHCASS_F0172", 
							   ApacheCassandraImportLiterals.MSG_TRUSTED_CA_CERTIFICATES_CE,
							   MessageLevel.FATAL);

	// MSG_SSL_SOCKET_FACTORY_KME ===============
	public static final MessageLiteral MSG_SSL_SOCKET_FACTORY_KME =
			new MessageLiteral("MBI_APCHCASS_F0173", 
							   ApacheCassandraImportLiterals.MSG_SSL_SOCKET_FACTORY_KME,
							   MessageLevel.FATAL);

	// MSG_SSL_SOCKET_FACTORY_NSAE ===============
	public static final MessageLiteral MSG_SSL_SOCKET_FACTORY_NSAE =
			new MessageLiteral("MBI_APCHCASS_F0174", 
							   ApacheCassandraImportLiterals.MSG_SSL_SOCKET_FACTORY_NSAE,
							   MessageLevel.FATAL);

	// MSG_TRANSPORT_INIT_TE ===============
	public static final MessageLiteral MSG_TRANSPORT_INIT_TE =
			new MessageLiteral("MBI_APCHCASS_F0175", 
							   ApacheCassandraImportLiterals.MSG_TRANSPORT_INIT_TE,
							   MessageLevel.FATAL);

	// MSG_LOAD_KEYSTORE_IOE ===============	
	public static final MessageLiteral MSG_LOAD_KEYSTORE_IOE =
			new MessageLiteral("MBI_APCHCASS_F0176", 
							   ApacheCassandraImportLiterals.MSG_LOAD_KEYSTORE_IOE,
							   MessageLevel.FATAL);

	// MSG_KEYSTORE_RECOVERED_IOE ===============	
	public static final MessageLiteral MSG_KEYSTORE_RECOVERED_IOE =
			new MessageLiteral("MBI_APCHCASS_F0177", 
							   ApacheCassandraImportLiterals.MSG_KEYSTORE_RECOVERED_IOE,
							   MessageLevel.FATAL);
}
