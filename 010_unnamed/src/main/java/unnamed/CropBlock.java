/*
 * A crop block whose growth stage, 0 to 3, lives in block metadata and rises during random ticks.
 * Its texture is picked by stage, it stays only on crop soil, and its drop count depends on stage
 * and fortune.
 */
package unnamed;

import java.util.Random;

public final class CropBlock extends FungusBlock {
   protected CropBlock(int blockId) {
      super(115, 226);
      this.setTickRandomly(true);
      float halfWidth = 0.5F;
      // With halfWidth 0.5, the bounds span the whole block width and are a quarter block tall.
      this.setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, halfWidth + 0.5F, 0.25F, halfWidth + 0.5F);
   }

   @Override
   public final void randomTick(World2 world, int x, int y, int z, Random random) {
      int stage = world.getMetadata(x, y, z);
      // Stage 3 is the cap, so a grown crop stops advancing.
      if(stage < 3) {
         Biome biome = world.getBiome(x, z);
         // only grows in one biome type, with a one-in-ten chance per tick
         if(biome instanceof EntityTypeRegistry && random.nextInt(10) == 0) {
            ++stage;
            world.setMetadata(x, y, z, stage);
         }
      }

      // The parent tick still runs after the growth attempt, whether or not the stage changed.
      super.randomTick(world, x, y, z, random);
   }

   @Override
   public final int quantityDropped(Random random) {
      // Zero quantity and id stop the default drop path, so drops come only from the override
      // below.
      return 0;
   }

   @Override
   public final int idDropped(int stage, Random random, int fortune) {
      return 0;
   }

   @Override
   public final void dropBlockAsItemWithChance(World2 world, int x, int y, int z, int stage, float chance, int fortune) {
      // Drops are spawned only when the world is not remote.
      if(world.isRemote) {
         return;
      }

      int count = 1;
      // fully grown crops drop more, with a fortune bonus
      if(stage >= 3) {
         // A grown crop drops 2 to 4 items, and fortune 2 adds 0 to 2 more, so up to 6; younger
         // crops drop one.
         count = 2 + world.random.nextInt(3);
         if(fortune > 0) {
            count += world.random.nextInt(fortune + 1);
         }
      }

      for(int i = 0; i < count; ++i) {
         this.dropStack(world, x, y, z, new ItemStack(DisplayEntry.cropItem));
      }
   }

   @Override
   public final boolean canBlockStay(World2 world, int x, int y, int z) {
      // Whether the block stays depends only on the block directly below.
      return isSafeNeighbor(world.getBlockId(x, y - 1, z));
   }

   @Override
   public final int getRenderType() {
      return 6;
   }

   @Override
   protected final boolean isSafeNeighbor(int blockId) {
      return blockId == Blocks.cropSoil.blockId;
   }

   @Override
   public final int getTextureForSideAndMeta(int side, int stage) {
      // Stage 0 uses the base texture, stages 1 and 2 use the base plus 1, and stage 3 or more
      // uses the base plus 2.
      if(stage >= 3) {
         return this.blockIndexInTexture + 2;
      }
      return stage > 0 ? this.blockIndexInTexture + 1 : this.blockIndexInTexture;
   }
}
