/*
 * Pairs a schema object, found by its schema and object name, with its statement text.
 * ModelProcessor uses the two names to find the table or view and stores the text as its view
 * statement.
 */
package MITI.bridges.cassandra.Import.objects;

/**
 * The SQL (CQL) text of a schema object, such as the definition of a materialized view.
 */
public class SqlText extends DbObject
{
  /**
   * VIEW is the only object type defined.
   */
  public enum ObjectType
  {
    VIEW
  }

  private String schemaName = null;
  private String objectName = null;
  private String sqlText = null;
  private ObjectType objectType = null;

  public SqlText(String schemaName, String objectName)
  {
    this.schemaName = getNameString(schemaName);
    this.objectName = getNameString(objectName);
  }

  public String getSchemaName()
  {
    return this.schemaName;
  }

  public String getObjectName()
  {
    return this.objectName;
  }

  public String getSqlText()
  {
    return this.sqlText;
  }

  public void setSqlText(String sqlText)
  {
    this.sqlText = sqlText;
  }

  public void setObjectType(ObjectType objectType)
  {
    this.objectType = objectType;
  }
}
