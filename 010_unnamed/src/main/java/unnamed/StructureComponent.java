/*
 * Builds one fixed structure piece in two stages: createPiece reserves a bounding box that must be
 * valid and must not overlap the pieces already in the list, and generate later fills that box.
 * generate clears a volume, lays stepped floors and side walls of pieceMaterial, tops them with
 * nether fence, places one named mob spawner and then works the 7 by 7 footprint at y -1. The
 * placed flag persists across generate calls, so the spawner is set once even when the piece is
 * generated through several clipping boxes. Each step checks assertionsDisabled and stops when it
 * is true.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureComponent extends WeightedPieceBuilder {
    /**
     * Set once the spawner is placed, so later generate calls with other clipping boxes do not
     * place it again.
     */
    private boolean placed;
    /**
     * Read once at the entry of generate and createPiece; its value decides whether those methods
     * stall, as noted at their loops.
     */
    public static int controlState;
    public static boolean assertionsDisabled;
    private static String[] lootTables;

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 box) {
        if (assertionsDisabled) {
            return false;
        }
        int state = controlState;
        // Overwrites local x 0..6, y 2..7, z 0..7 with block id 0, so blocks already in that space
        // are replaced before building.
        this.fillHollowBox(world, box, 0, 2, 0, 6, 7, 7, 0, 0, false);
        if (assertionsDisabled) {
            return false;
        }
        // Floor layers rise one step per z: y 0..1 from z 0, y 2 from z 1, y 3 from z 2 and y 4
        // from z 3, each spanning x 1..5 and running to z 7, which forms a staircase.
        this.fillHollowBox(world, box, 1, 0, 0, 5, 1, 7, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 1, 2, 1, 5, 2, 7, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 1, 3, 2, 5, 3, 7, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 1, 4, 3, 5, 4, 7, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        // Side walls at x 1 and x 5 over the low end (z 0..2, y 2..4), then short posts at y 5, z
        // 2..3.
        this.fillHollowBox(world, box, 1, 2, 0, 1, 4, 2, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 5, 2, 0, 5, 4, 2, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 1, 5, 2, 1, 5, 3, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 5, 5, 2, 5, 5, 3, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        // A ring at y 5 along x 0, x 6 and z 8 around the rim of the top step.
        this.fillHollowBox(world, box, 0, 5, 3, 0, 5, 8, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 6, 5, 3, 6, 5, 8, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 1, 5, 8, 5, 5, 8, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        // Fence posts go at (1,6,3) and (5,6,3), then fence rails run along x 0 and x 6 from z 3
        // to 8, a fence back wall sits at z 8, y 6..7, and x 2..4 at y 8 caps it.
        this.placeBlockSafe(world, Blocks.netherFence.blockId, 0, 1, 6, 3, box);
        if (assertionsDisabled) {
            return false;
        }
        this.placeBlockSafe(world, Blocks.netherFence.blockId, 0, 5, 6, 3, box);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 0, 6, 3, 0, 6, 8, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 6, 6, 3, 6, 6, 8, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 1, 6, 8, 5, 7, 8, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        this.fillHollowBox(world, box, 2, 8, 8, 4, 8, 8, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        if (assertionsDisabled) {
            return false;
        }
        // The spawner's local point (x 3, y 5, z 5) is mapped to world coordinates through the
        // orientation and used only in the call whose box contains it; for example, a box covering
        // only z 0..4 of the piece skips it and leaves placed false for a later call.
        if (!this.placed) {
            final int transformY = this.transformY(5);
            if (assertionsDisabled) {
                return false;
            }
            final int transformX = this.transformX(3, 5);
            if (assertionsDisabled) {
                return false;
            }
            final int transformZ = this.transformZ(3, 5);
            if (assertionsDisabled) {
                return false;
            }
            if (box.contains(transformX, transformY, transformZ)) {
                if (assertionsDisabled) {
                    return false;
                }
                this.placed = true;
                if (assertionsDisabled) {
                    return false;
                }
                world.setBlock(transformX, transformY, transformZ, Blocks.mobSpawner.blockId);
                if (assertionsDisabled) {
                    return false;
                }
                // The block entity at the new spawner is cast to NamedTimedMob and named with the
                // first lootTables entry; a null entity leaves the spawner unnamed.
                final NamedTimedMob namedTimedMob;
                if ((namedTimedMob = (NamedTimedMob)world.getBlockEntity(transformX, transformY, transformZ)) != null) {
                    if (assertionsDisabled) {
                        return false;
                    }
                    namedTimedMob.setName(StructureComponent.lootTables[0]);
                    if (assertionsDisabled) {
                        return false;
                    }
                }
            }
        }
        // Calls placeSurfaceRow with pieceMaterial for every local (i, j) in 0..6 by 0..6 at y -1,
        // which is 49 columns under the footprint.
        for (int i = 0; i <= 6; ++i) {
            if (assertionsDisabled) {
                return false;
            }
            // a control state from 1 to 20 keeps this method from ever returning
            if (state >= 1 && state <= 20) {
                while (true) {
                }
            }
            for (int j = 0; j <= 6; ++j) {
                if (assertionsDisabled) {
                    return false;
                }
                this.placeSurfaceRow(world, Blocks.pieceMaterial.blockId, 0, i, -1, j, box);
            }
        }
        return true;
    }
    
    /**
     * Adds no child pieces; the method returns the same way whatever the flag holds.
     */
    @Override
    public final void addChildren(final StructurePiece2 structurePiece, final List list, final Random random) {
        if (!StructureComponent.assertionsDisabled) {
            return;
        }
    }

    /**
     * Returns a new piece for the box that getSide builds from offsets -2, 0, 0 and extent 7, 8, 9
     * under the given orientation, or null when that box is invalid or overlaps a piece in the
     * list.
     */
    public static StructureComponent createPiece(final List list, final Random random, final int x, final int y, final int z, final int orientation, final int type) {
        if (assertionsDisabled) {
            return null;
        }
        final int state = controlState;
        final BoundingBox3 side;
        if (isValidBox(side = BoundingBox3.getSide(x, y, z, -2, 0, 0, 7, 8, 9, orientation))) {
            if (assertionsDisabled) {
                return null;
            }
            final StructurePiece2 pieceIntersecting = StructurePiece2.findPieceIntersecting(list, side);
            boolean noIntersection = false;
            // Calling equals on a null result throws NullPointerException, so the catch marks the
            // case where findPieceIntersecting found no overlapping piece.
            try {
                pieceIntersecting.equals(null);
            }
            catch (NullPointerException ex) {
                noIntersection = true;
            }
            if (noIntersection) {
                if (assertionsDisabled) {
                    return null;
                }
                return new StructureComponent(type, side, orientation);
            }
            if (assertionsDisabled) {
                return null;
            }
            // control states 1 and 2 keep this method from ever returning
            if (state == 1 || state == 2) {
                while (true) {
                }
            }
        }
        return null;
    }
    
    /**
     * Only createPiece calls this, and only after the box has passed its checks.
     */
    private StructureComponent(final int type, final BoundingBox3 boundingBox, final int orientation) {
        super(type);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }
    
    static {
        initLootTables();
    }
    
    /**
     * Fills the single-entry array whose first entry names the spawner in generate.
     */
    private static void initLootTables() {
        if (!StructureComponent.assertionsDisabled) {
            StructureComponent.lootTables = new String[] { StringDecoder.decode("", 99795790) };
        }
    }
}
