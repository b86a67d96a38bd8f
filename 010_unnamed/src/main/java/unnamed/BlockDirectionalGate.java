/*
 * A two-block piece whose metadata packs a direction in bits 0–1, a connected marker in bit 8 and
 * a further flag in bit 4. The connected half and the unconnected half find each other through
 * DIRECTION_OFFSETS, pointing in opposite directions. A neighbour change removes whichever half
 * has lost its partner, and only the unconnected half ever drops an item. findEndpoint searches
 * nearby columns for a spot with solid ground and two air blocks above it. While the static guard
 * is set, most methods return at once with fixed values.
 */
package unnamed;

import java.util.Random;

public final class BlockDirectionalGate extends IndexedSlotBase {
    public static int phase;
    public static boolean guard;

    // x/z offset to the partner half for each direction (meta & 3)
    private static int[][] DIRECTION_OFFSETS = {{0, 1}, {-1, 0}, {0, -1}, {1, 0}};

    private void applyDefaultBounds() {
        if (guard) return;
        // Full width and depth, but only 0.5625 of a block tall.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5625F, 1.0F);
    }

    public BlockDirectionalGate(int id) {
        super(26, 134, StateNode.padNode);
        this.applyDefaultBounds();
    }

    @Override
    public final int getRenderType() {
        return guard ? -1775012627 : 1;
    }

    @Override
    public final boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity entity) {
        return guard || !world.isRemote || true;
    }

    @Override
    public final boolean isOpaqueCube() {
        return guard;
    }

    @Override
    public final boolean isFullCube() {
        return false;
    }

    public final int getSubtypeCount() {
        return guard ? 823514373 : 14;
    }

    @Override
    public final int getTextureForSideAndMeta(int side, int meta) {
        if (guard) {
            return -1442781299;
        }

        if (side == 0) {
            int state = phase;
            // states 1..11 of the flow guard never leave this loop
            if (state >= 1 && state <= 11) {
                while (true) {
                }
            }
            return Blocks.BlockIcons.blockIndexInTexture;
        }

        int direction = meta & 3;
        // Turns the absolute side into a face relative to the block's direction, so the texture
        // follows rotation.
        int face = OrientationTables.rotationTables[direction][side];
        // The connected half uses tiles at base+1, base+17 and base+18, the unconnected half base,
        // base+15 and base+16; e.g. face 2 on a connected half gives base+18.
        if (isConnected(meta)) {
            switch (face) {
                case 2:
                    return blockIndexInTexture + 2 + 16;
                case 4:
                case 5:
                    return blockIndexInTexture + 1 + 16;
                default:
                    return blockIndexInTexture + 1;
            }
        }
        switch (face) {
            case 3:
                return blockIndexInTexture - 1 + 16;
            case 4:
            case 5:
                return blockIndexInTexture + 16;
            default:
                return blockIndexInTexture;
        }
    }

    @Override
    public final void setBlockBoundsBasedOnState(BlockAccess2 access, int x, int y, int z) {
        if (!guard) {
            this.applyDefaultBounds();
        }
    }

    /**
     * Step 0 scans the 3x3 columns centred on the block, step 1 moves that square one block
     * against the direction offset. For direction 0 at z=10, step 0 covers z 9..11 and step 1
     * covers z 8..10. The first match in x-then-z order is returned, and null if neither square
     * has one.
     */
    public static Point3i findEndpoint(World2 world, int x, int y, int z, int extra) {
        if (guard) {
            return null;
        }

        int state = phase;
        int meta = world.getMetadata(x, y, z);
        int direction = meta & 3;

        for (int step = 0; step <= 1; ++step) {
            int minX = x - DIRECTION_OFFSETS[direction][0] * step - 1;
            int minZ = z - DIRECTION_OFFSETS[direction][1] * step - 1;
            int maxX = minX + 2;
            int maxZ = minZ + 2;

            for (int checkX = minX; checkX <= maxX; ++checkX) {
                for (int checkZ = minZ; checkZ <= maxZ; ++checkZ) {
                    // solid ground with two free blocks above it
                    if (world.isSolid(checkX, y - 1, checkZ) && world.isAir(checkX, y, checkZ) && world.isAir(checkX, y + 1, checkZ)) {
                        return new Point3i(checkX, y, checkZ);
                    }
                }
            }

            // states 1..13 of the flow guard never leave this loop
            if (state >= 1 && state <= 13) {
                while (true) {
                }
            }
        }

        return null;
    }

    @Override
    public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
        if (guard) {
            return;
        }

        int meta = world.getMetadata(x, y, z);
        int direction = meta & 3;
        // remove this half once its partner half is gone
        if (isConnected(meta)) {
            // The connected half checks the cell behind it and is removed without any drop when
            // its partner is gone.
            if (world.getBlockId(x - DIRECTION_OFFSETS[direction][0], y, z - DIRECTION_OFFSETS[direction][1]) != this.blockId) {
                world.setBlockId(x, y, z, 0);
            }
        } else if (world.getBlockId(x + DIRECTION_OFFSETS[direction][0], y, z + DIRECTION_OFFSETS[direction][1]) != this.blockId) {
            world.setBlockId(x, y, z, 0);
            // Items drop only when world.isRemote is false.
            if (!world.isRemote) {
                dropBlockAsItem(world, x, y, z, meta, 0);
            }
        }
    }

    @Override
    public final void dropBlockAsItemWithChance(World2 world, int x, int y, int z, int meta, float chance, int bonus) {
        if (guard) {
            return;
        }

        // only the unconnected half drops anything
        if (!isConnected(meta)) {
            // The bonus is passed on as 0 whatever value was given.
            super.dropBlockAsItemWithChance(world, x, y, z, meta, chance, 0);
        }
    }

    @Override
    public final int idDropped(int meta, Random random, int bonus) {
        if (!guard) {
            // A connected half yields id 0, so breaking it drops nothing.
            return isConnected(meta) ? 0 : DisplayEntry.bed.id;
        } else {
            return 391658511;
        }
    }

    private static boolean isFlagSet(int meta) {
        return !guard && (meta & 4) != 0;
    }

    public static boolean isConnected(int meta) {
        return guard || (meta & 8) != 0;
    }

    public static void clearFlag(World2 world, int x, int y, int z, boolean flag) {
        if (guard) {
            return;
        }

        int meta = world.getMetadata(x, y, z);
        // -5 is ~4, so only the bit with value 4 is cleared; e.g. meta 13 becomes 9.
        int cleared = meta & -5;
        world.setMetadata(x, y, z, cleared);
    }
}
