/*
 * Block whose behaviour depends on its material. When a neighbour changes and the block is still
 * in place, it is replaced by the flowing water or flowing lava block with the same metadata,
 * marked dirty and given a scheduled update. With the altNode material it ticks randomly and tries
 * to place fire around or above itself. canPassThrough returns false only for that material.
 */
package unnamed;

import java.util.Random;

public final class SpreadingBlock extends BlockSnowLayer {
    public static int phase;

    @Override
    public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighbor) {
        int cycle = SpreadingBlock.phase;
        // Phases 1 and 2 never return.
        if (cycle == 1 || cycle == 2) {
            while (true) {
            }
        }
        super.onNeighborBlockChange(world, x, y, z, neighbor);
        // Rechecked after the superclass call, since that call may already have changed the block
        // here.
        if (world.getBlockId(x, y, z) == this.blockId) {
            int meta = world.getBlockMetadata(x, y, z);
            // editingBlocks stays true across the swap, dirty mark and scheduling, and is cleared
            // only after all three.
            world.editingBlocks = true;
            world.setBlockAndMetadata(x, y, z,
                    this == Blocks.stillWater ? Blocks.flowingWater.blockId : Blocks.flowingLava.blockId, meta);
            world.markBlocksDirty(x, y, z, x, y, z);
            // The update is scheduled for id blockId - 1 after tickRate() ticks.
            world.scheduleBlockUpdate(x, y, z, this.blockId - 1, this.tickRate());
            world.editingBlocks = false;
        }
    }

    @Override
    public final void updateTick(World2 world, int x, int y, int z, Random random) {
        int cycle = SpreadingBlock.phase;
        if (this.material == StateNode.altNode) {
            // Up to two steps; each climbs one block and drifts -1..1 in X and Z cumulatively,
            // e.g. two steps from (10,64,10) can reach (11,66,9).
            int growthAttempts = random.nextInt(3);
            for (int i = 0; i < growthAttempts; i++) {
                x += random.nextInt(3) - 1;
                ++y;
                z += random.nextInt(3) - 1;
                int foundId = world.getBlockId(x, y, z);
                // At air, fire is placed and the tick ends if any of the six neighbours passes
                // isEmptyAt; otherwise the walk continues.
                if (foundId == 0) {
                    if (SpreadingBlock.isEmptyAt(world, x - 1, y, z) || SpreadingBlock.isEmptyAt(world, x + 1, y, z)
                            || SpreadingBlock.isEmptyAt(world, x, y, z - 1) || SpreadingBlock.isEmptyAt(world, x, y, z + 1)
                            || SpreadingBlock.isEmptyAt(world, x, y - 1, z) || SpreadingBlock.isEmptyAt(world, x, y + 1, z)) {
                        world.setBlock(x, y, z, Blocks.fire.blockId);
                        return;
                    }
                } else if (Blocks.blocksList[foundId].material.isEnabled()) {
                    return;
                }
            }
            // Only with zero steps, so x and z are still the start; three tries place fire one
            // block up where it is air and the block below passes isEmptyAt.
            if (growthAttempts == 0) {
                int startX = x;
                int startZ = z;
                for (int posY = 0; posY < 3; posY++) {
                    int n = startX + random.nextInt(3) - 1;
                    int n3 = startZ + random.nextInt(3) - 1;
                    if (world.isAirBlock(n, y + 1, n3) && SpreadingBlock.isEmptyAt(world, n, y, n3)) {
                        world.setBlock(n, y + 1, n3, Blocks.fire.blockId);
                    }
                }
            }
        }
        // Phases 1 to 20 never return.
        if (cycle >= 1 && cycle <= 20) {
            while (true) {
            }
        }
    }

    /**
     * True when the material at the position reports isFinished.
     */
    private static boolean isEmptyAt(World2 world, int x, int y, int z) {
        return world.getBlockMaterial(x, y, z).isFinished();
    }

    protected SpreadingBlock(int id, StateNode material) {
        super(id, material);
        int cycle = SpreadingBlock.phase;
        // Random ticking is on only for the altNode material.
        this.setTickRandomly(false);
        if (material == StateNode.altNode) {
            this.setTickRandomly(true);
        }
        // Phases 1 and 2 never return.
        if (cycle == 1 || cycle == 2) {
            while (true) {
            }
        }
    }

    /**
     * Performs the same swap, dirty mark and scheduled update as onNeighborBlockChange, without
     * its position check.
     */
    private void updateSnowState(World2 world, int x, int y, int z) {
        int meta = world.getBlockMetadata(x, y, z);
        world.editingBlocks = true;
        world.setBlockAndMetadata(x, y, z,
                this == Blocks.stillWater ? Blocks.flowingWater.blockId : Blocks.flowingLava.blockId, meta);
        world.markBlocksDirty(x, y, z, x, y, z);
        world.scheduleBlockUpdate(x, y, z, this.blockId - 1, this.tickRate());
        world.editingBlocks = false;
    }

    @Override
    public final boolean canPassThrough(BlockAccess2 access, int x, int y, int z) {
        return this.material != StateNode.altNode;
    }
}
