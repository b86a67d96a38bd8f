/*
 * Holds a name and its Data value, both set once by the constructor.
 */
package unnamed;

/**
 * Key-Value pair.
 */
public class NamedValue2 {
    public final String name;
    public final Data value;

    /**
     * Stores both arguments as given, without null checks.
     */
    public NamedValue2(final String name, final Data value) {
        this.name = name;
        this.value = value;
    }

}
