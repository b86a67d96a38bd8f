/*
 * Walks every region coordinate in a square of side 2*radius+1 centred on the given chunk, reseeds
 * the shared Random for each one from the world seed and the coordinates, and hands it to
 * decorateRegion along with the chunk and its block array. Two multipliers are drawn once per call
 * from a Random seeded with the world seed, so a given world and region always yield the same
 * per-region seed, whichever chunk is being decorated. Subclasses do the actual work in
 * decorateRegion and read this.random and this.world, which decorate sets before the first hook
 * call.
 */
package unnamed;

import java.util.Random;

public class ChunkDecorator {
   /**
    * Half-width of the scanned square in region units; 8 makes x and z each run over 17 values, so
    * one decorate call makes 289 hook calls.
    */
   protected int radius = 8;
   /**
    * Shared by decorate and the hook; decorate reseeds it before every decorateRegion call, so
    * values a hook draws never carry over into the next region.
    */
   protected Random random = new Random();
   /**
    * Set at the start of each decorate call and left pointing at that world afterwards.
    */
   protected World2 world;
   private static boolean assertionsOff;
   public static int switchKey = 0;

   /**
    * Example: chunkX 3 and radius 8 make x run from -5 to 11 inclusive, and z likewise around
    * chunkZ; x is the outer loop, so the hook sees every z for one x before x moves on.
    */
   public void decorate(WorldView view, World2 world, int chunkX, int chunkZ, byte[] blocks) {
      boolean off = assertionsOff;
      if (!off) {
         int key = switchKey;
         int range = this.radius;
         this.world = world;
         // Seeding with the world seed first makes seedX and seedZ fixed for the world.
         this.random.setSeed(world.getSeed());
         if (!off) {
            // seedX and seedZ must be drawn in this order; swapping them changes every region
            // seed.
            long seedX = this.random.nextLong();
            if (!off) {
               long seedZ = this.random.nextLong();
               if (!off) {
                  for(int x = chunkX - range; !off && x <= chunkX + range; ++x) {
                     if (!off) {
                        for(int z = chunkZ - range; !off && z <= chunkZ + range; ++z) {
                           long mixX = (long)x * seedX;
                           if (off) {
                              break;
                           }

                           // The listed non-zero keys never return; any other key carries on.
                           spin:
                           if (key != 0) {
                              int state;
                              toggle: {
                                 switch(key) {
                                 case 0:
                                    state = 0;
                                    break toggle;
                                 case 1:
                                    state = 0;
                                    break;
                                 case 2:
                                    state = 0;
                                    break toggle;
                                 case 3:
                                    state = 0;
                                    break;
                                 case 4:
                                    state = 1;
                                    break;
                                 case 5:
                                    state = 0;
                                    break;
                                 case 6:
                                    state = 2;
                                    break;
                                 case 7:
                                    state = 1;
                                    break toggle;
                                 case 8:
                                    state = 2;
                                    break;
                                 case 9:
                                    state = 2;
                                    break;
                                 case 10:
                                    state = 1;
                                    break;
                                 default:
                                    break spin;
                                 }

                                 while(true) {
                                    switch(state) {
                                    case 0:
                                       state = 2;
                                       continue;
                                    case 1:
                                       state = 0;
                                       continue;
                                    default:
                                       state = 1;
                                       continue;
                                    }
                                 }
                              }

                              while(true) {
                                 if (state != 0) {
                                    state = 0;
                                    continue;
                                 }

                                 state = 1;
                              }
                           }

                           if (!off) {
                              long mixZ = (long)z * seedZ;
                              if (!off) {
                                 // For region (x, z) the seed is x*seedX XOR z*seedZ XOR the world
                                 // seed, all computed in long arithmetic.
                                 this.random.setSeed(mixX ^ mixZ ^ world.getSeed());
                                 if (!off) {
                                    // The hook gets the region and the chunk being decorated and
                                    // may write into blocks; random has just been reseeded for
                                    // this region.
                                    this.decorateRegion(x, z, chunkX, chunkZ, blocks);
                                 }
                              }
                           }
                        }

                        if (!off) {
                           continue;
                        }
                     }
                     break;
                  }

               }
            }
         }
      }
   }

   // Hook for subclasses; does nothing here.
   protected void decorateRegion(int regionX, int regionZ, int chunkX, int chunkZ, byte[] blocks) {
      if (!assertionsOff) {
      }
   }
}
