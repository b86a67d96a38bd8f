/*
 * Loads one English properties resource when the class initializes and serves all lookups from one
 * shared instance; a missing key yields the key itself.
 */
package unnamed;

import java.io.IOException;
import java.util.Properties;

public class Language {

   private static Language instance = new Language();
  private Properties properties;

  private Language() {
    this.properties = new Properties();

    try {
      this.properties.load(Language.class.getResourceAsStream("/lang/en_US.lang"));
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  public static Language getInstance() {
    return instance;
  }

  public String translate(String key) {
    return this.properties.getProperty(key, key);
  }

  public String translate(String key, Object ... args) {
    // A missing key becomes the format pattern.
    return String.format(this.properties.getProperty(key, key), args);
  }

  public String getName(String key) {
    // For key "stone" this looks up "stone.name", giving "" if absent.
    return this.properties.getProperty(key + ".name", "");
  }
}
