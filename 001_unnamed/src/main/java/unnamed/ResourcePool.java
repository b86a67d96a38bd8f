/*
 * Registers resource files under keys derived from their names and returns random picks, either
 * among one key's entries or among all entries. register cuts the name at its first dot, drops
 * trailing digits while stripDigits is set, turns slashes into dots, and appends a ResourceEntry2
 * with the name and the file's URL to both the key's list and the flat list.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class ResourcePool
{
  private Random random;
  private Map index;
  private List entries;
  private int count;
  public boolean stripDigits;
  
  public ResourcePool()
  {
    random = new Random();
    index = new HashMap();
    entries = new ArrayList();
    count = 0;
    stripDigits = true;
  }
  
  public final ResourceEntry2 register(String resourceName, File file) {
    try {
      String name = resourceName;
      // A name without a dot makes indexOf return -1, so substring throws
      // StringIndexOutOfBoundsException, which the catch below does not handle.
      String key = resourceName.substring(0, resourceName.indexOf("."));
      
      if (stripDigits) {
        // For sound/step3.ogg the key goes sound/step3, sound/step, then sound.step; a digits-only
        // key such as 12 shrinks to empty and charAt(-1) throws.
        while (Character.isDigit(key.charAt(key.length() - 1))) {
          key = key.substring(0, key.length() - 1);
        }
      }
      key = key.replaceAll("/", ".");
      
      if (!index.containsKey(key))
        index.put(key, new ArrayList());
      ResourceEntry2 supply = new ResourceEntry2(name, file.toURI().toURL());
      
      ((List)index.get(key)).add(supply);
      entries.add(supply);
      count += 1;
      
      return supply;
    } catch (MalformedURLException t) { t.printStackTrace();
      throw new RuntimeException(t); }
  }
  
  public final ResourceEntry2 lookup(String key) {
    List instances = (List)index.get(key);
    // An unknown key gives null; a present key's list is never empty, because register adds an
    // entry right after creating it.
    if (instances == null) return null;
    // Repeated registrations are all kept, so a file registered twice under one key is picked
    // twice as often.
    return (ResourceEntry2)instances.get(random.nextInt(instances.size()));
  }
  
  public final ResourceEntry2 pickRandom() {
    if (entries.size() == 0) return null;
    return (ResourceEntry2)entries.get(random.nextInt(entries.size()));
  }
}
