/*
 * Filters and maps AbstractQuery objects: matches accepts a query only when its context is the
 * Category2.IDENTIFIER constant, and transform2 maps an accepted query to its description. The
 * text returned by getDescription and toString comes from a string table filled once in the static
 * initializer. While disabled is set, every method returns null or false instead.
 */
package unnamed;

final class Marker extends GuardedTransform
{
	private static String[] lookupStrings;
	public static boolean disabled;
    
    static {
        Marker.initLookupStrings();
    }
    
    @Override
	public final String getDescription() {
        if (Marker.disabled) {
            return null;
        }
        return Marker.lookupStrings[0];
    }
    
    @Override
	public final boolean matches(final Object o) {
        if (Marker.disabled) {
            return false;
        }
        // The cast throws ClassCastException for any argument that is not an AbstractQuery; a null
        // argument fails at the getContext call instead.
        final AbstractQuery abstractQuery = (AbstractQuery)o;
        if (Marker.disabled) {
            return false;
        }
        // The comparison is by reference, so only that exact constant instance matches.
        if (Category2.IDENTIFIER == abstractQuery.getContext()) {
            if (Marker.disabled) {
                return false;
            }
            return true;
        }
        else {
            if (Marker.disabled) {
                return false;
            }
            return false;
        }
    }
    
    @Override
	public final Object transform2(final Object o) {
        if (Marker.disabled) {
            return null;
        }
        final AbstractQuery abstractQuery;
        return (abstractQuery = (AbstractQuery)o).getDescription();
    }
    
    /**
     * Static counterparts of transform2 and matches that take an already typed query.
     */
    private static String entryId(final AbstractQuery abstractQuery) {
        if (Marker.disabled) {
            return null;
        }
        return abstractQuery.getDescription();
    }
    
    private static boolean matchesEntry(final AbstractQuery abstractQuery) {
        if (Marker.disabled) {
            return false;
        }
        if (Category2.IDENTIFIER == abstractQuery.getContext()) {
            if (Marker.disabled) {
                return false;
            }
            return true;
        }
        if (Marker.disabled) {
            return false;
        }
        return false;
    }
    
    @Override
	public final String toString() {
        if (Marker.disabled) {
            return null;
        }
        return Marker.lookupStrings[1];
    }
	
	private static void initLookupStrings() {
        if (Marker.disabled) {
            return;
        }
        Marker.lookupStrings = new String[] { StringDecoder.decode("", 1568261210), StringDecoder.decode("", -1090589396) };
        if (Marker.disabled) {
            return;
        }
    }
}
