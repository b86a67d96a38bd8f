/*
 * Builds one room piece of a structure. create sizes a 10 by 9 by 11 box around the given position
 * and facing, and returns a new piece only when isHigh accepts the box and no existing piece
 * intersects it; the constructor then rolls the placement rules and the four opening flags.
 * generate draws the room inside clipBox, and addChildren requests neighbouring pieces for the
 * same flags, using the orientation to pick offsets. All three read the static checksDisabled and
 * stateCounter; with checksDisabled set, generate returns true without drawing, create returns
 * null and addChildren requests nothing.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * A 10 by 9 by 11 room whose four optional wall openings are rolled once in the constructor. Each
 * opening drawn in generate must line up with the child that addChildren attaches for the
 * same flag, so change the two together.
 */
public class RandomRoomPiece extends RotatingPiece {

    /**
     * Set from random.nextInt(3) > 0, so the results 1 and 2 make it true, two chances in three;
     * it gates the opening at x 9, y 5..7, z 7..9 and the placeFront child with depthOffset and 7.
     */
    private boolean hasBasement;
    /**
     * Static, so setting it changes the behaviour of every RandomRoomPiece at once, including
     * pieces already built.
     */
    public static boolean checksDisabled;
    /**
     * Gates the opening at x 0, y 5..7, z 7..9 and the placeBack child with depthOffset and 7.
     */
    private boolean hasRightWing;
    /**
     * Chosen once by randomOrientation in the constructor and placed by generate at local (4, 3,
     * 0) on the z 0 wall.
     */
    private BlockSelector placementRules;
    /**
     * Read afresh by create, by the constructor through awaitState and by addChildren; generate
     * reads it once and keeps the copy in mode for the whole call.
     */
    public static int stateCounter;
    /**
     * Gates the opening at x 0, y 3..5, z 1..3 and the placeBack child with widthOffset and 1.
     */
    private boolean hasLeftWing;
    /**
     * Gates the opening at x 9, y 3..5, z 1..3 and the placeFront child with widthOffset and 1.
     */
    private boolean hasCentralHall;

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 clipBox) {
        // Read once, so the flag cannot change partway through drawing; when it is set, every
        // branch is skipped and the final return reports success.
        boolean testing = checksDisabled;
        if (!testing) {
            int mode = stateCounter;
            if (!testing) {
                // Returning false here leaves the world untouched, since no block is placed before
                // this test.
                if (isEdgeSolid(world, clipBox)) {
                    if (!testing) return false;
                } else {
                    if (!testing) {
                        // Draws the shell over the whole local box 0..9, 0..8, 0..10, matching the
                        // 10, 9, 11 size used by create; every later call writes into this box, so
                        // it must come first.
                        fillShellDecorated(world, clipBox, 0, 0, 0, 9, 8, 10, true, random, PieceGenerator.getGenerationState());
                        if (!testing) {
                            placeSelected(world, clipBox, placementRules, 4, 3, 0);
                            if (!testing) {
                                if (hasLeftWing) {
                                    if (testing) return true;
                                    // The four flag openings are boxes of block id 0 on the x 0
                                    // and x 9 walls, drawn after the shell call that covers the
                                    // same wall cells.
                                    fillHollowBox(world, clipBox, 0, 3, 1, 0, 5, 3, 0, 0, false);
                                    if (testing) return true;
                                }
                                if (!testing) {
                                    if (hasCentralHall) {
                                        if (testing) return true;
                                        fillHollowBox(world, clipBox, 9, 3, 1, 9, 5, 3, 0, 0, false);
                                        if (testing) return true;
                                    }
                                    if (!testing) {
                                        if (hasRightWing) {
                                            if (testing) return true;
                                            fillHollowBox(world, clipBox, 0, 5, 7, 0, 7, 9, 0, 0, false);
                                            if (testing) return true;
                                        }
                                        if (!testing) {
                                            if (hasBasement) {
                                                if (testing) return true;
                                                fillHollowBox(world, clipBox, 9, 5, 7, 9, 7, 9, 0, 0, false);
                                                if (testing) return true;
                                                // Spins forever for state values 1 to 15.
                                                if (mode >= 1 && mode <= 15) {
                                                    while (true) {
                                                    }
                                                }
                                                if (testing) return true;
                                            }
                                            if (!testing) {
                                                // This opening at x 5..7, y 1..3 on the z 10 wall is
                                                // cut whatever the flags; its corner 5, 1 equals the
                                                // arguments of the unconditional placeSide call in
                                                // addChildren.
                                                fillHollowBox(world, clipBox, 5, 1, 10, 7, 3, 10, 0, 0, false);
                                                if (!testing) {
                                                    // One-block-thick fittings follow: a layer at y 2
                                                    // over x 1..8, z 1..6, upright slabs at x 4 and x 8
                                                    // over y 1..4, z 5..9, and layers at y 4 and y 3
                                                    // over x 1..3.
                                                    fillShellDecorated(world, clipBox, 1, 2, 1, 8, 2, 6, false, random, PieceGenerator.getGenerationState());
                                                    if (!testing) {
                                                        fillShellDecorated(world, clipBox, 4, 1, 5, 4, 4, 9, false, random, PieceGenerator.getGenerationState());
                                                        if (!testing) {
                                                            fillShellDecorated(world, clipBox, 8, 1, 5, 8, 4, 9, false, random, PieceGenerator.getGenerationState());
                                                            if (!testing) {
                                                                fillShellDecorated(world, clipBox, 1, 4, 7, 3, 4, 9, false, random, PieceGenerator.getGenerationState());
                                                                if (!testing) {
                                                                    fillShellDecorated(world, clipBox, 1, 3, 5, 3, 3, 6, false, random, PieceGenerator.getGenerationState());
                                                                    if (!testing) {
                                                                        // These Accent strips lie just before the z 5 and z
                                                                        // 7 starts of the y 3 and y 4 layers over x 1..3.
                                                                        fillHollowBox(world, clipBox, 1, 3, 4, 3, 3, 4, Blocks.Accent.blockId, Blocks.Accent.blockId, false);
                                                                        if (!testing) {
                                                                            fillHollowBox(world, clipBox, 1, 4, 6, 3, 4, 6, Blocks.Accent.blockId, Blocks.Accent.blockId, false);
                                                                            if (!testing) {
                                                                                // Between the x 4 and x 8 slabs: a layer at y 1 over
                                                                                // z 7..8, Accent strips at y 1 z 9 and y 2 z 7,
                                                                                // Accent tops at y 5, and double slabs filling x
                                                                                // 5..7 at y 5 over z 7..9.
                                                                                fillShellDecorated(world, clipBox, 5, 1, 7, 7, 1, 8, false, random, PieceGenerator.getGenerationState());
                                                                                if (!testing) {
                                                                                    fillHollowBox(world, clipBox, 5, 1, 9, 7, 1, 9, Blocks.Accent.blockId, Blocks.Accent.blockId, false);
                                                                                    if (!testing) {
                                                                                        fillHollowBox(world, clipBox, 5, 2, 7, 7, 2, 7, Blocks.Accent.blockId, Blocks.Accent.blockId, false);
                                                                                        if (!testing) {
                                                                                            fillHollowBox(world, clipBox, 4, 5, 7, 4, 5, 9, Blocks.Accent.blockId, Blocks.Accent.blockId, false);
                                                                                            if (!testing) {
                                                                                                fillHollowBox(world, clipBox, 8, 5, 7, 8, 5, 9, Blocks.Accent.blockId, Blocks.Accent.blockId, false);
                                                                                                if (!testing) {
                                                                                                    fillHollowBox(world, clipBox, 5, 5, 7, 7, 5, 9, Blocks.doubleSlab.blockId, Blocks.doubleSlab.blockId, false);
                                                                                                    if (!testing) {
                                                                                                        // The torch goes at local (6, 5, 6), one step in
                                                                                                        // front of the z 7 edge of the y 5 double slab
                                                                                                        // layer.
                                                                                                        placeBlockSafe(world, Blocks.torch.blockId, 0, 6, 5, 6, clipBox);
                                                                                                        if (!testing) return true;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when checksDisabled is set, since the normal path returns right after the
        // torch.
        return true;
    }

    private RandomRoomPiece(int partType, Random random, BoundingBox3 boundingBox3, int facing) {
        // awaitState runs before the superclass constructor and hands partType through unchanged.
        super(awaitState(partType));
        this.orientation = facing;
        // Random draws happen in a fixed order, placement rules and then the left, right, central
        // and basement flags; reordering them changes which room a given seed produces.
        this.placementRules = randomOrientation(random);
        this.boundingBox = boundingBox3;
        this.hasLeftWing = random.nextBoolean();
        this.hasRightWing = random.nextBoolean();
        this.hasCentralHall = random.nextBoolean();
        this.hasBasement = random.nextInt(3) > 0;
    }

    // Spins forever for state values 1 to 3 before the piece is built.
    private static int awaitState(int partType) {
        int state = stateCounter;
        if (state >= 1 && state <= 3) {
            while (true) {
            }
        }
        // Only state values outside 1..3 reach this return.
        return partType;
    }

    public static RandomRoomPiece create(List existingPieces, Random random, int posX, int posY, int posZ, int facing, int newPieceType) {
        boolean testing = checksDisabled;
        if (!testing) {
            int state = stateCounter;
            // Spins forever for state values 1 and 2.
            if (state >= 1 && state <= 2) {
                while (true) {
                }
            }
            BoundingBox3 boundingBox3;
            // getSide gets offsets -4, -3, 0 and size 10, 9, 11; the offsets are the negatives of
            // the x 4 and y 3 where generate places placementRules on the z 0 wall. When isHigh
            // rejects the box, the final return gives null.
            if (isHigh(boundingBox3 = BoundingBox3.getSide(posX, posY, posZ, -4, -3, 0, 10, 9, 11, facing))) {
                if (testing) return null;
                StructurePiece2 collidingPiece = StructurePiece2.findPieceIntersecting(existingPieces, boundingBox3);
                // The piece is only created when nothing intersects the box.
                try {
                    // getClass throws NullPointerException only when findPieceIntersecting
                    // returned null, so the piece is built in the catch; a non-null result skips
                    // the catch and create returns null.
                    collidingPiece.getClass();
                } catch (NullPointerException ignored) {
                    if (!testing) return new RandomRoomPiece(newPieceType, random, boundingBox3, facing);
                    return null;
                }
                if (testing) return null;
            }
            if (!testing) return null;
        }
        return null;
    }

    @Override
    public final void addChildren(StructurePiece2 parentPiece, List pieceList, Random random) {
        boolean testing = checksDisabled;
        if (!testing) {
            int state = stateCounter;
            if (!testing) {
                // widthOffset pairs with the z 1..3 openings and depthOffset with the z 7..9 ones;
                // the defaults 3 and 5 equal the bottom y of those openings in generate.
                int widthOffset = 3;
                if (!testing) {
                    int depthOffset = 5;
                    if (!testing) {
                        // The labelled block swaps the offsets to 5 and 3 only for orientation 1
                        // or 2; any other value reaches break swap and keeps 3 and 5. Example:
                        // orientation 2 passes orientation != 1, fails orientation != 2, and falls
                        // through to the assignments.
                        swap:
                        {
                            if (orientation != 1) {
                                if (testing) return;
                                // Spins forever for state values 1 to 10.
                                if (state >= 1 && state <= 10) {
                                    while (true) {
                                    }
                                }
                                if (testing) return;
                                if (orientation != 2) break swap;
                                if (testing) return;
                            }
                            if (testing) return;
                            widthOffset = 5;
                            if (testing) return;
                            depthOffset = 3;
                            if (testing) return;
                        }
                    }
                    if (!testing) {
                        // Requested before any flag-driven child for every room; each cast throws
                        // ClassCastException if parentPiece is not a StartPiece.
                        placeSide((StartPiece) parentPiece, pieceList, random, 5, 1);
                        if (!testing) {
                            if (hasLeftWing) {
                                if (testing) return;
                                // placeBack serves the x 0 openings and placeFront the x 9 ones,
                                // and the last argument 1 or 7 equals the z start of the matching
                                // opening.
                                placeBack((StartPiece) parentPiece, pieceList, random, widthOffset, 1);
                                if (testing) return;
                            }
                            if (!testing) {
                                if (hasRightWing) {
                                    if (testing) return;
                                    // The offset 7 here matches the z 7..9 openings cut in
                                    // generate.
                                    placeBack((StartPiece) parentPiece, pieceList, random, depthOffset, 7);
                                    if (testing) return;
                                }
                                if (!testing) {
                                    if (hasCentralHall) {
                                        if (testing) return;
                                        placeFront((StartPiece) parentPiece, pieceList, random, widthOffset, 1);
                                        if (testing) return;
                                    }
                                    if (!testing) {
                                        if (hasBasement) {
                                            if (testing) return;
                                            // hasBasement is true two times in three, so this
                                            // child is requested more often than the others, each
                                            // at one in two.
                                            placeFront((StartPiece) parentPiece, pieceList, random, depthOffset, 7);
                                            if (testing) return;
                                        }
                                        if (!testing) return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
