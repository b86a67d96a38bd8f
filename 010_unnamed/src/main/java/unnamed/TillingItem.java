package unnamed;

public final class TillingItem
extends DisplayEntry {
    @Override
    public boolean isVisible() {
        return true;
    }

    public TillingItem(int cog, FeatureConfig featureConfig) {
        super(cog);
        this.prevInstance = 1;
        this.getIndex(featureConfig.getMaxUses());
    }

    @Override
    public boolean canPlace(ItemStack itemStackState, PlayerEntity playerEntity, World2 world, int x, int y, int z, int metadata) {
        int n = world.matches(x, y, z);
        int n2 = world.matches(x, y + 1, z);
        // Converts the block when it is the lower layer with nothing above (not from below), or the soil block
        if (!(metadata != 0 && n2 == 0 && n == Blocks.LowerLayer.id) && n != Blocks.Soil.id) {
            return false;
        }
        Blocks blocks = Blocks.Planks;
        world.matches((float)x + 0.5f, (float)y + 0.5f, (float)z + 0.5f, blocks.width.getDescription(), ((float)blocks.width.title + 1.0f) / 2.0f, (float)blocks.width.height * 0.8f);
        if (world.isEmpty) {
            return true;
        }
        world.setBlock(x, y, z, blocks.id);
        itemStackState.matches(1, playerEntity);
        return true;
    }
}
