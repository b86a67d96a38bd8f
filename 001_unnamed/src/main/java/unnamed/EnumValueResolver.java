package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Loads a value by calling the value class's public constructor that takes one String.
 */
final class EnumValueResolver implements NamedLoader
{
    private final Constructor constructor;

    EnumValueResolver(Constructor constructor)
    {
        this.constructor = constructor;
    }

    public final Object load(String source)
    {
        try { return constructor.newInstance(source); }
        catch (Exception ex) { throw wrap(ex); }
    }

    public final Class getLoadedClass() { return constructor.getDeclaringClass(); }

    public final String getName()
    {
        return null;
    }

    /**
     * Calls a static method; a failure inside it comes back as a ConversionException around the
     * method's own exception.
     */
    static Object invokeOrThrow(Method method, Object... args)
    {
        try { return method.invoke(null, args); }
        catch (Exception ex) { throw wrap(ex); }
    }

    private static RuntimeException wrap(Exception ex)
    {
        if (ex instanceof InvocationTargetException) { return new ConversionException(ex.getCause()); }
        if (ex instanceof RuntimeException && !(ex instanceof IllegalArgumentException)) { return (RuntimeException) ex; }
        return new ConversionException(ex);
    }
}
