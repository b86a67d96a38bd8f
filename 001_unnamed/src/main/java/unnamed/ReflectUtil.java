package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflection utilities.
 */
public final class ReflectUtil
{
	/**
	 * Throwing here means even reflective instantiation of this static holder fails.
	 */
	private ReflectUtil() { throw new UnsupportedOperationException(); }
	
	/**
	 * Gets the value type for a class.
	 *
	 * @return the value type
	 */
	public static NamedLoader getValueType ( final Class c )
	{
		NamedLoader resolver;
		// Both lookups below run on the type returned by toWrapper, not on c itself.
		Class type = PrimitiveWrappers.toWrapper(c);
		
		// valueOf(String) takes precedence; the String constructor is tried only when no suitable
		// valueOf exists.
		if ( (resolver = findValueOf(type)) != null) { return resolver;}
		if ( (resolver = findStringConstructor(type)) != null) { return resolver;}
		throw new IllegalArgumentException(c + " is not a value type");
	}
	
	/**
	 * Returns a Resolver which calls the class's valueOf(String) method if it
	 * exists, or null.
	 *
	 * @param c
	 *            the type to search for a valueOf(String) method
	 * @return a resolver for the type or null if not found
	 */
	private static NamedLoader findValueOf ( final Class c )
	{
		try
		{
			// getDeclaredMethod sees only methods declared on c itself, and isValueFactory then
			// rejects non-public, non-static or wrongly typed ones.
			Method method = c.getDeclaredMethod( "valueOf", String.class);
			if (!isValueFactory(method, c)) { return null; }
			return new ReflectiveConverter ( method, c);
		}
		catch (NoSuchMethodException ex) { return null; }
	}
	
	/**
	 * Returns a Resolver which calls the constructor that takes a String
	 * argument, or null.
	 *
	 * @param c
	 *            the constructor owner
	 * @return a resolver or null if the constructor was not found
	 */
	private static NamedLoader findStringConstructor ( final Class c )
	{
		try
		{
			// getConstructor finds only public constructors.
			Constructor constructor = c.getConstructor( String.class);
			return new EnumValueResolver ( constructor );
		}
		catch (NoSuchMethodException ex) { return null; }
	}
	
	/**
	 * Invokes the constructor with the specified arguments.
	 *
	 * @param constructor the constructor
	 * @param args the constructor arguments
	 * @return an instance of the class
	 */
	private static Object invokeConstructor ( Constructor constructor , Object... args )
	{
		try { return constructor.newInstance(args); }
		catch (Exception ex) { throw wrapException(ex); }
	}
	
	/**
	 * Invokes a static method.
	 *
	 * @param method the method
	 * @param args the method arguments
	 * @return the result
	 */
	public static Object invokeStatic ( Method method , Object... args )
	{
		try { return method.invoke(null, args); }
		catch (Exception ex) { throw wrapException(ex); }
	}
	
	/**
	 * Resolves a value from a string using the resolver.
	 *
	 * @param resolver the resolver
	 * @param string the string to resolver
	 * @return the resolved value
	 */
	public static Object fromString ( NamedLoader resolver , String string )
	{
		// A null resolver returns the string unchanged.
		if (resolver == null) { return string; }
		return resolver.load(string);
	}
	
	/**
	 * Returns whether the method is an static factory method.
	 *
	 * @param m
	 *            the method
	 * @param c
	 *            the return type
	 * @return true if the method is a value factory
	 */
	private static boolean isValueFactory ( Method m , Class c )
	{
		int mod = m.getModifiers();
		return Modifier.isPublic(mod) && Modifier.isStatic(mod) && c.equals(m.getReturnType());
	}
	
	/**
	 * Wraps an exception thrown from reflective invocation.
	 *
	 * @param ex the exception to wrap
	 * @return a RuntimeException
	 */
	private static RuntimeException wrapException ( Exception ex )
	{
		// Argument mismatches become ConversionException; for exceptions thrown inside the target,
		// the wrapped cause is the target's own exception.
		if (ex instanceof IllegalArgumentException) { return new ConversionException(ex); }
		if (ex instanceof InvocationTargetException)
		{
			return new ConversionException(ex.getCause());
		}
		// Other unchecked exceptions are rethrown as they are, and checked ones are wrapped.
		if (ex instanceof RuntimeException) { return (RuntimeException) ex; }
		return new ConversionException(ex);
	}
}
