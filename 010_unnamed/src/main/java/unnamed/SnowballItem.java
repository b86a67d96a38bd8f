/*
 * Item use that either launches a steering entity toward a location looked up from the player's
 * position, or fills an end portal frame block and checks for a finished portal ring.
 * processSubject handles use in the air: it ends early when the player is aiming at a frame, and
 * canPlace handles that frame instead. On the server, canPlace marks the frame, then checks the
 * whole ring around it. When every frame in the ring is marked, it fills the 3×3 interior with
 * portal blocks. Both methods use the shared static strings array, which the static initializer
 * fills, for the particle, lookup and sound names.
 */
package unnamed;

public final class SnowballItem extends DisplayEntry {
   public SnowballItem(int id) {
      super(125);
   }

   @Override
   public final ItemStack processSubject(ItemStack stack, World2 world, PlayerEntity player) {
      if(assertionsDisabled) {
         return null;
      }

      int state = stateFlag;
      // The false argument is passed through to computeTarget as it stands; its result decides
      // whether the player is aiming at a frame block.
      Region2 hit = this.computeTarget(world, player, false);
      // hit.width is used as the z coordinate of the aimed-at block; returning the stack unchanged
      // leaves frame filling to canPlace.
      if(hit != null && hit.kind == BlockKind.BLOCK && world.getBlockId(hit.x, hit.y, hit.width) == Blocks.endPortalFrame.id) {
         return stack;
      }

      if(!world.isRemote) {
         // The lookup uses strings[1] and the player's position cut to ints; a null result means
         // nothing is launched, no sound plays and the stack is not reduced.
         GridCoordinate2 target = world.getChunkProvider().spawnEntity(world, strings[1], (int)player.posX, (int)player.posY, (int)player.posZ);
         if(target != null) {
            // The entity starts at eye level, 1.62 above posY minus yOffset.
            SteeringEntity entity = new SteeringEntity(world, player.posX, player.posY + 1.62D - player.yOffset, player.posZ);
            entity.setTarget((double)target.row, target.column, (double)target.level);
            world.spawnEntity(entity);
            // With r from nextFloat in [0,1), pitch is 0.4/(0.4r+0.8), which lies in (0.333, 0.5];
            // for example r=0.5 gives 0.4/1.0=0.4.
            world.playSound(player, strings[2], 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
            world.playEvent(null, 1002, (int)player.posX, (int)player.posY, (int)player.posZ, 0);
            if(!player.abilities.instabuild) {
               // stack.meta acts as the count here and is only reduced when the player lacks
               // instabuild.
               --stack.meta;
               if(state >= 1 && state <= 6) {
                  // Opaque state loop: once entered it never exits.
                  int step = state == 1 ? 0 : (state == 6 ? 2 : 1);
                  while(true) {
                     switch(step) {
                     case 0:
                        step = 1;
                        break;
                     case 1:
                        step = 2;
                        break;
                     default:
                        step = 0;
                        break;
                     }
                  }
               }
            }
         }
      }

      return stack;
   }

   @Override
   public final boolean canPlace(ItemStack stack, PlayerEntity player, World2 world, int x, int y, int z, int side) {
      if(assertionsDisabled) {
         return false;
      }

      int state = stateFlag;
      int blockId = world.getBlockId(x, y, z);
      int meta = world.getMeta(x, y, z);
      // Blocks that are not frames, and frames whose flag is already set, are refused, so a frame
      // cannot be filled twice.
      if(blockId != Blocks.endPortalFrame.id || CustomBlock2.isFlagSet(meta)) {
         return false;
      }

      // The client reports success without changing anything; only the server writes the block
      // state.
      if(world.isRemote) {
         return true;
      }

      // The old meta is kept in a local, so the facing read below from meta & 3 comes from the
      // value before this write.
      world.setMeta(x, y, z, meta + 4);
      --stack.meta;

      for(int i = 0; i < 16; ++i) {
         // The x and z offsets are (5 + 6r)/16, which lies in [5/16, 11/16) and so stays near the
         // middle of the block; y sits at 13/16.
         double px = (double)((float)x + (5.0F + random.nextFloat() * 6.0F) / 16.0F);
         double py = (double)((float)y + 0.8125F);
         double pz = (double)((float)z + (5.0F + random.nextFloat() * 6.0F) / 16.0F);
         world.spawnParticle(strings[0], px, py, pz, 0.0D, 0.0D, 0.0D);
      }

      int facing = meta & 3;
      int first = 0;
      int last = 0;
      boolean found = false;
      boolean complete = true;
      int across = OrientationTables.rotateForward[facing];

      // Scan the row the block belongs to for neighbouring filled frames.
      for(int k = -2; k <= 2; ++k) {
         // Offsets k from -2 to 2 run along the row axis. first and last record the outermost
         // frame found, so frames at -1, 0 and 1 give first=-1 and last=1.
         int bx = x + OrientationTables.dirSignB[across] * k;
         int bz = z + OrientationTables.dirSignA[across] * k;
         if(world.getBlockId(bx, y, bz) == Blocks.endPortalFrame.id) {
            if(!CustomBlock2.isFlagSet(world.getMeta(bx, y, bz))) {
               complete = false;
               break;
            }

            if(!found) {
               first = k;
               last = k;
               found = true;
            } else {
               last = k;
            }
         }
      }

      // The frames found must span exactly three blocks.
      if(complete && last == first + 2) {
         // Opposite row, four blocks away.
         for(int k = first; k <= last; ++k) {
            int bx = x + OrientationTables.dirSignB[across] * k;
            int bz = z + OrientationTables.dirSignA[across] * k;
            // Shifting the sign left by 2 multiplies it by 4, which reaches the row on the far
            // side of the 3-deep interior.
            int ox = bx + (OrientationTables.dirSignB[facing] << 2);
            int oz = bz + (OrientationTables.dirSignA[facing] << 2);
            int otherId = world.getBlockId(ox, y, oz);
            int otherMeta = world.getMeta(ox, y, oz);
            if(otherId == Blocks.endPortalFrame.id) {
               if(state >= 1 && state <= 55) {
                  // Opaque state loop: once entered it never exits.
                  int step = 6;
                  while(true) {
                     switch(step) {
                     case 0:
                        step = 5;
                        break;
                     case 1:
                        step = 4;
                        break;
                     case 2:
                        step = 0;
                        break;
                     case 3:
                        step = 2;
                        break;
                     case 4:
                        step = 6;
                        break;
                     case 5:
                        step = 1;
                        break;
                     default:
                        step = 3;
                        break;
                     }
                  }
               }

               // Only a marked frame lets the scan go on; any other block falls through and clears
               // complete.
               if(CustomBlock2.isFlagSet(otherMeta)) {
                  continue;
               }
            }

            complete = false;
            break;
         }

         // The two side rows.
         for(int k = first - 1; k <= last + 1; k += 4) {
            // Since last equals first+2, stepping by 4 from first-1 visits exactly first-1 and
            // last+1, the two side columns, each checked at depths 1 to 3.
            for(int depth = 1; depth <= 3; ++depth) {
               int bx = x + OrientationTables.dirSignB[across] * k;
               int bz = z + OrientationTables.dirSignA[across] * k;
               int sx = bx + OrientationTables.dirSignB[facing] * depth;
               int sz = bz + OrientationTables.dirSignA[facing] * depth;
               int sideId = world.getBlockId(sx, y, sz);
               int sideMeta = world.getMeta(sx, y, sz);
               if(sideId == Blocks.endPortalFrame.id && CustomBlock2.isFlagSet(sideMeta)) {
                  continue;
               }

               complete = false;
               break;
            }
         }

         if(complete) {
            // The interior spans the three row offsets and depths 1 to 3, giving nine portal
            // blocks.
            for(int k = first; k <= last; ++k) {
               for(int depth = 1; depth <= 3; ++depth) {
                  int bx = x + OrientationTables.dirSignB[across] * k;
                  int bz = z + OrientationTables.dirSignA[across] * k;
                  int fx = bx + OrientationTables.dirSignB[facing] * depth;
                  int fz = bz + OrientationTables.dirSignA[facing] * depth;
                  world.setBlock(fx, y, fz, Blocks.endPortal.id);
               }
            }
         }
      }

      return true;
   }

   /**
    * When true, processSubject returns null and canPlace returns false at once.
    */
   public static boolean assertionsDisabled;
   private static String[] strings;
   public static int stateFlag;

   /**
    * strings is only filled when assertionsDisabled is false at class load; otherwise it stays
    * null.
    */
   private static void initStrings8() {
      boolean var0 = assertionsDisabled;
      if(!var0) {
         strings = new String[]{StringDecoder.decode("", -1662695937), StringDecoder.decode("", 1304170561), StringDecoder.decode("", -121135904)};
      }
   }

   static {
      initStrings8();
   }
}
