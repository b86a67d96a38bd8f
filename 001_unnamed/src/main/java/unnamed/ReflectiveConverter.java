/*
 * Wraps a reflective Method as a NamedLoader: load passes the raw string to
 * EnumValueResolver.invokeOrThrow with that method and casts the result to targetType, which
 * getLoadedClass reports; getName returns null.
 */
package unnamed;

import java.lang.reflect.Method;

final class ReflectiveConverter
  implements NamedLoader
{
  private final Method method;
  private final Class targetType;
  
  ReflectiveConverter(Method loader, Class type)
  {
    method = loader;targetType = type;
  }
  
  public final Object load(String raw) {
    Object result = EnumValueResolver.invokeOrThrow(method, raw);
    // Class.cast lets null through and throws ClassCastException for a result of another type.
    return targetType.cast(result);
  }
  
  public final Class getLoadedClass() { return targetType; }
  
  public final String getName()
  {
    return null;
  }
}
