/*
 * Builds one rectangular room piece filled with shelves, in a low or a tall variant, for a
 * structure made of pieces. The static create method tries a 14 by 11 by 15 box first and then a
 * 6-high box, and it returns a piece only for a box that passes isHigh and overlaps nothing in the
 * given list. The constructor records which variant was chosen in the tall field. generate draws
 * the room into the world: the shell, the wall shelves, the middle shelf rows and, for the tall
 * variant only, an upper gallery with a ladder. It finishes with one or two loot chests.
 * addChildren attaches nothing further.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ChamberPiece3 extends RotatingPiece {

    /**
     * True only when the stored box is more than 6 high; generate uses it to choose between the
     * one-level and two-level layouts.
     */
    private final boolean tall;
    public static boolean assertionsDisabled;
    /**
     * Loot table passed to both fillChestLoot calls, made of four entries that each pair a
     * DisplayEntry id with four numbers; it stays null when assertionsDisabled was already set as
     * the class loaded.
     */
    private static final IntBounds[] pieceWeights;
    /**
     * Chosen once from the constructor's Random and placed at local position 4,1,0, so one piece
     * gets the same selection every time it is generated.
     */
    private BlockSelector blockSelector;
    public static int state;

    static {
        // This runs once at class load, so changing assertionsDisabled later neither builds nor
        // clears the table.
        if(!ChamberPiece3.assertionsDisabled) {
            pieceWeights = (new IntBounds[] {
                    new IntBounds(DisplayEntry.book.id, 0, 1, 3, 20),
                    new IntBounds(DisplayEntry.paper.id, 0, 2, 7, 20),
                    new IntBounds(DisplayEntry.map.id                     , 0, 1, 1, 1),
                    new IntBounds(DisplayEntry.compass.id                      , 0, 1, 1, 1)
            });
        } else {
            pieceWeights = null;
        }
    }

    /**
     * Returns null when neither the tall box nor the low box is usable; i is handed unchanged to
     * the constructor and then to the superclass.
     */
    public static ChamberPiece3 create(List list, Random random1, int off_x, int off_y, int off_z, int orientation, int i) {
        if(ChamberPiece3.assertionsDisabled)
            return null;
        int current = ChamberPiece3.state;
        // The tall candidate spans 14 by 11 by 15, which matches the shell's local range of 0..13,
        // 0..10 and 0..14 that generate fills.
        BoundingBox3 boundingbox = BoundingBox3.getSide(off_x, off_y, off_z, -4, -1, 0, 14, 11, 15, orientation);
        if(isHigh(boundingbox)) {
            // A box that passes isHigh is still rejected if it overlaps any existing piece.
            StructurePiece2 structurepiece1 = StructurePiece2.findPieceIntersecting(list, boundingbox);
            if(structurepiece1 == null)
                return new ChamberPiece3(i, random1, boundingbox, orientation);
        }
        // A state from 1 to 3 spins here forever
        if(current >= 1 && current <= 3) {
            for(;;) {
            }
        }
        // Falls back to the low variant when the tall one does not fit
        boundingbox = BoundingBox3.getSide(off_x, off_y, off_z, -4, -1, 0, 14, 6, 15, orientation);
        // The fallback box must pass the same isHigh test and the same overlap test as the tall
        // one.
        if(isHigh(boundingbox)) {
            StructurePiece2 structurepiece2 = StructurePiece2.findPieceIntersecting(list, boundingbox);
            if(structurepiece2 == null)
                return new ChamberPiece3(i, random1, boundingbox, orientation);
        }
        return null;
    }

    /**
     * Reached only through create, so every instance has a box that passed isHigh and overlapped
     * no listed piece when it was made.
     */
    private ChamberPiece3(int i, Random random1, BoundingBox3 boundingbox, int j) {
        super(i);
        orientation = j;
        blockSelector = randomOrientation(random1);
        boundingBox = boundingbox;
        tall = boundingbox.getYSize() > 6;
    }

    @Override
    public final boolean generate(World2 world2, Random random1, BoundingBox3 boundingbox) {
        if(ChamberPiece3.assertionsDisabled)
            return false;
        int current = ChamberPiece3.state;
        // Nothing is placed when this check fails, and the false result reports that the piece was
        // not generated.
        if(isEdgeSolid(world2, boundingbox) != false)
            return false;
        // Room height: 11 for tall and 6 otherwise, so the shell's top local y is 10 or 5.
        int i = 11;
        if(!tall) {
            i = 6;
        }
        fillShellDecorated(world2, boundingbox, 0, 0, 0, 13, i - 1, 14, true, random1, PieceGenerator.getGenerationState());
        placeSelected(world2, boundingbox, blockSelector, 4, 1, 0);
        // Scatters web blocks through the interior using random1 and the 0.07F value, before the
        // shelves are placed over it.
        fillScatteredBlocks(world2, boundingbox, random1, 0.07F, 2, 1, 1, 11, 4, 13, Blocks.web.blockId, Blocks.web.blockId, false);
        // j walks the depth from 1 to 13; j = 1, 5, 9 and 13 give (j - 1) % 4 == 0 and get frame
        // columns and torches, and the other nine rows get shelves.
        int j = 1;
        // Side walls: every fourth row is a frame column, the rest are shelves
        do {
            if(j > 13) {
                break;
            }
            if(((j - 1) % 4) == 0) {
                fillHollowBox(world2, boundingbox, 1, 1, j, 1, 4, j, Blocks.frameBlock.blockId, Blocks.frameBlock.blockId, false);
                fillHollowBox(world2, boundingbox, 12, 1, j, 12, 4, j, Blocks.frameBlock.blockId, Blocks.frameBlock.blockId, false);
                placeBlockSafe(world2, Blocks.torch.blockId, 0, 2, 3, j, boundingbox);
                placeBlockSafe(world2, Blocks.torch.blockId, 0, 11, 3, j, boundingbox);
                // The second band, from y 6 to 9, exists only in the tall room, above the gallery
                // floor at y 5.
                if(tall) {
                    fillHollowBox(world2, boundingbox, 1, 6, j, 1, 9, j, Blocks.frameBlock.blockId, Blocks.frameBlock.blockId, false);
                    fillHollowBox(world2, boundingbox, 12, 6, j, 12, 9, j, Blocks.frameBlock.blockId, Blocks.frameBlock.blockId, false);
                }
            }
            else {
                fillHollowBox(world2, boundingbox, 1, 1, j, 1, 4, j, Blocks.shelfBlock.blockId, Blocks.shelfBlock.blockId, false);
                fillHollowBox(world2, boundingbox, 12, 1, j, 12, 4, j, Blocks.shelfBlock.blockId, Blocks.shelfBlock.blockId, false);
                if(tall) {
                    fillHollowBox(world2, boundingbox, 1, 6, j, 1, 9, j, Blocks.shelfBlock.blockId, Blocks.shelfBlock.blockId, false);
                    fillHollowBox(world2, boundingbox, 12, 6, j, 12, 9, j, Blocks.shelfBlock.blockId, Blocks.shelfBlock.blockId, false);
                }
            }
            j++;
        } while(true);
        // k takes the values 3, 5, 7, 9 and 11, giving five rows, each with three shelf blocks 2
        // wide and 3 high at x 3-4, 6-7 and 9-10.
        int k = 3;
        // Free-standing shelf rows in the middle
        do {
            if(k >= 12) {
                break;
            }
            fillHollowBox(world2, boundingbox, 3, 1, k, 4, 3, k, Blocks.shelfBlock.blockId, Blocks.shelfBlock.blockId, false);
            fillHollowBox(world2, boundingbox, 6, 1, k, 7, 3, k, Blocks.shelfBlock.blockId, Blocks.shelfBlock.blockId, false);
            fillHollowBox(world2, boundingbox, 9, 1, k, 10, 3, k, Blocks.shelfBlock.blockId, Blocks.shelfBlock.blockId, false);
            k += 2;
        } while(true);
        if(tall) {
            // The gallery floor at y 5 is a ring: full-length strips at x 1..3 and x 10..12,
            // joined by cross strips at z 1..2 and z 12..13.
            fillHollowBox(world2, boundingbox, 1, 5, 1, 3, 5, 13, Blocks.frameBlock.blockId, Blocks.frameBlock.blockId, false);
            fillHollowBox(world2, boundingbox, 10, 5, 1, 12, 5, 13, Blocks.frameBlock.blockId, Blocks.frameBlock.blockId, false);
            fillHollowBox(world2, boundingbox, 4, 5, 1, 9, 5, 2, Blocks.frameBlock.blockId, Blocks.frameBlock.blockId, false);
            fillHollowBox(world2, boundingbox, 4, 5, 12, 9, 5, 13, Blocks.frameBlock.blockId, Blocks.frameBlock.blockId, false);
            placeBlockSafe(world2, Blocks.frameBlock.blockId, 0, 9, 5, 11, boundingbox);
            // A state from 1 to 43 spins here forever
            if(current >= 1 && current <= 43) {
                for(;;) {
                }
            }
            // Together with 9,5,11 this forms an L of three extra floor blocks near the ladder
            // corner.
            placeBlockSafe(world2, Blocks.frameBlock.blockId, 0, 8, 5, 11, boundingbox);
            placeBlockSafe(world2, Blocks.frameBlock.blockId, 0, 9, 5, 10, boundingbox);
            // Railings stand on the gallery's inner edge at y 6, one block above the floor.
            fillHollowBox(world2, boundingbox, 3, 6, 2, 3, 6, 12, Blocks.railingBlock.blockId, Blocks.railingBlock.blockId, false);
            fillHollowBox(world2, boundingbox, 10, 6, 2, 10, 6, 10, Blocks.railingBlock.blockId, Blocks.railingBlock.blockId, false);
            fillHollowBox(world2, boundingbox, 4, 6, 2, 9, 6, 2, Blocks.railingBlock.blockId, Blocks.railingBlock.blockId, false);
            fillHollowBox(world2, boundingbox, 4, 6, 12, 8, 6, 12, Blocks.railingBlock.blockId, Blocks.railingBlock.blockId, false);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 9, 6, 11, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 8, 6, 11, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 9, 6, 10, boundingbox);
            // Every ladder block uses the same data value, derived from data 3 by rotateBlockData.
            int i1 = rotateBlockData(Blocks.ladderBlock.blockId, 3);
            // The ladder column runs from y 1 to y 7 at x 10, z 13, rising from the ground floor
            // past the gallery floor at y 5.
            placeBlockSafe(world2, Blocks.ladderBlock.blockId, i1, 10, 1, 13, boundingbox);
            placeBlockSafe(world2, Blocks.ladderBlock.blockId, i1, 10, 2, 13, boundingbox);
            placeBlockSafe(world2, Blocks.ladderBlock.blockId, i1, 10, 3, 13, boundingbox);
            placeBlockSafe(world2, Blocks.ladderBlock.blockId, i1, 10, 4, 13, boundingbox);
            placeBlockSafe(world2, Blocks.ladderBlock.blockId, i1, 10, 5, 13, boundingbox);
            placeBlockSafe(world2, Blocks.ladderBlock.blockId, i1, 10, 6, 13, boundingbox);
            placeBlockSafe(world2, Blocks.ladderBlock.blockId, i1, 10, 7, 13, boundingbox);
            // Builds a railing post in the middle of the room at x 6..7, z 7, from y 7 to y 9,
            // with railing arms at y 7 reaching out by one block on each side.
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 6, 9, 7, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 7, 9, 7, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 6, 8, 7, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 7, 8, 7, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 6, 7, 7, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 7, 7, 7, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 5, 7, 7, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 8, 7, 7, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 6, 7, 6, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 6, 7, 8, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 7, 7, 6, boundingbox);
            placeBlockSafe(world2, Blocks.railingBlock.blockId, 0, 7, 7, 8, boundingbox);
            // Six torches at y 8 sit on top of the six arm blocks placed at y 7.
            placeBlockSafe(world2, Blocks.torch.blockId, 0, 5, 8, 7, boundingbox);
            placeBlockSafe(world2, Blocks.torch.blockId, 0, 8, 8, 7, boundingbox);
            placeBlockSafe(world2, Blocks.torch.blockId, 0, 6, 8, 6, boundingbox);
            placeBlockSafe(world2, Blocks.torch.blockId, 0, 6, 8, 8, boundingbox);
            placeBlockSafe(world2, Blocks.torch.blockId, 0, 7, 8, 6, boundingbox);
            placeBlockSafe(world2, Blocks.torch.blockId, 0, 7, 8, 8, boundingbox);
        }
        // 1 + random1.nextInt(4) gives a count from 1 to 4, used for the chest at local 3,3,5.
        fillChestLoot(world2, boundingbox, random1, 3, 3, 5, pieceWeights, 1 + random1.nextInt(4));
        if(tall) {
            // Places block id 0 at 12,9,1, directly above the second chest at 12,8,1, which exists
            // only in the tall room.
            placeBlockSafe(world2, 0, 0, 12, 9, 1, boundingbox);
            fillChestLoot(world2, boundingbox, random1, 12, 8, 1, pieceWeights, 1 + random1.nextInt(4));
        }
        // Reported even though the loot and block calls above return nothing that is checked.
        return true;
    }

    /**
     * Adds no connected pieces, so this room is always a dead end in the piece list.
     */
    @Override
    public final void addChildren(StructurePiece2 structurepiece, List list, Random random1) {
    }
}
