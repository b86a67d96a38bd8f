/*
 * Builds a 5×5×7 corridor piece with optional openings in its side walls. create sizes the box
 * from the given position and orientation. It returns null if isHigh fails or if the box overlaps
 * a piece already in the list. The constructor then fixes the palette and two independent
 * coin-flip wing flags. generate and addChildren both read those flags, so each opened wall
 * matches an extra child placement.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BranchingPiece extends RotatingPiece {
	private final BlockSelector palette;

 	private final boolean hasRightWing;
 	private final boolean hasLeftWing;

	/**
	 * Each wing has a 1-in-2 chance, and the two are drawn independently; reordering the draws
	 * from all changes what a given seed produces.
	 */
	private BranchingPiece(int id, Random all, BoundingBox3 boundx, int rand) {
		super(id);
		this.orientation = rand;
		this.palette = randomOrientation(all);
		this.boundingBox = boundx;
		this.hasLeftWing = all.nextInt(2) == 0;
		this.hasRightWing = all.nextInt(2) == 0;
	}

    public static BranchingPiece create(List stratum, Random all, int x, int y, int z, int orientationIn, int id) {
        BoundingBox3 boundsRandomize = BoundingBox3.getSide(x, y, z, -1, -1, 0, 5, 5, 7, orientationIn);
        return isHigh(boundsRandomize) && StructurePiece2.findPieceIntersecting(stratum, boundsRandomize) == null ? new BranchingPiece(id, all, boundsRandomize, orientationIn) : null;
    }

    @Override
	public final boolean generate(World2 iworld, Random magnet, BoundingBox3 n) {
    		if (isEdgeSolid(iworld, n)) {
    			return false;
    		}

            int s = 4;

            int t = 4;

			int u = 0;
			// The shell spans local x 0–4, y 0–4 and z 0–6, which is the full box built in create.
			this.fillShellDecorated(iworld, n, u, u, u, s, t, 6, true, magnet, PieceGenerator.getGenerationState());
			this.placeSelected(iworld, n, palette, 1, 1, 0);
			this.placeSelected(iworld, n, BlockSelector.DEFAULT, 1, 1, 6);
			// Each of these four spots gets an accent block with a 10% chance, independently of
			// the others.
			this.placeWithChance(iworld, n, magnet, 0.1F, 1, 2, 1, Blocks.accentBlock.blockId, 0);
			this.placeWithChance(iworld, n, magnet, 0.1F, 3, 2, 1, Blocks.accentBlock.blockId, 0);
			this.placeWithChance(iworld, n, magnet, 0.1F, 1, 2, 5, Blocks.accentBlock.blockId, 0);
			this.placeWithChance(iworld, n, magnet, 0.1F, 3, 2, 5, Blocks.accentBlock.blockId, 0);

			// Open the side walls where a wing branches off
			if (hasLeftWing) {
				// Clears x=0 over y 1–3 and z 2–4, leaving a 3×3 gap in the left wall.
				this.fillHollowBox(iworld, n, 0, 1, 2, 0, 3, 4, 0, 0, false);
			}
			if (hasRightWing) {
				this.fillHollowBox(iworld, n, 4, 1, 2, 4, 3, 4, 0, 0, false);
			}

            return true;
    }

    @Override
    public final void addChildren(StructurePiece2 start, List throwStringItem, Random seeds2) {
        int number = 1;
        int gen = 1;
        placeSide((StartPiece) start, throwStringItem, seeds2, number, gen);

        if (hasLeftWing) {
            placeBack((StartPiece) start, throwStringItem, seeds2, 1, 2);
        }

        if (hasRightWing) {
            placeFront((StartPiece) start, throwStringItem, seeds2, 1, 2);
        }
    }
}
