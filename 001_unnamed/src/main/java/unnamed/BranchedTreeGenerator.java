/*
 * Grows a branching tree into a World3. canPlace seeds its own Random from the caller's, picks a
 * height, and uses checkSpace to test the ground below and the column above. It then scatters
 * foliage nodes over a roughly round crown profile and keeps those whose leaf column and whose
 * line back to the trunk hold only ids 0 or 18. It fills a stack of leaf discs at each kept node,
 * draws the trunk, and joins each high enough node to the trunk. World, position, height and nodes
 * live in fields, so every call overwrites the state left by the previous one.
 */
package unnamed;

import java.util.Random;

public final class BranchedTreeGenerator extends WorldGenerator3 {
   private Random random;
   private World3 world;
   /**
    * Foot of the trunk as {x, y, z}, rewritten on each canPlace call.
    */
   private int[] basePos;
   /**
    * Zero means a fresh height is drawn in canPlace.
    */
   private int height;
   /**
    * Offset above basePos[1] that a branch base may not exceed; set to height * crownRatio,
    * clamped below height.
    */
   private int crownBase;
   private double crownRatio;
   private double branchScale;
   private double branchShrink;
   private double radius;
   private double crownRadiusScale;
   private int trunkThickness;
   private int heightVariance;
   private int canopyDepth;
   /**
    * Each entry is {x, y, z, branch base y}; entry 0 is the top of the trunk axis.
    */
   private int[][] branchNodes;
   // For each axis a, the two remaining axes are axisOrder[a] and axisOrder[a + 3].
   private static byte[] axisOrder = new byte[]{2, 0, 0, 1, 2, 1};

   /**
    * Height starts at 0 so the first canPlace call picks it; trunkThickness 1 draws a single
    * column.
    */
   public BranchedTreeGenerator() {
      this.random = new Random();
      this.basePos = new int[3];
      this.height = 0;
      this.crownRatio = 0.618D;
      this.branchShrink = 0.381D;
      this.radius = 1.0D;
      this.crownRadiusScale = 1.0D;
      this.trunkThickness = 1;
      this.heightVariance = 12;
      this.canopyDepth = 4;
   }

   @Override
   public final void onHit(double scaleX, double scaleY, double scaleZ) {
      this.heightVariance = 12;
      this.canopyDepth = 5;
      this.radius = 1.0D;
      this.crownRadiusScale = 1.0D;
   }

   @Override
   public final boolean canPlace(World3 worldIn, Random rand, int x, int y, int z) {
      this.world = worldIn;
      // Reseeding from one drawn long makes the whole tree depend only on that value.
      long seed = rand.nextLong();
      this.random.setSeed(seed);
      this.basePos[0] = x;
      this.basePos[1] = y;
      this.basePos[2] = z;
      // 5 + nextInt(12) gives 5..16, but only while height is 0; a value from an earlier call,
      // including one shortened by checkSpace, is reused.
      if (this.height == 0) {
         this.height = 5 + this.random.nextInt(this.heightVariance);
      }

      // checkSpace reads world and basePos, so they must already be set, and it may lower height
      // before the crown maths below uses it.
      if (!this.checkSpace()) {
         return false;
      } else {
         // Example: height 10 gives 6.18, truncated to 6.
         this.crownBase = (int)((double)this.height * this.crownRatio);
         if (this.crownBase >= this.height) {
            this.crownBase = this.height - 1;
         }

         // Nodes tried per layer; height 10 gives 1.382 + 0.59 → 1, and height 13 gives 2.382 → 2.
         int i = (int)(1.382D + Math.pow(this.crownRadiusScale * (double)this.height / 13.0D, 2.0D));
         if (i <= 0) {
            i = 1;
         }

         // With canopyDepth at least 2 this holds node 0 plus at most i nodes for each of the
         // height - canopyDepth + 1 layers.
         int[][] nodes = new int[i * this.height][4];
         // Starting canopyDepth below the top lets the top node's leaf stack end at the tree's
         // height.
         int j = this.basePos[1] + this.height - this.canopyDepth;
         int k = 1;
         int l = this.basePos[1] + this.crownBase;
         int i1 = j - this.basePos[1];
         nodes[0][0] = this.basePos[0];
         nodes[0][1] = j;
         nodes[0][2] = this.basePos[2];
         nodes[0][3] = l;
         --j;

         while(i1 >= 0) {
            float f = this.crownRadius(i1);
            if (f < 0.0F) {
               --j;
               --i1;
            } else {
               for(int j1 = 0; j1 < i; ++j1) {
                  // The offset ranges from 0.328 to 1.328 times the crown radius f.
                  double d0 = this.radius * ((double)f * ((double)this.random.nextFloat() + 0.328D));
                  double d1 = (double)this.random.nextFloat() * 2.0D * 3.14159D;
                  int nodeX = (int)(d0 * Math.sin(d1) + (double)this.basePos[0] + 0.5D);
                  int nodeZ = (int)(d0 * Math.cos(d1) + (double)this.basePos[2] + 0.5D);
                  int[] node = new int[]{nodeX, j, nodeZ};
                  int[] nodeTop = new int[]{nodeX, j + this.canopyDepth, nodeZ};
                  // A node is kept only if its column, from the node up to j + canopyDepth, is
                  // clear for its leaf stack.
                  if (this.traceLength(node, nodeTop) == -1) {
                     int[] branchBase = new int[]{this.basePos[0], this.basePos[1], this.basePos[2]};
                     // The branch base sits 0.381 blocks lower per block of horizontal reach,
                     // capped at the crown base l. Example: base y 64, l 70, a node at y 69 four
                     // blocks out gives 69 - 1.52 = 67.48, so the base is at 67.
                     double d4 = Math.sqrt(Math.pow(Math.abs(this.basePos[0] - node[0]), 2.0D) + Math.pow(Math.abs(this.basePos[2] - node[2]), 2.0D));
                     double d5 = d4 * this.branchShrink;
                     if ((double)node[1] - d5 > (double)l) {
                        branchBase[1] = l;
                     } else {
                        branchBase[1] = (int)((double)node[1] - d5);
                     }

                     // The line from the base point on the trunk axis to the node must be clear as
                     // well.
                     if (this.traceLength(branchBase, node) == -1) {
                        nodes[k][0] = nodeX;
                        nodes[k][1] = j;
                        nodes[k][2] = nodeZ;
                        nodes[k++][3] = branchBase[1];
                     }
                  }
               }

               --j;
               --i1;
            }
         }

         // Trims the array to the k entries that were filled.
         this.branchNodes = new int[k][4];
         System.arraycopy(nodes, 0, this.branchNodes, 0, k);

         // Leaves go in first: fillLeafDisc writes only into id 0 or 18 cells, while drawBranch
         // overwrites anything, so wood drawn afterwards replaces leaves on its path.
         for(int i2 = 0; i2 < this.branchNodes.length; ++i2) {
            int j2 = this.branchNodes[i2][0];
            int k2 = this.branchNodes[i2][1];
            int l2 = this.branchNodes[i2][2];
            this.fillLayer(j2, k2, l2);
         }

         int j3 = this.basePos[0];
         int k3 = this.basePos[1];
         int k1 = this.basePos[1] + this.crownBase;
         int l1 = this.basePos[2];
         int[] trunkStart = new int[]{j3, k3, l1};
         int[] trunkEnd = new int[]{j3, k1, l1};
         this.drawBranch(trunkStart, trunkEnd, 17);
         // Thickness 2 draws four columns at (x,z), (x+1,z), (x+1,z+1) and (x,z+1).
         if (this.trunkThickness == 2) {
            ++trunkStart[0];
            ++trunkEnd[0];
            this.drawBranch(trunkStart, trunkEnd, 17);
            ++trunkStart[2];
            ++trunkEnd[2];
            this.drawBranch(trunkStart, trunkEnd, 17);
            --trunkStart[0];
            --trunkEnd[0];
            this.drawBranch(trunkStart, trunkEnd, 17);
         }

         int[] branchStart = new int[]{this.basePos[0], this.basePos[1], this.basePos[2]};

         for(int k5 = 0; k5 < this.branchNodes.length; ++k5) {
            int[] node = this.branchNodes[k5];
            int[] branchEnd = new int[]{node[0], node[1], node[2]};
            // Only y changes between branches; every branch starts on the trunk axis.
            branchStart[1] = node[3];
            int l6 = branchStart[1] - this.basePos[1];
            // Skips branches whose base is below 20% of the height.
            if (this.isAboveMinimum(l6)) {
               this.drawBranch(branchStart, branchEnd, 17);
            }
         }

         // True whenever checkSpace passed, even if only node 0 survived.
         return true;
      }
   }

   /**
    * Runs the same node scatter as canPlace and stores the result in branchNodes; world, basePos
    * and height must be set first, and it draws from random in the same order.
    */
   private void generateBranchNodes() {
      this.crownBase = (int)((double)this.height * this.crownRatio);
      if (this.crownBase >= this.height) {
         this.crownBase = this.height - 1;
      }

      int i = (int)(1.382D + Math.pow(this.crownRadiusScale * (double)this.height / 13.0D, 2.0D));
      if (i <= 0) {
         i = 1;
      }

      int[][] nodes = new int[i * this.height][4];
      int j = this.basePos[1] + this.height - this.canopyDepth;
      int k = 1;
      int l = this.basePos[1] + this.crownBase;
      int i1 = j - this.basePos[1];
      nodes[0][0] = this.basePos[0];
      nodes[0][1] = j;
      nodes[0][2] = this.basePos[2];
      nodes[0][3] = l;
      --j;

      while(i1 >= 0) {
         float f = this.crownRadius(i1);
         if (f < 0.0F) {
            --j;
            --i1;
         } else {
            for(int j1 = 0; j1 < i; ++j1) {
               double d0 = this.radius * ((double)f * ((double)this.random.nextFloat() + 0.328D));
               double d1 = (double)this.random.nextFloat() * 2.0D * 3.14159D;
               int nodeX = (int)(d0 * Math.sin(d1) + (double)this.basePos[0] + 0.5D);
               int nodeZ = (int)(d0 * Math.cos(d1) + (double)this.basePos[2] + 0.5D);
               int[] node = new int[]{nodeX, j, nodeZ};
               int[] nodeTop = new int[]{nodeX, j + this.canopyDepth, nodeZ};
               if (this.traceLength(node, nodeTop) == -1) {
                  int[] branchBase = new int[]{this.basePos[0], this.basePos[1], this.basePos[2]};
                  double d4 = Math.sqrt(Math.pow(Math.abs(this.basePos[0] - node[0]), 2.0D) + Math.pow(Math.abs(this.basePos[2] - node[2]), 2.0D));
                  double d5 = d4 * this.branchShrink;
                  if ((double)node[1] - d5 > (double)l) {
                     branchBase[1] = l;
                  } else {
                     branchBase[1] = (int)((double)node[1] - d5);
                  }

                  if (this.traceLength(branchBase, node) == -1) {
                     nodes[k][0] = nodeX;
                     nodes[k][1] = j;
                     nodes[k][2] = nodeZ;
                     nodes[k++][3] = branchBase[1];
                  }
               }
            }

            --j;
            --i1;
         }
      }

      this.branchNodes = new int[k][4];
      System.arraycopy(nodes, 0, this.branchNodes, 0, k);
   }

   /**
    * Fills a horizontal disc in the x–z plane (axisOrder[1] and [4] are 0 and 2) at height y with
    * id 18, whatever axis is passed. Radius 2 gives a five-cell plus shape; radius 3 gives a 5×5
    * square minus its corners, 21 cells.
    */
   private void fillLeafDisc(int x, int y, int z, float radius, byte axis, int leafId) {
      // The negative radius from layerRadius gives half-width 0, and even that one cell fails the
      // distance test, so nothing is placed.
      int i = (int)(radius + 0.618D);
      byte axisA = axisOrder[1];
      byte axisB = axisOrder[4];
      int[] center = new int[]{x, y, z};
      int[] pos = new int[3];
      pos[1] = center[1];

      for(int j = -i; j <= i; ++j) {
         pos[axisA] = center[axisA] + j;

         for(int k = -i; k <= i; ++k) {
            // Distance is measured to the cell's far corner, which trims the corners; at radius 2,
            // cell (1,1) scores 2.12 and is left out.
            double dist = Math.sqrt(Math.pow(Math.abs(j) + 0.5D, 2.0D) + Math.pow(Math.abs(k) + 0.5D, 2.0D));
            if (!(dist > (double)radius)) {
               pos[axisB] = center[axisB] + k;
               int i1 = this.world.getBlockId(pos[0], pos[1], pos[2]);
               // Only air-id or existing 18 cells are written, so solid blocks survive.
               if (i1 == 0 || i1 == 18) {
                  this.world.setBlock(pos[0], pos[1], pos[2], 18);
               }
            }
         }
      }

   }

   /**
    * Crown radius for a layer y blocks above the base. Layers below 30% of the height get a
    * negative value, which means skip. Above that, a half-circle of radius height/2 is sampled and
    * then halved. Height 10: y=5 → 2.5, y=8 → sqrt(25-9)/2 = 2, y=10 → 0.
    */
   private float crownRadius(int y) {
      if ((float)y < (float)this.height * 0.3D) {
         return -1.618F;
      } else {
         float f = (float)this.height / 2.0F;
         float f1 = (float)this.height / 2.0F - (float)y;
         float f2;
         if (f1 == 0.0F) {
            f2 = f;
         } else if (Math.abs(f1) >= f) {
            f2 = 0.0F;
         } else {
            f2 = (float)Math.sqrt(Math.pow(Math.abs(f), 2.0D) - Math.pow(Math.abs(f1), 2.0D));
         }

         f2 = f2 * 0.5F;
         return f2;
      }
   }

   /**
    * For canopyDepth 4 this gives 2, 3, 3, 2 from the bottom up; any index outside the stack gives
    * -1.
    */
   private float layerRadius(int index) {
      if (index >= 0 && index < this.canopyDepth) {
         return index != 0 && index != this.canopyDepth - 1 ? 3.0F : 2.0F;
      } else {
         return -1.0F;
      }
   }

   private void fillLayer(int x, int y, int z) {
      // One disc per layer, from the node's y upward for canopyDepth layers.
      for(int i = y; i < y + this.canopyDepth; ++i) {
         float f = this.layerRadius(i - y);
         this.fillLeafDisc(x, i, z, f, (byte)1, 18);
      }

   }

   /**
    * Steps one block at a time along the axis of largest change, with both ends included, and
    * rounds the other two axes with floor(v + 0.5). It places id 17 at each step. Example: (0,0,0)
    * to (2,4,1) has y as major axis, and x goes 0,1,1,2,2.
    */
   private void drawBranch(int[] head, int[] tail, int blockId) {
      int[] delta = new int[3];
      byte major = 0;

      int i;
      for(i = 0; i < 3; ++i) {
         delta[i] = tail[i] - head[i];
         if (Math.abs(delta[i]) > Math.abs(delta[major])) {
            major = (byte)i;
         }
      }

      // A zero-length span draws nothing, not even the head.
      if (delta[major] != 0) {
         byte axisA = axisOrder[major];
         byte axisB = axisOrder[major + 3];
         if (delta[major] > 0) {
            i = 1;
         } else {
            i = -1;
         }

         double d0 = (double)delta[axisA] / (double)delta[major];
         double d1 = (double)delta[axisB] / (double)delta[major];
         int[] pos = new int[3];

         int j;
         // Stopping at delta + step makes the tail cell part of the line.
         for(j = 0; j != delta[major] + i; j += i) {
            pos[major] = MathUtil4.floorInt((double)(head[major] + j) + 0.5D);
            pos[axisA] = MathUtil4.floorInt((double)head[axisA] + (double)j * d0 + 0.5D);
            pos[axisB] = MathUtil4.floorInt((double)head[axisB] + (double)j * d1 + 0.5D);
            this.world.setBlock(pos[0], pos[1], pos[2], 17);
         }

      }
   }

   // Returns -1 if the line from head to tail is free of anything but air and leaves,
   // otherwise the distance along the major axis to the first obstacle.
   private int traceLength(int[] head, int[] tail) {
      int[] delta = new int[3];
      byte major = 0;

      int i;
      for(i = 0; i < 3; ++i) {
         delta[i] = tail[i] - head[i];
         if (Math.abs(delta[i]) > Math.abs(delta[major])) {
            major = (byte)i;
         }
      }

      // A zero-length span counts as clear without checking the head cell.
      if (delta[major] == 0) {
         return -1;
      } else {
         byte axisA = axisOrder[major];
         byte axisB = axisOrder[major + 3];
         if (delta[major] > 0) {
            i = 1;
         } else {
            i = -1;
         }

         double d0 = (double)delta[axisA] / (double)delta[major];
         double d1 = (double)delta[axisB] / (double)delta[major];
         int[] pos = new int[3];

         int j;
         for(j = 0; j != delta[major] + i; j += i) {
            pos[major] = head[major] + j;
            // These casts truncate rather than round as drawBranch does, so the cells checked can
            // differ slightly from the cells later filled.
            pos[axisA] = (int)((double)head[axisA] + (double)j * d0);
            pos[axisB] = (int)((double)head[axisB] + (double)j * d1);
            int k = this.world.getBlockId(pos[0], pos[1], pos[2]);
            if (k != 0 && k != 18) {
               break;
            }
         }

         // Reaching the end of the loop means no obstacle was met; a blocked head returns 0.
         if (j == delta[major] + i) {
            return -1;
         } else {
            return Math.abs(j);
         }
      }
   }

   /**
    * Requires id 2 or 3 directly under the base. It then traces the column of height cells above.
    * An obstacle closer than 6 rejects the spot; a farther one shortens height to its distance, so
    * an obstacle 8 blocks up gives height 8.
    */
   private boolean checkSpace() {
      int[] bottom = new int[]{this.basePos[0], this.basePos[1], this.basePos[2]};
      int[] top = new int[]{this.basePos[0], this.basePos[1] + this.height - 1, this.basePos[2]};
      int i = this.world.getBlockId(this.basePos[0], this.basePos[1] - 1, this.basePos[2]);
      if (i != 2 && i != 3) {
         return false;
      } else {
         i = this.traceLength(bottom, top);
         if (i == -1) {
            return true;
         } else if (i < 6) {
            return false;
         } else {
            this.height = i;
            return true;
         }
      }
   }

   /**
    * Draws the trunk from the base up to crownBase, with the same four-column rule for thickness 2
    * as canPlace.
    */
   private void drawTrunk() {
      int i = this.basePos[0];
      int j = this.basePos[1];
      int k = this.basePos[1] + this.crownBase;
      int l = this.basePos[2];
      int[] start = new int[]{i, j, l};
      int[] end = new int[]{i, k, l};
      this.drawBranch(start, end, 17);
      if (this.trunkThickness == 2) {
         ++start[0];
         ++end[0];
         this.drawBranch(start, end, 17);
         ++start[2];
         ++end[2];
         this.drawBranch(start, end, 17);
         --start[0];
         --end[0];
         this.drawBranch(start, end, 17);
      }

   }

   /**
    * Height 10 needs a branch base at least 2 blocks above the foot.
    */
   private boolean isAboveMinimum(int y) {
      return (double)y >= (double)this.height * 0.2D;
   }

   /**
    * Joins each stored node to the trunk axis at its branch base y, skipping bases below the
    * minimum.
    */
   private void drawBranches() {
      int i = this.branchNodes.length;
      int[] start = new int[]{this.basePos[0], this.basePos[1], this.basePos[2]};

      for(int j = 0; j < i; ++j) {
         int[] node = this.branchNodes[j];
         int[] end = new int[]{node[0], node[1], node[2]};
         start[1] = node[3];
         int k = start[1] - this.basePos[1];
         if (this.isAboveMinimum(k)) {
            this.drawBranch(start, end, 17);
         }
      }

   }

   /**
    * Puts a leaf stack on every stored node, node 0 included.
    */
   private void drawLeaves() {
      int i = this.branchNodes.length;

      for(int j = 0; j < i; ++j) {
         int k = this.branchNodes[j][0];
         int l = this.branchNodes[j][1];
         int i1 = this.branchNodes[j][2];
         this.fillLayer(k, l, i1);
      }

   }
}
