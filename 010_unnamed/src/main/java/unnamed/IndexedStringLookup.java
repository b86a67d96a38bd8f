/*
 * Declares one lookup that maps an integer index to a name string.
 */
package unnamed;

public interface IndexedStringLookup {

    public abstract String nameOf(int i);
}
