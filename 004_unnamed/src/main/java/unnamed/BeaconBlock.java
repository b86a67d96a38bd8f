package unnamed;

public class BeaconBlock
extends BaseEntityBlock
{
    private Holder2 holder;

    public BeaconBlock(int id)
    {
        super(id, Material.STONE);
        this.setDestroyTime(3.0F);
        this.setSoundType(SoundType.STONE);
    }

    public Block3 newBlockEntity(World2 level) {
        return new TileData();
    }

    @Override
    public boolean use(World2 level, int x, int y, int z, BlockState3 state, int player, float i, float j, float k)
    {
        // Only the server opens the menu; the client still returns true so the click counts as
        // handled.
        if (level.isClientSide)
        {
            return true;
        }
        else
        {
            // A missing block entity skips the menu; one of another type fails this cast.
            TileData tileentity = (TileData)level.getBlockEntity(x, y, z);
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
    public void load(CompoundTag2 compound) {
             super.load(compound);

             this.holder = compound.getHolder("beacon");
         }

    public Holder2 getHolder() {
             return this.holder;
         }

    @Override
    public void setPlacedBy(World2 level2, int x, int y, int z, Drawable entityliving, ItemStack stack) {
        super.setPlacedBy(level2, x, y, z, entityliving, stack);

        // Only a renamed stack passes its name on; the block entity here must be a TileData.
        if (stack.hasCustomHoverName())
        ((TileData)level2.getBlockEntity(x, y, z)).setCustomName(stack.getHoverName());
    }
}
