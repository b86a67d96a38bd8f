/*
 * Defines a directional block whose tile entity is a TileData, created in getDefaultState.
 * Activating it opens that tile entity's menu, but only when the world is not remote. Placing it
 * from an item stack with a custom name copies that name onto the tile entity. Its holder index is
 * taken from its texture index during initialization.
 */
package unnamed;

public class BeaconBlock
extends AbstractDirectionalBlock
{
    /** The beacon's inner look: a texture index, as 010 names textures (004's icon). */
    private int holder;

    public BeaconBlock(int id)
    {
        super(id, StateNode.mainNode);
        this.setDestroyTime(3.0F);
        this.setStepSound(stoneSound);
    }

    @Override
    protected BlockEntity getDefaultState() {
        return new TileData();
    }

    @Override
    public boolean onBlockActivated(World2 level, int x, int y, int z, PlayerEntity state)
    {
        // A remote world opens nothing but still returns true.
        if (level.isRemote)
        {
            return true;
        }
        else
        {
            TileData tileentity = (TileData)level.getTileEntity(x, y, z);
            // With no tile entity at the position, no menu opens, yet the click still returns
            // true.
            if (tileentity != null) state.openMenu(tileentity);

            return true;
        }
    }

    @Override
    public boolean isOpaqueCube() {
             return false; }

    @Override
    public boolean renderAsNormalBlock() {
             return false; }

    @Override
    public int getRenderType() {
             return 34; }

    @Override
    public void initializeBlock() {
             super.initializeBlock();

             // No file gives the texture of the beacon's inside: the block's own (the program's own choice).
             this.holder = this.blockIndexInTexture;
         }

    public int getHolder() {
             return this.holder;
         }

    @Override
    public void onBlockPlacedBy(World2 level2, int x, int y, int z, LivingEntity3 entityliving, ItemStack stack) {
        super.onBlockPlacedBy(level2, x, y, z, entityliving, stack);

        // Only a stack with a custom hover name renames the TileData at the placed position.
        if (stack.hasCustomHoverName())
        ((TileData)level2.getTileEntity(x, y, z)).setCustomName(stack.getHoverName());
    }
}
