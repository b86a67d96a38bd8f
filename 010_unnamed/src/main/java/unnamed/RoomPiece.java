/*
 * Builds one walled room piece in local coordinates 0 to 12 across and 0 to 13 high. The room has
 * a fenced rim, a cross-shaped bridge deck below it and support columns under that deck. A single
 * fluid block sits at its centre. create sizes the piece and rejects any box that overlaps a piece
 * already in the list. addChildren hands the start piece to placeBelow, and generate then places
 * the blocks, clipping every write to the given box.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece extends WeightedPieceBuilder
{
    public static int switchState2;
    public static boolean assertionsDisabled;

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 box)
    {
        // With this flag set, generation stops here and nothing is placed.
        if (assertionsDisabled)
            return false;

        fillHollowBox(world, box, 0, 3, 0, 12, 4, 12, Blocks.wall.id, Blocks.wall.id, false);
        // Clears the air above the y 3 to 4 floor. The walls that follow are drawn into this
        // emptied space.
        fillHollowBox(world, box, 0, 5, 0, 12, 13, 12, 0, 0, false);
        fillHollowBox(world, box, 0, 5, 0, 1, 12, 12, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 11, 5, 0, 12, 12, 12, Blocks.wall.id, Blocks.wall.id, false);
        // The back wall at z 11 to 12 leaves x 5 to 7 open below y 9, which makes a doorway five
        // high, y 5 to 8. The front wall at z 0 to 1 does the same.
        fillHollowBox(world, box, 2, 5, 11, 4, 12, 12, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 8, 5, 11, 10, 12, 12, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 5, 9, 11, 7, 12, 12, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 2, 5, 0, 4, 12, 1, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 8, 5, 0, 10, 12, 1, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 5, 9, 0, 7, 12, 1, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 2, 11, 2, 10, 12, 10, Blocks.wall.id, Blocks.wall.id, false);
        // Only the front doorway gets this fence row at y 8. The back opening stays unfenced.
        fillHollowBox(world, box, 5, 8, 0, 7, 8, 0, Blocks.netherFence.id, Blocks.netherFence.id, false);

        // Fenced top rim: alternating fence posts and wall blocks.
        for (int i = 1; i <= 11; i += 2)
        {
            fillHollowBox(world, box, i, 10, 0, i, 11, 0, Blocks.netherFence.id, Blocks.netherFence.id, false);
            fillHollowBox(world, box, i, 10, 12, i, 11, 12, Blocks.netherFence.id, Blocks.netherFence.id, false);
            fillHollowBox(world, box, 0, 10, i, 0, 11, i, Blocks.netherFence.id, Blocks.netherFence.id, false);
            fillHollowBox(world, box, 12, 10, i, 12, 11, i, Blocks.netherFence.id, Blocks.netherFence.id, false);
            placeBlockSafe(world, Blocks.wall.id, 0, i, 13, 0, box);
            placeBlockSafe(world, Blocks.wall.id, 0, i, 13, 12, box);
            placeBlockSafe(world, Blocks.wall.id, 0, 0, 13, i, box);
            placeBlockSafe(world, Blocks.wall.id, 0, 12, 13, i, box);
            placeBlockSafe(world, Blocks.netherFence.id, 0, i + 1, 13, 0, box);
            placeBlockSafe(world, Blocks.netherFence.id, 0, i + 1, 13, 12, box);
            placeBlockSafe(world, Blocks.netherFence.id, 0, 0, 13, i + 1, box);
            placeBlockSafe(world, Blocks.netherFence.id, 0, 12, 13, i + 1, box);
        }

        placeBlockSafe(world, Blocks.netherFence.id, 0, 0, 13, 0, box);
        placeBlockSafe(world, Blocks.netherFence.id, 0, 0, 13, 12, box);
        placeBlockSafe(world, Blocks.netherFence.id, 0, 0, 13, 0, box);
        placeBlockSafe(world, Blocks.netherFence.id, 0, 12, 13, 0, box);

        // bar takes the values 3, 5, 7 and 9, giving four window posts at y 7 to 8 in each side
        // wall.
        for (int bar = 3; bar <= 9; bar += 2)
        {
            fillHollowBox(world, box, 1, 7, bar, 1, 8, bar, Blocks.netherFence.id, Blocks.netherFence.id, false);
            fillHollowBox(world, box, 11, 7, bar, 11, 8, bar, Blocks.netherFence.id, Blocks.netherFence.id, false);
        }

        // The two slabs at y 2 overlap in the square x 4 to 8, z 4 to 8, forming a plus sign. The
        // four boxes below add two-high legs under each arm end.
        fillHollowBox(world, box, 4, 2, 0, 8, 2, 12, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 0, 2, 4, 12, 2, 8, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 4, 0, 0, 8, 1, 3, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 4, 0, 9, 8, 1, 12, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 0, 0, 4, 3, 1, 8, Blocks.wall.id, Blocks.wall.id, false);
        fillHollowBox(world, box, 9, 0, 4, 12, 1, 8, Blocks.wall.id, Blocks.wall.id, false);

        // Support pillars down to the ground.
        for (int x = 4; x <= 8; x++)
        {
            for (int z = 0; z <= 2; z++)
            {
                placeSurfaceRow(world, Blocks.wall.id, 0, x, -1, z, box);
                // 12 - z mirrors the rows at z 0 to 2 onto z 12 to 10, under the opposite arm.
                placeSurfaceRow(world, Blocks.wall.id, 0, x, -1, 12 - z, box);
            }
        }

        for (int x = 0; x <= 2; x++)
        {
            for (int z = 4; z <= 8; z++)
            {
                placeSurfaceRow(world, Blocks.wall.id, 0, x, -1, z, box);
                placeSurfaceRow(world, Blocks.wall.id, 0, 12 - x, -1, z, box);
            }

            // Any switch state from 1 to 43 never finishes here.
            if (switchState2 >= 1 && switchState2 <= 43)
            {
                while (true)
                {
                }
            }
        }

        fillHollowBox(world, box, 5, 5, 5, 7, 5, 7, Blocks.wall.id, Blocks.wall.id, false);
        // Opens a one-block shaft at x 6, z 6 from y 1 to 4. The shaft has a wall block at y 0
        // below it and the fluid placed on top at y 5.
        fillHollowBox(world, box, 6, 1, 6, 6, 4, 6, 0, 0, false);
        placeBlockSafe(world, Blocks.wall.id, 0, 6, 0, 6, box);
        placeBlockSafe(world, Blocks.fluid.id, 0, 6, 5, 6, box);

        // Maps local (6, 5, 6) to world coordinates through the orientation set in the
        // constructor. The tick then only runs when that cell lies inside the box being built.
        int x = transformX(6, 6);
        int y = transformY(5);
        int z = transformZ(6, 6);
        if (box.contains(x, y, z))
        {
            // Tick the fluid at once so it spreads while the piece is built.
            world.generating = true;
            Blocks.byId[Blocks.fluid.id].updateTick(world, x, y, z, random);
            // Clearing the flag straight away limits it to this one tick call.
            world.generating = false;
        }
        return true;
    }

    public static RoomPiece create(List list, Random random, int x, int y, int z, int variant, int type)
    {
        if (assertionsDisabled)
            return null;
        // The size 13, 14, 13 matches the local extents that generate writes into.
        BoundingBox3 box = BoundingBox3.getSide(x, y, z, -5, -3, 0, 13, 14, 13, variant);
        if (isValidBox(box) && StructurePiece2.findPieceIntersecting(list, box) == null)
        {
            // The new piece is only returned. Adding it to the list is left to the caller.
            return new RoomPiece(type, box, variant);
        }
        return null;
    }

    @Override
    public final void addChildren(StructurePiece2 start, List list, Random random)
    {
        if (assertionsDisabled)
            return;
        // The cast means start must be an ItemPool, or a ClassCastException is thrown.
        placeBelow((ItemPool) start, list, random, 5, 3, true);
    }

    private RoomPiece(int type, BoundingBox3 bounds, int variant)
    {
        super(type);
        // The transform methods read this orientation, so it must be set before generate runs.
        this.orientation = variant;
        this.boundingBox = bounds;
    }
}
