/*
 * Moves an entity onto a frame of Blocks.portalBlock blocks near it, building the frame when none
 * is found. buildShelter is the entry point. When the world provider's dimension is 1, it writes a
 * small box around the entity and places it there. Otherwise it asks findSafeSpot for the nearest
 * existing portalBlock, and if there is none it picks a site within 16 columns, writes a frame
 * there and calls findSafeSpot again to move the entity into it. findNearestSafeSpot repeats that
 * search-and-build step on its own, and both builders draw their starting turn from the shared
 * random field.
 */
package unnamed;

import java.util.Random;

public final class SafeSpotPlacer
{
    /**
     * Supplies preferredOrientation for each search. Ties in distance keep the first hit, so the
     * turn tried first wins when several turns at one column score equally.
     */
    private Random random = new Random();
    public static int sampleMode;

    public SafeSpotPlacer()
    {
    }

    /**
     * Scans every column within 128 blocks of the entity in x and z, from y 127 down to 0, for
     * Blocks.portalBlock. It moves the entity to the nearest hit and returns true. When there is
     * no hit it returns false and leaves the entity untouched. That is 257 by 257 columns of at
     * least 128 getBlockId calls each.
     */
    private static boolean findSafeSpot(World2 world, Entity4 entity)
    {
        // -1 means nothing found yet. Squared distances are never negative, so the first hit
        // always replaces it.
        double bestDist = -1D;
        int bestX = 0;
        int bestY = 0;
        int bestZ = 0;
        int centerX = MathUtil3.floorDoubleToInt(entity.posX);
        int centerZ = MathUtil3.floorDoubleToInt(entity.posZ);
        for (int x = centerX - 128; x <= centerX + 128; x++)
        {
            // Distances run from block centres. For an entity at x 10.2, block 10 gives dx 0.3 and
            // block 11 gives dx 1.3.
            double dx = ((double)x + 0.5D) - entity.posX;
            for (int z = centerZ - 128; z <= centerZ + 128; z++)
            {
                double dz = ((double)z + 0.5D) - entity.posZ;
                for (int y = 127; y >= 0; y--)
                {
                    if (world.getBlockId(x, y, z) == Blocks.portalBlock.blockId)
                    {
                        // go down to the lowest matching block of this column
                        while (world.getBlockId(x, y - 1, z) == Blocks.portalBlock.blockId)
                        {
                            // After this descent y is the bottom of the vertical run, and the for
                            // loop's y-- carries on below it, so each run is scored once, at its
                            // lowest block.
                            y--;
                        }
                        double dy = ((double)y + 0.5D) - entity.posY;
                        double distSq = dx * dx + dy * dy + dz * dz;
                        // The test is strict, so on a tie the earlier hit stays: lowest x, then
                        // lowest z, then highest y.
                        if (bestDist < 0.0D || distSq < bestDist)
                        {
                            bestDist = distSq;
                            bestX = x;
                            bestY = y;
                            bestZ = z;
                        }
                    }
                }
            }
        }

        if (bestDist < 0.0D)
        {
            return false;
        }
        // Aims at the block centre, then moves half a block towards each matching neighbour in x
        // and z. If only bestX + 1 matches, targetX becomes bestX + 1.0, the face the two blocks
        // share. If both x neighbours match, the shifts cancel.
        double targetX = (double)bestX + 0.5D;
        double targetY = (double)bestY + 0.5D;
        double targetZ = (double)bestZ + 0.5D;
        // shift towards a neighbouring matching block so the entity lands between them
        if (world.getBlockId(bestX - 1, bestY, bestZ) == Blocks.portalBlock.blockId)
        {
            targetX -= 0.5D;
        }
        if (world.getBlockId(bestX + 1, bestY, bestZ) == Blocks.portalBlock.blockId)
        {
            targetX += 0.5D;
        }
        if (world.getBlockId(bestX, bestY, bestZ - 1) == Blocks.portalBlock.blockId)
        {
            targetZ -= 0.5D;
        }
        if (world.getBlockId(bestX, bestY, bestZ + 1) == Blocks.portalBlock.blockId)
        {
            targetZ += 0.5D;
        }
        // Pitch is set to 0 and yaw is kept. Motion is zeroed so the entity does not keep the
        // velocity it had before the move.
        entity.setBounds(targetX, targetY, targetZ, entity.rotationYaw, 0.0F);
        entity.motionZ = 0.0D;
        entity.motionY = 0.0D;
        entity.motionX = 0.0D;
        return true;
    }

    /**
     * Searches a 33 by 33 column area around the entity for a site, preferring room for a wide
     * frame, and falls back to the entity's own column. It then writes the frame there. It returns
     * true on every path and does not move the entity.
     */
    private boolean findNearestSafeSpot(World2 world, Entity4 entity)
    {
        double bestDist = -1D;
        int centerX = MathUtil3.floorDoubleToInt(entity.posX);
        int centerY = MathUtil3.floorDoubleToInt(entity.posY);
        int centerZ = MathUtil3.floorDoubleToInt(entity.posZ);
        int bestX = centerX;
        int bestY = centerY;
        int bestZ = centerZ;
        int bestOrientation = 0;
        // A value from 0 to 3 that is the first turn tried at each column. The turn loops run up
        // to 3 past it, and the % 2 and % 4 below wrap those values back.
        int preferredOrientation = random.nextInt(4);
        // first pass: a spot wide enough for three frames side by side, any of four directions
        for (int x = centerX - 16; x <= centerX + 16; x++)
        {
            double dx = ((double)x + 0.5D) - entity.posX;
            for (int z = centerZ - 16; z <= centerZ + 16; z++)
            {
                double dz = ((double)z + 0.5D) - entity.posZ;
                for (int y = 127; y >= 0; y--)
                {
                    // The first isSolid block from the top starts a candidate. The while loop then
                    // lowers y to the bottom of that run, stopping at 0, and row 0 of the checked
                    // box sits at this y.
                    if (world.isSolid(x, y, z))
                    {
                        while (y > 0 && world.isSolid(x, y - 1, z))
                        {
                            y--;
                        }
orientationLoop:
                        for (int curOrientation = preferredOrientation; curOrientation < preferredOrientation + 4; curOrientation++)
                        {
                            // Maps the turn to a direction step: turn 0 gives (0, 1), 1 gives (1,
                            // 0), 2 gives (0, -1) and 3 gives (-1, 0). The pair (orientation,
                            // otherOrientation) sets how far col and side move along x and z.
                            int orientation = curOrientation % 2;
                            int otherOrientation = 1 - orientation;
                            if (curOrientation % 4 >= 2)
                            {
                                orientation = -orientation;
                                otherOrientation = -otherOrientation;
                            }
                            // Checks a box of 3 sides by 4 columns by 5 rows, 60 blocks in all.
                            // With turn 1 (orientation 1, otherOrientation 0) it covers x - 1 to x
                            // + 2 and z down to z - 2. The floor row is tested with
                            // getMaterial().isEnabled() and rows 0 to 3 with isSolid.
                            for (int side = 0; side < 3; side++)
                            {
                                for (int col = 0; col < 4; col++)
                                {
                                    for (int row = -1; row < 4; row++)
                                    {
                                        int wx = x + (col - 1) * orientation + side * otherOrientation;
                                        int wy = y + row;
                                        int wz = z + (col - 1) * otherOrientation - side * orientation;
                                        if (row < 0 && !world.getMaterial(wx, wy, wz).isEnabled() || row >= 0 && !world.isSolid(wx, wy, wz))
                                        {
                                            // The first failing block leaves the turn loop for
                                            // this column.
                                            break orientationLoop;
                                        }
                                    }
                                }
                            }
                            // Reached only when all 60 blocks pass, so just full boxes are scored.
                            double dy = ((double)y + 0.5D) - entity.posY;
                            double distSq = dx * dx + dy * dy + dz * dz;
                            if (bestDist < 0.0D || distSq < bestDist)
                            {
                                bestDist = distSq;
                                bestX = x;
                                bestY = y;
                                bestZ = z;
                                // The turn is kept modulo 4 so that the direction mapping below
                                // can rebuild the step.
                                bestOrientation = curOrientation % 4;
                            }
                        }
                    }
                }
            }
        }

        // Runs only when the first pass scored nothing. It checks a single plane of 4 columns by 5
        // rows, 20 blocks, for the turns preferredOrientation and preferredOrientation + 1.
        // Without the negation these give only the steps (0, 1) and (1, 0).
        if (bestDist < 0.0D)
        {
            // second pass: a single frame, two directions only
            for (int x = centerX - 16; x <= centerX + 16; x++)
            {
                double dx = ((double)x + 0.5D) - entity.posX;
                for (int z = centerZ - 16; z <= centerZ + 16; z++)
                {
                    double dz = ((double)z + 0.5D) - entity.posZ;
                    for (int y = 127; y >= 0; y--)
                    {
                        if (world.isSolid(x, y, z))
                        {
                            while (y > 0 && world.isSolid(x, y - 1, z))
                            {
                                y--;
                            }
orientationLoop:
                            for (int curOrientation = preferredOrientation; curOrientation < preferredOrientation + 2; curOrientation++)
                            {
                                int orientation = curOrientation % 2;
                                int otherOrientation = 1 - orientation;
                                for (int col = 0; col < 4; col++)
                                {
                                    for (int row = -1; row < 4; row++)
                                    {
                                        int wx = x + (col - 1) * orientation;
                                        int wy = y + row;
                                        int wz = z + (col - 1) * otherOrientation;
                                        if (row < 0 && !world.getMaterial(wx, wy, wz).isEnabled() || row >= 0 && !world.isSolid(wx, wy, wz))
                                        {
                                            break orientationLoop;
                                        }
                                    }
                                }
                                double dy = ((double)y + 0.5D) - entity.posY;
                                double distSq = dx * dx + dy * dy + dz * dz;
                                if (bestDist < 0.0D || distSq < bestDist)
                                {
                                    bestDist = distSq;
                                    bestX = x;
                                    bestY = y;
                                    bestZ = z;
                                    // Kept modulo 2, so the direction code below never negates a
                                    // second-pass result.
                                    bestOrientation = curOrientation % 2;
                                }
                            }
                        }
                    }
                }
            }
        }
        int orientation = bestOrientation;
        int targetX = bestX;
        int targetY = bestY;
        int targetZ = bestZ;
        // Rebuilds the direction step from bestOrientation with the same mapping as the first
        // search.
        int forwardX = orientation % 2;
        int forwardZ = 1 - forwardX;
        if (orientation % 4 >= 2)
        {
            forwardX = -forwardX;
            forwardZ = -forwardZ;
        }
        // With no site found, bestX and bestZ are still the entity's floored position. bestY is
        // clamped into 70 to 118, so centerY 40 becomes 70 and 130 becomes 118.
        if (bestDist < 0.0D)
        {
            if (bestY < 70)
            {
                bestY = 70;
            }
            if (bestY > 118)
            {
                bestY = 118;
            }
            targetY = bestY;
            // Writes a platform of 3 sides by 2 forward steps by 4 heights, 24 blocks. The height
            // -1 layer is set to SolidMaterial and the three layers above are set to 0, at forward
            // offsets 0 and 1 from the target.
            for (int side = -1; side <= 1; side++)
            {
                for (int forward = 1; forward < 3; forward++)
                {
                    for (int height = -1; height < 3; height++)
                    {
                        int wx = targetX + (forward - 1) * forwardX + side * forwardZ;
                        int wy = targetY + height;
                        int wz = targetZ + (forward - 1) * forwardZ - side * forwardX;
                        boolean fill = height < 0;
                        world.setBlock(wx, wy, wz, fill ? Blocks.SolidMaterial.blockId : 0);
                    }
                }
            }
        }
        // Each of the four passes writes the same 20 blocks, 4 forward by 5 high. The outer ring
        // gets SolidMaterial (forward 0 or 3, height -1 or 3), which is 14 blocks, and the inner 2
        // by 3 gets portalBlock, which is 6.
        for (int pass = 0; pass < 4; pass++)
        {
            // editingBlocks is true only while the blocks are set. It is cleared before the
            // neighbours of the same 20 positions are told.
            world.editingBlocks = true;
            for (int forward = 0; forward < 4; forward++)
            {
                for (int height = -1; height < 4; height++)
                {
                    int wx = targetX + (forward - 1) * forwardX;
                    int wy = targetY + height;
                    int wz = targetZ + (forward - 1) * forwardZ;
                    boolean edge = forward == 0 || forward == 3 || height == -1 || height == 3;
                    world.setBlock(wx, wy, wz, edge ? Blocks.SolidMaterial.blockId : Blocks.portalBlock.blockId);
                }
            }
            world.editingBlocks = false;
            for (int forward = 0; forward < 4; forward++)
            {
                for (int height = -1; height < 4; height++)
                {
                    int wx = targetX + (forward - 1) * forwardX;
                    int wy = targetY + height;
                    int wz = targetZ + (forward - 1) * forwardZ;
                    // Each neighbour update passes the block ID read back from the world, not the
                    // ID just requested.
                    world.notifyNeighbors(wx, wy, wz, world.getBlockId(wx, wy, wz));
                }
            }
        }
        return true;
    }

    /**
     * Places the entity at a spot built or found near it. It uses no return value, so callers
     * cannot tell which path ran.
     */
    public final void buildShelter(World2 world, Entity4 entity)
    {
        if (world.provider.dimension == 1)
        {
            // y is one below the entity's floored height. For posY 64.7 this gives y 63, so the
            // floor goes at 62 and layers 63 to 65 are set to 0.
            int x = MathUtil3.floorDoubleToInt(entity.posX);
            int y = MathUtil3.floorDoubleToInt(entity.posY) - 1;
            int z = MathUtil3.floorDoubleToInt(entity.posZ);
            for (int dx = -2; dx <= 2; dx++)
            {
                for (int dz = -2; dz <= 2; dz++)
                {
                    for (int dy = -1; dy < 3; dy++)
                    {
                        // dz moves along x and -dx along z, so the 5 by 5 square is centred on x
                        // and z either way. clear is true only for the floor layer, which receives
                        // SolidMaterial.
                        int wx = x + dz + 0;
                        int wy = y + dy;
                        int wz = z + 0 - dx;
                        boolean clear = dy < 0;
                        world.setBlock(wx, wy, wz, clear ? Blocks.SolidMaterial.blockId : 0);
                    }
                }
            }

            // Here the entity goes to the block's integer corner, not its centre, at height y,
            // standing on the floor layer.
            entity.setBounds(x, y, z, entity.rotationYaw, 0.0F);
            entity.motionZ = 0.0D;
            entity.motionY = 0.0D;
            entity.motionX = 0.0D;
            return;
        }
        // An existing portalBlock within 128 columns is preferred, and then nothing is built.
        if (findSafeSpot(world, entity))
        {
            return;
        }
        // Repeats the site search and build of findNearestSafeSpot. Within this search a failing
        // turn moves on to the next turn instead of leaving the column.
        double bestDist = -1D;
        int centerX = MathUtil3.floorDoubleToInt(entity.posX);
        int centerY = MathUtil3.floorDoubleToInt(entity.posY);
        int centerZ = MathUtil3.floorDoubleToInt(entity.posZ);
        int bestX = centerX;
        int bestY = centerY;
        int bestZ = centerZ;
        int bestOrientation = 0;
        int preferredOrientation = random.nextInt(4);
        // first pass: a spot wide enough for three frames side by side, any of four directions
        for (int x = centerX - 16; x <= centerX + 16; x++)
        {
            double dx = ((double)x + 0.5D) - entity.posX;
            for (int z = centerZ - 16; z <= centerZ + 16; z++)
            {
                double dz = ((double)z + 0.5D) - entity.posZ;
                for (int y = 127; y >= 0; y--)
                {
                    if (world.isSolid(x, y, z))
                    {
                        while (y > 0 && world.isSolid(x, y - 1, z))
                        {
                            y--;
                        }
// The label lets the checks nested three loops deep hand control straight to the next turn.
orientationLoop:
                        for (int curOrientation = preferredOrientation; curOrientation < preferredOrientation + 4; curOrientation++)
                        {
                            int orientation = curOrientation % 2;
                            int otherOrientation = 1 - orientation;
                            if (curOrientation % 4 >= 2)
                            {
                                orientation = -orientation;
                                otherOrientation = -otherOrientation;
                            }
                            // This is the same 60-block box as in the first search. For turn 0
                            // (orientation 0, otherOrientation 1) it covers z - 1 to z + 2 and x
                            // to x + 2.
                            for (int side = 0; side < 3; side++)
                            {
                                for (int col = 0; col < 4; col++)
                                {
                                    for (int row = -1; row < 4; row++)
                                    {
                                        int wx = x + (col - 1) * orientation + side * otherOrientation;
                                        int wy = y + row;
                                        int wz = z + (col - 1) * otherOrientation - side * orientation;
                                        // The floor row is tested through its block state, and
                                        // rows 0 to 3 through world.isSolid. The first failing
                                        // block ends this turn and the next turn is tried.
                                        if (row < 0 && !world.getMaterial(wx, wy, wz).isEnabled() || row >= 0 && !world.isSolid(wx, wy, wz))
                                        {
                                            continue orientationLoop;
                                        }
                                    }
                                }
                            }
                            double dy = ((double)y + 0.5D) - entity.posY;
                            double distSq = dx * dx + dy * dy + dz * dz;
                            if (bestDist < 0.0D || distSq < bestDist)
                            {
                                bestDist = distSq;
                                bestX = x;
                                bestY = y;
                                bestZ = z;
                                bestOrientation = curOrientation % 4;
                            }
                        }
                    }
                }
            }
        }

        // Fallback pass for a single frame plane. It is tried only when no wide box passed at any
        // column.
        if (bestDist < 0.0D)
        {
            // second pass: a single frame, two directions only
            for (int x = centerX - 16; x <= centerX + 16; x++)
            {
                double dx = ((double)x + 0.5D) - entity.posX;
                for (int z = centerZ - 16; z <= centerZ + 16; z++)
                {
                    double dz = ((double)z + 0.5D) - entity.posZ;
                    for (int y = 127; y >= 0; y--)
                    {
                        if (world.isSolid(x, y, z))
                        {
                            while (y > 0 && world.isSolid(x, y - 1, z))
                            {
                                y--;
                            }
orientationLoop:
                            for (int curOrientation = preferredOrientation; curOrientation < preferredOrientation + 2; curOrientation++)
                            {
                                int orientation = curOrientation % 2;
                                int otherOrientation = 1 - orientation;
                                for (int col = 0; col < 4; col++)
                                {
                                    for (int row = -1; row < 4; row++)
                                    {
                                        int wx = x + (col - 1) * orientation;
                                        int wy = y + row;
                                        int wz = z + (col - 1) * otherOrientation;
                                        if (row < 0 && !world.getMaterial(wx, wy, wz).isEnabled() || row >= 0 && !world.isSolid(wx, wy, wz))
                                        {
                                            // Skips the distance for this turn and tries
                                            // preferredOrientation + 1 if it has not been tried
                                            // yet.
                                            continue orientationLoop;
                                        }
                                    }
                                }
                                double dy = ((double)y + 0.5D) - entity.posY;
                                double distSq = dx * dx + dy * dy + dz * dz;
                                if (bestDist < 0.0D || distSq < bestDist)
                                {
                                    bestDist = distSq;
                                    bestX = x;
                                    bestY = y;
                                    bestZ = z;
                                    // Kept modulo 2, so the (0, 1) and (1, 0) steps are rebuilt
                                    // below without negation.
                                    bestOrientation = curOrientation % 2;
                                }
                            }
                        }
                    }
                }
            }
        }
        int orientation = bestOrientation;
        int targetX = bestX;
        int targetY = bestY;
        int targetZ = bestZ;
        int forwardX = orientation % 2;
        int forwardZ = 1 - forwardX;
        if (orientation % 4 >= 2)
        {
            forwardX = -forwardX;
            forwardZ = -forwardZ;
        }
        // This is reached only when neither pass found a site. The frame then goes in the entity's
        // own column, with the height clamped into 70 to 118.
        if (bestDist < 0.0D)
        {
            if (bestY < 70)
            {
                bestY = 70;
            }
            if (bestY > 118)
            {
                bestY = 118;
            }
            targetY = bestY;
            // Builds a landing of SolidMaterial at height -1 with three layers set to 0 above it.
            // It is 3 wide and 2 deep, covering the frame's inner columns.
            for (int side = -1; side <= 1; side++)
            {
                for (int forward = 1; forward < 3; forward++)
                {
                    for (int height = -1; height < 3; height++)
                    {
                        int wx = targetX + (forward - 1) * forwardX + side * forwardZ;
                        int wy = targetY + height;
                        int wz = targetZ + (forward - 1) * forwardZ - side * forwardX;
                        boolean fill = height < 0;
                        world.setBlock(wx, wy, wz, fill ? Blocks.SolidMaterial.blockId : 0);
                    }
                }
            }
        }
        // The same 20 frame blocks are written and then announced to their neighbours in each of
        // the four passes.
        for (int pass = 0; pass < 4; pass++)
        {
            // editingBlocks is true only while the frame blocks are set. The neighbours are then
            // told with it cleared, once for each of the four passes.
            world.editingBlocks = true;
            for (int forward = 0; forward < 4; forward++)
            {
                for (int height = -1; height < 4; height++)
                {
                    int wx = targetX + (forward - 1) * forwardX;
                    int wy = targetY + height;
                    int wz = targetZ + (forward - 1) * forwardZ;
                    boolean edge = forward == 0 || forward == 3 || height == -1 || height == 3;
                    world.setBlock(wx, wy, wz, edge ? Blocks.SolidMaterial.blockId : Blocks.portalBlock.blockId);
                }
            }
            world.editingBlocks = false;
            for (int forward = 0; forward < 4; forward++)
            {
                for (int height = -1; height < 4; height++)
                {
                    int wx = targetX + (forward - 1) * forwardX;
                    int wy = targetY + height;
                    int wz = targetZ + (forward - 1) * forwardZ;
                    world.notifyNeighbors(wx, wy, wz, world.getBlockId(wx, wy, wz));
                }
            }
        }
        // The earlier call found no portalBlock within 128 columns. The new frame's portalBlock
        // blocks lie within 16 columns of the entity, inside that range, so this call moves the
        // entity into the frame. Its boolean result is not used.
        findSafeSpot(world, entity);
    }
}
