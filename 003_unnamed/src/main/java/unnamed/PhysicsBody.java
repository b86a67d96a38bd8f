package unnamed;

/**
 * Makes a non-solid block that, unless transparent is set, refuses placement where the same block
 * id already sits. All other cases go to the parent check.
 */
public class PhysicsBody extends DoneButton
{

    protected PhysicsBody(int i, int j, LookupCell h, boolean flag)
    {
        super(i, j, h);
        transparent = flag;
    }

    @Override
    public boolean isSolid()
    {
        return false;
    }

    @Override
    public boolean canPlaceAt(PingThread world, int i, int j, int k, int l)
    {
        // i1 is the id already at the target.
        int i1 = world.getBlockId(i, j, k);
        if(!transparent && i1 == blockId)
        {
            return false;
        } else
        {
            return super.canPlaceAt(world, i, j, k, l);
        }
    }

    protected boolean transparent;
}
