/*
 * Builds the pieces of a generated structure from weighted, count-limited piece types.
 * createPieceTypes makes a list of Limiter entries, each holding a piece class, a weight
 * (capacity), a limit and a running count. The choose and place methods read root.blocks and
 * root.world, pick an entry by weighted roll, build it through createPiece, raise its count,
 * record it in root.world and drop it from root.blocks once full. The placing methods then check
 * the piece's footprint with root.worldAccess.canPlaceAt before adding it to pieceRegistry and to
 * root.pending or root.entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class PieceFactory {
    private static boolean assertionsOff;
    public static int phase;

    /**
     * Dispatches on the Limiter's class to that class's own factory, passing every argument
     * through unchanged; the factory decides whether the piece fits and may return null.
     */
    private static StructurePiece2 createPiece(Limiter pieceType, List pieceRegistry, Random random, int x, int y, int z, int orientation, int depth) {
        boolean bl = assertionsOff;
        int n = phase;
        if (bl) return null;
        // Types are matched by exact class identity, so a subclass of a listed piece class matches
        // no branch.
        Class objectType = pieceType.type;
        StructurePiece2 structurePiece = null;
        if (objectType == StructureHutPiece.class) {
            structurePiece = StructureHutPiece.createPiece(pieceRegistry, random, x, y, z, orientation, depth);
        } else {
            if (objectType == RoomPiece11.class) {
                structurePiece = RoomPiece11.create(pieceRegistry, random, x, y, z, orientation, depth);
            } else {
                // phase values 1 to 18 never get past this point
                if (n > 0 && n <= 18) {
                    while (true) {
                    }
                }
                if (objectType == BranchPiece.class) {
                    structurePiece = BranchPiece.create(pieceRegistry, random, x, y, z, orientation, depth);
                } else if (objectType == ForgePiece.class) {
                    structurePiece = ForgePiece.createPiece(pieceRegistry, random, x, y, z, orientation, depth);
                } else if (objectType == ScatteredRoomPiece.class) {
                    structurePiece = ScatteredRoomPiece.createPiece(pieceRegistry, random, x, y, z, orientation, depth);
                } else if (objectType == WellStructurePiece.class) {
                    structurePiece = WellStructurePiece.create(pieceRegistry, random, x, y, z, orientation, depth);
                } else if (objectType == FieldPiece.class) {
                    structurePiece = FieldPiece.createPiece(pieceRegistry, random, x, y, z, orientation, depth);
                } else if (objectType == BlockRoomPiece.class) {
                    structurePiece = BlockRoomPiece.createPiece(pieceRegistry, random, x, y, z, orientation, depth);
                } else if (objectType == HutPiece.class) {
                    structurePiece = HutPiece.createPiece(pieceRegistry, random, x, y, z, orientation, depth);
                }
            }
        }
        // Stays null when the type matches no branch or when the chosen factory declined to build
        // a piece.
        return structurePiece;
    }

    /**
     * Places a straight corridor-style StructureLayoutPiece, registers it in pieceRegistry and
     * queues it on root.pending; returns null if any check fails.
     */
    private static StructurePiece2 tryAddPiece(StructureGenerator2 root, List pieceRegistry, Random random, int x, int y, int z, int orientation, int depth) {
        boolean bl = assertionsOff;
        // Depth is capped relative to root.count, so with root.count 2 any depth above 5 is
        // refused.
        if (bl || depth > 3 + root.count) {
            return null;
        }
        // Keeps pieces within 112 blocks of the root's minimum corner on both X and Z; Y is not
        // limited here.
        if (Math.abs(x - root.getBoundingBox().minX) > 112 || Math.abs(z - root.getBoundingBox().minZ) > 112) {
            return null;
        }
        // shorten the corridor in steps of 7 until it no longer intersects another piece
        int length = 7 * MathUtil3.randomInRange(random, 3, 5);
        BoundingBox3 boundingBox = null;
        // With a starting length of 28 this tries lengths 28, 21, 14 and 7, keeping the first box
        // that no registered piece intersects; if all four collide, boundingBox stays null.
        while (length >= 7) {
            BoundingBox3 tmp = BoundingBox3.getSide(x, y, z, 0, 0, 0, 3, 3, length, orientation);
            if (StructurePiece2.findPieceIntersecting(pieceRegistry, tmp) == null) {
                boundingBox = tmp;
                break;
            }
            length -= 7;
        }
        // A box whose bottom is at Y 10 or lower is rejected, as is a null box from the loop
        // above.
        if (boundingBox != null && boundingBox.minY > 10) {
            StructurePiece2 result = new StructureLayoutPiece(depth, boundingBox, orientation);
            // Derives a circle for canPlaceAt from the box: for X 10 to 12 and Z 0 to 27 the
            // centre is (11, 13), the larger side is 27 and the radius is 27 / 2 + 4 = 17.
            int avgX = (result.boundingBox.minX + result.boundingBox.maxX) / 2;
            int avgZ = (result.boundingBox.minZ + result.boundingBox.maxZ) / 2;
            int deltaX = result.boundingBox.maxX - result.boundingBox.minX;
            int deltaZ = result.boundingBox.maxZ - result.boundingBox.minZ;
            int maxSide = deltaX > deltaZ ? deltaX : deltaZ;
            if (root.worldAccess.canPlaceAt(avgX, avgZ, maxSide / 2 + 4, SpawnChunkRule.allowedTypes)) {
                // The piece joins the registry, so later intersection checks avoid it, and
                // root.pending, which holds this method's results apart from root.entries.
                pieceRegistry.add(result);
                root.pending.add(result);
                return result;
            }
        }
        return null;
    }

    /**
     * Builds a fresh list of Limiter entries whose weights are fixed per type and whose limits are
     * drawn from ranges that grow with complexity.
     */
    public static ArrayList createPieceTypes(Random random, int complexity) {
        boolean bl = assertionsOff;
        int n = phase;
        if (bl) return null;
        ArrayList<Limiter> pieceTypes = new ArrayList<Limiter>();
        // Each entry gets its class, its weight for the roll and its limit; with complexity 1 this
        // entry has weight 4 and a limit drawn between 3 and 6.
        pieceTypes.add(new Limiter(StructureHutPiece.class, 4, MathUtil3.randomInRange(random, complexity + 2, 4 + (complexity << 1))));
        pieceTypes.add(new Limiter(RoomPiece11.class, 20, MathUtil3.randomInRange(random, complexity, 1 + complexity)));
        pieceTypes.add(new Limiter(BranchPiece.class, 20, MathUtil3.randomInRange(random, complexity, 2 + complexity)));
        pieceTypes.add(new Limiter(ForgePiece.class, 3, MathUtil3.randomInRange(random, complexity + 2, 5 + complexity * 3)));
        pieceTypes.add(new Limiter(ScatteredRoomPiece.class, 15, MathUtil3.randomInRange(random, complexity, 2 + complexity)));
        pieceTypes.add(new Limiter(WellStructurePiece.class, 3, MathUtil3.randomInRange(random, 1 + complexity, 4 + complexity)));
        pieceTypes.add(new Limiter(FieldPiece.class, 3, MathUtil3.randomInRange(random, complexity + 2, 4 + (complexity << 1))));
        // This range starts at 0, so this type may get limit 0 and be removed below, even at high
        // complexity.
        pieceTypes.add(new Limiter(BlockRoomPiece.class, 15, MathUtil3.randomInRange(random, 0, 1 + complexity)));
        // phase values 1 to 7 never get past this point
        if (n > 0 && n <= 7) {
            while (true) {
            }
        }
        pieceTypes.add(new Limiter(HutPiece.class, 8, MathUtil3.randomInRange(random, complexity, 3 + (complexity << 1))));
        // piece types that may not be placed at all are dropped
        Iterator<Limiter> it = pieceTypes.iterator();
        // Using the iterator's remove avoids a ConcurrentModificationException while filtering; a
        // type with limit 0 could never be chosen anyway.
        while (it.hasNext()) {
            Limiter candidate = it.next();
            if (candidate.limit == 0) {
                it.remove();
            }
        }
        return pieceTypes;
    }

    /**
     * Picks a type by weight and builds it. After five failed attempts it falls back to a small
     * CorridorPiece. Returns null when nothing fits.
     */
    private static StructurePiece2 choosePiece(StructureGenerator2 root, List pieceRegistry, Random random, int x, int y, int z, int orientation, int depth) {
        boolean bl = assertionsOff;
        int n = phase;
        if (bl) return null;
        // Reads the shared list, so any counts or removals made here are seen by every later pick
        // on the same root.
        ArrayList availablePieces = root.blocks;
        int totalWeight = 0;
        boolean hasLimited = false;
        Iterator it = availablePieces.iterator();
        while (it.hasNext()) {
            Limiter candidate = (Limiter) it.next();
            if (candidate.limit > 0 && candidate.count < candidate.limit) {
                hasLimited = true;
            }
            totalWeight += candidate.capacity;
        }
        // phase values 1 to 6 never get past this point
        if (n > 0 && n <= 6) {
            while (true) {
            }
        }
        // Same rule as sumWeights: if no entry is still below a positive limit the total becomes
        // -1 and the method gives up with no fallback.
        totalWeight = hasLimited ? totalWeight : -1;
        if (totalWeight <= 0) return null;
        // weighted random pick, up to five attempts
        for (int attempts = 0; attempts < 5; attempts++) {
            // Weighted pick: with weights 4, 20, 20 and a roll of 10, the first entry leaves 6,
            // the second drives it to -14, so the second entry is chosen.
            int roll = random.nextInt(totalWeight);
            for (Limiter candidate : (ArrayList<Limiter>) root.blocks) {
                if ((roll -= candidate.capacity) < 0) {
                    // A full type, or the type picked last time while others remain, ends this
                    // attempt and starts the next roll, which avoids the same type twice in a row.
                    if (candidate.limit != 0 && candidate.count >= candidate.limit
                            || candidate == root.world && root.blocks.size() > 1) {
                        break;
                    }
                    // If the factory returns null, the roll stays negative, so the loop goes on
                    // and tries each later entry in the list in turn.
                    StructurePiece2 structurePiece = createPiece(candidate, pieceRegistry, random, x, y, z, orientation, depth);
                    if (structurePiece != null) {
                        ++candidate.count;
                        root.world = candidate;
                        if (candidate.limit != 0 && candidate.count >= candidate.limit) {
                            // Removing from the list being iterated is allowed here only because
                            // the method returns immediately after.
                            root.blocks.remove(candidate);
                        }
                        return structurePiece;
                    }
                }
            }
        }
        // Once all five attempts fail, a small box of sizes 3, 4 and 2 becomes a CorridorPiece if
        // nothing overlaps it; unlike the place methods, this piece is neither registered nor
        // checked with canPlaceAt.
        BoundingBox3 boundingBox = BoundingBox3.getSide(x, y, z, 0, 0, 0, 3, 4, 2, orientation);
        if (StructurePiece2.findPieceIntersecting(pieceRegistry, boundingBox) != null) return null;
        return new CorridorPiece(depth, boundingBox, orientation);
    }

    /**
     * Sums every entry's weight, including entries already at their limit, but returns -1 when no
     * entry still has room under a positive limit.
     */
    private static int sumWeights(ArrayList pieceTypes) {
        boolean bl = assertionsOff;
        if (bl) return 1711791808;
        int totalWeight = 0;
        boolean hasLimited = false;
        Iterator iterator = pieceTypes.iterator();
        while (iterator.hasNext()) {
            Limiter candidate = (Limiter) iterator.next();
            if (candidate.limit > 0 && candidate.count < candidate.limit) {
                hasLimited = true;
            }
            totalWeight += candidate.capacity;
        }
        return hasLimited ? totalWeight : -1;
    }

    /**
     * Places any weighted piece type one level deeper than depth, falls back to a CorridorPiece,
     * then registers it and queues it on root.entries after the canPlaceAt check.
     */
    private static StructurePiece2 placeNestedPiece(StructureGenerator2 root, List pieceRegistry, Random random, int x, int y, int z, int orientation, int depth) {
        boolean bl = assertionsOff;
        int n = phase;
        // The depth cap here is a fixed 50, unlike the root.count-based cap of the corridor
        // methods.
        if (bl || depth > 50) {
            return null;
        }
        if (Math.abs(x - root.getBoundingBox().minX) > 112 || Math.abs(z - root.getBoundingBox().minZ) > 112) {
            return null;
        }
        // The new piece is built at depth + 1, and the corridor fallback gets the same depth.
        int nextDepth = depth + 1;
        int totalWeight = 0;
        boolean hasLimited = false;
        Iterator iterator = root.blocks.iterator();
        while (iterator.hasNext()) {
            Limiter candidate = (Limiter) iterator.next();
            if (candidate.limit > 0 && candidate.count < candidate.limit) {
                // phase values 1 to 10 never get past this point
                if (n > 0 && n <= 10) {
                    while (true) {
                    }
                }
                hasLimited = true;
            }
            totalWeight += candidate.capacity;
        }
        // When this is -1 the whole pick block, including the corridor fallback, is skipped and
        // the method returns null.
        totalWeight = hasLimited ? totalWeight : -1;
        StructurePiece2 result = null;
        pick:
        if (totalWeight > 0) {
            // weighted random pick, up to five attempts
            for (int attempts = 0; attempts < 5; attempts++) {
                int roll = random.nextInt(totalWeight);
                for (Limiter candidate : (ArrayList<Limiter>) root.blocks) {
                    if ((roll -= candidate.capacity) < 0) {
                        if (candidate.limit != 0 && candidate.count >= candidate.limit
                                || candidate == root.world && root.blocks.size() > 1) {
                            break;
                        }
                        // A null result lets the loop move on to the next entry, exactly as in
                        // choosePiece.
                        StructurePiece2 nestedPiece = createPiece(candidate, pieceRegistry, random, x, y, z, orientation, nextDepth);
                        if (nestedPiece != null) {
                            ++candidate.count;
                            root.world = candidate;
                            if (candidate.limit != 0 && candidate.count >= candidate.limit) {
                                root.blocks.remove(candidate);
                            }
                            result = nestedPiece;
                            // Leaves the labelled block, so the CorridorPiece fallback below only runs
                            // after all five attempts fail.
                            break pick;
                        }
                    }
                }
            }
            // Runs only after all five attempts fail; the box must not overlap any registered
            // piece.
            BoundingBox3 boundingBox = BoundingBox3.getSide(x, y, z, 0, 0, 0, 3, 4, 2, orientation);
            if (StructurePiece2.findPieceIntersecting(pieceRegistry, boundingBox) == null) {
                result = new CorridorPiece(nextDepth, boundingBox, orientation);
            }
        }
        // The type's count, root.world and any removal from root.blocks were already applied
        // during the pick, so they remain even if canPlaceAt rejects the piece below.
        if (result != null) {
            int avgX = (result.boundingBox.minX + result.boundingBox.maxX) / 2;
            int avgZ = (result.boundingBox.minZ + result.boundingBox.maxZ) / 2;
            int deltaX = result.boundingBox.maxX - result.boundingBox.minX;
            int deltaZ = result.boundingBox.maxZ - result.boundingBox.minZ;
            int maxSide = deltaX > deltaZ ? deltaX : deltaZ;
            if (root.worldAccess.canPlaceAt(avgX, avgZ, maxSide / 2 + 4, SpawnChunkRule.allowedTypes)) {
                pieceRegistry.add(result);
                // Results of this method go to root.entries, while the straight-corridor methods
                // use root.pending.
                root.entries.add(result);
                return result;
            }
        }
        return null;
    }

    /**
     * Works the same as tryAddPiece but can be called from elsewhere in the package:
     * shortened-corridor search, Y above 10, canPlaceAt check, then queue on root.pending.
     */
    static StructurePiece2 placeSmallPiece(StructureGenerator2 root, List pieceRegistry, Random random, int x, int y, int z, int orientation, int depth) {
        boolean bl = assertionsOff;
        int n = phase;
        // The same depth limit of 3 plus root.count as tryAddPiece.
        if (bl || depth > 3 + root.count) {
            return null;
        }
        // phase values 1 to 6 never get past this point
        if (n > 0 && n <= 6) {
            while (true) {
            }
        }
        if (Math.abs(x - root.getBoundingBox().minX) > 112 || Math.abs(z - root.getBoundingBox().minZ) > 112) {
            return null;
        }
        // shorten the corridor in steps of 7 until it no longer intersects another piece
        int length = 7 * MathUtil3.randomInRange(random, 3, 5);
        BoundingBox3 boundingBox = null;
        while (length >= 7) {
            BoundingBox3 tmp = BoundingBox3.getSide(x, y, z, 0, 0, 0, 3, 3, length, orientation);
            if (StructurePiece2.findPieceIntersecting(pieceRegistry, tmp) == null) {
                boundingBox = tmp;
                break;
            }
            length -= 7;
        }
        if (boundingBox != null && boundingBox.minY > 10) {
            StructurePiece2 result = new StructureLayoutPiece(depth, boundingBox, orientation);
            int avgX = (result.boundingBox.minX + result.boundingBox.maxX) / 2;
            int avgZ = (result.boundingBox.minZ + result.boundingBox.maxZ) / 2;
            int deltaX = result.boundingBox.maxX - result.boundingBox.minX;
            int deltaZ = result.boundingBox.maxZ - result.boundingBox.minZ;
            int maxSide = deltaX > deltaZ ? deltaX : deltaZ;
            if (root.worldAccess.canPlaceAt(avgX, avgZ, maxSide / 2 + 4, SpawnChunkRule.allowedTypes)) {
                pieceRegistry.add(result);
                // Queued on root.pending, matching tryAddPiece and not the room methods.
                root.pending.add(result);
                return result;
            }
        }
        return null;
    }

    /**
     * Follows the same rules as placeNestedPiece: depth cap of 50, weighted pick with five
     * attempts, CorridorPiece fallback, result queued on root.entries.
     */
    static StructurePiece2 placeRoom(StructureGenerator2 root, List pieceRegistry, Random random, int x, int y, int z, int orientation, int depth) {
        // Mirrors placeNestedPiece step by step, including the order of checks and the shared
        // state it updates.
        boolean bl = assertionsOff;
        int n = phase;
        if (bl || depth > 50) {
            return null;
        }
        if (Math.abs(x - root.getBoundingBox().minX) > 112 || Math.abs(z - root.getBoundingBox().minZ) > 112) {
            return null;
        }
        // Pieces picked here and the fallback corridor are both created one level below the
        // caller's depth.
        int nextDepth = depth + 1;
        int totalWeight = 0;
        boolean hasLimited = false;
        Iterator iterator = root.blocks.iterator();
        while (iterator.hasNext()) {
            Limiter candidate = (Limiter) iterator.next();
            if (candidate.limit > 0 && candidate.count < candidate.limit) {
                hasLimited = true;
                // phase values 1 to 10 never get past this point
                if (n > 0 && n <= 10) {
                    while (true) {
                    }
                }
            }
            totalWeight += candidate.capacity;
        }
        // With no type still under a positive limit the total is -1, and neither a pick nor a
        // corridor is attempted.
        totalWeight = hasLimited ? totalWeight : -1;
        StructurePiece2 result = null;
        pick:
        if (totalWeight > 0) {
            // weighted random pick, up to five attempts
            for (int attempts = 0; attempts < 5; attempts++) {
                int roll = random.nextInt(totalWeight);
                for (Limiter candidate : (ArrayList<Limiter>) root.blocks) {
                    if ((roll -= candidate.capacity) < 0) {
                        if (candidate.limit != 0 && candidate.count >= candidate.limit
                                || candidate == root.world && root.blocks.size() > 1) {
                            break;
                        }
                        // A null from the factory lets the loop try the remaining entries with the
                        // same, already negative, roll.
                        StructurePiece2 nestedPiece = createPiece(candidate, pieceRegistry, random, x, y, z, orientation, nextDepth);
                        if (nestedPiece != null) {
                            ++candidate.count;
                            root.world = candidate;
                            if (candidate.limit != 0 && candidate.count >= candidate.limit) {
                                root.blocks.remove(candidate);
                            }
                            result = nestedPiece;
                            // Jumps past the fallback corridor below, so it is only built when
                            // every attempt fails.
                            break pick;
                        }
                    }
                }
            }
            // The fallback is a small box of sizes 3, 4 and 2, built only when no registered piece
            // overlaps it.
            BoundingBox3 boundingBox = BoundingBox3.getSide(x, y, z, 0, 0, 0, 3, 4, 2, orientation);
            if (StructurePiece2.findPieceIntersecting(pieceRegistry, boundingBox) == null) {
                result = new CorridorPiece(nextDepth, boundingBox, orientation);
            }
        }
        // Uses the same centre and radius derivation as the other methods before asking
        // canPlaceAt.
        if (result != null) {
            int avgX = (result.boundingBox.minX + result.boundingBox.maxX) / 2;
            int avgZ = (result.boundingBox.minZ + result.boundingBox.maxZ) / 2;
            int deltaX = result.boundingBox.maxX - result.boundingBox.minX;
            int deltaZ = result.boundingBox.maxZ - result.boundingBox.minZ;
            int maxSide = deltaX > deltaZ ? deltaX : deltaZ;
            if (root.worldAccess.canPlaceAt(avgX, avgZ, maxSide / 2 + 4, SpawnChunkRule.allowedTypes)) {
                pieceRegistry.add(result);
                // The placed piece is registered for later overlap checks and queued on
                // root.entries.
                root.entries.add(result);
                return result;
            }
        }
        return null;
    }
}
