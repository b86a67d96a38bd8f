/*
 * Builds a small 5×5 hut piece, with walls, a door gap, glass panes and a log-edged ceiling, into
 * the world, clipped to a given box. createPiece makes a piece only where no listed piece overlaps
 * its box, and the constructor picks at random whether the hut gets a roof ring and a ladder. On
 * its first run, generate measures the ground height and moves the box onto it, then places blocks
 * in a fixed order. Later steps overwrite earlier ones, so the order of the placement calls
 * matters. Both static fields are read by every method before it does its work.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureHutPiece extends StructurePiece2 {
   /**
    * When true, generate returns false and createPiece returns null before doing anything; when
    * false, addChildren returns at once.
    */
   public static boolean assertionsDisabled;
   /**
    * Stays -1 until generate has measured the ground, so the height is found and the box moved
    * only once.
    */
   private int cachedHeight = -1;
   public static int stateIndex2;
   private final boolean mirrored;

   @Override
   public final void addChildren(StructurePiece2 parent, List pieces, Random random) {
      if (!assertionsDisabled) {
         return;
      }
   }

   @Override
   public final boolean generate(World2 world, Random random, BoundingBox3 box) {
      if (assertionsDisabled) {
         return false;
      }

      int state = stateIndex2;
      if (this.cachedHeight < 0) {
         this.cachedHeight = this.getAverageHeight(world, box);
         // A height still below zero leaves the cache at -1, so a later call measures again; true
         // is returned with nothing placed.
         if (this.cachedHeight < 0) {
            return true;
         }

         // The new maxY is maxY + (cachedHeight - maxY + 5) = cachedHeight + 5; for cachedHeight
         // 64 and maxY 70 the box moves down by 1.
         this.boundingBox.move(0, this.cachedHeight - this.boundingBox.maxY + 6 - 1, 0);
      }

      this.fillHollowBox(world, box, 0, 0, 0, 4, 0, 4, Blocks.cobblestone.block, Blocks.cobblestone.block, false);
      // Lays the whole y=4 layer as log; the next line overwrites its inner 3×3, which leaves a
      // log edge.
      this.fillHollowBox(world, box, 0, 4, 0, 4, 4, 4, Blocks.log.block, Blocks.log.block, false);
      this.fillHollowBox(world, box, 1, 4, 1, 3, 4, 3, Blocks.BlockIcons.block, Blocks.BlockIcons.block, false);
      // Cobblestone corner posts at x,z of 0 or 4, for y from 1 to 3, are placed across this call
      // and the next eleven.
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 0, 1, 0, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 0, 2, 0, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 0, 3, 0, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 4, 1, 0, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 4, 2, 0, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 4, 3, 0, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 0, 1, 4, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 0, 2, 4, box);

      // States 1 to 40 of the static state field never finish
      if (state >= 1 && state <= 40) {
         while (true) {
         }
      }

      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 0, 3, 4, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 4, 1, 4, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 4, 2, 4, box);
      this.placeBlockSafe(world, Blocks.cobblestone.block, 0, 4, 3, 4, box);
      // Walls on the x=0, x=4 and z=4 sides; the z=0 side is closed by the blocks that follow.
      this.fillHollowBox(world, box, 0, 1, 1, 0, 3, 3, Blocks.BlockIcons.block, Blocks.BlockIcons.block, false);
      this.fillHollowBox(world, box, 4, 1, 1, 4, 3, 3, Blocks.BlockIcons.block, Blocks.BlockIcons.block, false);
      this.fillHollowBox(world, box, 1, 1, 4, 3, 3, 4, Blocks.BlockIcons.block, Blocks.BlockIcons.block, false);
      // Panes replace the middle block of each of the three walls, so they must come after the
      // wall fills.
      this.placeBlockSafe(world, Blocks.glassPane.block, 0, 0, 2, 2, box);
      this.placeBlockSafe(world, Blocks.glassPane.block, 0, 2, 2, 4, box);
      this.placeBlockSafe(world, Blocks.glassPane.block, 0, 4, 2, 2, box);
      // Seven blocks frame the z=0 side and leave (2,1,0) and (2,2,0) open as a doorway.
      this.placeBlockSafe(world, Blocks.BlockIcons.block, 0, 1, 1, 0, box);
      this.placeBlockSafe(world, Blocks.BlockIcons.block, 0, 1, 2, 0, box);
      this.placeBlockSafe(world, Blocks.BlockIcons.block, 0, 1, 3, 0, box);
      this.placeBlockSafe(world, Blocks.BlockIcons.block, 0, 2, 3, 0, box);
      this.placeBlockSafe(world, Blocks.BlockIcons.block, 0, 3, 3, 0, box);
      this.placeBlockSafe(world, Blocks.BlockIcons.block, 0, 3, 2, 0, box);
      this.placeBlockSafe(world, Blocks.BlockIcons.block, 0, 3, 1, 0, box);

      // A step is placed outside the doorway only if that spot reads 0 and the spot below it does
      // not.
      if (this.getBlockAt(world, 2, 0, -1, box) == 0) {
         if (this.getBlockAt(world, 2, -1, -1, box) != 0) {
            this.placeBlockSafe(world, Blocks.cobblestoneStairs.block, rotateBlockData(Blocks.cobblestoneStairs.block, 3), 2, 0, -1, box);
         }
      }

      // Clears the inner 3×3×3 so nothing is left standing inside.
      this.fillHollowBox(world, box, 1, 1, 1, 3, 3, 3, 0, 0, false);
      if (this.mirrored) {
         // Sixteen blocks trace the edge of the y=5 layer, with its 3×3 middle left unset.
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 0, 5, 0, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 1, 5, 0, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 2, 5, 0, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 3, 5, 0, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 4, 5, 0, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 0, 5, 4, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 1, 5, 4, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 2, 5, 4, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 3, 5, 4, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 4, 5, 4, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 4, 5, 1, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 4, 5, 2, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 4, 5, 3, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 0, 5, 1, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 0, 5, 2, box);
         this.placeBlockSafe(world, Blocks.RoofBlocks.block, 0, 0, 5, 3, box);
      }

      if (this.mirrored) {
         int ladderMeta = rotateBlockData(Blocks.LadderBlocks.block, 3);
         this.placeBlockSafe(world, Blocks.LadderBlocks.block, ladderMeta, 3, 1, 3, box);
         this.placeBlockSafe(world, Blocks.LadderBlocks.block, ladderMeta, 3, 2, 3, box);
         this.placeBlockSafe(world, Blocks.LadderBlocks.block, ladderMeta, 3, 3, 3, box);
         // The top rung at y=4 replaces the ceiling block at (3,4,3), so the ladder reaches
         // through.
         this.placeBlockSafe(world, Blocks.LadderBlocks.block, ladderMeta, 3, 4, 3, box);
      }

      this.placeBlockSafe(world, Blocks.torch.block, 0, 2, 3, 1, box);
      int z = 0;

      rows:
      while(true) {
         // Visits all 25 columns, clearing each from y=6 and filling it from y=-1 down.
         if (z < 5) {
            int x = 0;

            while(true) {
               if (x < 5) {
                  this.clearUpwards(world, x, 6, z, box);
                  this.placeSurfaceRow(world, Blocks.cobblestone.block, 0, x, -1, z, box);
                  ++x;
                  continue;
               }

               ++z;
               continue rows;
            }
         }

         this.spawnGuardians(world, box, 1, 1, 2, 1);
         return true;
      }
   }

   private StructureHutPiece(int pieceType, Random random, BoundingBox3 box, int orientation) {
      super(pieceType);
      int state = stateIndex2;

      // States 1 and 2 of the static state field never finish
      if (state == 1 || state == 2) {
         while (true) {
         }
      }

      this.orientation = orientation;
      this.boundingBox = box;
      // This single draw decides both the roof ring and the ladder.
      this.mirrored = random.nextBoolean();
   }

   public static StructureHutPiece createPiece(List pieces, Random random, int x, int y, int z, int orientation, int pieceType) {
      if (assertionsDisabled) {
         return null;
      }

      // The box is 5 wide, 6 high and 5 deep, turned by orientation.
      BoundingBox3 box = BoundingBox3.getSide(x, y, z, 0, 0, 0, 5, 6, 5, orientation);

      // toString throws when no existing piece intersects the box
      try {
         PieceCollection.findPieceIntersecting(pieces, box).toString();
      } catch (NullPointerException e) {
         return new StructureHutPiece(pieceType, random, box, orientation);
      }

      // Reached only when an overlapping piece was found; the new piece is never added to the list
      // here.
      return null;
   }
}
