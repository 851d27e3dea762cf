/*
 * Base class that normalizes names and stores user-defined string properties for the imported
 * objects.
 */
package MITI.bridges.cassandra.Import.objects;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DbObject
{
  
  /**
   * Static and shared by every instance; set it before constructing objects, since names are
   * normalized only once.
   */
  public static boolean isTruncateMode = false;
  
  protected String getNameString(String value)
  {
    
    if (value != null)
    {
      if (isTruncateMode)
      {
        return value.trim().intern();
      }
      else
      {
        return value.intern();
      }
    }
    return value;
  }
  
  private HashMap<String, String> properties = new HashMap<String, String>();
  
  public void addUDP(String key, String value)
  {
    // A repeated key replaces the earlier value.
    this.properties.put(key, value);
  }

  public Set<Map.Entry<String, String>> getUDPs()
  {
    return this.properties.entrySet();
  }
}
