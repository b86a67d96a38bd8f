/*
 * A state node whose readiness and validity both equal the static disabled flag, and which never
 * reports itself enabled.
 */
package unnamed;

public final class ConstantFlagsState extends StateNode
{
	public static boolean disabled;
	
    public ConstantFlagsState(PaletteColor color)
    {
        super(color);
    }

    @Override
    public final boolean isReady()
    {
        if (!disabled)
            return false;
        return true;
    }

    @Override
    public final boolean isValid()
    {
        if (!disabled)
            return false;
        return true;
    }

    @Override
    public final boolean isEnabled()
    {
        // Both branches return false, so the flag has no effect on this result.
        if (!disabled)
            return false;
        return false;
    }
}
