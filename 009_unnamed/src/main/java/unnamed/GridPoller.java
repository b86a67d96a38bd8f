/*
 * Makes a sand block fall. Placing the block or changing a neighbour schedules an update, and
 * randomizeCell then checks the cell below. If that cell is air, fire, water or lava, a
 * FallingBlock is made at the block's centre. The static flag decides whether it is stepped to
 * landing at once or spawned into the world.
 */
package unnamed;

import java.util.Random;

public class GridPoller
extends PollingThread {
    // When set, a falling block is stepped until it lands instead of being spawned into the world
    public static boolean enabled = false;

    public GridPoller(int width, int height) {
        super(width, height, Material.sand);
    }

    @Override
    public void setCell(World world, int x, int y, int z) {
        world.scheduleBlockUpdate(x, y, z, blockId);
    }

    @Override
    public void setCellWithState(World world, int x, int y, int z, int neighborBlockId) {
        // The neighbour's id is ignored, so any neighbour change schedules the same check as
        // placement.
        world.scheduleBlockUpdate(x, y, z, blockId);
    }

    @Override
    public void randomizeCell(World world, int x, int y, int z, Random random) {
        this.spread(world, x, y, z);
    }

    private void spread(World world, int x, int y, int z) {
        int startX = x;
        int startY = y;
        // The block falls only when the cell directly below can be entered and y is not negative.
        if (isCellEmpty(world, startX, startY - 1, z) && startY >= 0) {
            FallingBlock neighbor = new FallingBlock(world, (float)x + 0.5f, (float)y + 0.5f, (float)z + 0.5f, blockId);
            if (enabled) {
                // This loop runs the entity until it marks itself dead, so the block lands within
                // this call and the entity is never added to the world.
                while (!neighbor.isDead) {
                    neighbor.update();
                }
            } else {
                world.spawnEntity(neighbor);
            }
        }
    }

    @Override
    public int getTickRate() {
        return 3;
    }

    // A cell can be fallen into if it is air, fire, water or lava
    public static boolean isCellEmpty(World world, int x, int y, int z) {
        int blockIdAt = world.getBlockId(x, y, z);
        // Id 0 returns before blocksList is indexed, so empty cells never reach the material
        // lookup.
        if(blockIdAt == 0) return true;
        if (blockIdAt == PollingThread.fire.blockId)
            return true;
        Material neighbor = PollingThread.blocksList[blockIdAt].material;
        if (neighbor == Material.water) {
            return true;
        }
        if (neighbor == Material.lava) {
            return true;
        }
        return false;
    }
}
