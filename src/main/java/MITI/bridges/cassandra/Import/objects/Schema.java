package MITI.bridges.cassandra.Import.objects;

/**
 * A keyspace. The name is normalized on construction; the system flag is false until set.
 */
public class Schema extends DbObject
{
  private String name = null;
  private boolean system = false;

  public Schema(String name)
  {
    this.name = getNameString(name);
  }

  public String getName()
  {
    return this.name;
  }

  public boolean isSystem()
  {
    return this.system;
  }

  public void setSystem(boolean system)
  {
    this.system = system;
  }
}
