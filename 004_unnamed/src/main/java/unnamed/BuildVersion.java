/*
 * A Blocks subtype that is never replaceable and resolves its registry entry by the name it was
 * built with. While disabled, it refuses placement where the target id is NO_RESULT.
 */
package unnamed;

public class BuildVersion extends Blocks
{
    private boolean enabled;
    private String name;

    protected BuildVersion(int color, String name, ToolProperties radius, boolean enabled)
    {
        super(color, radius);

        this.enabled = enabled;
        this.name = name;
    }

    @Override
    public boolean canBeReplaced()
    {
        return false;
    }

    @Override
    public boolean canPlaceAt(BlockAccess blockAccess, int x, int y, int z, int blockDirection)
    {
        int blockId = blockAccess.getIndex(x, y, z);

        // When disabled, placement is refused on positions without a result
        if (!enabled && blockId == NO_RESULT)
        {
            return false;
        }

        // Enabled instances, and disabled ones over any other id, fall through to the inherited
        // placement check.
        return super.canPlaceAt(blockAccess, x, y, z, blockDirection);
    }

    @Override
    public void register(Registry r) {
        entry = r.lookup(name);
    }
}
