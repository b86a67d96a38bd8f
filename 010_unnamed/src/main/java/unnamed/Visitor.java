/*
 * Callback with three cases: empty, named by a string, or indexed by an int.
 */
package unnamed;

public interface Visitor
{
    void onEmpty();
    
    void onNamed(final String p0);
    
    void onIndexed(final int p0);
}
