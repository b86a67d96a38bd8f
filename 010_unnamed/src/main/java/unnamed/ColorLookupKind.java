/*
 * Block type whose texture index depends only on the metadata variant, not on the side, and whose
 * dropped damage value is the metadata unchanged.
 */
package unnamed;

public final class ColorLookupKind extends Blocks {

    public static boolean disabled;
    
    @Override
    protected final int damageDropped(final int value) {
        return disabled ? -1132778121 : value;
    }
    
    @Override
    public final int getTextureForSideAndMeta(final int index, final int variant) {
        if (disabled) {
            return -1774645690;
        }
        // Variants 1, 2 and 3 map to 198, 214 and 199. Any other value, including 0, falls back to
        // 4, the same index passed to the superclass constructor.
        switch (variant) {
        case 1:
            return 198;
        case 2:
            return 214;
        case 3:
            return 199;
        default:
            return 4;
        }
    }
    
    public ColorLookupKind(final int n) {
        super(5, 4, StateNode.sideNode);
    }
}
