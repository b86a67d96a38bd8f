/*
 * Builds a 5x5x5 room piece for a structure generator: createPiece places a box and returns a new
 * room only where it fits, addChildren attaches the next piece on one side, and generate builds
 * the walls, places the selected contents and opens one wall. Orientation decides the side in both
 * later methods: 2 and 3 use the front placement and open the x=0 wall, the others use the back
 * placement and the x=4 wall.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece2 extends RotatingPiece
{

	public static int switchValue;
	
    /**
     * Returns a 5x5x5 room offset by (-1, -1, 0) in direction par5. Returns null unless isHigh
     * accepts the box and no piece in list intersects it.
     */
    public static RoomPiece2 createPiece(final List list, final Random random, final int par2, final int par3, final int par4, final int par5, final int par6)
    {
    	boolean disabled = assertionsDisabled;
    	if (!disabled) {
			int selector = switchValue;
			if (!disabled) {
		    	final BoundingBox3 p = BoundingBox3.getSide(par2, par3, par4, -1, -1, 0, 5, 5, 5, par5);
				if(isHigh(p)) {
					if (disabled) return null;
					if (selector != 0) {
						switch(selector) {
						case 1:
						case 2:
							// selector values 1 and 2 never leave this state
							while (true) {
							}
						default:
					    	break;
						}
					}
					if (disabled) return null;
			        StructurePiece2 intersecting = StructurePiece2.findPieceIntersecting(list, p);
			        // Calling toString is the null test: when a piece does overlap, the call
			        // succeeds and control falls through to return null.
			        try {
			        	intersecting.toString();
			        } catch(NullPointerException e) {
			        	// no existing piece overlaps the new bounds
			        	return new RoomPiece2(par6, random, p, par5);
			        }
					if (disabled) return null;
				}
			}
		}
		return null;
    }

    /**
     * Chosen once from the random source at construction and placed at local (1, 1, 0) each time
     * generate runs.
     */
    protected final BlockSelector boundingBox3;

    public static boolean assertionsDisabled;

    public RoomPiece2(final int par2, final Random random, final BoundingBox3 boundingBox, final int par4)
    {
        super(par2);
        orientation = par4;
        boundingBox3 = randomOrientation(random);
        this.boundingBox = boundingBox;
    }

    @Override
    public void addChildren(final StructurePiece2 start, final List list, final Random random)
    {
    	boolean disabled = assertionsDisabled;
    	if (!disabled) {
			int selector = switchValue;
			if (!disabled) {
				if (selector != 0) {
					switch(selector) {
					case 1:
					case 2:
					case 3:
						// selector values 1 to 3 never leave this state
						while (true) {
						}
					default:
				    	break;
					}
				}
				if (disabled) return;
				// Orientations 2 and 3 attach their child through placeFront. All others
				// use placeBack, both with offset (1, 1).
				switch (orientation) {
					case 2:
						if (disabled) return;
						// The start piece must be a StartPiece, or the cast throws
						// ClassCastException.
						placeFront((StartPiece)start, list, random, 1, 1);
						if (disabled) return;
						break;
					case 3:
						if (disabled) return;
						placeFront((StartPiece)start, list, random, 1, 1);
						if (disabled) return;
						break;
					default:
						if (disabled) return;
						placeBack((StartPiece)start, list, random, 1, 1);
						break;
				}
			}
		}
    }

    @Override
    public boolean generate(final World2 world, final Random random, final BoundingBox3 boundingBox)
    {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
			int selector = switchValue;
			if (!disabled) {
		        // When isEdgeSolid reports true, generate returns false without placing any
		        // blocks.
		        if (isEdgeSolid(world, boundingBox)) {
					if (!disabled) {
        				return false;
				    }
		        } else if (!disabled) {
				        // Local coordinates 0 to 4 on each axis cover the whole 5x5x5 box.
				        fillShellDecorated(world, boundingBox, 0, 0, 0, 4, 4, 4, true, random, PieceGenerator.getGenerationState());
						if (!disabled) {
							placeSelected(world, boundingBox, boundingBox3, 1, 1, 0);
							if (!disabled) {
								if (selector != 0) {
									switch(selector) {
										case 1:
										case 2:
										case 3:
										case 4:
										case 5:
										case 6:
											// selector values 1 to 6 never leave this state
											while (true) {
											}
										default:
									    	break;
									}
								}
								if (disabled) return true;
								switch (orientation) {
									case 2:
									case 3:
										if (disabled) return true;
										// Fills the 3x3 patch of the x=0 wall with y and z from 1
										// to 3, matching the side that addChildren uses placeFront
										// for.
										fillHollowBox(world, boundingBox, 0, 1, 1, 0, 3, 3, 0, 0, false);
										if (disabled) return true;
										break;
									default:
										// Same 3x3 patch on the opposite x=4 wall, for the
										// orientations that attach their child through placeBack.
										fillHollowBox(world, boundingBox, 4, 1, 1, 4, 3, 3, 0, 0, false);
										if (disabled) return true;
										break;
								}
							}
						}
				}
			}
		}
        return true;
    }
}
