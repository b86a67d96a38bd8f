/*
 * Implements a block that joins with one adjacent block of the same id into a pair, keeps items in
 * a tile entity at each position, and opens them as one combined inventory. canPlaceBlockAt only
 * accepts a spot with at most one same-id neighbor that is not already paired, so placed groups
 * never exceed two. onBlockAdded and onBlockPlacedBy write a facing from 2 to 5 into the meta, and
 * updateNeighbors recomputes it from opaque surroundings and the partner's meta. getFlowDirection
 * picks side textures from the same neighbor tests, not from stored meta. Removal scatters the
 * stored stacks as dropped items.
 */
package unnamed;

import java.util.Iterator;
import java.util.Random;

public final class WireBlock extends AbstractDirectionalBlock {

   /**
    * One generator per block instance; onBlockRemoved uses it for drop positions, chunk sizes and
    * motion.
    */
   private Random random = new Random();
   /**
    * Four labels filled by the static block, indexed by where the partner lies when
    * onBlockActivated builds the combined inventory: 0 west, 1 east, 2 north, 3 south.
    */
   private static String[] isSky;


   /**
    * Turns the placer's yaw into a facing and pushes it onto a same-id neighbor when the facing
    * runs across the pair's axis. Yaw times 4/360 plus 0.5, floored and masked with 3, gives a
    * quadrant. For example, yaw 90 gives 1.5, so quadrant 1 and facing 5; yaw 350 gives 4.39,
    * which floors to 4, masks to 0 and gives facing 2. A z-axis pair only takes facing 4 or 5, and
    * an x-axis pair only 2 or 3. Any other facing leaves both metas as they were.
    */
   @Override
   public final void onBlockPlacedBy(World2 world, int x, int y, int z, LivingEntity3 placer) {
      int north = world.getBlockId(x, y, z - 1);
      int south = world.getBlockId(x, y, z + 1);
      int west = world.getBlockId(x - 1, y, z);
      int east = world.getBlockId(x + 1, y, z);
      int facing = 0;
      int quadrant = MathUtil3.floorDoubleToInt((double)(placer.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3;
      if(quadrant == 0) {
         facing = 2;
      }

      if(quadrant == 1) {
         facing = 5;
      }

      if(quadrant == 2) {
         facing = 3;
      }

      if(quadrant == 3) {
         facing = 4;
      }

      if(north != this.blockId && south != this.blockId && west != this.blockId && east != this.blockId) {
         world.setMeta(x, y, z, facing);
         return;
      }

      if(north == this.blockId || south == this.blockId) {
         if(facing == 4 || facing == 5) {
            if(north == this.blockId) {
               world.setMeta(x, y, z - 1, facing);
            } else {
               world.setMeta(x, y, z + 1, facing);
            }

            world.setMeta(x, y, z, facing);
         }
      }

      if(west == this.blockId || east == this.blockId) {
         if(facing == 2 || facing == 3) {
            if(west == this.blockId) {
               world.setMeta(x - 1, y, z, facing);
            } else {
               world.setMeta(x + 1, y, z, facing);
            }

            world.setMeta(x, y, z, facing);
         }
      }

   }

   static {
      isSky = new String[]{StringCipher.Decoder.decode("", -1259000434),
            StringCipher.Decoder.decode("", -1323105152),
            StringCipher.Decoder.decode("", -1940218782),
            StringCipher.Decoder.decode("", 1448511844)};
   }

   /**
    * Recomputes the facing of the new block and then of each same-id neighbor, so that a lone
    * neighbor is re-oriented as half of a pair.
    */
   @Override
   public final void onBlockAdded(World2 world, int x, int y, int z) {
      super.onBlockAdded(world, x, y, z);
      this.updateNeighbors(world, x, y, z);
      int north = world.getBlockId(x, y, z - 1);
      int south = world.getBlockId(x, y, z + 1);
      int west = world.getBlockId(x - 1, y, z);
      int east = world.getBlockId(x + 1, y, z);
      if(north == this.blockId) {
         this.updateNeighbors(world, x, y, z - 1);
      }

      if(south == this.blockId) {
         this.updateNeighbors(world, x, y, z + 1);
      }

      if(west == this.blockId) {
         this.updateNeighbors(world, x - 1, y, z);
      }

      if(east == this.blockId) {
         this.updateNeighbors(world, x + 1, y, z);
      }

   }

   // True if a sitting entity occupies the space directly above the block.
   private static boolean hasNearbyEntity(World2 world, int x, int y, int z) {
      Iterator iterator = world.getEntitiesWithinAABB(FlyingPetEntity.class, BoundingBox.of(x, y + 1, z, x + 1, y + 2, z + 1)).iterator();

      while(iterator.hasNext()) {
         FlyingPetEntity entity = (FlyingPetEntity)iterator.next();
         if(entity.isSitting()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Each placed block gets its own fresh tile entity, which holds the items read by
    * onBlockRemoved and onBlockActivated.
    */
   @Override
   public final BlockEntity getDefaultState() {
      return new NeighborTileEntity();
   }

   /**
    * Texture used without world context. With base 26, sides 0 and 1 give 25, side 3 gives 27 and
    * the other sides give 26.
    */
   @Override
   public final int getTextureForSide(int side) {
      return side == 1?this.blockIndexInTexture - 1:(side == 0?this.blockIndexInTexture - 1:(side == 3?this.blockIndexInTexture + 1:this.blockIndexInTexture));
   }

   /**
    * Drops every non-null stack before the superclass removal runs. Each stack gets one random
    * offset between 0.1 and 0.9 inside the block and is split into chunks of 10 to 30, clamped to
    * what remains. For example, 64 might leave as 25, 30 and then 9. The loop decrements the
    * stored stack's meta to zero as it goes. Each chunk gets small Gaussian motion with an upward
    * bias of 0.2, plus a copy of any tag.
    */
   @Override
   public final void onBlockRemoved(World2 world, int x, int y, int z) {
      NeighborTileEntity tileEntity = (NeighborTileEntity)world.getTileEntity(x, y, z);
      if(tileEntity != null) {
         for(int slot = 0; slot < tileEntity.capacity(); ++slot) {
            ItemStack stack = tileEntity.getEntry(slot);
            if(stack != null) {
               float offsetX = this.random.nextFloat() * 0.8F + 0.1F;
               float offsetY = this.random.nextFloat() * 0.8F + 0.1F;
               float offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

               while(stack.meta > 0) {
                  int amount = this.random.nextInt(21) + 10;
                  if(amount > stack.meta) {
                     amount = stack.meta;
                  }

                  stack.meta -= amount;
                  DroppedItem item = new DroppedItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(stack.kind, amount, stack.getPower()));
                  item.motionX = (float)this.random.nextGaussian() * 0.05F;
                  item.motionY = (float)this.random.nextGaussian() * 0.05F + 0.2F;
                  item.motionZ = (float)this.random.nextGaussian() * 0.05F;
                  if(stack.hasSubTag()) {
                     item.item.tag = (CompoundTag2)stack.tag.copy();
                  }

                  world.spawnEntity(item);
               }
            }
         }
      }

      super.onBlockRemoved(world, x, y, z);
   }

   @Override
   public final boolean isOpaque() {
      return false;
   }

   /**
    * Tells the tile entity to drop its cached state, because a changed neighbor can alter pairing
    * or what it sees.
    */
   @Override
   public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
      super.onNeighborBlockChange(world, x, y, z, neighborId);
      NeighborTileEntity tileEntity = (NeighborTileEntity)world.getTileEntity(x, y, z);
      if(tileEntity != null) {
         tileEntity.invalidateCache();
      }

   }

   @Override
   public final int getRenderType() {
      return 22;
   }

   /**
    * Writes a facing for the block at the given position, on the non-remote side only. The rules
    * are tested in sequence and later matches override earlier ones. Alone, the default is 3, and
    * an east or west opaque test beats a north or south one. For example, with north and west
    * opaque and south and east clear, the facing goes 3, 3, 5, giving 5.
    */
   public final void updateNeighbors(World2 world, int x, int y, int z) {
      if(world.isRemote) {
         return;
      }

      int north = world.getBlockId(x, y, z - 1);
      int south = world.getBlockId(x, y, z + 1);
      int west = world.getBlockId(x - 1, y, z);
      int east = world.getBlockId(x + 1, y, z);
      int facing;
      if(north != this.blockId && south != this.blockId) {
         if(west != this.blockId && east != this.blockId) {
            facing = 3;
            if(Blocks.opaque[north] && !Blocks.opaque[south]) {
               facing = 3;
            }

            if(Blocks.opaque[south] && !Blocks.opaque[north]) {
               facing = 2;
            }

            if(Blocks.opaque[west] && !Blocks.opaque[east]) {
               facing = 5;
            }

            if(Blocks.opaque[east] && !Blocks.opaque[west]) {
               facing = 4;
            }

            world.setMeta(x, y, z, facing);
            return;
         }

         // Paired along the x axis.
         int pairNorth = world.getBlockId(west != this.blockId?x + 1:x - 1, y, z - 1);
         int pairSouth = world.getBlockId(west != this.blockId?x + 1:x - 1, y, z + 1);
         facing = 3;
         int pairMeta;
         if(west == this.blockId) {
            pairMeta = world.getMeta(x - 1, y, z);
         } else {
            pairMeta = world.getMeta(x + 1, y, z);
         }

         if(pairMeta == 2) {
            facing = 2;
         }

         if((Blocks.opaque[north] || Blocks.opaque[pairNorth]) && !Blocks.opaque[south] && !Blocks.opaque[pairSouth]) {
            facing = 3;
         }

         if((Blocks.opaque[south] || Blocks.opaque[pairSouth]) && !Blocks.opaque[north] && !Blocks.opaque[pairNorth]) {
            facing = 2;
         }

         world.setMeta(x, y, z, facing);
         return;
      }

      // Paired along the z axis.
      int pairWest = world.getBlockId(x - 1, y, north != this.blockId?z + 1:z - 1);
      int pairEast = world.getBlockId(x + 1, y, north != this.blockId?z + 1:z - 1);
      facing = 5;
      int pairMeta;
      if(north == this.blockId) {
         pairMeta = world.getMeta(x, y, z - 1);
      } else {
         pairMeta = world.getMeta(x, y, z + 1);
      }

      if(pairMeta == 4) {
         facing = 4;
      }

      if((Blocks.opaque[west] || Blocks.opaque[pairWest]) && !Blocks.opaque[east] && !Blocks.opaque[pairEast]) {
         facing = 5;
      }

      if((Blocks.opaque[east] || Blocks.opaque[pairEast]) && !Blocks.opaque[west] && !Blocks.opaque[pairWest]) {
         facing = 4;
      }

      world.setMeta(x, y, z, facing);
   }

   /**
    * Rejects a spot with two or more same-id neighbors, or one whose same-id neighbor already has
    * a partner. The candidate position does not yet hold this block, so hasNoSupport does not
    * count it. For example, placing next to a lone block passes, but placing next to either half
    * of a pair fails.
    */
   @Override
   public final boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
      int adjacent = 0;
      if(world.getBlockId(x - 1, y, z) == this.blockId) {
         ++adjacent;
      }

      if(world.getBlockId(x + 1, y, z) == this.blockId) {
         ++adjacent;
      }

      if(world.getBlockId(x, y, z - 1) == this.blockId) {
         ++adjacent;
      }

      if(world.getBlockId(x, y, z + 1) == this.blockId) {
         ++adjacent;
      }

      if(adjacent > 1) {
         return false;
      } else if(this.hasNoSupport(world, x - 1, y, z)) {
         return false;
      } else if(this.hasNoSupport(world, x + 1, y, z)) {
         return false;
      } else if(this.hasNoSupport(world, x, y, z - 1)) {
         return false;
      } else if(this.hasNoSupport(world, x, y, z + 1)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Texture per side with world access, using the same neighbor tests as updateNeighbors. A lone
    * block returns base+1 on its front. For a pair, the long sides return base+16 on the front and
    * base+32 on the back, plus an offset of -1 or 0 that tells the two halves apart. The end faces
    * return the base. Sides 0 and 1 return base-1.
    */
   @Override
   public final int getFlowDirection(BlockAccess2 access, int x, int y, int z, int side) {
      if(side == 1) {
         return this.blockIndexInTexture - 1;
      } else if(side == 0) {
         return this.blockIndexInTexture - 1;
      } else {
         int north = access.getBlockId(x, y, z - 1);
         int south = access.getBlockId(x, y, z + 1);
         int west = access.getBlockId(x - 1, y, z);
         int east = access.getBlockId(x + 1, y, z);
         if(north != this.blockId && south != this.blockId) {
            if(west != this.blockId && east != this.blockId) {
               int facing = 3;
               if(Blocks.opaque[north] && !Blocks.opaque[south]) {
                  facing = 3;
               }

               if(Blocks.opaque[south] && !Blocks.opaque[north]) {
                  facing = 2;
               }

               if(Blocks.opaque[west] && !Blocks.opaque[east]) {
                  facing = 5;
               }

               if(Blocks.opaque[east] && !Blocks.opaque[west]) {
                  facing = 4;
               }

               return side == facing?this.blockIndexInTexture + 1:this.blockIndexInTexture;
            }

            if(side != 4 && side != 5) {
               int offset = 0;
               if(west == this.blockId) {
                  offset = -1;
               }

               int pairNorth = access.getBlockId(west != this.blockId?x + 1:x - 1, y, z - 1);
               int pairSouth = access.getBlockId(west != this.blockId?x + 1:x - 1, y, z + 1);
               // Side 3 is seen from the other direction, so the offset is mirrored. With base 26
               // and a west partner, side 2 as front gives 26+16-1 = 41, while side 3 as back
               // gives offset 0 and 26+32 = 58.
               if(side == 3) {
                  offset = -1 - offset;
               }

               int facing = 3;
               if((Blocks.opaque[north] || Blocks.opaque[pairNorth]) && !Blocks.opaque[south] && !Blocks.opaque[pairSouth]) {
                  facing = 3;
               }

               if((Blocks.opaque[south] || Blocks.opaque[pairSouth]) && !Blocks.opaque[north] && !Blocks.opaque[pairNorth]) {
                  facing = 2;
               }

               return (side != facing?this.blockIndexInTexture + 32:this.blockIndexInTexture + 16) + offset;
            }

            return this.blockIndexInTexture;
         }

         if(side != 2 && side != 3) {
            int offset = 0;
            if(north == this.blockId) {
               offset = -1;
            }

            int pairWest = access.getBlockId(x - 1, y, north != this.blockId?z + 1:z - 1);
            int pairEast = access.getBlockId(x + 1, y, north != this.blockId?z + 1:z - 1);
            // Side 4 is mirrored the same way as side 3 in the x-paired case.
            if(side == 4) {
               offset = -1 - offset;
            }

            int facing = 5;
            if((Blocks.opaque[west] || Blocks.opaque[pairWest]) && !Blocks.opaque[east] && !Blocks.opaque[pairEast]) {
               facing = 5;
            }

            if((Blocks.opaque[east] || Blocks.opaque[pairEast]) && !Blocks.opaque[west] && !Blocks.opaque[pairWest]) {
               facing = 4;
            }

            return (side != facing?this.blockIndexInTexture + 32:this.blockIndexInTexture + 16) + offset;
         }

         return this.blockIndexInTexture;
      }
   }

   /**
    * Base texture index 26 is the reference point for every offset in getTextureForSide and
    * getFlowDirection.
    */
   protected WireBlock(int id) {
      super(54, StateNode.sideNode);
      this.blockIndexInTexture = 26;
   }

   /**
    * Always returns true, so the click counts as handled even when nothing opens. Opening is
    * refused if a solid block or a sitting entity is directly above this block or above any
    * same-id neighbor.
    */
   @Override
   public final boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity player) {
      Object inventory = (NeighborTileEntity)world.getTileEntity(x, y, z);
      if(inventory == null) {
         return true;
      }

      if(world.isSolid(x, y + 1, z)) {
         return true;
      } else if(hasNearbyEntity(world, x, y, z)) {
         return true;
      } else {
         if(world.getBlockId(x - 1, y, z) == this.blockId) {
            if(world.isSolid(x - 1, y + 1, z)) {
               return true;
            }

            if(hasNearbyEntity(world, x - 1, y, z)) {
               return true;
            }
         }

         if(world.getBlockId(x + 1, y, z) == this.blockId) {
            if(world.isSolid(x + 1, y + 1, z)) {
               return true;
            }

            if(hasNearbyEntity(world, x + 1, y, z)) {
               return true;
            }
         }

         if(world.getBlockId(x, y, z - 1) == this.blockId) {
            if(world.isSolid(x, y + 1, z - 1)) {
               return true;
            }

            if(hasNearbyEntity(world, x, y, z - 1)) {
               return true;
            }
         }

         if(world.getBlockId(x, y, z + 1) == this.blockId) {
            if(world.isSolid(x, y + 1, z + 1)) {
               return true;
            }

            if(hasNearbyEntity(world, x, y, z + 1)) {
               return true;
            }
         }

         // Combine adjacent halves into one inventory.
         if(world.getBlockId(x - 1, y, z) == this.blockId) {
            inventory = new CompositePair(isSky[0], (NeighborTileEntity)world.getTileEntity(x - 1, y, z), (ChunkStore)inventory);
         }

         if(world.getBlockId(x + 1, y, z) == this.blockId) {
            inventory = new CompositePair(isSky[1], (ChunkStore)inventory, (NeighborTileEntity)world.getTileEntity(x + 1, y, z));
         }

         if(world.getBlockId(x, y, z - 1) == this.blockId) {
            inventory = new CompositePair(isSky[2], (NeighborTileEntity)world.getTileEntity(x, y, z - 1), (ChunkStore)inventory);
         }

         if(world.getBlockId(x, y, z + 1) == this.blockId) {
            inventory = new CompositePair(isSky[3], (ChunkStore)inventory, (NeighborTileEntity)world.getTileEntity(x, y, z + 1));
         }

         // Remote worlds stop here after building the wrapper, so only the non-remote side opens
         // the container.
         if(world.isRemote) {
            return true;
         }

         player.openContainer((ChunkStore)inventory);
         return true;
      }
   }

   /**
    * Not a full cube, which matches isOpaque returning false, so faces next to it are not treated
    * as hidden.
    */
   @Override
   public final boolean isFullCube() {
      return false;
   }

   // True if the given position holds this block and it already has a neighbor of the same kind.
   private boolean hasNoSupport(World2 world, int x, int y, int z) {
      return world.getBlockId(x, y, z) != this.blockId?false:(world.getBlockId(x - 1, y, z) == this.blockId?true:(world.getBlockId(x + 1, y, z) == this.blockId?true:(world.getBlockId(x, y, z - 1) == this.blockId?true:(world.getBlockId(x, y, z + 1) == this.blockId?true:false))));
   }
}
