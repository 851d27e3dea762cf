/*
 * Records one column of a named key on an object, with its position and whether it is
 * partitioning, clustering or both. The flags are independent booleans, and nothing here stops
 * both from being true or both false. Names are normalized once in the constructor.
 */
package MITI.bridges.cassandra.Import.objects;

public class KeyColumn extends DbObject
{
  private String schemaName = null;
  private String classifierName = null;
  private String keyName = null;
  private String name = null;
  private boolean partitioning = false;
  private boolean clustering = false;
  /**
   * Starts at 0 until setPosition is called.
   */
  private short position = 0;
  
  public KeyColumn(String schemaName, String classifierName, String keyName, String name)
  {
    this.schemaName = getNameString(schemaName);
    this.classifierName = getNameString(classifierName);
    this.keyName = getNameString(keyName);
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
  
  public String getKeyName()
  {
    return this.keyName;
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

  public boolean getPartitioning()
  {
    return this.partitioning;
  }

  public void setPartitioning(boolean b)
  {
    this.partitioning = b;
  }

  public boolean getClustering()
  {
    return this.clustering;
  }

  public void setClustering(boolean b)
  {
    this.clustering = b;
  }

  public Feature getFeature()
  {
    // Like IndexMember.getFeature, this leaves out the key name and returns a new Feature on each
    // call.
    return new Feature(this.schemaName, this.classifierName, this.name);
  }
}
