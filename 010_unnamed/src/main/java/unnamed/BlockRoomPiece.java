/*
 * Builds one small furnished room of a generated structure. createPiece reserves a 10 by 6 by 7
 * box in the given orientation, and rejects it when the box is invalid or overlaps a piece already
 * in the list. generate then places the room's blocks, clipped to the box it is passed. On the
 * first call the piece moves vertically to the measured ground height. The placed flag keeps the
 * loot container from being filled on more than one call.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BlockRoomPiece extends StructurePiece2
{
    /**
     * A value of -1 means the ground has not been measured yet; generate sets it once and reuses
     * it on later calls.
     */
    private int groundY = -1;
    public static boolean checksDisabled;
    /**
     * Loot table handed to fillChestLoot, built in the static block at the end of the class.
     */
    private static final IntBounds[] blockSpecs;
    public static int variant;
    /**
     * Set once the chest cell has fallen inside a generation box and been filled, so later calls
     * skip the loot step.
     */
    private boolean placed;

    /**
     * Returns null when the box fails isValidBox or collides with an existing piece; otherwise the
     * new piece, which the caller must add to the list itself.
     */
    public static BlockRoomPiece createPiece(List list, Random random, int i, int j, int k, int l, int i1)
    {
        BoundingBox3 boundingbox3;
        // The box spans 10 by 6 by 7 blocks from the origin (i, j, k), turned by orientation l.
        if (isValidBox(boundingbox3 = BoundingBox3.getSide(i, j, k, 0, 0, 0, 10, 6, 7, l)) && StructurePiece2.findPieceIntersecting(list, boundingbox3) == null)
        {
            return new BlockRoomPiece(i1, boundingbox3, l);
        }

        return null;
    }

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 boundingbox)
    {
        if (groundY < 0)
        {
            groundY = getAverageHeight(world, boundingbox);

            // When no ground height is found, nothing is built and groundY stays negative, so a
            // later call tries again.
            if (groundY < 0)
            {
                return true;
            }

            // Shifts the box so its top sits at groundY + 5; with maxY 70 and groundY 64 the move
            // is 64 - 70 + 5 = -1, giving maxY 69.
            boundingBox.move(0, (groundY - boundingBox.maxY) + 6 - 1, 0);
        }

        // Each later call overwrites what earlier calls placed, so this first pass clears the
        // whole interior to air before the floor, walls and roof go in.
        fillHollowBox(world, boundingbox, 0, 1, 0, 9, 4, 6, 0, 0, false);
        fillHollowBox(world, boundingbox, 0, 0, 0, 9, 0, 6, Blocks.cobblestone.blockId, Blocks.cobblestone.blockId, false);
        fillHollowBox(world, boundingbox, 0, 4, 0, 9, 4, 6, Blocks.cobblestone.blockId, Blocks.cobblestone.blockId, false);
        fillHollowBox(world, boundingbox, 0, 5, 0, 9, 5, 6, Blocks.Accent.blockId, Blocks.Accent.blockId, false);
        // Hollows the top layer just placed, leaving only a one-block accent rim around the roof.
        fillHollowBox(world, boundingbox, 1, 5, 1, 8, 5, 5, 0, 0, false);
        fillHollowBox(world, boundingbox, 1, 1, 0, 2, 3, 0, Blocks.BlockIcons.blockId, Blocks.BlockIcons.blockId, false);
        fillHollowBox(world, boundingbox, 0, 1, 0, 0, 4, 0, Blocks.log.blockId, Blocks.log.blockId, false);
        fillHollowBox(world, boundingbox, 3, 1, 0, 3, 4, 0, Blocks.log.blockId, Blocks.log.blockId, false);
        fillHollowBox(world, boundingbox, 0, 1, 6, 0, 4, 6, Blocks.log.blockId, Blocks.log.blockId, false);
        placeBlockSafe(world, Blocks.BlockIcons.blockId, 0, 3, 3, 1, boundingbox);
        fillHollowBox(world, boundingbox, 3, 1, 2, 3, 3, 2, Blocks.BlockIcons.blockId, Blocks.BlockIcons.blockId, false);
        fillHollowBox(world, boundingbox, 4, 1, 3, 5, 3, 3, Blocks.BlockIcons.blockId, Blocks.BlockIcons.blockId, false);
        fillHollowBox(world, boundingbox, 0, 1, 1, 0, 3, 5, Blocks.BlockIcons.blockId, Blocks.BlockIcons.blockId, false);
        fillHollowBox(world, boundingbox, 1, 1, 6, 5, 3, 6, Blocks.BlockIcons.blockId, Blocks.BlockIcons.blockId, false);
        fillHollowBox(world, boundingbox, 5, 1, 0, 5, 3, 0, Blocks.Post.blockId, Blocks.Post.blockId, false);
        fillHollowBox(world, boundingbox, 9, 1, 0, 9, 3, 0, Blocks.Post.blockId, Blocks.Post.blockId, false);
        fillHollowBox(world, boundingbox, 6, 1, 4, 9, 4, 6, Blocks.cobblestone.blockId, Blocks.cobblestone.blockId, false);
        placeBlockSafe(world, Blocks.Hearth.blockId, 0, 7, 1, 5, boundingbox);
        placeBlockSafe(world, Blocks.Hearth.blockId, 0, 8, 1, 5, boundingbox);
        placeBlockSafe(world, Blocks.Basin.blockId, 0, 9, 2, 5, boundingbox);
        placeBlockSafe(world, Blocks.Basin.blockId, 0, 9, 2, 4, boundingbox);
        fillHollowBox(world, boundingbox, 7, 2, 4, 8, 2, 5, 0, 0, false);
        placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 6, 1, 3, boundingbox);
        placeBlockSafe(world, Blocks.TableLeg.blockId, 0, 6, 2, 3, boundingbox);
        placeBlockSafe(world, Blocks.TableLeg.blockId, 0, 6, 3, 3, boundingbox);
        placeBlockSafe(world, Blocks.Fixture.blockId, 0, 8, 1, 1, boundingbox);
        placeBlockSafe(world, Blocks.WindowPane.blockId, 0, 0, 2, 2, boundingbox);
        placeBlockSafe(world, Blocks.WindowPane.blockId, 0, 0, 2, 4, boundingbox);
        placeBlockSafe(world, Blocks.WindowPane.blockId, 0, 2, 2, 6, boundingbox);
        placeBlockSafe(world, Blocks.WindowPane.blockId, 0, 4, 2, 6, boundingbox);
        placeBlockSafe(world, Blocks.Post.blockId, 0, 2, 1, 4, boundingbox);
        placeBlockSafe(world, Blocks.Tabletop.blockId, 0, 2, 2, 4, boundingbox);
        placeBlockSafe(world, Blocks.BlockIcons.blockId, 0, 1, 1, 5, boundingbox);
        placeBlockSafe(world, Blocks.woodStairs.blockId, rotateBlockData(Blocks.woodStairs.blockId, 3), 2, 1, 5, boundingbox);
        placeBlockSafe(world, Blocks.woodStairs.blockId, rotateBlockData(Blocks.woodStairs.blockId, 1), 1, 1, 4, boundingbox);

        if (!placed)
        {
            // Converts the chest's local position (5, 1, 5) to world coordinates so it can be
            // tested against the current box.
            int i = transformY(1);
            int j = transformX(5, 5);
            int k = transformZ(5, 5);

            if ((boundingbox.contains(j, i, k)))
            {
                placed = true;
                // Item count is 3 + nextInt(6), so from 3 to 8 rolls.
                fillChestLoot(world, boundingbox, random, 5, 1, 5, blockSpecs, 3 + random.nextInt(6));
            }
        }

        // Add steps in front of the entrance where the ground drops away
        for (int i1 = 6; i1 <= 8; i1++)
        {
            // Skips a cell when the entrance-level spot is already occupied or when the block
            // beneath it is air, so steps are only set where there is something to rest on.
            if (getBlockAt(world, i1, 0, -1, boundingbox) != 0 || getBlockAt(world, i1, -1, -1, boundingbox) == 0)
            {
                continue;
            }

            placeBlockSafe(world, Blocks.Steps.blockId, rotateBlockData(Blocks.Steps.blockId, 3), i1, 0, -1, boundingbox);
        }

        // For all 70 footprint columns, clears everything from y 6 upward and calls
        // placeSurfaceRow with cobblestone starting just under the floor.
        for (int j1 = 0; j1 < 7; j1++)
        {
            for (int k1 = 0; k1 < 10; k1++)
            {
                clearUpwards(world, k1, 6, j1, boundingbox);
                placeSurfaceRow(world, Blocks.cobblestone.blockId, 0, k1, -1, j1, boundingbox);
            }
        }

        // Calls spawnGuardians at local position 7, 1, 1, inside the room.
        spawnGuardians(world, boundingbox, 7, 1, 1, 1);
        return true;
    }

    @Override
    public final void addChildren(StructurePiece2 structurepiece, List list, Random random)
    {
        //empty
    }

    /**
     * The spacing is fixed at 3, whatever the argument.
     */
    @Override
    protected final int getSpacing(int i)
    {
        return 3;
    }

    /**
     * Private, so pieces are only made through createPiece after its box checks.
     */
    private BlockRoomPiece(int i, BoundingBox3 boundingbox3, int j)
    {
        super(i);

        orientation = j;
        boundingBox = boundingbox3;
    }

    static
    {
        blockSpecs = (new IntBounds[] {
            new IntBounds(DisplayEntry.entryLilyPad.id, 0, 1, 3, 3), 
            new IntBounds(DisplayEntry.entryJukebox.id, 0, 1, 5, 10),
            new IntBounds(DisplayEntry.entrySign.id, 0, 1, 3, 5),
            new IntBounds(DisplayEntry.entryDirt.id, 0, 1, 3, 15),
            new IntBounds(DisplayEntry.focused.id, 0, 1, 3, 15),
            new IntBounds(DisplayEntry.emptyInstance.id, 0, 1, 1, 5),
            new IntBounds(DisplayEntry.defaultInstance.id, 0, 1, 1, 5),
            new IntBounds(DisplayEntry.entryArmorPiece.id, 0, 1, 1, 5),
            new IntBounds(DisplayEntry.entryStairs.id, 0, 1, 1, 5),
            new IntBounds(DisplayEntry.entryToolPiece.id, 0, 1, 1, 5),
            new IntBounds(DisplayEntry.entryLapisOre.id, 0, 1, 1, 5),
            new IntBounds(Blocks.SolidMaterial.blockId, 0, 3, 7, 5),
            new IntBounds(Blocks.defaultInstance.blockId, 0, 3, 7, 5)
        });
    }
	
}
