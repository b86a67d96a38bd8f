package unnamed;

import java.util.Random;

/**
 * A liquid block that flows and spreads across the world.
 */
public final class LiquidFlowBlock extends BlockSnowLayer {

    /**
     * Guard flag; while it is set, every method returns at once without doing anything.
     */
    public static boolean disabled;

    /**
     * Guard state; some non-zero values make the methods spin forever.
     */
    public static int stateCode;

    /**
     * Steps from each of the four sides to the nearest drop, indexed by facing; 1000 means no drop
     * within reach or the side is closed. Every call rewrites it, so values never carry over
     * between calls.
     */
    private int[] slopeDistances;

    /**
     * Counts level-0 neighbours seen by getFlowDistance. updateTick resets it before its four
     * neighbour checks, so it only holds the count for the block being ticked.
     */
    private int sourceCount = 0;

    /**
     * Per facing, true where the way down is shortest. findSpreadDirections returns this same
     * array, so the next call overwrites what a caller holds.
     */
    private boolean[] spreadDirections;

    /**
     * Checks if the given block stops the liquid.
     *
     * @param blocks The world.
     * @param x      Block X coord.
     * @param y      Block Y coord.
     * @param z      Block Z coord.
     * @return true if the block blocks the flow.
     */
    private static boolean canPassThrough(World2 blocks, int x, int y, int z) {
        int blockId;
        StateNode material;

        if (disabled) {
            return false;
        }

        blockId = blocks.getBlockId(x, y, z);

        if (blockId == Blocks.passableA.id) {
            return true;
        }

        if (blockId == Blocks.passableB.id) {
            return true;
        }

        if (blockId == Blocks.passableC.id) {
            return true;
        }

        if (blockId == Blocks.passableD.id) {
            return true;
        }

        if (blockId == Blocks.passableE.id) {
            return true;
        }

        // Id 0 is not in the passable list and returns false here, so an empty spot counts as open
        // to the liquid.
        if (blockId == 0) {
            return false;
        }

        // Relies on every non-zero id having an entry in the block table.
        material = Blocks.blocks[blockId].material;

        if (material == StateNode.startNode) {
            return true;
        }

        // Guard states 1 to 6 never return.
        if (stateCode >= 1 && stateCode <= 6) {
            while (true) {
            }
        }

        return material.isReady();
    }

    /**
     * Finds the shortest distance to a spot where the liquid can fall.
     *
     * @param world  The world.
     * @param x      Block x value.
     * @param y      Block y value.
     * @param z      Block z value.
     * @param depth  The depth of the slope recursion.
     * @param origin The direction from which it originated.
     */
    private int getSlopeDistance(World2 world, int x, int y, int z, int depth, int origin) {
        // 1000 is above any depth this search can return (at most 4), so it stands for "no drop
        // found".
        int minDistance = 1000;
        int facing;
        int nx;
        int ny;
        int nz;
        int dist;

        if (disabled) {
            return -193753971;
        }

        // Facings: 0 is x-1, 1 is x+1, 2 is z-1 and 3 is z+1. Pairs 0/1 and 2/3 are opposites, so
        // the skip below stops a step from going straight back.
        for (facing = 0; facing < 4; facing++) {
            // Skip the direction the flow came from.
            if ((facing == 0 && origin == 1) || (facing == 1 && origin == 0)
                    || (facing == 2 && origin == 3) || (facing == 3 && origin == 2)) {
                continue;
            }

            nx = x;
            ny = y;
            nz = z;

            switch (facing) {
                case 0:
                    nx = x - 1;
                    // Guard states 1 to 22 never return.
                    if (stateCode >= 1 && stateCode <= 22) {
                        while (true) {
                        }
                    }
                    break;
                case 1:
                    nx = x + 1;
                    break;
                case 2:
                    nz = z - 1;
                    break;
                case 3:
                    nz = z + 1;
                    break;
            }

            // not blocked
            if (!canPassThrough(world, nx, ny, nz)) {

                // a source of the same liquid
                if ((world.getMaterial(nx, ny, nz) == material) && (0 == world.getMetadata(nx, ny, nz))) {
                    // A level-0 block of this same liquid is neither a target nor a path.
                    continue;
                }

                // can fall here, no more calculations
                if (!canPassThrough(world, nx, ny - 1, nz)) {
                    // Returning at once still gives the minimum, because any deeper search returns
                    // at least depth + 1.
                    return depth;
                }

                // still more depth to go
                if (depth < 4) {
                    // Callers start at depth 1, so the search reaches at most four steps out.
                    dist = getSlopeDistance(world, nx, ny, nz, depth + 1, facing);

                    // is a shorter path?
                    if (dist < minDistance) {
                        minDistance = dist;
                    }
                }
            }
        }

        return minDistance;
    }

    /**
     * Checks if the liquid can be set in the given spot.
     *
     * @param world The world.
     * @param x     The position x value.
     * @param y     The position y value.
     * @param z     The position z value.
     */
    private boolean canFlowInto(World2 world, int x, int y, int z) {
        StateNode material;

        if (disabled) {
            return false;
        }

        // same liquid?
        material = world.getMaterial(x, y, z);
        if (material == this.material) {
            return false;
        }

        // Guard states 1 to 4 never return.
        if (stateCode >= 1 && stateCode <= 4) {
            while (true) {
            }
        }

        if (material == StateNode.altNode) {
            return false;
        }
        // blocked
        if (canPassThrough(world, x, y, z)) {
            return false;
        }

        return true;
    }

    /**
     * Works out the directions with the shortest way down.
     *
     * @param world The world.
     * @param x     Block x coord.
     * @param y     Block y coord.
     * @param z     Block z coord.
     */
    private boolean[] findSpreadDirections(World2 world, int x, int y, int z) {
        int facing;
        int nx;
        int ny;
        int nz;
        int minDistance;

        if (disabled) {
            return null;
        }

        for (facing = 0; facing < 4; facing++) {
            // Stays 1000 for a closed side or a same-liquid source, so that side only wins when no
            // side has a drop.
            slopeDistances[facing] = 1000;
            nx = x;
            ny = y;
            nz = z;

            if (facing == 0) {
                nx--;
            }
            if (facing == 1) {
                nx++;
            }
            if (facing == 2) {
                nz--;
                // Guard states 1 to 22 never return.
                if (stateCode >= 1 && stateCode <= 22) {
                    while (true) {
                    }
                }
            }
            if (facing == 3) {
                nz++;
            }

            if (!canPassThrough(world, nx, ny, nz)) {
                if ((world.getMaterial(nx, ny, nz) == material) && (world.getMetadata(nx, ny, nz) == 0)) {
                    continue;
                }

                if (!canPassThrough(world, nx, ny - 1, nz)) {
                    slopeDistances[facing] = 0;
                } else {
                    slopeDistances[facing] = getSlopeDistance(world, nx, ny, nz, 1, facing);
                }
            }
        }

        // On a tie every tied side is marked. If all four are 1000, all four become true.
        minDistance = slopeDistances[0];
        for (facing = 1; facing < 4; facing++) {
            if (slopeDistances[facing] < minDistance) {
                minDistance = slopeDistances[facing];
            }
        }

        for (facing = 0; facing < 4; facing++) {
            spreadDirections[facing] = (slopeDistances[facing] == minDistance);
        }

        // This is the shared field, not a copy.
        return spreadDirections;
    }

    /**
     * Turns this block into its still form.
     *
     * @param world The world.
     * @param x     Block x coord.
     * @param y     Block y coord.
     * @param z     Block z coord.
     */
    private void updateSnowState(World2 world, int x, int y, int z) {
        int metadata;

        if (disabled) {
            return;
        }

        metadata = world.getMetadata(x, y, z);
        // Keeps the metadata and only swaps the block id for the still form.
        world.setBlockAndMetadata(x, y, z, ((this == Blocks.layout) ? Blocks.altFlowA.id : Blocks.altFlowB.id), metadata);

        world.markRangeDirty(x, y, z, x, y, z);

        world.notifyNeighbors(x, y, z);
    }

    /**
     * Gets the lower of the level at the given spot and the given level.
     *
     * @param world The world.
     * @param x     The x position value.
     * @param y     The y position value.
     * @param z     The z position value.
     * @param depth The smallest level found so far, or a negative value for none.
     */
    private int getFlowDistance(World2 world, int x, int y, int z, int depth) {
        int level;

        if (disabled) {
            return 1356900622;
        }

        level = getPowerLevel(world, x, y, z);

        // A negative level means the spot is not this liquid, so the running minimum passes
        // through unchanged.
        if (level < 0) {
            return depth;
        }

        if (level == 0) {
            sourceCount++;
        }

        // Falling liquid (8 and up) counts as full strength here, but only a true 0 adds to
        // sourceCount.
        if (level >= 8) {
            level = 0;
        }

        // Guard states 1 to 6 never return.
        if (stateCode >= 1 && stateCode <= 6) {
            while (true) {
            }
        }

        // Keeps the lower value. With neighbours 3, none, 9 and 5, starting from -100: 3, then 3,
        // then 0, then 0.
        if (depth >= 0 && level >= depth) {
            return depth;
        }

        return level;
    }

    /**
     * Checks if a walker may pass through the block: lava stops it, other liquids do not.
     *
     * @param blocks The block access.
     * @param x      Block's X value.
     * @param y      Block's Y value.
     * @param z      Block's Z value.
     */
    @Override
    public final boolean canPassThrough(BlockAccess2 blocks, int x, int y, int z) {
        if (disabled) {
            return true;
        }
        return material != StateNode.altNode;
    }

    /**
     * Creates the flowing liquid block.
     *
     * @param id       The block ID.
     * @param material The block's material.
     */
    protected LiquidFlowBlock(int id, StateNode material) {
        super(id, material);
        // Four slots, one per horizontal facing, shared by every tick of this instance.
        this.spreadDirections = new boolean[4];
        this.slopeDistances = new int[4];
    }

    /**
     * Spreads the liquid into the given block with the given level.
     *
     * @param world The world.
     * @param x     The block's x value.
     * @param y     The block's y value.
     * @param z     The block's z value.
     * @param level The level of decay.
     */
    private void spreadFlow(World2 world, int x, int y, int z, int level) {
        int blockId;

        if (disabled) {
            return;
        }

        // can fill the block
        if (canFlowInto(world, x, y, z)) {
            // get the existing block ID
            blockId = world.getBlockId(x, y, z);

            if (blockId > 0) {

                if (material == StateNode.altNode) {
                    // Guard states 1 to 4 never return.
                    if (stateCode >= 1 && stateCode <= 4) {
                        while (true) {
                        }
                    }
                    spawnSnowParticles(world, x, y, z);

                } else {
                    // drop the replaced block
                    Blocks.blocks[blockId].dropBlockAsItem(world, x, y, z, world.getMetadata(x, y, z), 0);
                }
            }

            // The new block takes this block's id with the passed level as metadata.
            world.setBlockAndMetadata(x, y, z, id, level);

        }
    }

    /**
     * Called on updates.
     *
     * @param world  The world.
     * @param x      Block x coord.
     * @param y      Block y coord.
     * @param z      Block z coord.
     * @param random The random variable, used to slow down the spread of lava.
     */
    @Override
    public final void updateTick(World2 world, int x, int y, int z, Random random) {
        int level;
        // How much the level drops per block of spread: 1 normally, 2 for lava without sky.
        int updates = 1;
        int newLevel;
        int lowest;
        int flag = 1;
        int facing;
        int nx;
        int ny;
        int nz;

        if (disabled) {
            return;
        }

        level = getPowerLevel(world, x, y, z);

        // lava in a dimension without sky decays faster
        if (material == StateNode.altNode && world.provider.hasCeiling) {
            updates = 2;
        }

        if (level > 0) {
            sourceCount = 0;

            // check the neighbours
            lowest = getFlowDistance(world, x - 1, y, z, -100);
            lowest = getFlowDistance(world, x + 1, y, z, lowest);
            lowest = getFlowDistance(world, x, y, z - 1, lowest);
            lowest = getFlowDistance(world, x, y, z + 1, lowest);

            newLevel = lowest + updates;

            // With lowest 6 and updates 2, the result is 8, so the block goes. With no liquid
            // neighbour, lowest stays -100 and the block goes too.
            if (newLevel >= 8 || lowest < 0) {
                newLevel = -1;
            }

            // Liquid above makes this a falling block. Level 8 + top, or the top's own level if
            // that is already 8 or more.
            if (getPowerLevel(world, x, y + 1, z) >= 0) {
                int topLevel;
                topLevel = getPowerLevel(world, x, y + 1, z);
                if (topLevel >= 8) {
                    newLevel = topLevel;
                } else {
                    newLevel = 8 + topLevel;
                }
            }

            // two sources next to each other make a new source
            if (sourceCount >= 2 && material == StateNode.cornerNode) {
                if (world.getMaterial(x, y - 1, z).isEnabled()) {
                    newLevel = 0;
                } else if (world.getMaterial(x, y - 1, z) == material && world.getMetadata(x, y - 1, z) == 0) {
                    newLevel = 0;
                }
            }

            // lava often keeps its level for a while
            if (material == StateNode.altNode && level < 8 && newLevel < 8 && newLevel > level
                    && random.nextInt(4) != 0) {
                // Three times in four, lava that would get weaker keeps its level for this tick.
                newLevel = level;
                // Stops the switch to the still form, so the block keeps ticking.
                flag = 0;
            }

            if (newLevel != level) {
                level = newLevel;

                if (newLevel < 0) {
                    // The block is removed and level stays -1 for the code below.
                    world.setBlock(x, y, z, 0);
                } else {
                    world.setMetadata(x, y, z, level);

                    // Scheduling again keeps the flow moving until the level settles.
                    world.scheduleTick(x, y, z, id, tickRate());

                    world.notifyNeighbors(x, y, z, id);
                }
            } else if (flag != 0) {
                // The level is stable, so the block becomes its still form.
                updateSnowState(world, x, y, z);
            }
        } else {
            updateSnowState(world, x, y, z);
        }

        // can flow down
        if (canFlowInto(world, x, y - 1, z)) {

            // lava over water turns it into stone
            if (material == StateNode.altNode && world.getMaterial(x, y - 1, z) == StateNode.cornerNode) {
                world.setBlock(x, y - 1, z, Blocks.stone.id);

                // The return skips sideways spread for this tick.
                spawnSnowParticles(world, x, y - 1, z);
                return;
            }

            // Adding 8 marks the block below as falling while keeping the base level. Level 3 puts
            // 11 below.
            if (level >= 8) {
                world.setBlockAndMetadata(x, y - 1, z, id, level);
            } else {
                world.setBlockAndMetadata(x, y - 1, z, id, level + 8);
            }
        } else if (level >= 0) {

            // can't flow down, check the sides
            if (level != 0) {
                // A non-source only spreads sideways when the block under it stops the flow. A
                // source (level 0) always tries.
                if (!canPassThrough(world, x, y - 1, z)) {
                    return;
                }
            }

            // Repeats findSpreadDirections into the same fields. Both copies must keep the same
            // facing order and rules.
            for (facing = 0; facing < 4; facing++) {
                slopeDistances[facing] = 1000;
                nx = x;
                ny = y;
                nz = z;

                if (facing == 0) {
                    nx--;
                }
                if (facing == 1) {
                    // Guard states 1 to 59 never return.
                    if (stateCode >= 1 && stateCode <= 59) {
                        while (true) {
                        }
                    }
                    nx++;
                }
                if (facing == 2) {
                    nz--;
                }
                if (facing == 3) {
                    nz++;
                }

                if (!canPassThrough(world, nx, ny, nz)) {
                    if ((world.getMaterial(nx, ny, nz) == material) && (world.getMetadata(nx, ny, nz) == 0)) {
                        continue;
                    }

                    // update depth
                    if (!canPassThrough(world, nx, ny - 1, nz)) {
                        slopeDistances[facing] = 0;
                    } else {
                        slopeDistances[facing] = getSlopeDistance(world, nx, ny, nz, 1, facing);
                    }
                }
            }

            int minDistance = slopeDistances[0];

            for (facing = 1; facing < 4; facing++) {
                if (slopeDistances[facing] < minDistance) {
                    minDistance = slopeDistances[facing];
                }
            }

            for (facing = 0; facing < 4; facing++) {
                spreadDirections[facing] = (slopeDistances[facing] == minDistance);
            }

            boolean[] directions = spreadDirections;
            // Falling liquid spreads as level 1. Water at level 6 gives 7, while lava without sky
            // at 6 gives 8 and stops below.
            int spreadLevel = level + updates;
            if (level >= 8) {
                spreadLevel = 1;
            }

            // Level 7 is the weakest that can still be placed.
            if (spreadLevel >= 8) {
                return;
            }

            if (directions[0]) {
                spreadFlow(world, x - 1, y, z, spreadLevel);
            }

            if (directions[1]) {
                spreadFlow(world, x + 1, y, z, spreadLevel);
            }

            if (directions[2]) {
                spreadFlow(world, x, y, z - 1, spreadLevel);
            }

            if (directions[3]) {
                spreadFlow(world, x, y, z + 1, spreadLevel);
            }
        }
    }

    /**
     * When this block is placed.
     *
     * @param world The world.
     * @param x     Block x coord.
     * @param y     Block y coord.
     * @param z     Block z coord.
     */
    @Override
    public final void onBlockAdded(World2 world, int x, int y, int z) {
        if (disabled) {
            return;
        }

        // The tick is only scheduled if this spot still holds this block after the parent's
        // handling.
        super.onBlockAdded(world, x, y, z);

        // is still the block
        if (world.getBlockId(x, y, z) == id) {
            // update tick
            world.scheduleTick(x, y, z, id, tickRate());
        }
    }

}
