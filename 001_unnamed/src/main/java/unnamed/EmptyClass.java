/*
 * Declares EmptyClass, a final class with only a public no-argument constructor.
 */
package unnamed;

public final class EmptyClass
{
  public EmptyClass() {}
}
