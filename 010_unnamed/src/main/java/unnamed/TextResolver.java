/*
 * Maps an AbstractFormScreen to a string through its single resolve method.
 */
package unnamed;

public interface TextResolver
{
    String resolve(AbstractFormScreen screen);
}
