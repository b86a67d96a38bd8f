/*
 * Pairs a name with a URL in two public, mutable fields.
 */
package unnamed;

import java.net.URL;

public class Resource {
  public String name;
  public URL url;

  public Resource(String name, URL url) {
    this.name = name;
    this.url = url;
  }
}
