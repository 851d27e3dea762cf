/*
 * Describes one named object in a schema: its schema and object names, a kind, a comment, optional
 * external owner and name fields, and the key-value properties inherited from DbObject. Names are
 * fixed at construction, and everything else is set afterwards through setters.
 */
package MITI.bridges.cassandra.Import.objects;

public class Classifier extends DbObject
{
  public enum ClassifierType
  {
    UNKNOWN,
    TABLE,
    VIEW,
    MATERIALIZED_VIEW,
    PACKAGE,
    TYPE,
    EXTERNAL_TABLE
  }

  private String schemaName = null;
  private String name = null;
  private String comment = null;

  private String externalOwnerPath = null;

  private String externalName = null;

  /**
   * Stays UNKNOWN until setType is called, so readers must handle that value.
   */
  private ClassifierType type = ClassifierType.UNKNOWN;

  public Classifier(String schemaName, String name)
  {
    // Both names pass through getNameString, so they are interned and, in truncate mode, trimmed;
    // null stays null.
    this.schemaName = getNameString(schemaName);
    this.name = getNameString(name);
  }
  
  
  public String getSchemaName()
  {
    return this.schemaName;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public ClassifierType getType()
  {
    return this.type;
  }
  
  public void setType(ClassifierType type)
  {
    this.type = type;
  }
  
  public String getComment()
  {
    return this.comment;
  }
  
  public void setComment(String comment)
  {
    this.comment = comment;
  }
  
  public Schema getSchema()
  {
    // Constructs a new Schema from the stored name on each call; nothing is cached here.
    return new Schema(this.schemaName);
  }
  
  public void addConstraint(String constraintName, String expression)
  {
  }
  
  public String getExternalOwnerPath()
  {
    return this.externalOwnerPath;
  }

  public void setExternalOwnerPath(String externalOwnerPath)
  {
    this.externalOwnerPath = externalOwnerPath;
  }

  private String externalOwnerName;

  public void setExternalOwnerName(String externalOwnerName)
  {
    this.externalOwnerName = externalOwnerName;
  }

  public String getExternalOwnerName()
  {
    return this.externalOwnerName;
  }


  public String getExternalName()
  {
    return this.externalName;
  }

  public void setExternalName(String externalName)
  {
    this.externalName = externalName;
  }
}
