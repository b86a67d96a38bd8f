/*
 * Defines a non-opaque, non-collidable block that falls when the space below it allows and jumps
 * to a random nearby empty cell when a player clicks or activates it. Placement, neighbour changes
 * and ticks are linked through scheduled updates: onBlockAdded and onNeighborBlockChange schedule
 * a tick three ticks later, and updateTick then runs fall. Clicks and activations run teleport
 * instead. Nearly every method first tests the static assertionsDisabled flag and does its work
 * only while that flag is false.
 */
package unnamed;

import java.util.Random;

public final class PatchBlock extends Blocks {
   public static boolean assertionsDisabled;
   /**
    * Copied into a local guard at the start of teleport and fall and checked there against fixed
    * ranges.
    */
   public static int flags;
   /**
    * Filled by the static initializer, so entry 0 exists before teleport passes it to
    * spawnParticle as the particle name.
    */
   private static String[] decodedStrings;

   public PatchBlock(int id, int texture) {
      super(122, 167, StateNode.spareNode);
   }

   @Override
   public final boolean isOpaqueCube() {
      // Both branches return false, so the block is never treated as opaque.
      if (!assertionsDisabled) {
         return false;
      } else {
         return false;
      }
   }

   @Override
   public final boolean isCollidable() {
      if (!assertionsDisabled) {
         return false;
      } else {
         return false;
      }
   }

   @Override
   public final boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
      // While the flag is clear, placement follows the parent class's rule; otherwise placement is
      // always allowed.
      if (!assertionsDisabled) {
         return super.canPlaceBlockAt(world, x, y, z);
      } else {
         return true;
      }
   }

   // Moves this block to a random free spot nearby and leaves a trail of particles.
   private void teleport(World2 world, int x, int y, int z) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         int guard = flags;
         // Stops if the block was already replaced, and stops on a remote world so that only one
         // side moves it.
         if (world.getBlockId(x, y, z) != blockID) {
            return;
         }

         if (world.isRemote) {
            return;
         }

         for (int attempt = 0; attempt < 1000; ++attempt) {
            // A difference of two nextInt(16) draws gives an offset from -15 to 15; the vertical
            // offset ranges from -7 to 7.
            int targetX = x + world.random.nextInt(16) - world.random.nextInt(16);
            int targetY = y + world.random.nextInt(8) - world.random.nextInt(8);
            int targetZ = z + world.random.nextInt(16) - world.random.nextInt(16);
            if (world.getBlockId(targetX, targetY, targetZ) == 0) {
               // The metadata is read from the source before the next line clears it, so the moved
               // block keeps it.
               world.setBlockAndMetadata(targetX, targetY, targetZ, blockID, world.getBlockMetadata(x, y, z));
               world.setBlock(x, y, z, 0);

               for (int particle = 0; particle < 128; ++particle) {
                  double progress = world.random.nextDouble();
                  float velocityX = (world.random.nextFloat() - 0.5F) * 0.2F;

                  // flag values 1..16 never leave this point
                  if (guard >= 1 && guard <= 16) {
                     while (true) {
                     }
                  }

                  float velocityY = (world.random.nextFloat() - 0.5F) * 0.2F;
                  float velocityZ = (world.random.nextFloat() - 0.5F) * 0.2F;
                  // Progress 0 places a particle at the target and 1 at the source. For example,
                  // x=10, targetX=20 and progress 0.25 give 17.5, plus jitter and a 0.5 shift to
                  // the column centre.
                  double posX = (double)targetX + (double)((float)x - (float)targetX) * progress + (world.random.nextDouble() - 0.5D) + 0.5D;
                  double posY = (double)targetY + (double)((float)y - (float)targetY) * progress + world.random.nextDouble() - 0.5D;
                  double posZ = (double)targetZ + (double)((float)z - (float)targetZ) * progress + (world.random.nextDouble() - 0.5D) + 0.5D;
                  world.spawnParticle(decodedStrings[0], posX, posY, posZ, (double)velocityX, (double)velocityY, (double)velocityZ);
               }

               // One successful move ends the method; if all 1000 tries hit occupied cells,
               // nothing changes.
               return;
            }
         }
      }
   }

   // Drops this block down while the space below allows it.
   private void fall(World2 world, int x, int y, int z) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         int guard = flags;
         if (SpreadBlock.isSpreadable(world, x, y - 1, z) && y >= 0) {
            if (!SpreadBlock.fastSpread) {
               // flag values 1..11 never leave this point
               if (guard >= 1 && guard <= 11) {
                  while (true) {
                  }
               }

               // With every chunk within 32 blocks loaded, the block becomes a falling entity
               // centred in its cell; otherwise it drops instantly below.
               if (world.areChunksLoaded(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32)) {
                  FallingBlockEntity falling = new FallingBlockEntity(world, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, blockID);
                  world.spawnEntity(falling);
                  return;
               }
            }

            world.setBlock(x, y, z, 0);
            // Starting at y=5 with cells 4 to 2 spreadable and cell 1 not, y stops at 2.
            while (SpreadBlock.isSpreadable(world, x, y - 1, z) && y > 0) {
               --y;
            }

            // If the column is spreadable all the way down, y reaches 0 and the block is removed
            // without being placed again.
            if (y > 0) {
               world.setBlock(x, y, z, blockID);
            }
         }
      }
   }

   @Override
   public final void updateTick(World2 world, int x, int y, int z, Random random) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         fall(world, x, y, z);
         if (!disabled) {
            return;
         }
      }

   }

   @Override
   public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         // The delay of 3 matches tickRate, so fall runs three ticks after a neighbour changes.
         world.scheduleBlockUpdate(x, y, z, blockID, 3);
         if (!disabled) {
            return;
         }
      }

   }

   @Override
   public final void onBlockAdded(World2 world, int x, int y, int z) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         world.scheduleBlockUpdate(x, y, z, blockID, 3);
         if (!disabled) {
            return;
         }
      }

   }

   @Override
   public final void onBlockClicked(World2 world, int x, int y, int z, PlayerEntity entity) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         teleport(world, x, y, z);
         if (!disabled) {
            return;
         }
      }

   }

   @Override
   public final boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity entity) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         teleport(world, x, y, z);
         if (!disabled) {
            // The activation counts as handled whether or not the move succeeds.
            return true;
         }
      }

      return true;
   }

   @Override
   public final int tickRate() {
      if (!assertionsDisabled) {
         return 3;
      } else {
         return 216158213;
      }
   }

   @Override
   public final int getRenderType() {
      if (!assertionsDisabled) {
         return 27;
      } else {
         return 1411421045;
      }
   }

   private static void initializeStrings() {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         decodedStrings = new String[]{StringDecoder.decode("", -169620933)};
         if (!disabled) {
            return;
         }
      }

   }

   static {
      // Runs once when the class loads, before any teleport can read decodedStrings.
      initializeStrings();
   }
}
