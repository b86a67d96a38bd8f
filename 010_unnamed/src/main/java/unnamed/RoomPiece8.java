/*
 * Builds a village structure piece on a 6 by 6 footprint. The constructor picks a random
 * orientation and a box spanning y 64 to 78. addChildren asks VillageGenerator to place one piece
 * beyond each of the four sides. generate first settles the box onto the measured ground level. It
 * then lays out, in box-relative coordinates, a cobblestone shaft, fence posts, a cobblestone cap
 * and a gravel ring. groundLevel is cached after the first good measurement, so later generate
 * calls reuse the same vertical shift.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece8 extends StructurePiece2 {
    private boolean flag;

    /**
     * -1 means not yet measured. generate measures only while this stays negative, so a failed
     * measurement is retried on the next call.
     */
    private int groundLevel = -1;

    public static boolean assertionsDisabled;

    public static int mode;


    @Override
    public final void addChildren(StructurePiece2 pieceList, List children, Random random) {
        // The flag is read once at entry, so either all four children are requested or, when
        // assertionsDisabled is set, none are.
        boolean assert1 = assertionsDisabled;

        if (!assert1) {
            // Each call asks for a piece just outside one face of this box, four blocks below maxY
            // and one block in from the min corner along that face. Direction 1 sits past minX, 3
            // past maxX, 2 past minZ and 0 past maxZ. pieceList is cast to StructureGenerator2, so
            // callers must pass one.
            VillageGenerator.placePiece((StructureGenerator2) pieceList, children, random,
                    boundingBox.minX - 1, boundingBox.maxY - 4, boundingBox.minZ + 1, 1,
                    getComponentType());

            if (!assert1) {
                VillageGenerator.placePiece((StructureGenerator2) pieceList, children, random,
                        boundingBox.maxX + 1, boundingBox.maxY - 4, boundingBox.minZ + 1, 3,
                        getComponentType());

                if (!assert1) {
                    VillageGenerator.placePiece((StructureGenerator2) pieceList, children, random,
                            boundingBox.minX + 1, boundingBox.maxY - 4, boundingBox.minZ - 1, 2,
                            getComponentType());

                    if (!assert1) {
                        VillageGenerator.placePiece((StructureGenerator2) pieceList, children, random,
                                boundingBox.minX + 1, boundingBox.maxY - 4, boundingBox.maxZ + 1, 0,
                                getComponentType());
                    }
                }
            }
        }
    }


    public RoomPiece8(int type, Random random, int x, int z) {
        super(0);

        // nextInt(4) gives 0 to 3, and the switch below keys on it.
        orientation = random.nextInt(4);

        // Both branches build the same box, so the footprint is 6 by 6 in any orientation. For x
        // 10 and z 20 it spans x 10..15, y 64..78 and z 20..25.
        switch (this.orientation) {
            case 0:
            case 2:
                this.boundingBox = new BoundingBox3(x, 64, z, x + 6 - 1, 78, z + 6 - 1);
                break;
            default:
                this.boundingBox = new BoundingBox3(x, 64, z, x + 6 - 1, 78, z + 6 - 1);
                break;
        }
    }

    @Override
    public final boolean generate(World2 entity, Random par2Random, BoundingBox3 par3StructureBoundingBox) {
        boolean assert1 = assertionsDisabled;

        if (assert1) {
            return true;
        }
        int dir = mode;
        if (assert1) {
            return true;
        }

        if (this.groundLevel < 0) {
            if (assert1) {
                return true;
            }

            // A negative result leaves groundLevel negative and aborts the build below.
            this.groundLevel = this.getAverageHeight(entity, par3StructureBoundingBox);

            if (assert1) {
                return true;
            }
            if (this.groundLevel < 0) {
                if (assert1) {
                    return true;
                }
                // Nothing is placed and the box is not moved, yet the piece still reports true.
                return true;
            }
            if (assert1) {
                return true;
            }

            // The shift puts maxY three above the ground. For groundLevel 70 and maxY 78, the
            // shift is -5, giving y 59..73. Since the box is 15 tall, minY becomes groundLevel -
            // 11, so relative layer 11 sits exactly at ground level.
            this.boundingBox.move(0, this.groundLevel - this.boundingBox.maxY + 3, 0);

            if (assert1) {
                return true;
            }
        }
        if (assert1) {
        } else {

            // Shaft walls over x and z 1..4, from layer 0 up to layer 12, which is one above
            // ground level.
            this.fillHollowBox(entity, par3StructureBoundingBox, 1, 0, 1, 4, 12, 4, Blocks.cobblestone.state, Blocks.Layout.state, false);

            if (assert1) {
            } else {
                // These four calls write block value 0 at x and z 2..3 on layer 12, the centre of
                // the shaft's top face, after fillHollowBox has already set that layer.
                this.placeBlockSafe(entity, 0, 0, 2, 12, 2, par3StructureBoundingBox);

                if (assert1) {
                } else {
                    this.placeBlockSafe(entity, 0, 0, 3, 12, 2, par3StructureBoundingBox);

                    if (assert1) {
                    } else {
                        this.placeBlockSafe(entity, 0, 0, 2, 12, 3, par3StructureBoundingBox);

                        if (assert1) {
                        } else {
                            this.placeBlockSafe(entity, 0, 0, 3, 12, 3, par3StructureBoundingBox);

                            if (assert1) {
                            } else {
                                // Two-high fence posts at the corners of the 1..4 square, on
                                // y 13 and 14.
                                this.placeBlockSafe(entity, Blocks.fence.state, 0, 1, 13, 1, par3StructureBoundingBox);

                                if (assert1) {
                                } else {
                                    this.placeBlockSafe(entity, Blocks.fence.state, 0, 1, 14, 1, par3StructureBoundingBox);

                                    if (assert1) {
                                    } else {
                                        this.placeBlockSafe(entity, Blocks.fence.state, 0, 4, 13, 1, par3StructureBoundingBox);

                                        if (assert1) {
                                        } else {
                                            this.placeBlockSafe(entity, Blocks.fence.state, 0, 4, 14, 1, par3StructureBoundingBox);

                                            if (dir != 0) {
                                                if (assert1) {
                                                    return true;
                                                }
                                                // modes 1 to 20 never leave this loop
                                                if (dir >= 1 && dir <= 20) {
                                                    while (!assert1) {
                                                    }
                                                    return true;
                                                }
                                            }

                                            // Remaining two corner posts on the z 4 side, matching
                                            // the z 1 pair above.
                                            this.placeBlockSafe(entity, Blocks.fence.state, 0, 1, 13, 4, par3StructureBoundingBox);

                                            if (assert1) {
                                            } else {
                                                this.placeBlockSafe(entity, Blocks.fence.state, 0, 1, 14, 4, par3StructureBoundingBox);

                                                if (assert1) {
                                                } else {
                                                    this.placeBlockSafe(entity, Blocks.fence.state, 0, 4, 13, 4, par3StructureBoundingBox);

                                                    if (assert1) {
                                                    } else {
                                                        this.placeBlockSafe(entity, Blocks.fence.state, 0, 4, 14, 4, par3StructureBoundingBox);

                                                        if (assert1) {
                                                        } else {
                                                            // Edge and fill are both cobblestone, so the single
                                                            // layer at y 15 over 1..4 comes out solid. It rests
                                                            // directly on the fence posts, which top out at
                                                            // layer 14.
                                                            this.fillHollowBox(entity, par3StructureBoundingBox, 1, 15, 1, 4, 15, 4, Blocks.cobblestone.state, Blocks.cobblestone.state, false);

                                                            if (assert1) {
                                                            } else {
                                                                // ring of blocks along the edge of the 6x6 top
                                                                for (int zi = 0; zi <= 5; ++zi) {
                                                                    for (int xi = 0; xi <= 5; ++xi) {
                                                                        // Selects only the 20 border cells of the 6 by 6
                                                                        // grid (36 minus the inner 16). These lie outside
                                                                        // the shaft walls at 1..4.
                                                                        if (xi == 0 || xi == 5 || zi == 0 || zi == 5) {
                                                                            // Layer 11 is ground level after the move above, so
                                                                            // the ring lies flush with the terrain.
                                                                            this.placeBlockSafe(entity, Blocks.gravel.state, 0, xi, 11, zi, par3StructureBoundingBox);

                                                                            // Starts one layer above each gravel cell, leaving
                                                                            // the gravel itself in place.
                                                                            this.clearUpwards(entity, xi, 12, zi, par3StructureBoundingBox);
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

        // generate reports true on every exit, including when the ground could not be measured.
        return true;
    }
}
