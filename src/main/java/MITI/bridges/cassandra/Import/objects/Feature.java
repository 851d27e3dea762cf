/*
 * Carries one column read from the server to ModelProcessor, which places it by its schema,
 * classifier and column names and copies its type name, nullability and position. The three names
 * pass through getNameString once, in the constructor, and have no setters. The other fields are
 * set afterwards and keep their defaults until then.
 */
package MITI.bridges.cassandra.Import.objects;

/**
 * One column of a classifier, identified by schema, classifier and column name, all normalized on
 * construction.
 */
public class Feature extends DbObject
{
  private String schemaName = null;
  private String classifierName = null;
  private String name = null;
  private String typeName = null;
  private String typeDisplayName = null;
  /**
   * A column counts as nullable until setNullable is called with false.
   */
  private boolean nullable = true;
  private int position = 0;

  public Feature(String schemaName, String classifierName, String name)
  {
    this.schemaName = getNameString(schemaName);
    this.classifierName = getNameString(classifierName);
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

  public String getName()
  {
    return this.name;
  }

  public String getTypeName()
  {
    return this.typeName;
  }

  public void setTypeName(String typeName)
  {
    this.typeName = typeName;
  }

  public void setTypeDisplayName(String typeDisplayName)
  {
    this.typeDisplayName = typeDisplayName;
  }

  public boolean isNullable()
  {
    return this.nullable;
  }

  public void setNullable(boolean nullable)
  {
    this.nullable = nullable;
  }

  public int getPosition()
  {
    return this.position;
  }

  public void setPosition(int position)
  {
    this.position = position;
  }
}
