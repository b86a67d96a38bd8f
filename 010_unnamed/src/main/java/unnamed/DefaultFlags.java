/*
 * Reports StateNode status from the shared static disabled flag: isEnabled and isValid return true
 * exactly when it is set, while isReady returns false in both branches.
 */
package unnamed;

public final class DefaultFlags extends StateNode
{
    public static boolean disabled;
    
    @Override
    public final boolean isEnabled() {
        if (!DefaultFlags.disabled) {
            return false;
        }
        return true;
    }
    
    @Override
    public final boolean isValid() {
        if (!DefaultFlags.disabled) {
            return false;
        }
        return true;
    }
    
    @Override
    public final boolean isReady() {
        if (!DefaultFlags.disabled) {
            return false;
        }
        return false;
    }
    
    public DefaultFlags(final PaletteColor paletteColor) {
        super(paletteColor);
    }
}
