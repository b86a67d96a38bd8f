/*
 * Builds a small hut as one structure piece. createPiece asks BoundingBox3.getSide for a box from
 * the origin, orientation and the extents 9, 7 and 12, and returns a new piece only when
 * findPieceIntersecting finds nothing in that box. generate then lifts the box onto the measured
 * ground level once, places the walls, floors, roof rows, windows, door and front step, fills the
 * columns under the footprint, and ends with spawnGuardians. Two static fields, shared by every
 * instance, steer both methods: generationSuppressed and flowState.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class HutPiece extends StructurePiece2
{
    /**
     * When true, createPiece returns null and generate returns true before placing anything. Each
     * method copies it into a local at entry, so a change made during a call is not seen by that
     * call.
     */
    public static boolean generationSuppressed;
    /**
     * Read once per call. In createPiece the values 1 and 2 lead into the spin loop. In generate
     * the values 1 to 76 stop the build after the first block pass.
     */
    public static int flowState;
    /**
     * Set to -1 by the constructor to mean not yet measured. Once generate measures a value that
     * is not negative, the box is shifted a single time and later calls reuse that value.
     */
    private int groundLevel;

    @Override
    public final void addChildren(StructurePiece2 start, List pieces, Random random)
    {
        if (!generationSuppressed)
        {
            return;
        }
    }

    /**
     * The box is built in the piece's local frame from the given origin and orientation. Without
     * suppression, an overlap with any listed piece or a box that isValidBox rejects gives null. A
     * null pieces list is passed on unchecked.
     */
    public static HutPiece createPiece(List pieces, Random random, int x, int y, int z, int orientation, int type)
    {
        boolean suppressed = generationSuppressed;

        if (!suppressed)
        {
            int state = flowState;
            BoundingBox3 box = BoundingBox3.getSide(x, y, z, 0, 0, 0, 9, 7, 12, orientation);

            if (isValidBox(box))
            {
                // When this is null, the hashCode call below throws NullPointerException. The
                // catch block is therefore the path that builds the piece.
                StructurePiece2 intersecting = StructurePiece2.findPieceIntersecting(pieces, box);

                try
                {
                    intersecting.hashCode();
                }
                catch (NullPointerException e)
                {
                    // nothing overlaps the new bounds
                    if (suppressed)
                    {
                        return null;
                    }

                    return new HutPiece(type, box, orientation);
                }
            }

            // flow states 1 and 2 never leave this loop
            if (state == 1 || state == 2)
            {
                while (!suppressed)
                {
                }
            }
        }

        return null;
    }

    /**
     * Stores the caller's orientation and box directly. groundLevel starts at -1, so the first
     * generate call measures the terrain.
     */
    private HutPiece(int type, BoundingBox3 box, int orientation)
    {
        super(type);
        this.groundLevel = -1;
        this.orientation = orientation;
        this.boundingBox = box;
    }

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 box)
    {
        boolean suppressed = generationSuppressed;

        if (suppressed)
        {
            return true;
        }

        int state = flowState;

        if (this.groundLevel < 0)
        {
            // A negative average means no height could be taken. The method then returns without
            // building, and groundLevel stays negative so the next call measures again.
            this.groundLevel = this.getAverageHeight(world, box);

            if (this.groundLevel < 0)
            {
                return true;
            }

            // The vertical shift is groundLevel - maxY + 6. For example, groundLevel 70 and maxY
            // 66 give a lift of 10.
            this.boundingBox.move(0, this.groundLevel - this.boundingBox.maxY + 7 - 1, 0);
        }

        // Coordinates from here on are local to the piece. The two fills with block value 0 come
        // first so that the floor and wall fills after them can overwrite parts of those volumes.
        this.fillHollowBox(world, box, 1, 1, 1, 7, 4, 4, 0, 0, false);
        this.fillHollowBox(world, box, 2, 1, 6, 8, 4, 10, 0, 0, false);
        this.fillHollowBox(world, box, 2, 0, 5, 8, 0, 10, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 1, 0, 1, 7, 0, 4, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 0, 0, 0, 0, 3, 5, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 8, 0, 0, 8, 3, 10, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 1, 0, 0, 7, 2, 0, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 1, 0, 5, 2, 1, 5, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 2, 0, 6, 2, 3, 10, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 3, 0, 10, 7, 3, 10, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 1, 2, 0, 7, 3, 0, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 1, 2, 5, 2, 3, 5, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 0, 4, 1, 8, 4, 1, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 0, 4, 4, 3, 4, 4, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 0, 5, 2, 8, 5, 3, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 0, 4, 2, box);

        // flow states 1 to 76 never leave this loop; any other value carries on
        if (state >= 1 && state <= 76)
        {
            while (!suppressed)
            {
            }

            return true;
        }

        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 0, 4, 3, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 8, 4, 2, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 8, 4, 3, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 8, 4, 4, box);

        // Data values for the roof rows that face the front (3) and the back (2).
        int frontLogData = rotateBlockData(Blocks.woodStairs.defaultState, 3);
        int backLogData = rotateBlockData(Blocks.woodStairs.defaultState, 2);

        // Each row places a front step at height row+4 and depth row, and a back step at depth
        // 5-row. skipBack trims the back rows. Row -1 keeps x 0-1, row 0 keeps x 0-3, and row 1
        // drops only x 5. Row 2 runs the full width, x 0-8.
        for (int row = -1; row <= 2; ++row)
        {
            for (int x = 0; x <= 8; ++x)
            {
                this.placeBlockSafe(world, Blocks.woodStairs.defaultState, frontLogData, x, row + 4, row, box);

                boolean skipBack = (row < 0 && x > 1) || (row <= 0 && x > 3) || (row <= 1 && x > 4 && x < 6);

                if (!skipBack)
                {
                    this.placeBlockSafe(world, Blocks.woodStairs.defaultState, backLogData, x, row + 4, 5 - row, box);
                }
            }
        }

        this.fillHollowBox(world, box, 3, 4, 5, 3, 4, 10, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 7, 4, 2, 7, 4, 10, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 4, 5, 4, 4, 5, 10, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 6, 5, 4, 6, 5, 10, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 5, 6, 3, 5, 6, 10, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);

        int leftLogData = rotateBlockData(Blocks.woodStairs.defaultState, 0);

        // Builds the left slope of the rear wing from x 4 down to 1. Take x 4: it places one block
        // at (4,6,3) and steps at height 6 for z 4 to 10. Each x lower is one step down and
        // reaches one z further forward.
        for (int x = 4; x > 0; --x)
        {
            this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, x, 2 + x, 7 - x, box);

            for (int z = 8 - x; z <= 10; ++z)
            {
                this.placeBlockSafe(world, Blocks.woodStairs.defaultState, leftLogData, x, x + 2, z, box);
            }
        }

        int rightLogData = rotateBlockData(Blocks.woodStairs.defaultState, 1);

        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 6, 6, 3, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 7, 5, 4, box);
        this.placeBlockSafe(world, Blocks.woodStairs.defaultState, rightLogData, 6, 6, 4, box);

        // Right slope of the rear wing, at height 12-x. This gives heights 6, 5 and 4 for x 6, 7
        // and 8, across z 5 to 10.
        for (int x = 6; x <= 8; ++x)
        {
            for (int z = 5; z <= 10; ++z)
            {
                this.placeBlockSafe(world, Blocks.woodStairs.defaultState, rightLogData, x, 12 - x, z, box);
            }
        }

        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 0, 2, 1, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 0, 2, 4, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 0, 2, 2, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 0, 2, 3, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 4, 2, 0, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 5, 2, 0, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 6, 2, 0, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 8, 2, 1, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 8, 2, 2, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 8, 2, 3, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 8, 2, 4, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 8, 2, 5, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 8, 2, 6, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 8, 2, 7, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 8, 2, 8, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 8, 2, 9, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 2, 2, 6, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 2, 2, 7, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 2, 2, 8, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 2, 2, 9, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 4, 4, 10, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 5, 4, 10, box);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 6, 4, 10, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 5, 5, 10, box);
        // Sets block value 0 on both door cells, (2,1,0) and (2,2,0), before placeDoor fills the
        // opening at (2,1,0).
        this.placeBlockSafe(world, 0, 0, 2, 1, 0, box);
        this.placeBlockSafe(world, 0, 0, 2, 2, 0, box);
        this.placeBlockSafe(world, Blocks.torch.defaultState, 0, 2, 3, 1, box);
        this.placeDoor(world, box, 2, 1, 0, rotateBlockData(Blocks.doorWood.defaultState, 1));
        // Sets block value 0 across the strip in front of the door at z -1. This lets the step
        // test below look at that strip.
        this.fillHollowBox(world, box, 1, 0, -1, 3, 2, -1, 0, 0, false);

        // A step goes in only when the cell in front of the door holds block value 0 and the cell
        // under it does not.
        if (this.getBlockAt(world, 2, 0, -1, box) == 0)
        {
            if (this.getBlockAt(world, 2, -1, -1, box) != 0)
            {
                this.placeBlockSafe(world, Blocks.cobblestoneStairs.defaultState, rotateBlockData(Blocks.cobblestoneStairs.defaultState, 3), 2, 0, -1, box);
            }
        }

        // These two loops cover x 0-8 for z 0-4 and x 2-8 for z 5-10. That matches the L-shaped
        // footprint of the walls placed above. Each column is cleared from y 7 upward and given a
        // cobblestone row from y -1.
        for (int z = 0; z < 5; ++z)
        {
            for (int x = 0; x < 9; ++x)
            {
                this.clearUpwards(world, x, 7, z, box);
                this.placeSurfaceRow(world, Blocks.cobblestone.defaultState, 0, x, -1, z, box);
            }
        }

        for (int z = 5; z < 11; ++z)
        {
            for (int x = 2; x < 9; ++x)
            {
                this.clearUpwards(world, x, 7, z, box);
                this.placeSurfaceRow(world, Blocks.cobblestone.defaultState, 0, x, -1, z, box);
            }
        }

        // Called last, after every block has been placed.
        this.spawnGuardians(world, box, 4, 1, 2, 2);
        return true;
    }
}
