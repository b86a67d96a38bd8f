/*
 * Defines a block that drops when the space below it is open. Placement and neighbor events call
 * onLightUpdate with this block's id, and updateTick then checks the cell below and spawns a
 * falling entity centered on the block. The static instantFall switch picks between adding that
 * entity to the world and stepping it until it dies during the same call. tryFall and
 * canFallThrough repeat the same test.
 */
package unnamed;

import java.util.Random;

public class FallingBlock extends Blocks4 {

    public FallingBlock(int id, int texture) {
        super(id, texture, Material2.PLAIN_D);
    }
    
    @Override
    public final void onBlockPlaced(World3 world, int x, int y, int z) {
        // Placing the block or a neighbor change books a tick of this block (it may fall then).
        world.onLightUpdate(x, y, z, this.blockId);
    }

    @Override
    public final void onBlockEvent(World3 world, int x, int y, int z, int neighborId) {
        world.onLightUpdate(x, y, z, this.blockId);
    }

    @Override
    public final void updateTick(World3 world, int x, int y, int z, Random random) {
        int belowId = world.getBlockId(x, y - 1, z);
        // The block falls if the id below is 0 or block51, or if its material is PLACEHOLDER_B or
        // PLACEHOLDER_A, and y is non-negative. Id 0 is tested first, so blocksById is never read
        // for it.
        if ((belowId == 0 ? true : (belowId == Blocks4.block51.blockId ? true : (Blocks4.blocksById[belowId].material == Material2.PLACEHOLDER_B ? true : Blocks4.blocksById[belowId].material == Material2.PLACEHOLDER_A))) && y >= 0) {
            // The entity starts at the block's center, so block 3,10,-2 gives 3.5,10.5,-1.5.
            EntityFallingBlock2 fallingEntity = new EntityFallingBlock2(world, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, this.blockId);
            // With instantFall set, the entity is stepped here until it lands instead of being
            // added to the world.
            if (instantFall) {
                // The loop ends only when the entity sets isDead, so onUpdate must eventually do
                // that or this tick never returns.
                while(!fallingEntity.isDead) {
                	fallingEntity.onUpdate();
                }
            } else {
                world.addTile(fallingEntity);
            }
        }

    }

    /**
     * A static switch shared by every falling block. Setting it to true makes each fall finish
     * inside the tick that starts it.
     */
    public static boolean instantFall = false;

    /**
     * Performs the same fall check and spawn as updateTick for the given position.
     */
    private void tryFall(World3 world, int x, int y, int z) {
        int belowId = world.getBlockId(x, y - 1, z);
        if ((belowId == 0 ? true : (belowId == Blocks4.block51.blockId ? true : (Blocks4.blocksById[belowId].material == Material2.PLACEHOLDER_B ? true : Blocks4.blocksById[belowId].material == Material2.PLACEHOLDER_A))) && y >= 0) {
            EntityFallingBlock2 fallingEntity = new EntityFallingBlock2(world, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, this.blockId);
            if (instantFall) {
                while(!fallingEntity.isDead) {
                	fallingEntity.onUpdate();
                }
            } else {
                world.addTile(fallingEntity);
            }
        }
    }

    @Override
    public final int getTickRate() {
        return 3;
    }

    /**
     * Applies the same id and material test to the given cell itself rather than the one below it,
     * without the y check.
     */
    private static boolean canFallThrough(World3 world, int x, int y, int z) {
        int blockId;
        return (blockId = world.getBlockId(x, y, z)) == 0 ? true : (blockId == Blocks4.block51.blockId ? true : (Blocks4.blocksById[blockId].material == Material2.PLACEHOLDER_B ? true : Blocks4.blocksById[blockId].material == Material2.PLACEHOLDER_A));
    }
}
