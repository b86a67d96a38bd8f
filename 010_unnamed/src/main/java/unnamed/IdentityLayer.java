package unnamed;

public final class IdentityLayer extends EntityMover
{
    public static boolean assertionsDisabled;

    public IdentityLayer(int seed)
    {
        super(seed);
        setMode(0);
        setFixed(true);
    }

    @Override
    public final int getCost(int value)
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
            // Looks up the value on the shared default instance, with 0 as the first argument.
            return Blocks.defaultInstance.lookup(0, value);
        }
        else
        {
            return 1832721598;
        }
    }
}
