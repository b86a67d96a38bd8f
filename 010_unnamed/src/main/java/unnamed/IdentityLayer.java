/*
 * Defines an item type with no durability and with subtypes, where the item value is the subtype:
 * getCount returns its argument unchanged, and indexFor looks up the side-0 texture for that value
 * as metadata from Blocks.defaultInstance.
 */
package unnamed;

public final class IdentityLayer extends EntityMover
{
    public static boolean assertionsDisabled;

    public IdentityLayer(int seed)
    {
        super(seed);
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    @Override
    public final int getCount(int value)
    {
        if (!assertionsDisabled)
        {
            return value;
        }
        else
        {
            return 167455837;
        }
    }

    @Override
    public final int indexFor(int value)
    {
        if (!assertionsDisabled)
        {
            return Blocks.defaultInstance.getTextureForSideAndMeta(0, value);
        }
        else
        {
            return 1832721598;
        }
    }
}
