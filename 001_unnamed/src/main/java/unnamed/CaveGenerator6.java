/*
 * Carves cave tunnels into one chunk's block array, laid out 16 by 16 columns of 128 with y
 * varying fastest. generate uses the shared rand to pick cave starts around a source chunk, and
 * each start drives carveTunnel. carveTunnel walks a wandering path one unit per step, sizes it
 * with a sine profile, and clears ellipsoids of blocks that fall inside the target chunk.
 * carveCave builds a single wide room through the same walker, and tunnels may split once into two
 * branches by recursion.
 */
package unnamed;

import java.util.Random;

public final class CaveGenerator6 extends MapGenBase2 {

   /**
    * Step -1 makes carveTunnel start at length/2 and stop after its first carved step. Width in
    * [1, 7) with heightScale 0.5 halves the vertical radius, which gives a wide, flat room.
    */
   private void carveCave(int chunkX, int chunkZ, byte[] blocks, double x, double y, double z) {
      this.carveTunnel(chunkX, chunkZ, blocks, x, y, z, 1.0F + this.rand.nextFloat() * 6.0F, 0.0F, 0.0F, -1, -1, 0.5D);
   }

   /**
    * Coordinates are world-space doubles, and chunkX and chunkZ pick which chunk the blocks belong
    * to. step and length bound the loop, and a length of 0 or less asks for a random one.
    */
   private void carveTunnel(int chunkX, int chunkZ, byte[] blocks, double x, double y, double z, float width, float yaw, float pitch, int step, int length, double heightScale) {
      // Centre of the target chunk in world units; for example, chunkX 2 gives 40. The distance
      // and bounds checks below measure from it.
      double centerX = (double)(chunkX * 16 + 8);
      double centerZ = (double)(chunkZ * 16 + 8);
      float yawChange = 0.0F;
      float pitchChange = 0.0F;
      // Seeded from the shared rand, so each tunnel, including each branch, draws its wiggles from
      // its own sequence.
      Random random = new Random(this.rand.nextLong());
      if(length <= 0) {
         int maxLength = this.range * 16 - 16;
         // With range 8, maxLength is 112 and length falls in 85..112.
         length = maxLength - random.nextInt(maxLength / 4);
      }

      boolean singleStep = false;
      if(step == -1) {
         step = length / 2;
         singleStep = true;
      }

      // Lies in [length/4, 3*length/4), so with length 100 the split happens between steps 25 and
      // 74.
      int branchStep = random.nextInt(length / 2) + length / 4;

      // About one tunnel in six is steep: its pitch decays by 0.92 per step instead of 0.7, so it
      // keeps climbing or falling longer.
      for(boolean steep = random.nextInt(6) == 0; step < length; ++step) {
         // Since sin(step*pi/length) peaks at step length/2, the radius runs from 1.5 at the ends
         // to 1.5 + width in the middle; width 2 gives 3.5 there.
         double radius = 1.5D + (double)(MathUtil4.sin((float)step * 3.141593F / (float)length) * width);
         double verticalRadius = radius * heightScale;
         float cosPitch = MathUtil4.cos(pitch);
         float sinPitch = MathUtil4.sin(pitch);
         x += (double)(MathUtil4.cos(yaw) * cosPitch);
         y += (double)sinPitch;
         z += (double)(MathUtil4.sin(yaw) * cosPitch);
         if(steep) {
            pitch *= 0.92F;
         } else {
            pitch *= 0.7F;
         }

         pitch += pitchChange * 0.1F;
         yaw += yawChange * 0.1F;
         // Turn rates decay before each random kick, so direction drifts smoothly instead of
         // jumping.
         pitchChange *= 0.9F;
         yawChange *= 0.75F;
         pitchChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
         yawChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;
         // A tunnel wider than 1 splits once, at branchStep, into two branches of width 0.5..1.
         // They turn a quarter turn left and right with a third of the pitch, resume at the same
         // step and length, and this tunnel ends. Rooms never split.
         if(!singleStep && step == branchStep && width > 1.0F) {
            // split into two narrower tunnels going off to either side
            this.carveTunnel(chunkX, chunkZ, blocks, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw - 1.570796F, pitch / 3.0F, step, length, 1.0D);
            this.carveTunnel(chunkX, chunkZ, blocks, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw + 1.570796F, pitch / 3.0F, step, length, 1.0D);
            return;
         }

         // Tunnels that are not rooms skip the checks and carving on roughly one step in four.
         if(singleStep || random.nextInt(4) != 0) {
            double deltaX = x - centerX;
            double deltaZ = z - centerZ;
            double remaining = (double)(length - step);
            double maxDistance = (double)(width + 2.0F + 16.0F);
            // Ends the tunnel when the remaining steps cannot bring it back within width+18 of the
            // chunk centre. For example, width 2, remaining 10 and offset 30 give 900 - 100 = 800
            // > 400, so it stops.
            if(deltaX * deltaX + deltaZ * deltaZ - remaining * remaining > maxDistance * maxDistance) {
               return;
            }

            // Only steps whose centre lies within 16 + 2*radius of the chunk centre in x and z can
            // reach this chunk's blocks.
            if(x >= centerX - 16.0D - radius * 2.0D && z >= centerZ - 16.0D - radius * 2.0D && x <= centerX + 16.0D + radius * 2.0D && z <= centerZ + 16.0D + radius * 2.0D) {
               // The ellipsoid's bounding box in local coordinates, padded by one block; the max
               // values are exclusive.
               double minX = (double)(MathUtil4.floorInt(x - radius) - chunkX * 16 - 1);
               int maxX = MathUtil4.floorInt(x + radius) - chunkX * 16 + 1;
               double minY = (double)(MathUtil4.floorInt(y - verticalRadius) - 1);
               int maxY = MathUtil4.floorInt(y + verticalRadius) + 1;
               double minZ = (double)(MathUtil4.floorInt(z - radius) - chunkZ * 16 - 1);
               int maxZ = MathUtil4.floorInt(z + radius) - chunkZ * 16 + 1;
               if(minX < 0.0D) {
                  minX = 0.0D;
               }

               if(maxX > 16) {
                  maxX = 16;
               }

               if(minY < 1.0D) {
                  minY = 1.0D;
               }

               if(maxY > 120) {
                  maxY = 120;
               }

               if(minZ < 0.0D) {
                  minZ = 0.0D;
               }

               if(maxZ > 16) {
                  maxZ = 16;
               }

               boolean blocked = false;

               // Scans from the top down, one cell past the box in y. The first hit ends all three
               // loops through the blocked flag.
               for(int blockX = (int)minX; !blocked && blockX < maxX; ++blockX) {
                  for(int blockZ = (int)minZ; !blocked && blockZ < maxZ; ++blockZ) {
                     for(int blockY = maxY + 1; !blocked && blockY >= (int)minY - 1; --blockY) {
                        int index = (blockX * 16 + blockZ) * 128 + blockY;
                        if(blockY >= 0 && blockY < 128) {
                           // Any water in the shell cancels carving for this whole step.
                           if(blocks[index] == Blocks4.block8.blockId || blocks[index] == Blocks4.block9.blockId) {
                              blocked = true;
                           }

                           // columns inside the box only need their bottom checked
                           if(blockY != (int)minY - 1 && blockX != minX && blockX != maxX - 1 && blockZ != minZ && blockZ != maxZ - 1) {
                              // For interior columns, the top cell is checked first, and this jump
                              // makes the next pass read minY-1, skipping the cells between.
                              blockY = (int)minY;
                           }
                        }
                     }
                  }
               }

               if(!blocked) {
                  for(int blockX = (int)minX; blockX < maxX; ++blockX) {
                     // Offset from the step centre, taken at block centres in units of radius. A
                     // block is inside when relX²+relY²+relZ² < 1.
                     double relX = ((double)(blockX + chunkX * 16) + 0.5D - x) / radius;

                     for(int blockZ = (int)minZ; blockZ < maxZ; ++blockZ) {
                        double relZ = ((double)(blockZ + chunkZ * 16) + 0.5D - z) / radius;
                        int index = (blockX * 16 + blockZ) * 128 + maxY;
                        boolean surfaceFound = false;

                        for(int blockY = maxY - 1; blockY >= (int)minY; --blockY) {
                           double relY = ((double)blockY + 0.5D - y) / verticalRadius;
                           // relY > -0.7 cuts off the lowest part of the ellipsoid, which leaves a
                           // flat floor.
                           if(relY > -0.7D && relX * relX + relY * relY + relZ * relZ < 1.0D) {
                              byte block = blocks[index];
                              if(block == Blocks4.defaultHandler.blockId) {
                                 surfaceFound = true;
                              }

                              // Only cells holding one of these three ids are carved. Below y 10
                              // they take block11's id instead of 0.
                              if(block == Blocks4.instance.blockId || block == Blocks4.noneBlock.blockId || block == Blocks4.defaultHandler.blockId) {
                                 if(blockY < 10) {
                                    blocks[index] = (byte)Blocks4.block11.blockId;
                                 } else {
                                    blocks[index] = 0;
                                    // Once a defaultHandler cell has been met higher in this
                                    // column, a noneBlock cell one below becomes defaultHandler;
                                    // index-1 is one step lower in y.
                                    if(surfaceFound && blocks[index - 1] == Blocks4.noneBlock.blockId) {
                                       blocks[index - 1] = (byte)Blocks4.defaultHandler.blockId;
                                    }
                                 }
                              }
                           }

                           --index;
                        }
                     }
                  }

                  // A room stops after its first step that is in range and not blocked; blocked or
                  // out-of-range steps keep walking.
                  if(singleStep) {
                     break;
                  }
               }
            }
         }
      }

   }

    @Override
    protected final void generate(int sourceChunkX, int sourceChunkZ, int chunkX, int chunkZ, byte[] blocks) {
      // Nested bounds skew the count low: for example, draws of 9, then 3, then leave a value in
      // 0..3. Only about one chunk in 15 keeps its count.
      int caveCount = this.rand.nextInt(this.rand.nextInt(this.rand.nextInt(40) + 1) + 1);
      if(this.rand.nextInt(15) != 0) {
         caveCount = 0;
      }

      for(int caveIndex = 0; caveIndex < caveCount; ++caveIndex) {
         // Starts lie in the source chunk, while carving writes into the chunkX/chunkZ array, so
         // caves that start in neighbouring chunks can reach this one.
         double x = (double)(sourceChunkX * 16 + this.rand.nextInt(16));
         // y lies in 0..126, skewed low by the nested bound.
         double y = (double)this.rand.nextInt(this.rand.nextInt(120) + 8);
         double z = (double)(sourceChunkZ * 16 + this.rand.nextInt(16));
         int tunnelCount = 1;
         // One start in four first carves a room and then gets 1..4 tunnels instead of one.
         if(this.rand.nextInt(4) == 0) {
            this.carveCave(chunkX, chunkZ, blocks, x, y, z);
            tunnelCount = 1 + this.rand.nextInt(4);
         }

         for(int tunnelIndex = 0; tunnelIndex < tunnelCount; ++tunnelIndex) {
            float yaw = this.rand.nextFloat() * 3.141593F * 2.0F;
            // Pitch in [-0.25, 0.25) keeps new tunnels near level, and width lies in [0, 3). Step
            // 0 and length 0 make each one walk a full random length.
            float pitch = (this.rand.nextFloat() - 0.5F) * 2.0F / 8.0F;
            float width = this.rand.nextFloat() * 2.0F + this.rand.nextFloat();
            this.carveTunnel(chunkX, chunkZ, blocks, x, y, z, width, yaw, pitch, 0, 0, 1.0D);
         }
      }
   }
}
