/*
 * Builds an obsidian column of random height and radius on a flat patch of the configured ground
 * block, then spawns an entity and places a top block above it. It returns false without changing
 * the world if the start is not air or any ground cell under the disc differs.
 */
package unnamed;

import java.util.Random;

public final class ClusterFeature5 extends WorldGenerator2 {

   private int groundBlock;

   public ClusterFeature5(int groundBlock) {
      this.groundBlock = groundBlock;
   }

   @Override
   public final boolean generate(World2 world, Random random, int x, int y, int z) {

      if(!world.isAirBlock(x, y, z)) {
         return false;
      } else if(world.getBlockId(x, y - 1, z) != this.groundBlock) {
         return false;
      } else {
         // Height is 6 to 37 and radius 1 to 4.
         int height = random.nextInt(32) + 6;
         int radius = random.nextInt(4) + 1;

         int i;
         int j;
         int k;
         for(i = x - radius; i <= x + radius; ++i) {
            for(j = z - radius; j <= z + radius; ++j) {
               k = i - x;
               int dz = j - z;
               // The disc test allows radius squared plus one, so radius 1 covers all nine cells
               // of its 3x3 square, since corners sit at 1+1 = 2.
               if(k * k + dz * dz <= radius * radius + 1 && world.getBlockId(i, y - 1, j) != this.groundBlock) {
                  return false;
               }
            }
         }

         // Layers stop below y 128 even when the rolled height would go higher.
         for(i = y; i < y + height && i < 128; ++i) {
            for(j = x - radius; j <= x + radius; ++j) {
               for(k = z - radius; k <= z + radius; ++k) {
                  int dx = j - x;
                  int dz = k - z;
                  if(dx * dx + dz * dz <= radius * radius + 1) {
                     world.setBlock(j, i, k, Blocks.obsidian.blockId);
                  }
               }
            }
         }

         RegisteredType43 entity = new RegisteredType43(world);
         // The entity is centred on the column's middle block, one level above the top obsidian
         // layer.
         entity.setPositionAndRotation(x + 0.5F, y + height, z + 0.5F, random.nextFloat() * 360.0F, 0.0F);
         world.spawnEntity(entity);
         world.setBlock(x, y + height, z, Blocks.PillarTop.blockId);
         return true;
      }
   }
}
