package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps primitive {@link Class}es to their corresponding wrapper {@link Class}.
 */
public final class PrimitiveWrappers
{
    /**
     * Maps primitive classes to their wrapper classes.
     */
    private static final Map primitiveToWrapper;

    static
    {
        // A capacity of 13 keeps the nine entries under the 0.75 load threshold of 9.75, so the
        // map never rehashes.
        primitiveToWrapper = new HashMap(13);
        primitiveToWrapper.put(Boolean.TYPE, Boolean.class);
        primitiveToWrapper.put(Byte.TYPE, Byte.class);
        primitiveToWrapper.put(Character.TYPE, Character.class);
        primitiveToWrapper.put(Double.TYPE, Double.class);
        primitiveToWrapper.put(Float.TYPE, Float.class);
        primitiveToWrapper.put(Integer.TYPE, Integer.class);
        primitiveToWrapper.put(Long.TYPE, Long.class);
        primitiveToWrapper.put(Short.TYPE, Short.class);
        // void counts as primitive, so toWrapper(void.class) returns Void.class.
        primitiveToWrapper.put(Void.TYPE, Void.class);
    }

    /**
     * Prevent subclassing and instantiation.
     */
    private PrimitiveWrappers ()
    {
        // Throws even when reflection is used to reach this constructor.
        throw new UnsupportedOperationException();
    }

    /**
     * Strips the package name from the specified fully qualified class
     * name.
     * 
     * @param className
     * 
     */
    public static String stripPackage (final String className)
    {
        // With no dot, lastIndexOf returns -1 and the whole name comes back; "java.lang.String"
        // gives "String".
        return className.substring(className.lastIndexOf('.') + 1);
    }

    /**
     * Converts the specified primitive {@link Class} into a wrapper
     * {@link Class}. If the Class is not primitive, it is simply returned.
     * 
     * @param clazz A {@link Class}.
     */
    public static Class toWrapper (final Class clazz)
    {
        // Every primitive has an entry, so primitives never map to null; a null clazz throws.
        if (clazz.isPrimitive())
        {
            return (Class) primitiveToWrapper.get(clazz);
        }
        else
        {
            return clazz;
        }
    }// end: toWrapper(Class)
}
