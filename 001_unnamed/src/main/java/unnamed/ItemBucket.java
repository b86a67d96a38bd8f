/*
 * Turns a player's look into a bucket action: onBlockDroppedStack traces a five-block ray from the
 * eyes, and the constructor's liquidId sets the mode. Mode 0 lifts a still block of either of two
 * materials and returns the filled item, or returns a block88 tile on hitting a CowEntity. A
 * positive mode places that block id beside the hit face, and a negative one returns a block80
 * tile without placing.
 */
package unnamed;

public final class ItemBucket extends Block {

   private int mode;


   public ItemBucket(int id, int liquidId) {
      super(id);
      this.hardness = 1;
      this.resistance =64;
      this.mode = liquidId;
   }

   @Override
   public final Tile onBlockDroppedStack(Tile stack, World3 world, MoveTableBuilder player) {
      float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch);
      float yaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw);
      double x = player.prevPosX + (player.posX - player.prevPosX);
      // Eye height is 1.62 above the position, less yOffset.
      double y = player.prevPosY + (player.posY - player.prevPosY) + 1.62D - (double)player.yOffset;
      double z = player.prevPosZ + (player.posZ - player.prevPosZ);
      Vec3 start = Vec3.create(x, y, z);
      // 0.01745329 turns degrees into radians, and yaw is shifted by pi, so yaw 0 and pitch 0 give
      // the offset (0, 0, 5) along positive z.
      float cosYaw = MathUtil4.cos(-yaw * 0.01745329F - 3.141593F);
      float sinYaw = MathUtil4.sin(-yaw * 0.01745329F - 3.141593F);
      float negCosPitch = -MathUtil4.cos(-pitch * 0.01745329F);
      float sinPitch = MathUtil4.sin(-pitch * 0.01745329F);
      // end of the look vector, five blocks ahead of the eyes
      Vec3 end = start.add((double)(sinYaw * negCosPitch) * 5.0D, (double)sinPitch * 5.0D, (double)(cosYaw * negCosPitch) * 5.0D);
      HitResult hit = world.rayTraceBlocks(start, end, this.mode == 0);
      if(hit == null) {
         return stack;
      } else {
         if(hit.type == 0) {
            int blockX = hit.blockX;
            int blockY = hit.blockY;
            int blockZ = hit.blockZ;
            if(this.mode == 0) {
               // Only metadata 0 counts; any other value leaves the block and falls through to
               // return the unchanged stack.
               if(world.getBiome(blockX, blockY, blockZ) == Material2.PLACEHOLDER_A && world.getBlockMetadata(blockX, blockY, blockZ) == 0) {
                  world.setBlock(blockX, blockY, blockZ, 0);
                  return new Tile(Item.waterBucket);
               }

               if(world.getBiome(blockX, blockY, blockZ) == Material2.PLACEHOLDER_B && world.getBlockMetadata(blockX, blockY, blockZ) == 0) {
                  world.setBlock(blockX, blockY, blockZ, 0);
                  return new Tile(Item.lavaBucket);
               }
            } else {
               if(this.mode < 0) {
                  // Returns before the side offset, so a negative mode never places anything.
                  return new Tile(Block.block80);
               }

               // step to the neighbouring block on the side that was hit
               if(hit.sideHit == 0) {
                  --blockY;
               }

               if(hit.sideHit == 1) {
                  ++blockY;
               }

               if(hit.sideHit == 2) {
                  --blockZ;
               }

               if(hit.sideHit == 3) {
                  ++blockZ;
               }

               if(hit.sideHit == 4) {
                  --blockX;
               }

               if(hit.sideHit == 5) {
                  ++blockX;
               }

               // Placement needs an empty id or a material whose isFlagA is false; otherwise the
               // stack is returned unchanged.
               if(world.getBlockId(blockX, blockY, blockZ) == 0 || !world.getBiome(blockX, blockY, blockZ).isFlagA()) {
                  if(world.worldProvider.nether && this.mode == Blocks4.block8.blockId) {
                     // In the nether, block8's id places nothing: a fizz plays and eight smoke
                     // particles appear in the target block, yet block80 is still returned.
                     world.playSoundEffect(x + 0.5D, y + 0.5D, z + 0.5D, "random.fizz", 0.5F, 2.6F + (world.random.nextFloat() - world.random.nextFloat()) * 0.8F);

                     for(int i = 0; i < 8; ++i) {
                        world.spawnParticle("largesmoke", (double)blockX + Math.random(), (double)blockY + Math.random(), (double)blockZ + Math.random(), 0.0D, 0.0D, 0.0D);
                     }
                  } else {
                     world.setBlock(blockX, blockY, blockZ, this.mode, 0);
                  }

                  return new Tile(Block.block80);
               }
            }
         } else if(this.mode == 0 && hit.blockPos instanceof CowEntity) {
            return new Tile(Block.block88);
         }

         return stack;
      }
   }
}
