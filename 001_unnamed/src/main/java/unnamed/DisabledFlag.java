/*
 * Static switch whose isEnabled result is a constant, independent of the private enabled field.
 */
package unnamed;

public final class DisabledFlag
{
    private static boolean enabled  = false;

    /**
     * Always returns false.
     */
    public static boolean isEnabled ()
    {
        return false;
    }
}
