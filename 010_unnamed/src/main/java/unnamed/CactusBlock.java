/*
 * Implements a block that can stay only on a block of its own kind, or on one of three ground
 * blocks that has a neighbour of material StateNode.cornerNode, and that grows upward on ticks.
 * Placement and neighbour changes both apply canBlockStay. When that check fails, checkSurvival
 * drops the block and clears the cell. updateTick uses metadata as a growth counter and caps a
 * column at three blocks.
 */
package unnamed;

import java.util.Random;

public final class CactusBlock extends Blocks {

    private void checkSurvival(World2 world, int cornerX, int frameY, int cornerY) {
        if (!canPlaceAt(world, cornerX, frameY, cornerY)) {
            // The drop comes before clearing, so the current metadata can still be read. Setting
            // id 0 then empties the cell.
            dropBlockAsItem(world, cornerX, frameY, cornerY, world.getBlockMetadata(cornerX, frameY, cornerY), 0);
            world.setBlockId(cornerX, frameY, cornerY, 0);
        }
    }

    /**
     * Ignores i and j and always uses id 83. The bounds inset the box by 0.125 on X and Z but keep
     * the full height.
     */
    protected CactusBlock(int i, int j) {
        super(83, StateNode.backNode);
        blockIndexInTexture = textureIndex = 73;
        setBlockBounds(0.125F, 0.0F, 0.125F, 0.875F, 1.0F, 0.875F);
        setTickRandomly(true);
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World2 world, int cornerX, int frameY, int cornerY) {
        return null;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final boolean isFullCube() {
        return false;
    }

    @Override
    public final int getRenderType() {
        return 1;
    }

    @Override
    public final boolean canPlaceBlockAt(World2 world, int cornerX, int frameY, int cornerY) {
        return canBlockStay(world, cornerX, frameY, cornerY);
    }

    @Override
    public final void onNeighborBlockChange(World2 world, int cornerX, int frameY, int cornerY, int targetId) {
        checkSurvival(world, cornerX, frameY, cornerY);
    }

    @Override
    public final void updateTick(World2 world, int cornerX, int frameY, int cornerY, Random random) {
        // Growth needs empty space above. The loop below leaves l equal to one plus the number of
        // same blocks straight beneath.
        int l;
        if (!world.isAirBlock(cornerX, frameY + 1, cornerY)) {
            return;
        }
        // count how many blocks of this kind are stacked below
        for (l = 1; world.getBlockId(cornerX, frameY - l, cornerY) == blockId; l++) {
        }
        // grow upwards only while the stack is shorter than three blocks
        if (l < 3) {
            // Example: a lone block has l = 1. Starting from metadata 0, it reaches 15 after
            // fifteen ticks, and the sixteenth tick places a block above and resets this one to 0.
            // With two blocks below, l = 3 and growth stops.
            int j1 = world.getBlockMetadata(cornerX, frameY, cornerY);
            if (j1 == 15) {
                world.setBlockId(cornerX, frameY + 1, cornerY, blockId);
                world.setBlockMetadata(cornerX, frameY, cornerY, 0);
            } else {
                world.setBlockMetadata(cornerX, frameY, cornerY, j1 + 1);
            }
        }
    }

    @Override
    public final boolean canBlockStay(World2 world, int cornerX, int frameY, int cornerY) {
        int k = world.getBlockId(cornerX, frameY - 1, cornerY);
        // Resting on the same block skips the ground and neighbour checks, so upper blocks of a
        // column only need the block beneath them.
        if (k == blockId) {
            return true;
        }
        if (k != Blocks.LowerLayer.blockId && k != Blocks.dirt.blockId && k != Blocks.Placement.blockId) {
            return false;
        }
        // the supporting block needs the required material right next to it
        if (world.getBlockMaterial(cornerX - 1, frameY - 1, cornerY) == StateNode.cornerNode) {
            return true;
        }
        if (world.getBlockMaterial(cornerX + 1, frameY - 1, cornerY) == StateNode.cornerNode) {
            return true;
        }
        if (world.getBlockMaterial(cornerX, frameY - 1, cornerY - 1) == StateNode.cornerNode) {
            return true;
        }
        if (world.getBlockMaterial(cornerX, frameY - 1, cornerY + 1) == StateNode.cornerNode) {
            return true;
        }
        return false;
    }

    @Override
    public final int idDropped(int i, Random meta, int j) {
        return DisplayEntry.reed.id;
    }
}
