/*
 * Declares an empty final class that holds no state or behavior.
 */
package unnamed;

public final class StubC
{
}
