/*
 * Attaches a follow-on piece to one side of this piece's bounding box, picks its type at random by
 * weight from a shared ItemPool, and falls back to an end piece when picking fails. placeBelow,
 * placeAbove and placeAdjacent compute the new piece's start coordinates and orientation. tryPlace
 * checks the distance from the pool's center and records each created piece in the caller's list
 * and in pool.poolEntries. pickWeighted rolls against the entry weights and updates per-entry
 * counts, pool.selectedEntry and the pool's own lists.
 */
package unnamed;

import java.util.List;
import java.util.Random;

abstract class WeightedPieceBuilder extends StructurePiece2 {

   /**
    * Tries to place a piece at a given position with a given orientation and depth.
    * Positions more than 112 blocks from the pool's center get an end piece instead.
    */
   private StructurePiece2 tryPlace(ItemPool pool, List pieces, Random random, int x, int y, int z, int orientation, int depth, boolean useMainPool) {
      // The test compares x with the center's row and z with its level; for example, with center
      // row 0, x = 113 fails and yields the end piece.
      if (Math.abs(x - pool.getCenter().row) <= 112 && Math.abs(z - pool.getCenter().level) <= 112) {
         List weights = pool.entries;
         // The chosen list is passed by reference, so when pickWeighted removes an exhausted
         // entry, that entry is removed from the pool itself for every later pick.
         if (useMainPool) {
            weights = pool.mainPool;
         }

         // The child's depth is one more than the passed depth, and pickWeighted stops picking
         // once that value exceeds 30.
         StructurePiece2 piece = this.pickWeighted(pool, weights, pieces, random, x, y, z, orientation, depth + 1);

         // A piece is recorded in both the caller's list and the pool only when it is non-null.
         if (piece != null) {
            pieces.add(piece);
            pool.poolEntries.add(piece);
         }

         return piece;
      } else {
         // The end piece gets the unincremented depth and is returned here without being added to
         // pieces or pool.poolEntries.
         RandomLayoutPiece endPiece = RandomLayoutPiece.create(pieces, random, x, y, z, orientation, depth);
         return endPiece;
      }
   }

   protected WeightedPieceBuilder(int type) {
      super(type);
   }

   /**
    * True when the box exists and starts above y = 10.
    */
   protected static boolean isValidBox(BoundingBox3 box) {
      try {
         // Calling a method on a null reference throws NullPointerException, so this call serves
         // only to detect a null box.
         box.equals((Object)null);
      } catch (NullPointerException e) {
         return false;
      }

      return box.minY > 10;
   }

   /**
    * Creates the next piece beyond the front end of this piece, keeping its orientation.
    */
   protected final StructurePiece2 placeBelow(ItemPool pool, List pieces, Random random, int offsetSide, int offsetY, boolean useMainPool) {
      // The new piece starts one unit past the face of the box that the orientation points to,
      // shifted by offsetSide along the other horizontal axis. The depth passed is
      // getComponentType(), and orientations outside 0 to 3 give null.
      switch(this.orientation) {
      case 0:
         return this.tryPlace(pool, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, this.orientation, this.getComponentType(), useMainPool);
      case 1:
         return this.tryPlace(pool, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, this.orientation, this.getComponentType(), useMainPool);
      case 2:
         return this.tryPlace(pool, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, this.orientation, this.getComponentType(), useMainPool);
      case 3:
         return this.tryPlace(pool, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, this.orientation, this.getComponentType(), useMainPool);
      default:
         return null;
      }
   }

   /**
    * Creates the next piece on the maximum-X or maximum-Z side of this piece, depending on its orientation.
    */
   protected final StructurePiece2 placeAbove(ItemPool pool, List pieces, Random random, int offsetY, int offsetSide, boolean useMainPool) {
      // The parameter order is offsetY then offsetSide, the reverse of placeBelow. Orientations 0
      // and 2 start past maxX with orientation 3, and orientations 1 and 3 start past maxZ with
      // orientation 0.
      switch(this.orientation) {
      case 0:
         return this.tryPlace(pool, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, 3, this.getComponentType(), useMainPool);
      case 1:
         return this.tryPlace(pool, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, 0, this.getComponentType(), useMainPool);
      case 2:
         return this.tryPlace(pool, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, 3, this.getComponentType(), useMainPool);
      case 3:
         return this.tryPlace(pool, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, 0, this.getComponentType(), useMainPool);
      default:
         return null;
      }
   }

   /**
    * Creates the next piece on the minimum-X or minimum-Z side of this piece, depending on its orientation.
    */
   protected final StructurePiece2 placeAdjacent(ItemPool pool, List pieces, Random random, int offsetY, int offsetSide, boolean useMainPool) {
      // This mirrors placeAbove on the minimum sides: orientations 0 and 2 go to minX - 1 with
      // orientation 1, and orientations 1 and 3 go to minZ - 1 with orientation 2.
      switch(this.orientation) {
      case 0:
         return this.tryPlace(pool, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, 1, this.getComponentType(), useMainPool);
      case 1:
         return this.tryPlace(pool, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, 2, this.getComponentType(), useMainPool);
      case 2:
         return this.tryPlace(pool, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, 1, this.getComponentType(), useMainPool);
      case 3:
         return this.tryPlace(pool, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, 2, this.getComponentType(), useMainPool);
      default:
         return null;
      }
   }

   /**
    * Picks the next piece from the weighted entries, or an end piece when none can be placed.
    */
   private WeightedPieceBuilder pickWeighted(ItemPool pool, List weights, List pieces, Random random, int x, int y, int z, int orientation, int depth) {
      int totalWeight = getTotalWeight(weights);
      // A total that is not positive (including the -1 from getTotalWeight) or a depth above 30
      // skips the loop and goes straight to the end piece.
      boolean canPick = totalWeight > 0 && depth <= 30;
      int attempts = 0;

      while (attempts < 5 && canPick) {
         ++attempts;
         // For example, weights 10, 20 and 5 sum to 35; a roll of 12 becomes 2 after the first
         // entry and -18 after the second, so the second entry is chosen.
         int roll = random.nextInt(totalWeight);

         for (SpawnCounter entry : (List<SpawnCounter>) weights) {
            roll -= entry.groupSize;
            if (roll < 0) {
               // A maxCount of 0 means no limit, and the entry used last is refused unless it is
               // persistent. A refusal breaks out to a fresh roll and uses up one of the five
               // attempts.
               if ((entry.maxCount == 0 || entry.count < entry.maxCount) && (entry != pool.selectedEntry || entry.persistent)) {
                  WeightedPieceBuilder piece = StructurePieceSelector.createPieceAlt(entry, pieces, random, x, y, z, orientation, depth);
                  if (piece != null) {
                     ++entry.count;
                     pool.selectedEntry = entry;
                     // The entry is removed from the list only just before returning, so the
                     // for-each loop never advances over the changed list.
                     if (!(entry.maxCount == 0 || entry.count < entry.maxCount)) {
                        weights.remove(entry);
                     }

                     return piece;
                  }

                  // When creation fails, roll stays negative, so the next entry in list order is
                  // tried within this same pass.
                  continue;
               }

               break;
            }
         }
      }

      // This is reached after five refused rolls, after a pass that runs out of entries, or when
      // picking is disabled.
      return RandomLayoutPiece.create(pieces, random, x, y, z, orientation, depth);
   }

   /**
    * Sums the weights of all entries, or returns -1 if no limited entry has placements left.
    */
   private static int getTotalWeight(List weights) {
      boolean hasPlaceable = false;
      int total = 0;

      for (SpawnCounter entry : (List<SpawnCounter>) weights) {
         // An entry with maxCount 0 adds to the total but does not set hasPlaceable, so a list
         // made only of such entries yields -1.
         if (entry.maxCount > 0 && entry.count < entry.maxCount) {
            hasPlaceable = true;
         }

         total += entry.groupSize;
      }

      return hasPlaceable ? total : -1;
   }
}
