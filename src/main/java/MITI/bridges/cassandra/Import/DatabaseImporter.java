/*
 * Connects to a Cassandra cluster through the DataStax driver when constructed and keeps the
 * cluster's Metadata for the subclass loaders, which fill lists of schemas, classifiers, features,
 * key columns, index members and SQL texts through the protected add methods. loadMetadata runs
 * those loaders in a fixed order and then closes the cluster. getSchemaNames reuses loadSchemas in
 * browsing mode to list keyspace names without a full load. Callers read the results through
 * getters that hand out the live lists. Transport errors during setup are rethrown as MIRException
 * through handleLoadingDbObjectException.
 */
package MITI.bridges.cassandra.Import;

import MITI.MIRException;
import MITI.bridges.cassandra.Import.objects.Classifier;
import MITI.bridges.cassandra.Import.objects.Feature;
import MITI.bridges.cassandra.Import.objects.IndexMember;
import MITI.bridges.cassandra.Import.objects.KeyColumn;
import MITI.bridges.cassandra.Import.objects.Schema;
import MITI.bridges.cassandra.Import.objects.SqlText;
import MITI.bridges.datatypelib.MIRDataStoreVersion;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.messages.MIRApacheCassandra.MBI_APCHCASS;
import MITI.sdk.MIRDate;

import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.Metadata;
import com.datastax.driver.core.exceptions.TransportException;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * Class declaration DatabaseImporter : Abstract class ( Entry point (extended) )
 */
public abstract class DatabaseImporter {

	/**
	 * Held open from the constructor until closeConnection: loadMetadata calls it, and so do
	 * ImportBridge's browse, test and a refused keyspace list. After that it is null.
	 */
	protected Cluster cluster = null;
	/**
	 * Taken once in the constructor and passed to every loader; closing the cluster does not clear
	 * it.
	 */
	private Metadata metadata = null;

	protected CassandraImportOptions options = null;
	/**
	 * Built lazily by getTypeConverter on first use.
	 */
	protected MIRDataTypeConverter typeConverter = null;

	protected String hostName = "";
	protected String port = ""; //!< the connection port.
	protected String domainName = "";
	protected String dbName = "";
	protected String vendorName = "";
	protected String productName = "";
	protected String dbDescription = "";
	protected String dbType = "";
	protected int majorVersion = 0;
	protected int minorVersion = 0;
	protected int patch = 0;
	protected String strVersion = "";
	/**
	 * These case flags are private and assigned nowhere in this class, so the case getters below
	 * report false.
	 */
	private boolean storesLowerCase = false;
	private boolean storesLowerCaseQuoted = false;
	private boolean storesMixedCase = false;
	private boolean storesMixedCaseQuoted = false;
	private boolean storesUpperCase = false;
	private boolean storesUpperCaseQuoted = false;
	protected MIRDate creationDate = null;
	protected MIRDate modificationDate = null;
	/**
	 * A set, so adding the same catalog name twice keeps one entry; null names are dropped by
	 * addCatalog.
	 */
	private HashSet<String> catalogs = new HashSet<String>();
	/**
	 * Cleared by getSchemaNames but not by loadMetadata, so it holds whatever the last schema load
	 * added.
	 */
	private ArrayList<Schema> schemas = new ArrayList<Schema>();
	private ArrayList<Classifier> classifiers = new ArrayList<Classifier>();
	private ArrayList<Feature> features = new ArrayList<Feature>();
	private ArrayList<IndexMember> idxMembers = new ArrayList<IndexMember>();
	private ArrayList<KeyColumn> primaryKeyColumns = new ArrayList<KeyColumn>();
	private ArrayList<SqlText> sqlTexts = new ArrayList<SqlText>();
	
	/**
	 * The cluster is built and its metadata is read here, so creating an importer already opens
	 * the connection that closeConnection later ends.
	 */
	public DatabaseImporter(CassandraImportOptions options) throws MIRException {
		this.options = options;
		
		String host = options.getUrl();
		String user = options.getUser().trim();
		String password = options.getPassword();
		boolean ssl = options.getSsl();
		int port = -1;
		
		// An empty port option keeps the driver's default port. A non-numeric one throws
		// NumberFormatException here, before the try, so it is not wrapped in MIRException.
		if (!options.getPort().isEmpty()) {
			port = Integer.parseInt(options.getPort());
		}
		try {
			
			Cluster.Builder builder = Cluster.builder();
			builder.addContactPoints(host);
			if (!options.getPort().isEmpty()) {
				builder.withPort(port);
			}
			// The user name was trimmed above, so a blank or whitespace-only user connects without
			// credentials.
			if (!user.isEmpty()) {
				builder.withCredentials(user, password);
			}
			if (ssl) {
				builder.withSSL();
			}
			cluster = builder.build();
			metadata =  cluster.getMetadata();

			// The JDBC DriverManager log writer is static, so this affects the whole process, not
			// only this importer.
			setLogWriter();
			// Inside the try, so a TransportException raised while reading properties is wrapped
			// like one raised while connecting.
			loadProperties(metadata);
			
		} catch (TransportException e) {
			// The default handler always throws, so the connected message below is logged only
			// when setup succeeds.
			handleLoadingDbObjectException(e, MBI_APCHCASS.MSG_TRANSPORT_INIT_TE.getMessage(e.getMessage()));
		}
		MBI_APCHCASS.DBG_CONNECTED.log();
	}

	private void setLogWriter(){
		DriverManager.setLogWriter(null);
	}

	// Element loading methods //

	protected final void addCatalog(String catalog) {
		if (catalog != null)
			catalogs.add(catalog);
	}
	
	/**
	 * Tells loadSchemas which keyspaces to take. ImportBridge passes USER_SPECIFIED when the user
	 * named keyspaces and USER_ALL when the option is empty; getSchemaNames uses BROWSING.
	 */
	public static enum KeyspacesLoadingType{
		KEYSPACE_USER_SPECIFIED, KEYSPACE_USER_ALL, KEYSPACE_BROWSING;
	}

	public final Set<String> getSchemaNames() throws MIRException {
		// Cleared first so that repeated calls do not accumulate duplicate schemas.
		schemas.clear();
		try {
			loadSchemas(metadata, KeyspacesLoadingType.KEYSPACE_BROWSING);
		} catch (MIRException e) {
			// Rewrapped with the same message, giving a MIRException whose cause is the original
			// one.
			handleLoadingDbObjectException(e,  e.getMessage());
		}
		
		// Collected into a set, so schemas sharing a name appear once.
		Set<String> schemaNames = new HashSet<String>(); 
		// optimization: caching schema can done in this step
		for (Schema tmpSchema: schemas)
			schemaNames.add(tmpSchema.getName());
		return schemaNames;
	}
	
	protected final void addSchema(Schema schema) {
		if (schema != null) {
			schemas.add(schema);
		}
	}
	/**
	 * Returns the internal list itself, so callers see later additions and their own changes
	 * affect this importer.
	 */
	public final List<Schema> getSchemas() {
		return schemas;
	}
		
	/**
	 * Synchronized on the importer, as is addFeature, so several loader threads can add at once;
	 * the other add methods are not synchronized.
	 */
	protected final synchronized void addClassifier(Classifier classifier) {
		if (classifier != null)
			classifiers.add(classifier);
	}
	public final List<Classifier> getClassifiers() {
		return classifiers;
	}
	
	public final List<KeyColumn> getPrimaryKeyColumns() {
		return primaryKeyColumns;
	}
	protected final void addPrimaryKeyColumn(KeyColumn keyColumn) {
		if (keyColumn != null)
			primaryKeyColumns.add(keyColumn);
	}
	
	protected final synchronized void addFeature(Feature feature) {
		if (feature != null) {
			features.add(feature);
		}
	}
	public final List<Feature> getFeatures() {
		return features;
	}
	
	protected final void addIndexMember(IndexMember idxMember) {
		if (idxMember != null) {
		       idxMembers.add(idxMember);
		}
	}
	public final List<IndexMember> getIndexMembers() {
		return idxMembers;
	}
	
	protected final void addSqlText(SqlText sqlText) {
		if (sqlText != null) {
		      sqlTexts.add(sqlText);
		}
	}
	public final List<SqlText> getSqlTexts() {
		return sqlTexts;
	}

	protected boolean isSingleThreaded () {
		return false;
	}
	
	/**
	 * The order matters: schemas load before the objects that belong to them. The schema list is
	 * not cleared here. The connection is closed at the end, also when a step throws, so this runs
	 * once per importer.
	 */
	public final void loadMetadata(KeyspacesLoadingType loadingType) throws MIRException {
		// Must run before closeConnection is called elsewhere, because every loader reads the
		// cluster's metadata.
		try {
			MBI_APCHCASS.MSG_LOADING_METADATA_FROM_DBMS.log(getProductName());
			loadTimeProperties();
			loadSchemas(metadata, loadingType);
			MBI_APCHCASS.MSG_LOADING_CLASSIFIERS.log();
			loadClassifiers(metadata);
			loadFeatures(metadata);
			loadKeyColumns(metadata);
			loadIndexMembers(metadata);
			loadSqlTexts(metadata);
		} finally {
			// In a finally block, so the cluster is closed even when a loader throws.
			closeConnection();
		}
	}
	
	public MIRDataTypeConverter getTypeConverter() {
		// If building the converter throws, the exception is dropped, null is returned, and the
		// next call tries again.
		if (typeConverter == null)
			try {
				MIRDataStoreVersion version = new MIRDataStoreVersion("APACHE CASSANDRA", 1, 0, 0);
				typeConverter = new MIRDataTypeConverter(version, "MIRGENERIC");
			} catch (MIRException e) {}
		return typeConverter;
	} 

	protected abstract boolean isCaseSensitive();
		
	protected abstract void loadProperties(Metadata metaData) throws MIRException;
	protected abstract void loadTimeProperties() throws MIRException;
	protected abstract void loadSchemas(Metadata metaData, KeyspacesLoadingType loadingType) throws MIRException;
	protected abstract void loadClassifiers(Metadata metaData) throws MIRException;
	protected abstract void loadFeatures(Metadata metaData) throws MIRException;
	protected abstract void loadKeyColumns(Metadata metaData) throws MIRException;
	protected abstract void loadIndexMembers(Metadata metaData) throws MIRException;
	protected abstract void loadSqlTexts(Metadata metaData) throws MIRException;
	
	// Global DB information accessors //
	public String getHostName() { return hostName; }
	public String getDomainName() { return domainName; }
	public String getDbName() { return dbName; }
	public String getVendorName() { return vendorName; }
	public String getProductName() { return productName; }
	public String getDescription() { return dbDescription; }
	public int getMajorVersion() { return majorVersion; }
	public int getMinorVersion() { return minorVersion; }
	/**
	 * The system release version is the major version.
	 */
	public int getSystemReleaseVersion() { return getMajorVersion(); }

	// Identifier case accessors //
	public boolean getStoresLowerCase() { return storesLowerCase; }
	public boolean getStoresLowerCaseQuoted() { return storesLowerCaseQuoted; }
	public boolean getStoresMixedCase() { return storesMixedCase; }
	public boolean getStoresMixedCaseQuoted() { return storesMixedCaseQuoted; }
	public boolean getStoresUpperCase() { return storesUpperCase; }
	public boolean getStoresUpperCaseQuoted() { return storesUpperCaseQuoted; }
	
	protected String escapeQuotes(String s) {
		// Doubles each single quote for use inside a quoted literal, for example it's becomes
		// it''s.
		return ((s == null) ? null : s.replaceAll("'", "''"));
	}

	protected String getSchemaList (Collection<Schema> schemas) {
		return getCommaSeparatedList(schemas);
	}

	/**
	 * Joins the items as quoted, comma-separated literals, for example a and b'c give 'a','b''c';
	 * an empty collection gives an empty string.
	 */
	protected <T>  String getCommaSeparatedList(Collection<T> set) {
		StringBuilder list = new StringBuilder();
		
		for (T t: set) {
			// The comma goes in before the null check, so a part whose text is null leaves only
			// the separator.
			if (list.length() != 0)
				list.append(",");
			String part = escapeQuotes(t.toString());
			if (part != null)
				list.append("'").append(part).append("'");
		}
		
		return list.toString();
	}
	
	/**
	 * Protected and not final, so subclasses may replace it; this version always throws, with ex
	 * kept as the cause.
	 */
	protected void handleLoadingDbObjectException(Exception ex, String message) throws MIRException {
		throw new MIRException(message, ex);	
	}

	public void setDbType(String dbType) {
		this.dbType = dbType;
	}
	public String getDbType() {
		return dbType;
	}
	
	protected void closeConnection(){
		cluster.close();
		// Cleared so the closed cluster is not reused.
		cluster = null;
	}
	

	public MIRDate getModificationDate() {
		// When no modification date was loaded, each call builds a new current date, so two calls
		// can return different times.
		if (this.modificationDate == null) {
			return getDefaultDate();
		}
		return modificationDate;
	}

	public MIRDate getCreationDate() {
		if (this.creationDate == null) {
			return getDefaultDate();
		}
		return creationDate;
	}

	protected MIRDate getDefaultDate() {
		return new MIRDate(new Date());
	}

	/**
	 * Only builds the exception; the caller decides whether to throw it.
	 */
	protected MIRException prepareLoadDbObjectsException(String message, SQLException ex) {
		return new MIRException(message, ex);
	}
}
