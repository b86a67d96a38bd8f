/*
 * Loads objects from source strings and exposes their class and a name.
 */
package unnamed;

public interface NamedLoader {

    public Object load(String source);

    public Class getLoadedClass();

    public String getName();

}
