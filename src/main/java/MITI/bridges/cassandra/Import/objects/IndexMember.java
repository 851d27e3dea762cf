/*
 * Records one column's membership in an index: the schema, object, index and column names, plus
 * its position, qualifier and unique, clustered and ascending flags. Names are fixed at
 * construction, while the other attributes start at defaults and are filled in through setters.
 */
package MITI.bridges.cassandra.Import.objects;

public class IndexMember extends DbObject
{
  private String schemaName = null;
  private String classifierName = null;
  private String indexName = null;
  private String name = null;
  /**
   * Defaults to 0 until setPosition is called; the code imposes no range or uniqueness on it.
   */
  private short position = 0;
  private String indexQualifier = null;
  private boolean unique = false;
  private boolean clustered = false;
  /**
   * Ascending is the default, so only descending members need setAscending(false).
   */
  private boolean ascending = true;
  
  public IndexMember(String schemaName, String classifierName, String indexName, String name)
  {
    this.schemaName = getNameString(schemaName);
    this.classifierName = getNameString(classifierName);
    this.indexName = getNameString(indexName);
    this.name = getNameString(name);
  }
  
  public String getSchemaName()
  {
    return this.schemaName;
  }
  
  public String getClassifierName()
  {
    return this.classifierName;
  }
  
  public String getIndexName()
  {
    return this.indexName;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public short getPosition()
  {
    return this.position;
  }
  
  public void setPosition(short position)
  {
    this.position = position;
  }
  
  public void setIndexQualifier(String indexQualifier)
  {
    this.indexQualifier = indexQualifier;
  }
  
  public String getIndexQualifier()
  {
    return this.indexQualifier;
  }
  
  public boolean isUnique()
  {
    return this.unique;
  }
  
  public void setUnique(boolean value)
  {
    this.unique = value;
  }
  
  public boolean isClustered()
  {
    return this.clustered;
  }
  
  public void setClustered(boolean value)
  {
    this.clustered = value;
  }
  
  public boolean isAscending()
  {
    return this.ascending;
  }
  
  public void setAscending(boolean value)
  {
    this.ascending = value;
  }
  
  public Feature getFeature()
  {
    // Builds a fresh Feature from the schema, object and column names and leaves out the index
    // name, so members of different indexes on the same column give equal arguments.
    return new Feature(this.schemaName, this.classifierName, this.name);
  }
}
