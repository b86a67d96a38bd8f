/*
 * Spreader wraps a World and holds hooks for clearing blocks, using items and handling entity
 * contact. trySpread clears one block and then spawns particles for it and notifies it.
 * tryPlaceStack and tryUseItemOnBlock pass item use to the stack or the clicked block, and
 * tryPlaceStack writes the result back into the builder's selected slot. Most hooks are empty, and
 * getSpreadRate returns a fixed 5.0. The no-argument constructor leaves world null, so trySpread
 * works only on instances built with a World.
 */
package unnamed;

public class Spreader {
    protected World world;
    public boolean spreading = false;

    public Spreader(World world) {
        this.world = world;
    }

    public void updatePos(World3 blocks) {

    }

    public void spread(int x, int y, int z, int id) {
        trySpread(x, y, z, id);
    }

    /**
     * The block and its metadata are read before the block is set to id 0, so the notification
     * gets the old data. Particles use a radius of (tint radius + 1) / 2, so a radius of 3 gives
     * 2.0. The method returns setBlock's result.
     */
    public boolean trySpread(int x, int y, int z, int id) {
        world.chunkSource.markDirty(x, y, z);
        World3 blocks = world.blockWorld;
        Blocks4 block = Blocks4.blocksById[blocks.getBlockId(x, y, z)];
        int data = blocks.getBlockMetadata(x, y, z);
        boolean didSpread = blocks.setBlock(x, y, z, 0);
        if (block != null && didSpread) {
            world.particles.spawnParticle(block.defaultTint.getName(), (float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F, (block.defaultTint.getRadius() + 1.0F) / 2.0F, block.defaultTint.getScale() * 0.8F);
            block.onNeighborChange(blocks, x, y, z, data);
        }
        return didSpread;
    }

    public void onSpreadAt(int x, int y, int z, int id) {

    }

    public void reset() {

    }

    public void setSpreadRate(float rate) {

    }

    public float getSpreadRate() {
        return 5.0F;
    }

    public boolean tryPlaceStack(MoveTableBuilder rot, World3 blocks, Tile stack) {
        int clicked1 = (stack).count;
        Tile result;
        // The slot is replaced when the stack returns a different object or changes its count. For
        // example, a count that goes from 4 to 3 counts as a placement and returns true.
        if ((result = stack.useItemRightClick(blocks, rot)) != stack || result != null && result.count != clicked1) {
            rot.inventory.mainInventory[rot.inventory.currentItem] = result;
            // Clear the selected slot once the stack is used up
            if (rot.inventory.mainInventory[rot.inventory.currentItem] != null && (rot.inventory.mainInventory[rot.inventory.currentItem]).count == 0)
                rot.inventory.mainInventory[rot.inventory.currentItem] = null;
            return true;
        }
        return false;
    }

    public void onTick(MoveTableBuilder rot) {

    }

    public void onRemoved() {

    }

    public boolean canSpread() {
        return true;
    }

    public void onStop(MoveTableBuilder rot) {

    }

    /**
     * Activating the block takes priority over the item. An id of 0 skips the block lookup, and a
     * null stack returns false only when the block did not activate.
     */
    public boolean tryUseItemOnBlock(MoveTableBuilder rot, World3 blocks, Tile stack, int x, int y, int z, int blockIndex) {
        int blockId;
        if ((blockId = blocks.getBlockId(x, y, z)) > 0 && Blocks4.blocksById[blockId].blockActivated(blocks, x, y, z, rot)) {
            return true;
        } else if (stack == null) {
            return false;
        }
        return stack.onItemUse(rot, blocks, x, y, z, blockIndex);
    }

    /**
     * The builder is created from this world, the world's name and the dimension id of the block
     * world's provider.
     */
    public MoveTableBuilder createBuilder(World3 blocks) {
        return new FishHookBobber(world, blocks, world.name, blocks.worldProvider.dimensionId);
    }

    public void onVisit(MoveTableBuilder MoveTableBuilder, Entity8 entity) {
        MoveTableBuilder.acceptVisitor(entity);
    }

    public void onAttack(MoveTableBuilder rotator, Entity8 entity) {
        rotator.attackTarget(entity);
    }

    public Spreader() {
    }
}
