/*
 * Defines one collection of named text literals for the Apache Cassandra import bridge: parameter
 * names, descriptions and defaults, progress messages, warnings, and SSL and keystore error texts.
 * A private constructor registers the collection under the name "ApacheCassandraImport" through
 * the superclass, and a static field holds the single instance. A static initializer builds each
 * public constant as an inner TextLiteral bound to that instance, giving it a lookup key and
 * default English text. Callers either read the constants directly or fetch a literal by its key
 * string through get. Static initialization runs in textual order, so COLLECTION exists before the
 * block that dereferences it.
 */
package MITI.literals;

import MITI.util.text.TextLiteralCollection;

@SuppressWarnings("all")
public class ApacheCassandraImportLiterals extends TextLiteralCollection {

	/**
	 * Private, so the instance assigned to COLLECTION below is the only one; the name string is
	 * handed to the superclass constructor unchanged.
	 */
	private ApacheCassandraImportLiterals()
	{
		super("ApacheCassandraImport");
	}

	/**
	 * Must stay declared above the static block, because the block calls COLLECTION.new for every
	 * constant and Java runs static initializers in the order they appear. TextLiteral is an inner
	 * class, so each literal built here holds a reference to this instance.
	 */
	private static TextLiteralCollection COLLECTION = new ApacheCassandraImportLiterals();

	/**
	 * Each constant is a blank static final assigned exactly once in the static block below. A new
	 * constant needs both a declaration here and an assignment there, or the class does not
	 * compile.
	 */
	public static final TextLiteral BRIDGE_SPEC_APACHECASSANDRA_IMPORT_DESCRIPTION;
	public static final TextLiteral BP_CASSANDRA_URL_NAME;
	public static final TextLiteral BP_CASSANDRA_URL_DESC;
	public static final TextLiteral BP_CASSANDRA_URL_DEFAULT;
	public static final TextLiteral BP_CASSANDRA_PORT_NAME;
	public static final TextLiteral BP_CASSANDRA_PORT_DESC;
	public static final TextLiteral BP_CASSANDRA_PORT_DEFAULT;
	public static final TextLiteral BP_CASSANDRA_USER_NAME;
	public static final TextLiteral BP_CASSANDRA_USER_DESC;
	public static final TextLiteral BP_PASSWORD_NAME;
	public static final TextLiteral BP_PASSWORD_DESC;
	public static final TextLiteral BP_CASSANDRA_TRUSTSTORE_NAME;
	public static final TextLiteral BP_CASSANDRA_TRUSTSTORE_DESC;
	public static final TextLiteral BP_STOREPASS_NAME;
	public static final TextLiteral BP_STOREPASS_DESC;
	public static final TextLiteral BP_CASSANDRA_KEYSTORE_NAME;
	public static final TextLiteral BP_CASSANDRA_KEYSTORE_DESC;
	public static final TextLiteral BP_KEYPASS_NAME;
	public static final TextLiteral BP_KEYPASS_DESC;
	public static final TextLiteral BP_CASSANDRA_DRIVER_DIR_NAME;
	public static final TextLiteral BP_CASSANDRA_DRIVER_DIR_DESC;
	public static final TextLiteral BP_CASSANDRA_DRIVER_DIR_DEFAULT;
	public static final TextLiteral BP_CASSANDRA_KEYSPACE_NAME;
	public static final TextLiteral BP_CASSANDRA_KEYSPACE_DESC;
	public static final TextLiteral BP_CASSANDRA_TABLE_NAME;
	public static final TextLiteral BP_CASSANDRA_TABLE_DESC;
	public static final TextLiteral BP_CASSANDRA_IMPORT_INDEXES_NAME;
	public static final TextLiteral BP_CASSANDRA_IMPORT_INDEXES_DESC;
	public static final TextLiteral BP_USE_SSL_NAME;
	public static final TextLiteral BP_USE_SSL_DESC;
	public static final TextLiteral BP_MISCELLANEOUS_NAME;
	public static final TextLiteral BP_MISCELLANEOUS_DESC;
	public static final TextLiteral BP_MISCELLANEOUS_DEFAULT;
	public static final TextLiteral MSG_CONNECTION_FAILED;
	public static final TextLiteral DBG_CONNECTED;
	public static final TextLiteral MSG_LOADING_CLASSIFIERS;
	public static final TextLiteral MSG_LOADING_METADATA_FROM_DBMS;
	public static final TextLiteral ERR_NAME_COLLISION;
	public static final TextLiteral MSG_SET_MODELPROP;
	public static final TextLiteral MSG_CREATING_METAORIGIN;
	public static final TextLiteral MSG_CREATING_CLASSFIERS;
	public static final TextLiteral MSG_CREATING_FEATURES;
	public static final TextLiteral MSG_CREATING_INDEXES;
	public static final TextLiteral MSG_CREATING_STATEMENT;
	public static final TextLiteral WRN_EMPTY_DATASCHEMA;
	public static final TextLiteral MSG_SCHEMAS_LIST_LOAD_FAILED;
	public static final TextLiteral MSG_TEST_EXECUTED;
	public static final TextLiteral MSG_CONNECTION_TEST_FAILED;
	public static final TextLiteral WRN_DUPLICATE_ENTRY;
	public static final TextLiteral MSG_CREATING_PK;
	public static final TextLiteral WRN_WRONG_KEYSPACE_NAME;
	public static final TextLiteral MSG_TRUSTED_CA_CERTIFICATES_KSE;
	public static final TextLiteral MSG_TRUSTED_CA_CERTIFICATES_CE;
	public static final TextLiteral MSG_SSL_SOCKET_FACTORY_KME;
	public static final TextLiteral MSG_SSL_SOCKET_FACTORY_NSAE;
	public static final TextLiteral MSG_TRANSPORT_INIT_TE;
	public static final TextLiteral MSG_LOAD_KEYSTORE_IOE;
	public static final TextLiteral MSG_KEYSTORE_RECOVERED_IOE;
	static {
	// The first constructor argument is the lookup key and the second is the default text. In
	// these entries the key is the constant's name in lower case, which lets get(key) find the
	// same object as the constant. This text mixes literal lines such as "n/a" with ${BridgeLib.…}
	// placeholders, and nothing in this class resolves them.
	BRIDGE_SPEC_APACHECASSANDRA_IMPORT_DESCRIPTION= COLLECTION.new TextLiteral("bridge_spec_apachecassandra_import_description", "This bridge establishes a connection to the Cassandra server using native Java driver in order to extract the physical metadata.\n${BridgeLib.bridge_spec_common_requirements_header}\nn/a\n \n${BridgeLib.bridge_spec_common_faq_header}\nn/a\n\n${BridgeLib.bridge_spec_common_limitations_header}\n\n${BridgeLib.bridge_spec_common_support_header}"); //$NON-NLS-1$
	BP_CASSANDRA_URL_NAME= COLLECTION.new TextLiteral("bp_cassandra_url_name", "Host"); //$NON-NLS-1$
	BP_CASSANDRA_URL_DESC= COLLECTION.new TextLiteral("bp_cassandra_url_desc", "Enter the server address where Cassandra server is running."); //$NON-NLS-1$
	// The URL, port, driver directory and miscellaneous defaults all use empty default text,
	// unlike their names and descriptions.
	BP_CASSANDRA_URL_DEFAULT= COLLECTION.new TextLiteral("bp_cassandra_url_default", ""); //$NON-NLS-1$
	BP_CASSANDRA_PORT_NAME= COLLECTION.new TextLiteral("bp_cassandra_port_name", "Port"); //$NON-NLS-1$
	BP_CASSANDRA_PORT_DESC= COLLECTION.new TextLiteral("bp_cassandra_port_desc", "Enter the port Cassandra server uses."); //$NON-NLS-1$
	BP_CASSANDRA_PORT_DEFAULT= COLLECTION.new TextLiteral("bp_cassandra_port_default", ""); //$NON-NLS-1$
	BP_CASSANDRA_USER_NAME= COLLECTION.new TextLiteral("bp_cassandra_user_name", "User"); //$NON-NLS-1$
	BP_CASSANDRA_USER_DESC= COLLECTION.new TextLiteral("bp_cassandra_user_desc", "The Cassandra user name on whose behalf the connection is being made."); //$NON-NLS-1$
	BP_PASSWORD_NAME= COLLECTION.new TextLiteral("bp_password_name", "Password"); //$NON-NLS-1$
	BP_PASSWORD_DESC= COLLECTION.new TextLiteral("bp_password_desc", "The Cassandra user's password on whose behalf the connection is being made"); //$NON-NLS-1$
	BP_CASSANDRA_TRUSTSTORE_NAME= COLLECTION.new TextLiteral("bp_cassandra_truststore_name", "Truststore"); //$NON-NLS-1$
	BP_CASSANDRA_TRUSTSTORE_DESC= COLLECTION.new TextLiteral("bp_cassandra_truststore_desc", "The Cassandra truststore."); //$NON-NLS-1$
	BP_STOREPASS_NAME= COLLECTION.new TextLiteral("bp_storepass_name", "Truststore password"); //$NON-NLS-1$
	BP_STOREPASS_DESC= COLLECTION.new TextLiteral("bp_storepass_desc", "The Cassandra truststore password"); //$NON-NLS-1$
	BP_CASSANDRA_KEYSTORE_NAME= COLLECTION.new TextLiteral("bp_cassandra_keystore_name", "Keystore"); //$NON-NLS-1$
	BP_CASSANDRA_KEYSTORE_DESC= COLLECTION.new TextLiteral("bp_cassandra_keystore_desc", "The Cassandra keystore."); //$NON-NLS-1$
	BP_KEYPASS_NAME= COLLECTION.new TextLiteral("bp_keypass_name", "Keystore password"); //$NON-NLS-1$
	BP_KEYPASS_DESC= COLLECTION.new TextLiteral("bp_keypass_desc", "The Cassandra keystore password"); //$NON-NLS-1$
	BP_CASSANDRA_DRIVER_DIR_NAME= COLLECTION.new TextLiteral("bp_cassandra_driver_dir_name", "Java library directory"); //$NON-NLS-1$
	BP_CASSANDRA_DRIVER_DIR_DESC= COLLECTION.new TextLiteral("bp_cassandra_driver_dir_desc", "A directory containing the JAR files necessary to access Cassandra.\nTypically it's located in Cassandra installation directory, e.g.\n~\\DataStax-DDC\\apache-cassandra\\lib\n\n\"Shaded\" version of the driver JAR should be put to the directory also, e.g.\ncassandra-driver-core-3.4.0-shaded.jar"); //$NON-NLS-1$
	BP_CASSANDRA_DRIVER_DIR_DEFAULT= COLLECTION.new TextLiteral("bp_cassandra_driver_dir_default", ""); //$NON-NLS-1$
	BP_CASSANDRA_KEYSPACE_NAME= COLLECTION.new TextLiteral("bp_cassandra_keyspace_name", "Keyspaces"); //$NON-NLS-1$
	BP_CASSANDRA_KEYSPACE_DESC= COLLECTION.new TextLiteral("bp_cassandra_keyspace_desc", "Cassandra keyspaces to be imported."); //$NON-NLS-1$
	BP_CASSANDRA_TABLE_NAME= COLLECTION.new TextLiteral("bp_cassandra_table_name", "Table"); //$NON-NLS-1$
	BP_CASSANDRA_TABLE_DESC= COLLECTION.new TextLiteral("bp_cassandra_table_desc", "This option may be used to specify a specific Cassandra table to import.\n\nOtherwise, when the table name is empty, all available tables are imported."); //$NON-NLS-1$
	BP_CASSANDRA_IMPORT_INDEXES_NAME= COLLECTION.new TextLiteral("bp_cassandra_import_indexes_name", "Import indexes"); //$NON-NLS-1$
	BP_CASSANDRA_IMPORT_INDEXES_DESC= COLLECTION.new TextLiteral("bp_cassandra_import_indexes_desc", "Specifies if the Indexes should be imported or not.\n\n'False'\nIndexes are not imported\n\n'True'\nIndexes are imported"); //$NON-NLS-1$
	BP_USE_SSL_NAME= COLLECTION.new TextLiteral("bp_use_ssl_name", "Use SSL protocol to connect"); //$NON-NLS-1$
	// The description points users to the Miscellaneous parameter's -j option for setting JVM
	// system properties, which ties it to BP_MISCELLANEOUS below.
	BP_USE_SSL_DESC= COLLECTION.new TextLiteral("bp_use_ssl_desc", "Set this parameter to True when the Apache Cassandra uses TLS/SSL to encrypt Cassandra's network traffic.\n\nCassandra uses SSL to encrypt connections between the server and clients\n\nIf you need to ensure that the bridge is able to validate the SSL certificate presented by the server you need to set several JVM system properties using the -j option in the Miscellaneous parameter"); //$NON-NLS-1$
	BP_MISCELLANEOUS_NAME= COLLECTION.new TextLiteral("bp_miscellaneous_name", "Miscellaneous"); //$NON-NLS-1$
	// The whole description is a single ${BridgeLib.…} placeholder, with no text of its own.
	BP_MISCELLANEOUS_DESC= COLLECTION.new TextLiteral("bp_miscellaneous_desc", "${BridgeLib.bp_misc_common_import_options}"); //$NON-NLS-1$
	BP_MISCELLANEOUS_DEFAULT= COLLECTION.new TextLiteral("bp_miscellaneous_default", ""); //$NON-NLS-1$
	// Numbered placeholders are filled positionally by the caller. From the wording, {0} is the
	// connection URL and {1} the failure text, so a caller must pass them in that order.
	MSG_CONNECTION_FAILED= COLLECTION.new TextLiteral("msg_connection_failed", "Connection to the Cassandra (with URL {0}) failed: {1}"); //$NON-NLS-1$
	DBG_CONNECTED= COLLECTION.new TextLiteral("dbg_connected", "Connected to the Cassandra."); //$NON-NLS-1$
	MSG_LOADING_CLASSIFIERS= COLLECTION.new TextLiteral("msg_loading_classifiers", "Loading classifiers"); //$NON-NLS-1$
	// {0} receives the source being read, which the text quotes in single quotes.
	MSG_LOADING_METADATA_FROM_DBMS= COLLECTION.new TextLiteral("msg_loading_metadata_from_dbms", "Loading metadata from '{0}'."); //$NON-NLS-1$
	// The placeholders appear out of order in the text: {0} and {1} are the parent's kind and
	// name, and {2} and {3} are the clashing child's kind and name. For example, arguments
	// ("table", "T1", "column", "id") yield "There already exists a column with the name 'id' in
	// the parent table 'T1'".
	ERR_NAME_COLLISION= COLLECTION.new TextLiteral("err_name_collision", "There already exists a {2} with the name '{3}' in the parent {0} '{1}'"); //$NON-NLS-1$
	MSG_SET_MODELPROP= COLLECTION.new TextLiteral("msg_set_modelprop", "Setting model properties"); //$NON-NLS-1$
	MSG_CREATING_METAORIGIN= COLLECTION.new TextLiteral("msg_creating_metaorigin", "Creating meta origin"); //$NON-NLS-1$
	// The count in {0} is inserted as given. The key carries the same spelling as the constant
	// name, so lookups by key must use "msg_creating_classfiers".
	MSG_CREATING_CLASSFIERS= COLLECTION.new TextLiteral("msg_creating_classfiers", "Creating classifiers ({0} items)"); //$NON-NLS-1$
	MSG_CREATING_FEATURES= COLLECTION.new TextLiteral("msg_creating_features", "Creating features ({0} items)"); //$NON-NLS-1$
	MSG_CREATING_INDEXES= COLLECTION.new TextLiteral("msg_creating_indexes", "Creating indexes ({0} index members)"); //$NON-NLS-1$
	MSG_CREATING_STATEMENT= COLLECTION.new TextLiteral("msg_creating_statement", "Init views statement ({0} items)"); //$NON-NLS-1$
	// {0} is the name of the schema being skipped, shown in single quotes.
	WRN_EMPTY_DATASCHEMA= COLLECTION.new TextLiteral("wrn_empty_dataschema", "The empty database schema '{0}' is ignored."); //$NON-NLS-1$
	MSG_SCHEMAS_LIST_LOAD_FAILED= COLLECTION.new TextLiteral("msg_schemas_list_load_failed", "Could not load schema list."); //$NON-NLS-1$
	MSG_TEST_EXECUTED= COLLECTION.new TextLiteral("msg_test_executed", "Testing the database connection"); //$NON-NLS-1$
	MSG_CONNECTION_TEST_FAILED= COLLECTION.new TextLiteral("msg_connection_test_failed", "Could not open the database driver connection."); //$NON-NLS-1$
	// Uses the same argument order as ERR_NAME_COLLISION: {0} and {1} are the container's kind and
	// name, and {2} and {3} are the repeated entry's kind and name. For example, ("index", "IX1",
	// "column", "c") yields "There column with the name 'c' is referenced multiple times in the
	// index 'IX1'".
	WRN_DUPLICATE_ENTRY= COLLECTION.new TextLiteral("wrn_duplicate_entry", "There {2} with the name '{3}' is referenced multiple times in the {0} '{1}'"); //$NON-NLS-1$
	// {0} is a column count, matching the other "Creating …" progress texts.
	MSG_CREATING_PK= COLLECTION.new TextLiteral("msg_creating_pk", "Creating Primary Keys ({0} columns)"); //$NON-NLS-1$
	WRN_WRONG_KEYSPACE_NAME= COLLECTION.new TextLiteral("wrn_wrong_keyspace_name", "Names of keyspaces are wrong"); //$NON-NLS-1$
	// From here down, each literal hard-codes one exception class name in its text and leaves {0}
	// for that exception's message. A handler therefore has to pick the literal that matches the
	// exception it caught, rather than sharing one message for all of them.
	MSG_TRUSTED_CA_CERTIFICATES_KSE= COLLECTION.new TextLiteral("msg_trusted_ca_certificates_kse", "Error initializing trusted CA certificates, KeyStoreException: {0}"); //$NON-NLS-1$
	MSG_TRUSTED_CA_CERTIFICATES_CE= COLLECTION.new TextLiteral("msg_trusted_ca_certificates_ce", "Error initializing trusted CA certificates, CertificateException: {0}"); //$NON-NLS-1$
	MSG_SSL_SOCKET_FACTORY_KME= COLLECTION.new TextLiteral("msg_ssl_socket_factory_kme", "Failed to create a SSL socket factory, KeyManagementException: {0}"); //$NON-NLS-1$
	MSG_SSL_SOCKET_FACTORY_NSAE= COLLECTION.new TextLiteral("msg_ssl_socket_factory_nsae", "Failed to create a SSL socket factory, NoSuchAlgorithmException: {0}"); //$NON-NLS-1$
	// Like the SSL messages above, this carries only the exception's message in {0}, with the
	// exception type fixed in the text.
	MSG_TRANSPORT_INIT_TE= COLLECTION.new TextLiteral("msg_transport_init_te", "Error during transport initialization, TransportException: {0}"); //$NON-NLS-1$
	MSG_LOAD_KEYSTORE_IOE= COLLECTION.new TextLiteral("msg_load_keystore_ioe", "Error loading the KeyStore from the given input stream, IOException: {0}"); //$NON-NLS-1$
	MSG_KEYSTORE_RECOVERED_IOE= COLLECTION.new TextLiteral("msg_keystore_recovered_ioe", "Key in the keystore cannot be recovered, UnrecoverableKeyException: {0}"); //$NON-NLS-1$

	}

	/**
	 * Delegates to getLiteral on the single instance. A key such as "bp_cassandra_url_name"
	 * returns the same literal as BP_CASSANDRA_URL_NAME, and the result for an unknown key is
	 * decided by getLiteral.
	 */
	public static final TextLiteral get(String key)
	{
		return COLLECTION.getLiteral(key);
	}
}
