/*
 * Picks and places the next piece of a branching structure: from a parent's point and a direction
 * 0 to 3, it rolls one of three piece kinds, sizes a bounding box for it, and keeps it only if no
 * piece already in the shared members list overlaps that box. createChild and createChildAlt also
 * cap depth at list position 8 and reach at 80 blocks per axis from the root's min corner, then
 * append the new piece to members and call its addChildren. createPiece does the same rolling and
 * sizing without those caps, without appending and without that call. The static table served by
 * getPieceWeights is built once at class load.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class StructureGenerator4
{
    /**
     * The methods return null at their guards only while this is true, and the weight table is
     * built only if it is false when the class initialises; nothing in this class assigns it, so
     * it holds Java's default of false.
     */
    private static boolean assertionsUnbound;
    /**
     * Shared table of eleven entries, each an item or block id followed by four integers; the dye
     * entry is the only one whose second value is nonzero, and the rail entry takes its id from
     * Blocks rather than DisplayEntry.
     */
    private static IntBounds pieceWeights[];
    /**
     * Within this class only createChild and createChildAlt read it; createChild looks at it only
     * when nonzero, so the default 0 goes straight on to generation.
     */
    public static int variant;

    /**
     * Runs once when the class is initialised, so the table is in place before the first call to
     * getPieceWeights.
     */
    static
    {
        if (!assertionsUnbound)
        {
            pieceWeights = new IntBounds[] {
                new IntBounds(DisplayEntry.ironIngot.id, 0, 1, 5, 10),
                new IntBounds(DisplayEntry.goldIngot.id, 0, 1, 3, 5),
                new IntBounds(DisplayEntry.redstone.id, 0, 4, 9, 5),
                new IntBounds(DisplayEntry.dyePowder.id, 4, 4, 9, 5),
                new IntBounds(DisplayEntry.diamond.id, 0, 1, 2, 3),
                new IntBounds(DisplayEntry.coal.id, 0, 3, 8, 10),
                new IntBounds(DisplayEntry.bread.id, 0, 1, 3, 15),
                new IntBounds(DisplayEntry.ironPickaxe.id, 0, 1, 1, 1),
                new IntBounds(Blocks.rail.blockID, 0, 4, 8, 1),
                new IntBounds(DisplayEntry.melonSeeds.id, 0, 2, 4, 10),
                new IntBounds(DisplayEntry.pumpkinSeeds.id, 0, 2, 4, 10)
            };
        }
    }

    /**
     * Builds one candidate piece beside the parent point without adding it to members or calling
     * addChildren, and without the depth and reach caps of createChild; returns null when the
     * chosen box overlaps an existing member. The listPosition passed in goes to the piece
     * unchanged, whereas createChild hands on one more than it receives.
     */
    private static StructurePiece2 createPiece(List<StructurePiece2> members, Random random, int parentMinX, int parentMinY, int parentMinZ, int direction, int listPosition)
    {
        if (assertionsUnbound)
        {
            return null;
        }

        // The roll splits 20 / 70 / 10. A roll of 80 to 99 gives a CrossingPiece, 0 to 69 gives a
        // RoomPiece4, and 70 to 79 gives a RoomPiece3.
        int shouldExecute = random.nextInt(100);

        if (shouldExecute >= 80)
        {
            if (assertionsUnbound)
            {
                return null;
            }

            // The box starts as a one-block column three high at the parent point, from parentMinY
            // to parentMinY + 2, and the switch below widens it; one roll in four raises the top
            // by 4, making it seven high.
            BoundingBox3 boundingBoxDest = new BoundingBox3(parentMinX, parentMinY, parentMinZ, parentMinX, parentMinY + 2, parentMinZ);

            if (assertionsUnbound)
            {
                return null;
            }

            if (random.nextInt(4) == 0)
            {
                boundingBoxDest.maxY += 4;

                if (assertionsUnbound)
                {
                    return null;
                }
            }

            if (assertionsUnbound)
            {
                return null;
            }

            // Each direction gives a 5 by 5 footprint reaching 4 blocks ahead of the parent and
            // from 1 below to 3 above it on the side axis. For direction 0 at parent (10, 64, 20)
            // the box spans X 9 to 13 and Z 20 to 24; a direction outside 0 to 3 leaves the
            // one-block column as it is.
            switch (direction)
            {
                case 0:
                    boundingBoxDest.minX = parentMinX - 1;
                    boundingBoxDest.maxX = parentMinX + 3;
                    boundingBoxDest.maxZ = parentMinZ + 4;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;

                case 1:
                    boundingBoxDest.minX = parentMinX - 4;
                    boundingBoxDest.minZ = parentMinZ - 1;
                    boundingBoxDest.maxZ = parentMinZ + 3;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;

                case 2:
                    boundingBoxDest.minX = parentMinX - 1;
                    boundingBoxDest.maxX = parentMinX + 3;
                    boundingBoxDest.minZ = parentMinZ - 4;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;

                case 3:
                    boundingBoxDest.maxX = parentMinX + 4;
                    boundingBoxDest.minZ = parentMinZ - 1;
                    boundingBoxDest.maxZ = parentMinZ + 3;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;
            }

            if (assertionsUnbound)
            {
                return null;
            }

            // findPieceIntersecting returning null means no member overlaps the box, so only then
            // is the box kept; otherwise control falls through to the final null.
            BoundingBox3 structurePiece = StructurePiece2.findPieceIntersecting(members, boundingBoxDest) == null ? boundingBoxDest : null;

            if (structurePiece != null)
            {
                return new CrossingPiece(listPosition, structurePiece, direction);
            }
        }
        else if (shouldExecute < 70)
        {
            // Three high like the crossing, but with no extra height roll; the loop below sets it
            // three wide and picks its length.
            BoundingBox3 structureBounds = new BoundingBox3(parentMinX, parentMinY, parentMinZ, parentMinX, parentMinY + 2, parentMinZ);

            int i;

            // Tries the longest length first and shrinks by 5 per failure: the start value 2 to 4
            // gives 10, 15 or 20 blocks, and the loop keeps going down to 5 blocks at i = 1. Each
            // try rewrites the same two fields for the direction, so no stale extent survives.
            // With a start of 4 and direction 0 from Z 20, the tries end at Z 39, 34, 29 and 24.
            for (i = random.nextInt(3) + 2; i > 0; i--)
            {
                int stepSize = i * 5;

                switch (direction)
                {
                    case 0:
                        structureBounds.maxX = parentMinX + 2;
                        structureBounds.maxZ = parentMinZ + (stepSize - 1);
                        break;

                    case 1:
                        structureBounds.minX = parentMinX - (stepSize - 1);
                        structureBounds.maxZ = parentMinZ + 2;
                        break;

                    case 2:
                        structureBounds.maxX = parentMinX + 2;
                        structureBounds.minZ = parentMinZ - (stepSize - 1);
                        break;

                    case 3:
                        structureBounds.maxX = parentMinX + (stepSize - 1);
                        structureBounds.maxZ = parentMinZ + 2;
                        break;
                }

                if (StructurePiece2.findPieceIntersecting(members, structureBounds) == null)
                {
                    break;
                }
            }

            // i reaches 0 only when every length tried overlapped a member, which yields null.
            BoundingBox3 structurePiece = i <= 0 ? null : structureBounds;

            if (structurePiece != null)
            {
                return new RoomPiece4(listPosition, random, structurePiece, direction);
            }

            return null;
        }
        else
        {
            // This box reaches 5 below the parent's Y as well as 2 above, eight high in all, and
            // the switch makes it 3 wide and 9 long ahead of the parent; for direction 1 from X 10
            // it runs X 2 to 10.
            BoundingBox3 r = new BoundingBox3(parentMinX, parentMinY - 5, parentMinZ, parentMinX, parentMinY + 2, parentMinZ);

            switch (direction)
            {
                case 0:
                    r.maxX = parentMinX + 2;
                    r.maxZ = parentMinZ + 8;
                    break;

                case 1:
                    r.minX = parentMinX - 8;
                    r.maxZ = parentMinZ + 2;
                    break;

                case 2:
                    r.maxX = parentMinX + 2;
                    r.minZ = parentMinZ - 8;
                    break;

                case 3:
                    r.maxX = parentMinX + 8;
                    r.maxZ = parentMinZ + 2;
                    break;
            }

            BoundingBox3 structurePiece = StructurePiece2.findPieceIntersecting(members, r) == null ? r : null;

            if (structurePiece != null)
            {
                return new RoomPiece3(listPosition, structurePiece, direction);
            }
        }

        // Reached when the crossing or the deep box overlapped a member.
        return null;
    }

    /**
     * Grows the structure by one piece from the parent point: after the depth and reach caps it
     * rolls and sizes a piece the same way as createPiece, then appends it to members and calls
     * its addChildren with the same root, list and Random, so the new piece's own children are
     * placed before this call returns. Returns the new piece, or null when a cap or an overlap
     * stops it.
     */
    static StructurePiece2 createChild(StructurePiece2 root, List members, Random random, int parentMinX, int parentMinY, int parentMinZ, int direction, int listPosition)
    {
        if (assertionsUnbound)
        {
            return null;
        }

        // Depth cap: a parent at position 8 still gets a child numbered 9, but any call made with
        // 9 or more returns null.
        if (listPosition > 8)
        {
            return null;
        }

        // Reach is checked per axis from the root's min corner, not as a straight-line distance: a
        // point 81 blocks off in X alone is refused, while one 80 off in both X and Z is still
        // accepted.
        if (Math.abs(parentMinX - root.getBoundingBox().minX) > 80 || assertionsUnbound)
        {
            return null;
        }

        if (Math.abs(parentMinZ - root.getBoundingBox().minZ) > 80)
        {
            return null;
        }

        if (variant != 0)
        {
            if (assertionsUnbound)
            {
                return null;
            }

            // Variants 1 to 18 never leave this point; any other value goes on to generate
            if (variant >= 1 && variant <= 18)
            {
                while (true)
                {
                }
            }
        }

        // Incremented before any piece is built, so each new piece records its parent's position
        // plus one.
        listPosition++;
        StructurePiece2 structurePiece;
        // Same 20 / 70 / 10 split and the same box shapes as createPiece; here every branch stores
        // its result in structurePiece instead of returning, so the shared tail below can register
        // it.
        int type = random.nextInt(100);

        if (type >= 80)
        {
            if (assertionsUnbound)
            {
                return null;
            }

            BoundingBox3 boundingBoxDest = new BoundingBox3(parentMinX, parentMinY, parentMinZ, parentMinX, parentMinY + 2, parentMinZ);

            if (assertionsUnbound)
            {
                return null;
            }

            if (random.nextInt(4) == 0)
            {
                boundingBoxDest.maxY += 4;

                if (assertionsUnbound)
                {
                    return null;
                }
            }

            if (assertionsUnbound)
            {
                return null;
            }

            switch (direction)
            {
                case 0:
                    boundingBoxDest.minX = parentMinX - 1;
                    boundingBoxDest.maxX = parentMinX + 3;
                    boundingBoxDest.maxZ = parentMinZ + 4;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;

                case 1:
                    boundingBoxDest.minX = parentMinX - 4;
                    boundingBoxDest.minZ = parentMinZ - 1;
                    boundingBoxDest.maxZ = parentMinZ + 3;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;

                case 2:
                    boundingBoxDest.minX = parentMinX - 1;
                    boundingBoxDest.maxX = parentMinX + 3;
                    boundingBoxDest.minZ = parentMinZ - 4;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;

                case 3:
                    boundingBoxDest.maxX = parentMinX + 4;
                    boundingBoxDest.minZ = parentMinZ - 1;
                    boundingBoxDest.maxZ = parentMinZ + 3;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;
            }

            if (assertionsUnbound)
            {
                return null;
            }

            // A null from findPieceIntersecting means the crossing box is free; any overlap leaves
            // structurePiece null and nothing is added.
            BoundingBox3 structureBounds = StructurePiece2.findPieceIntersecting(members, boundingBoxDest) == null ? boundingBoxDest : null;

            if (structureBounds != null)
            {
                structurePiece = new CrossingPiece(listPosition, structureBounds, direction);
            }
            else
            {
                structurePiece = null;
            }
        }
        else if (type < 70)
        {
            BoundingBox3 structureBounds = new BoundingBox3(parentMinX, parentMinY, parentMinZ, parentMinX, parentMinY + 2, parentMinZ);

            int i2;

            // Same longest-first search as createPiece, starting at 10, 15 or 20 blocks and
            // stepping down by 5 to 5, stopping at the first length that overlaps nothing.
            for (i2 = random.nextInt(3) + 2; i2 > 0; i2--)
            {
                int j2 = i2 * 5;

                switch (direction)
                {
                    case 0:
                        structureBounds.maxX = parentMinX + 2;
                        structureBounds.maxZ = parentMinZ + (j2 - 1);
                        break;

                    case 1:
                        structureBounds.minX = parentMinX - (j2 - 1);
                        structureBounds.maxZ = parentMinZ + 2;
                        break;

                    case 2:
                        structureBounds.maxX = parentMinX + 2;
                        structureBounds.minZ = parentMinZ - (j2 - 1);
                        break;

                    case 3:
                        structureBounds.maxX = parentMinX + (j2 - 1);
                        structureBounds.maxZ = parentMinZ + 2;
                        break;
                }

                if (StructurePiece2.findPieceIntersecting(members, structureBounds) == null)
                {
                    break;
                }
            }

            // i2 is 0 only after all lengths overlapped, and then no piece is made.
            BoundingBox3 structurePiece2 = i2 <= 0 ? null : structureBounds;

            if (structurePiece2 != null)
            {
                structurePiece = new RoomPiece4(listPosition, random, structurePiece2, direction);
            }
            else
            {
                structurePiece = null;
            }
        }
        else
        {
            // Same eight-high box as createPiece's third branch, sunk 5 below the parent's Y.
            BoundingBox3 boundingBoxDirty = new BoundingBox3(parentMinX, parentMinY - 5, parentMinZ, parentMinX, parentMinY + 2, parentMinZ);

            switch (direction)
            {
                case 0:
                    boundingBoxDirty.maxX = parentMinX + 2;
                    boundingBoxDirty.maxZ = parentMinZ + 8;
                    break;

                case 1:
                    boundingBoxDirty.minX = parentMinX - 8;
                    boundingBoxDirty.maxZ = parentMinZ + 2;
                    break;

                case 2:
                    boundingBoxDirty.maxX = parentMinX + 2;
                    boundingBoxDirty.minZ = parentMinZ - 8;
                    break;

                case 3:
                    boundingBoxDirty.maxX = parentMinX + 8;
                    boundingBoxDirty.maxZ = parentMinZ + 2;
                    break;
            }

            BoundingBox3 structureDirty = StructurePiece2.findPieceIntersecting(members, boundingBoxDirty) == null ? boundingBoxDirty : null;

            if (structureDirty != null)
            {
                structurePiece = new RoomPiece3(listPosition, structureDirty, direction);
            }
            else
            {
                structurePiece = null;
            }
        }

        StructurePiece2 childPiece = structurePiece;

        if (structurePiece != null)
        {
            // Added before addChildren runs, so any findPieceIntersecting check on this list
            // during that call already counts the new piece.
            members.add(childPiece);
            childPiece.addChildren(root, members, random);
        }

        // Null here means nothing was placed and members is unchanged.
        return childPiece;
    }

    public StructureGenerator4()
    {
    }

    /**
     * Returns the shared array itself, not a copy, so any change a caller makes to an element slot
     * is seen by every later caller.
     */
    static IntBounds[] getPieceWeights()
    {
        if (assertionsUnbound)
        {
            return null;
        }

        return pieceWeights;
    }

    /**
     * Same as createChild except where it reads variant: only once the depth cap is hit, and
     * before the reach checks, rather than after both caps. For any variant outside 1 to 18 it
     * behaves exactly like createChild, returning null at the depth cap.
     */
    private static StructurePiece2 createChildAlt(StructurePiece2 root, List members, Random random, int parentMinX, int parentMinY, int parentMinZ, int direction, int listPosition)
    {
        if (assertionsUnbound)
        {
            return null;
        }

        if (listPosition > 8)
        {
            // Variants 1 to 18 never leave this point
            if (variant >= 1 && variant <= 18)
            {
                while (true)
                {
                }
            }

            return null;
        }

        // Same per-axis 80-block reach caps as createChild, measured from the root's min corner.
        if (Math.abs(parentMinX - root.getBoundingBox().minX) > 80 || assertionsUnbound)
        {
            return null;
        }

        if (Math.abs(parentMinZ - root.getBoundingBox().minZ) > 80)
        {
            return null;
        }

        // As in createChild, the new piece gets the parent's position plus one, so a call at 8
        // still yields a piece numbered 9.
        listPosition++;

        StructurePiece2 structurePiece;

        // Roll and box shapes match createChild branch for branch: 80 to 99 a crossing, 0 to 69 a
        // stretched box, 70 to 79 the deep box.
        int type = random.nextInt(100);

        if (type >= 80)
        {
            if (assertionsUnbound)
            {
                return null;
            }

            BoundingBox3 structureBounds = new BoundingBox3(parentMinX, parentMinY, parentMinZ, parentMinX, parentMinY + 2, parentMinZ);

            if (assertionsUnbound)
            {
                return null;
            }

            // One roll in four makes the crossing seven high instead of three.
            if (random.nextInt(4) == 0)
            {
                structureBounds.maxY += 4;

                if (assertionsUnbound)
                {
                    return null;
                }
            }

            if (assertionsUnbound)
            {
                return null;
            }

            // Footprint is 5 by 5, 4 blocks ahead and from 1 below to 3 above the parent on the
            // side axis, as in createPiece.
            switch (direction)
            {
                case 0:
                    structureBounds.minX = parentMinX - 1;
                    structureBounds.maxX = parentMinX + 3;
                    structureBounds.maxZ = parentMinZ + 4;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;

                case 1:
                    structureBounds.minX = parentMinX - 4;
                    structureBounds.minZ = parentMinZ - 1;
                    structureBounds.maxZ = parentMinZ + 3;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;

                case 2:
                    structureBounds.minX = parentMinX - 1;
                    structureBounds.maxX = parentMinX + 3;
                    structureBounds.minZ = parentMinZ - 4;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;

                case 3:
                    structureBounds.maxX = parentMinX + 4;
                    structureBounds.minZ = parentMinZ - 1;
                    structureBounds.maxZ = parentMinZ + 3;

                    if (assertionsUnbound)
                    {
                        return null;
                    }

                    break;
            }

            if (assertionsUnbound)
            {
                return null;
            }

            // The crossing box is used only when findPieceIntersecting finds no member in the way.
            BoundingBox3 pieceBounds = StructurePiece2.findPieceIntersecting(members, structureBounds) == null ? structureBounds : null;

            if (pieceBounds != null)
            {
                structurePiece = new CrossingPiece(listPosition, pieceBounds, direction);
            }
            else
            {
                structurePiece = null;
            }
        }
        else if (type < 70)
        {
            BoundingBox3 structureBounds = new BoundingBox3(parentMinX, parentMinY, parentMinZ, parentMinX, parentMinY + 2, parentMinZ);

            int i2;

            // Longest-first search: from 10, 15 or 20 blocks ahead, shrinking by 5 down to 5 until
            // a box overlaps nothing.
            for (i2 = random.nextInt(3) + 2; i2 > 0; i2--)
            {
                int j2 = i2 * 5;

                switch (direction)
                {
                    case 0:
                        structureBounds.maxX = parentMinX + 2;
                        structureBounds.maxZ = parentMinZ + (j2 - 1);
                        break;

                    case 1:
                        structureBounds.minX = parentMinX - (j2 - 1);
                        structureBounds.maxZ = parentMinZ + 2;
                        break;

                    case 2:
                        structureBounds.maxX = parentMinX + 2;
                        structureBounds.minZ = parentMinZ - (j2 - 1);
                        break;

                    case 3:
                        structureBounds.maxX = parentMinX + (j2 - 1);
                        structureBounds.maxZ = parentMinZ + 2;
                        break;
                }

                if (StructurePiece2.findPieceIntersecting(members, structureBounds) == null)
                {
                    break;
                }
            }

            // i2 at 0 means every length overlapped, so structurePiece stays null.
            BoundingBox3 structurePiece2 = i2 <= 0 ? null : structureBounds;

            if (structurePiece2 != null)
            {
                structurePiece = new RoomPiece4(listPosition, random, structurePiece2, direction);
            }
            else
            {
                structurePiece = null;
            }
        }
        else
        {
            // Eight-high box, 5 below to 2 above the parent's Y, then 3 wide and 9 long ahead.
            BoundingBox3 structureBounds = new BoundingBox3(parentMinX, parentMinY - 5, parentMinZ, parentMinX, parentMinY + 2, parentMinZ);

            switch (direction)
            {
                case 0:
                    structureBounds.maxX = parentMinX + 2;
                    structureBounds.maxZ = parentMinZ + 8;
                    break;

                case 1:
                    structureBounds.minX = parentMinX - 8;
                    structureBounds.maxZ = parentMinZ + 2;
                    break;

                case 2:
                    structureBounds.maxX = parentMinX + 2;
                    structureBounds.minZ = parentMinZ - 8;
                    break;

                case 3:
                    structureBounds.maxX = parentMinX + 8;
                    structureBounds.maxZ = parentMinZ + 2;
                    break;
            }

            // Kept only when findPieceIntersecting reports no overlapping member.
            BoundingBox3 structureDirty = StructurePiece2.findPieceIntersecting(members, structureBounds) == null ? structureBounds : null;

            if (structureDirty != null)
            {
                structurePiece = new RoomPiece3(listPosition, structureDirty, direction);
            }
            else
            {
                structurePiece = null;
            }
        }

        StructurePiece2 childPiece = structurePiece;

        if (structurePiece != null)
        {
            // Registered before addChildren, as in createChild, so checks on this list during that
            // call already count it.
            members.add(childPiece);
            childPiece.addChildren(root, members, random);
        }

        // Null when a cap or an overlap stopped placement; members is then unchanged.
        return childPiece;
    }
}
