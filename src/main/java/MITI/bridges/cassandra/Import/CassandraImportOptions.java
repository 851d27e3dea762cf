/*
 * Holds the import settings as plain mutable fields with getters and setters. Nothing here checks
 * or derives a value, so each field stays null, or false for ssl, until a caller sets it.
 */
package MITI.bridges.cassandra.Import;

import MITI.util.MiscParams;

import java.util.List;

/**
 * The import settings that CassandraImportBridge.createOptions reads from the bridge parameters.
 * The schemas are the raw keyspace text; keyspaces are the same names parsed and trimmed.
 */
public class CassandraImportOptions {
	private String url = null;
	private String port = null;
	private String user = null;
	private String password = null;
	/**
	 * setSchemas does not update keyspaces. A caller that changes one of the two must set the
	 * other itself.
	 */
	private String schemas = null;
	private boolean ssl = false;
	private MiscParams miscellaneous = null;
	private List<String> keyspaces = null;

	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }

	public String getPort() { return port; }
	public void setPort(String port) { this.port = port; }

	public String getUser() { return user; }
	public void setUser(String user) { this.user = user; }

	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }

	public String getSchemas() { return schemas; }
	public void setSchemas(String schemas) { this.schemas = schemas; }

	public boolean getSsl() { return ssl; }
	public void setSsl(boolean ssl) { this.ssl = ssl; }

	public void setMiscellaneous(MiscParams miscellaneous) { this.miscellaneous = miscellaneous; }

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes to it show through here.
	 */
	public List<String> getKeyspaces() { return keyspaces; }
	public void setKeyspaces(List<String> keyspaces) { this.keyspaces = keyspaces; }
}
