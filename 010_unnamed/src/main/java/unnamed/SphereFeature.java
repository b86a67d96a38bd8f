/*
 * Runs a world generation step at one origin point. If the material at the origin is not
 * StateNode.cornerNode, it returns false and changes nothing. Otherwise it draws a size of 2 or 3
 * and scans a square of columns around the origin, keeping only those inside a circle of that
 * size. In the three layers from y - 1 to y + 1 of each kept column, every dirt or clay block is
 * set to the stored block id, and the method then returns true.
 */
package unnamed;

import java.util.Random;

// World-gen feature: around a matching origin block, replaces fitting blocks in a disc three layers high.
public final class SphereFeature extends WorldGenerator2 {
   public static int stateVar;
   public static boolean ASSERTION_FLAG;
   private int radius;
   /**
    * Read once when the instance is created, so each placed block gets the clay block id.
    */
   private int blockId = Blocks.clayBlock.id;

   // The argument is unused; the radius is always 4.
   public SphereFeature(int count) {
      // The radius is fixed here, and generate derives the size range from it.
      this.radius = 4;
   }

   @Override
   public final boolean generate(World2 world, Random random, int x, int y, int z) {
      boolean Z = SphereFeature.ASSERTION_FLAG;
      if(!Z) {
         int mode = SphereFeature.stateVar;
         if(world.getMaterial(x, y, z) != StateNode.cornerNode) {
            if(!Z) {
               return false;
            }
         }

         if(!Z) {
            // With radius 4 this is nextInt(2) + 2, so size is 2 or 3.
            int size = random.nextInt(this.radius - 2) + 2;
            if(!Z) {
               for(int blockX = x - size; !Z && blockX <= x + size; ++blockX) {
                  if(Z) {
                     break;
                  }

                  for(int blockZ = z - size; blockZ <= z + size; ++blockZ) {
                     if(Z) {
                        break;
                     }

                     int dx = blockX - x;
                     if(Z) {
                        break;
                     }

                     int dz = blockZ - z;
                     if(Z) {
                        break;
                     }

                     // For size 2, the offset (1, 1) passes because 2 <= 4, while (2, 1) fails
                     // because 5 > 4. That leaves 13 columns in total.
                     if(dx * dx + dz * dz <= size * size) {
                        if(Z) {
                           break;
                        }

                        for(int blockY = y - 1; !Z && blockY <= y + 1; ++blockY) {
                           if(Z) {
                              break;
                           }

                           int found = world.getBlockId(blockX, blockY, blockZ);
                           if(Z) {
                              break;
                           }

                           // Only dirt and clay reach setBlock; any other block id takes the
                           // continue and is left as it was.
                           if(found != Blocks.dirt.id) {
                              if(Z) {
                                 break;
                              }

                              if(found != Blocks.clayBlock.id) {
                                 continue;
                              }
                           }

                           if(Z) {
                              break;
                           }

                           // stateVar values from 1 to 15 never get past this point
                           if(mode != 0) {
                              switch(mode) {
                              case 1:
                              case 2:
                              case 3:
                              case 4:
                              case 5:
                              case 6:
                              case 7:
                              case 8:
                              case 9:
                              case 10:
                              case 11:
                              case 12:
                              case 13:
                              case 14:
                              case 15:
                                 while(!Z) {
                                 }
                                 return true;
                              default:
                                 break;
                              }
                           }

                           // With size 2, at most 13 columns times 3 layers, or 39 blocks, are
                           // written.
                           world.setBlock(blockX, blockY, blockZ, this.blockId);
                           if(Z) {
                              break;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The result is true whenever the origin matched, even if no block was replaced.
      return true;
   }
}
