/*
 * While assertionsDisabled stays false, this StatusEffect subclass accepts every item stack and
 * reports every stack's rarity as SPECIAL; with the flag set, accepts returns false and getRarity
 * returns null.
 */
package unnamed;

public final class DefaultPolicyPiece extends StatusEffect
{
    public static boolean assertionsDisabled;

    public DefaultPolicyPiece(int i, int j, float f, boolean flag)
    {
        super(66, 4, 1.2F, false);
    }

    @Override
    public final boolean accepts(ItemStack itemstack)
    {
        if(!assertionsDisabled)
        {
            return true;
        }
        return false;
    }

    @Override
    public final ItemRarity getRarity(ItemStack itemstack)
    {
        if(!assertionsDisabled)
        {
            return ItemRarity.SPECIAL;
        }
        return null;
    }
}
