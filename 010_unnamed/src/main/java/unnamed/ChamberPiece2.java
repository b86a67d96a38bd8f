/*
 * Builds one fixed-size room piece of a larger structure. The static create method proposes a box
 * from a corner and an orientation, and returns a piece only when the box passes isHigh and no
 * piece in the given list overlaps it. addChildren attaches one side piece through placeSide.
 * generate then builds the room inside the area it is given, unless isEdgeSolid reports true. The
 * block selector is picked once when the piece is built and is placed in generate.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ChamberPiece2 extends RotatingPiece {
    /**
     * Chosen once by randomOrientation in the constructor, so generate places the same selection
     * at local (1,1,0) however often it runs.
     */
    private BlockSelector randomState;
    
    private ChamberPiece2(final int n, final Random random, final BoundingBox3 boundingBox3, final int orientation) {
        super(n);
        this.orientation = orientation;
        this.randomState = randomOrientation(random);
        this.boundingBox = boundingBox3;
    }
    
    public static ChamberPiece2 create(final List list, final Random random, final int x2, final int y2, final int z2, final int orientation, final int n) {
        // The box is offset by (-1,-1,0) from (x2,y2,z2) and sized 9×5×11 before orientation turns
        // it, which matches the local coordinates 0–8, 0–4 and 0–10 that generate uses.
        final BoundingBox3 side = BoundingBox3.getSide(x2, y2, z2, -1, -1, 0, 9, 5, 11, orientation);
        if (isHigh(side)) {
            // a null result (no intersecting piece) means the chamber fits
            try {
                // Calling toString on a null result throws the NullPointerException that the catch
                // turns into a new piece. A non-null overlap returns normally and falls through to
                // null.
                StructurePiece2.findPieceIntersecting(list, side).toString();
            }
            catch (NullPointerException ex) {
                return new ChamberPiece2(n, random, side, orientation);
            }
        }
        return null;
    }
    
    @Override
    public final void addChildren(final StructurePiece2 structurePiece2, final List list, final Random random) {
        this.placeSide((StartPiece)structurePiece2, list, random, 1, 1);
    }
    
    @Override
    public final boolean generate(final World2 world2, final Random random, final BoundingBox3 boundingBox3) {
        // When isEdgeSolid is true, nothing is placed and false is returned.
        if (!this.isEdgeSolid(world2, boundingBox3)) {
            this.fillShellDecorated(world2, boundingBox3, 0, 0, 0, 8, 4, 10, true, random, PieceGenerator.getGenerationState());
            this.placeSelected(world2, boundingBox3, this.randomState, 1, 1, 0);
            // Fills x 1–3, y 1–3 on the far wall z=10 with block id 0 for both arguments.
            this.fillHollowBox(world2, boundingBox3, 1, 1, 10, 3, 3, 10, 0, 0, false);
            // These four calls make single columns at x=4 for z = 1, 3, 7 and 9. The gaps at z=2,
            // z=8 and z 4–6 are filled by the calls below.
            this.fillShellDecorated(world2, boundingBox3, 4, 1, 1, 4, 3, 1, false, random, PieceGenerator.getGenerationState());
            this.fillShellDecorated(world2, boundingBox3, 4, 1, 3, 4, 3, 3, false, random, PieceGenerator.getGenerationState());
            this.fillShellDecorated(world2, boundingBox3, 4, 1, 7, 4, 3, 7, false, random, PieceGenerator.getGenerationState());
            this.fillShellDecorated(world2, boundingBox3, 4, 1, 9, 4, 3, 9, false, random, PieceGenerator.getGenerationState());
            this.fillHollowBox(world2, boundingBox3, 4, 1, 4, 4, 3, 6, Blocks.fillBlock.blockId, Blocks.fillBlock.blockId, false);
            this.fillHollowBox(world2, boundingBox3, 5, 1, 5, 7, 3, 5, Blocks.fillBlock.blockId, Blocks.fillBlock.blockId, false);
            this.placeBlockSafe(world2, Blocks.fillBlock.blockId, 0, 4, 3, 2, boundingBox3);
            this.placeBlockSafe(world2, Blocks.fillBlock.blockId, 0, 4, 3, 8, boundingBox3);
            // The y=1 and y=2 blocks share one rotated data value, and 8 is added to it for the
            // upper block.
            this.placeBlockSafe(world2, Blocks.orientedBlock.blockId, rotateBlockData(Blocks.orientedBlock.blockId, 3), 4, 1, 2, boundingBox3);
            this.placeBlockSafe(world2, Blocks.orientedBlock.blockId, rotateBlockData(Blocks.orientedBlock.blockId, 3) + 8, 4, 2, 2, boundingBox3);
            this.placeBlockSafe(world2, Blocks.orientedBlock.blockId, rotateBlockData(Blocks.orientedBlock.blockId, 3), 4, 1, 8, boundingBox3);
            this.placeBlockSafe(world2, Blocks.orientedBlock.blockId, rotateBlockData(Blocks.orientedBlock.blockId, 3) + 8, 4, 2, 8, boundingBox3);
            return true;
        }
        return false;
    }
}
