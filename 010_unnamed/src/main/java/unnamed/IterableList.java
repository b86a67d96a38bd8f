/*
 * Copies each element of the given iterable into this list at construction, and any element that
 * is not an AbstractQuery throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

final class IterableList extends ArrayList
{
    private Iterable source;

    IterableList( final Iterable source ) {
        this.source = source;
        for ( final AbstractQuery query : (Iterable<AbstractQuery>) this.source ) {
            this.add( query );
        }
    }
    
    public static int counter;
}
