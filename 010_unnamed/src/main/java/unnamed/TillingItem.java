/*
 * A tool whose durability comes from the config's use count. Used on the soil block, or on the
 * lower layer block with air above when the metadata is nonzero, it turns the block into the
 * tilled field and plays that block's step sound.
 */
package unnamed;

public final class TillingItem
extends DisplayEntry {
    @Override
    public boolean isVisible() {
        return true;
    }

    public TillingItem(int cog, FeatureConfig featureConfig) {
        super(cog);
        this.level = 1;
        this.setMaxDamage(featureConfig.getMaxUses());
    }

    @Override
    public boolean canPlace(ItemStack itemStackState, PlayerEntity playerEntity, World2 world, int x, int y, int z, int metadata) {
        int n = world.getBlockId(x, y, z);
        int n2 = world.getBlockId(x, y + 1, z);
        // Converts the block when it is the lower layer with nothing above (not from below), or the soil block
        if (!(metadata != 0 && n2 == 0 && n == Blocks.LowerLayer.id) && n != Blocks.Soil.id) {
            return false;
        }
        Blocks blocks = Blocks.tilledField;
        world.playSound((float)x + 0.5f, (float)y + 0.5f, (float)z + 0.5f, blocks.stepSound.getAltTitle(), ((float)blocks.stepSound.width + 1.0f) / 2.0f, (float)blocks.stepSound.height * 0.8f);
        // On the remote side the method stops after the sound. Only the other side changes the
        // block and calls onTick on the held stack.
        if (world.isRemote) {
            return true;
        }
        world.setBlockId(x, y, z, blocks.id);
        itemStackState.onTick(1, playerEntity);
        return true;
    }
}
