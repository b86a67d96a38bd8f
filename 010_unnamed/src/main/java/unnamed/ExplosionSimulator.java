/*
 * Simulates an explosion in a block world in two phases. explode casts rays outward from a centre
 * point and collects into affectedBlocks every cell a ray reaches with strength left. It then
 * damages and pushes nearby entities according to their distance and how much of each one can see
 * the centre. spawnParticles then plays the sound, emits particles, drops and clears the collected
 * blocks and, when destroyBlocks is set, may light fires. Both phases share affectedBlocks and the
 * position and size fields, so explode must run before spawnParticles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class ExplosionSimulator {
   /**
    * Static and shared by all instances; its value decides which stage-guarded paths in the
    * constructor, explode and spawnParticles can go on.
    */
   public static int stage;
   /**
    * Read only by the fire pass in spawnParticles; the constructor sets it false, so a caller must
    * set it to get fire.
    */
   public boolean destroyBlocks;
   private double posZ;
   private float size;
   /**
    * Filled by explode and read by spawnParticles; as a set, a cell that several rays cross is
    * kept once, as far as GridCoordinate2 equality allows.
    */
   public Set affectedBlocks;
   private double posX;
   /**
    * When true, explode and spawnParticles return at once and soundEvents is left unset.
    */
   private static boolean assertionsOff;
   private World2 world;
   private double posY;
   /**
    * Separate from world.random and used only for the one-in-three fire roll.
    */
   private Random random;
   private Entity4 source;
   /**
    * Index 0 names the sound that is played; indices 1 to 3 name the particles spawned in
    * spawnParticles.
    */
   private static String[] soundEvents;

   static {
      initSoundEvents();
   }

   public final void explode() {
      if (assertionsOff) {
         return;
      }

      int currentStage = stage;
      float originalSize = this.size;

      // Rays start at the centre and pass through every cell on the surface of a 16x16x16 cube.
      for (int i = 0; i < 16; i++) {
         for (int j = 0; j < 16; j++) {
            for (int k = 0; k < 16; k++) {
               // Only cells with an index at 0 or 15 pass, giving 16^3 - 14^3 = 1352 ray
               // directions.
               if (i == 0 || i == 15 || j == 0 || j == 15 || k == 0 || k == 15) {
                  // Maps an index from 0..15 onto -1..1, so i = 0 gives -1 and i = 15 gives 1;
                  // normalising below makes each step 0.3 blocks long in any direction.
                  double dirX = i / 15.0F * 2.0F - 1.0F;
                  double dirY = j / 15.0F * 2.0F - 1.0F;
                  double dirZ = k / 15.0F * 2.0F - 1.0F;
                  double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                  double stepX = dirX / length;
                  double stepY = dirY / length;
                  double stepZ = dirZ / length;
                  // Each ray gets its own random strength between 0.7 and 1.3 times size.
                  float strength = this.size * (0.7F + this.world.random.nextFloat() * 0.6F);
                  double rayX = this.posX;
                  double rayY = this.posY;
                  double rayZ = this.posZ;

                  // Each step samples the current cell, then moves 0.3 blocks and loses 0.225.
                  // With strength 4 through air, samples k = 0..17 keep 4 - 0.225k above zero, so
                  // 18 cells are collected and the last lies 5.1 blocks out.
                  while (strength > 0.0F) {
                     int blockX = MathUtil3.floorDoubleToInt(rayX);
                     int blockY = MathUtil3.floorDoubleToInt(rayY);
                     int blockZ = MathUtil3.floorDoubleToInt(rayZ);
                     int blockId = this.world.getBlockId(blockX, blockY, blockZ);
                     if (blockId > 0) {
                        strength -= (Blocks.blockList[blockId].getExplosionResistance(this.source) + 0.3F) * 0.3F;
                     }

                     // Checked after the resistance cut, so a block that uses up the last of the
                     // strength is not collected.
                     if (strength > 0.0F) {
                        this.affectedBlocks.add(new GridCoordinate2(blockX, blockY, blockZ));
                     }

                     rayX += stepX * 0.30000001192092896;
                     rayY += stepY * 0.30000001192092896;
                     rayZ += stepZ * 0.30000001192092896;
                     strength -= 0.22500001F;
                  }
               }
            }
         }
      }

      this.size *= 2.0F;
      int minX = MathUtil3.floorDoubleToInt(this.posX - this.size - 1.0);
      int maxX = MathUtil3.floorDoubleToInt(this.posX + this.size + 1.0);
      int minY = MathUtil3.floorDoubleToInt(this.posY - this.size - 1.0);
      int maxY = MathUtil3.floorDoubleToInt(this.posY + this.size + 1.0);
      int minZ = MathUtil3.floorDoubleToInt(this.posZ - this.size - 1.0);
      int maxZ = MathUtil3.floorDoubleToInt(this.posZ + this.size + 1.0);
      List entities = this.world.getEntitiesWithinAABBExcludingEntity(this.source, BoundingBox.of(minX, minY, minZ, maxX, maxY, maxZ));
      Vector3 center = Vector3.obtain(this.posX, this.posY, this.posZ);

      for (int n = 0; n < entities.size(); n++) {
         Entity4 entity = (Entity4) entities.get(n);
         double dx = entity.posX - this.posX;
         double dy = entity.posY - this.posY;
         double dz = entity.posZ - this.posZ;
         // Distance as a fraction of the doubled size, so size 4 reaches entities up to 8 blocks
         // away.
         double distance = (double) MathUtil3.sqrt(dx * dx + dy * dy + dz * dz) / this.size;
         if (distance <= 1.0) {
            double pushX = entity.posX - this.posX;
            double pushY = entity.posY - this.posY;
            double pushZ = entity.posZ - this.posZ;
            double pushLength = MathUtil3.sqrt(pushX * pushX + pushY * pushY + pushZ * pushZ);
            double dirX = pushX / pushLength;
            double dirY = pushY / pushLength;
            double dirZ = pushZ / pushLength;
            BoundingBox box = entity.boundingBox;
            // Spacing of the exposure samples: a box 0.6 wide gives 1 / 2.2 ≈ 0.4545, so samples
            // fall at 0, 0.45 and 0.91 on that axis.
            double stepX = 1.0 / ((box.maxX - box.minX) * 2.0 + 1.0);
            double stepY = 1.0 / ((box.maxY - box.minY) * 2.0 + 1.0);
            double stepZ = 1.0 / ((box.maxZ - box.minZ) * 2.0 + 1.0);
            int unobstructed = 0;
            int samples = 0;

            for (float fx = 0.0F; fx <= 1.0F; fx = (float) (fx + stepX)) {
               for (float fy = 0.0F; fy <= 1.0F; fy = (float) (fy + stepY)) {
                  // Stages 1 to 60 never get past this point.
                  if (currentStage >= 1 && currentStage <= 60) {
                     while (true) {
                     }
                  }

                  for (float fz = 0.0F; fz <= 1.0F; fz = (float) (fz + stepZ)) {
                     double sampleX = box.minX + (box.maxX - box.minX) * fx;
                     double sampleY = box.minY + (box.maxY - box.minY) * fy;
                     double sampleZ = box.minZ + (box.maxZ - box.minZ) * fz;
                     Region2 hit = this.world.rayTrace(Vector3.obtain(sampleX, sampleY, sampleZ), center);

                     // A null trace result means the sample point sees the centre unobstructed.
                     try {
                        // Calling equals on a null result throws, and only that case counts as
                        // unobstructed; a non-null result simply returns.
                        hit.equals(null);
                     } catch (NullPointerException e) {
                        unobstructed++;
                     }

                     samples++;
                  }
               }
            }

            // Share of sample points that see the centre, from 0 to 1.
            double exposure = (float) unobstructed / samples;
            double impact = (1.0 - distance) * exposure;
            // Damage grows with the square of impact and the doubled size: impact 0.5 at doubled
            // size 8 gives (0.25 + 0.5) / 2 * 8 * 8 + 1 = 25.
            entity.canPerform(Material.plain, (int) ((impact * impact + impact) / 2.0 * 8.0 * this.size + 1.0));
            entity.motionX += dirX * impact;
            entity.motionY += dirY * impact;
            entity.motionZ += dirZ * impact;
         }
      }

      // Restores the size so that spawnParticles scales particle speed by the size the caller
      // gave.
      this.size = originalSize;
      ArrayList blocks = new ArrayList<>();
      blocks.addAll(this.affectedBlocks);
   }

   public final void spawnParticles(boolean flag) {
      if (assertionsOff) {
         return;
      }

      int currentStage = stage;
      // Volume 4; pitch is 0.7 times a value between 0.8 and 1.2, giving 0.56 to 0.84.
      this.world.playSound(this.posX, this.posY, this.posZ, soundEvents[0], 4.0F,
            (1.0F + (this.world.random.nextFloat() - this.world.random.nextFloat()) * 0.2F) * 0.7F);
      this.world.spawnParticle(soundEvents[1], this.posX, this.posY, this.posZ, 0.0, 0.0, 0.0);
      ArrayList blocks = new ArrayList<>();
      blocks.addAll(this.affectedBlocks);

      for (int i = blocks.size() - 1; i >= 0; i--) {
         GridCoordinate2 coordinate = (GridCoordinate2) blocks.get(i);
         int x = coordinate.row;
         int y = coordinate.column;
         int z = coordinate.level;
         // Read before the block is cleared, so the drop and the destroy hook below see the
         // original block.
         int blockId = this.world.getBlockId(x, y, z);
         double particleX = x + this.world.random.nextFloat();
         double particleY = y + this.world.random.nextFloat();
         double particleZ = z + this.world.random.nextFloat();
         double offsetX = particleX - this.posX;
         double offsetY = particleY - this.posY;
         double offsetZ = particleZ - this.posZ;
         double distance = MathUtil3.sqrt(offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ);
         double dirX = offsetX / distance;
         double dirY = offsetY / distance;
         double dirZ = offsetZ / distance;
         // Speed falls off with the distance relative to size: at distance equal to size the first
         // factor is 0.5 / 1.1 ≈ 0.45, scaled by a random 0.3 to 1.3.
         double speed = 0.5 / (distance / this.size + 0.1)
               * (this.world.random.nextFloat() * this.world.random.nextFloat() + 0.3F);
         double motionX = dirX * speed;
         double motionY = dirY * speed;
         double motionZ = dirZ * speed;
         // One particle goes halfway between the centre and the point, the other at the point
         // itself; both share the same motion.
         this.world.spawnParticle(soundEvents[2], (particleX + this.posX) / 2.0, (particleY + this.posY) / 2.0,
               (particleZ + this.posZ) / 2.0, motionX, motionY, motionZ);
         this.world.spawnParticle(soundEvents[3], particleX, particleY, particleZ, motionX, motionY, motionZ);

         if (blockId > 0) {
            // Metadata is read before setBlock clears the cell, and items drop with chance 0.3.
            Blocks.blockList[blockId].dropBlockAsItemWithChance(this.world, x, y, z, this.world.getBlockMetadata(x, y, z), 0.3F, 0);

            // Stages 1 to 25 never get past this point.
            if (currentStage >= 1 && currentStage <= 25) {
               while (true) {
               }
            }

            this.world.setBlock(x, y, z, 0);
            Blocks.blockList[blockId].onBlockDestroyedByExplosion(this.world, x, y, z);
         }
      }

      if (this.destroyBlocks) {
         // Runs after every collected block has been cleared, so ids are read again: cleared
         // cells, and cells that were already air, read 0 and can catch fire above a flammable
         // block.
         for (int i = blocks.size() - 1; i >= 0; i--) {
            GridCoordinate2 coordinate = (GridCoordinate2) blocks.get(i);
            int x = coordinate.row;
            int y = coordinate.column;
            int z = coordinate.level;
            int blockId = this.world.getBlockId(x, y, z);
            int belowId = this.world.getBlockId(x, y - 1, z);
            if (blockId == 0) {
               if (Blocks.flammable[belowId]) {
                  if (this.random.nextInt(3) == 0) {
                     this.world.setBlock(x, y, z, Blocks.fire.id);
                  }
               }
            }
         }
      }
   }

   /**
    * Runs the stage check first, then sets up empty state; affectedBlocks starts empty until
    * explode fills it.
    */
   public ExplosionSimulator(World2 world, Entity4 source, double posX, double posY, double posZ, float size) {
      int currentStage = stage;
      stageCheck: {
         if (currentStage != 0) {
            int state;
            switch (currentStage) {
               case 0:
                  while (true) {
                  }
               case 1:
                  state = 0;
                  break;
               case 2:
                  state = 1;
                  break;
               case 3:
                  state = 1;
                  break;
               case 4:
                  state = 0;
                  break;
               default:
                  break stageCheck;
            }

            // Stages 1 to 4 never leave this loop.
            while (true) {
               state = state != 0 ? 0 : 1;
            }
         }
      }

      this.destroyBlocks = false;
      this.random = new Random();
      this.affectedBlocks = new HashSet<>();
      this.world = world;
      this.source = source;
      this.size = size;
      this.posX = posX;
      this.posY = posY;
      this.posZ = posZ;
   }

   private static void initSoundEvents() {
      if (!assertionsOff) {
         // Filled only when assertionsOff is false; the four entries are used at the indices
         // described on soundEvents.
         soundEvents = new String[]{StringDecoder.decode("", -1613528849), StringDecoder.decode("", 1266802295), StringDecoder.decode("", -856423890), StringDecoder.decode("", -1560177761)};
      }
   }
}
