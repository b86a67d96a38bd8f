package unnamed;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BinScheduler {
    private static boolean $assertionsOff;
   public static int decodeMode;
   public int[] heightMap;
  private static String[] labels;
   public boolean opaque;
   private ChunkSection[] sections;
  private int[] heightCache;
   public int chunkX;
   public int chunkZ;
   public World2 world;
   public List[] buckets;
   public Map cache;
   public boolean changed;
  public boolean changed2;
  public static boolean debugEnabled;

   public boolean setBlockState(int x, int y, int z, int blockId,
                                int metadata) {
      if (!$assertionsOff) {
         if (blockId != 0) {
            try {
               Blocks2.byId[blockId].hashCode();
            } catch (NullPointerException e) {
               return false;
            }
         }

         int column = z << 4 | x;
         if (y >= this.heightCache[column] - 1) {
            this.heightCache[column] = -999;
         }

         int height = this.heightMap[column];
         int previousId = this.getBlock(x, y, z);
         if (previousId != blockId || this.getBlockValue(x, y, z) != metadata) {
            ChunkSection section = this.sections[y >> 4];
            boolean newSection = false;
            if (section == null) {
               if (blockId == 0) {
                  return false;
               }

               section = this.sections[y >> 4] = new ChunkSection(
                   y >> 4 << 4);
               newSection = y >= height;
            }

            section.propagateLight(x, y & 15, z, blockId);
            int worldX = (this.chunkX << 4) + x;
            int worldZ = (this.chunkZ << 4) + z;
            if (previousId != 0) {
               if (!this.world.isRemote) {
                  Blocks2.byId[previousId].onRemoved(
                      this.world, worldX, y, worldZ);
               } else if (Blocks2.byId[previousId]
                              instanceof AbstractDirectionalBlock
                          && previousId != blockId) {
                  this.world.removeTileEntity(worldX, y, worldZ);
               }
            }

            if (section.getPackedLight(x, y & 15, z) != blockId) {
               return false;
            }

            section.setAmbientLightAt(x, y & 15, z, metadata);
            if (newSection) {
               this.recalculateLight();
            } else {
               if (Blocks2.lightOpacity[blockId & 4095] > 0) {
                  if (y >= height) {
                     this.constrainCell(x, y + 1, z);
                  }
               } else if (y == height - 1) {
                  this.constrainCell(x, y, z);
               }

               this.markDirty(x, z);
            }

            if (blockId != 0) {
               if (!this.world.isRemote) {
                  Blocks2.byId[blockId]
                      .onAdded(this.world, worldX, y, worldZ);
               }

               if (Blocks2.byId[blockId]
                   instanceof AbstractDirectionalBlock) {
                  Entity tileEntity = this.getTile(x, y, z);
                  if (tileEntity == null) {
                     tileEntity = (
                         (AbstractDirectionalBlock)Blocks2.byId[
                             blockId]).createTileEntity();
                     this.world.setTileEntity(worldX, y, worldZ,
                                              tileEntity);
                  }

                  if (tileEntity != null) {
                     tileEntity.invalidateCache();
                  }
               }
            } else if (previousId > 0
                       && Blocks2
                               .byId[previousId] instanceof AbstractDirectionalBlock) {
               Entity tileEntity = this.getTile(x, y, z);
               if (tileEntity != null) {
                  tileEntity.invalidateCache();
               }
            }

            this.changed2 = true;
            return true;
         }

         // control keys 1 to 10 never return here
         if (decodeMode >= 1 && decodeMode <= 10) {
            while (true) {
            }
         }
         return false;
      }

      return true;
   }

   private static void initLabels() {
      if (!$assertionsOff) {
         labels = new String[]{StringDecoder.decode("", -899122382),
                 StringDecoder.decode("", 53456203),
                 StringDecoder.decode("", 519592909)};
      }
   }

   private static int countEntities(Collection collection) {
      if ($assertionsOff) {
         return -1258196505;
      }

      int total = 0;
      Iterator iterator = collection.iterator();
      // control keys 1 to 3 never return
      if (decodeMode >= 1 && decodeMode <= 3) {
         while (true) {
         }
      }

      while (iterator.hasNext()) {
         WeightedEntry entry = (WeightedEntry)iterator.next();
         total += entry.rank;
      }

      return total;
   }

   public void addTileEntity(int x, int y, int z, Entity tileEntity) {
      if ($assertionsOff) {
         return;
      }

      // control keys 1 to 5 never return
      if (decodeMode >= 1 && decodeMode <= 5) {
         while (true) {
         }
      }

      BlockPosition position = new BlockPosition(x, y, z);
      tileEntity.worldAccess = this.world;
      tileEntity.posX = (this.chunkX << 4) + x;
      tileEntity.posY = y;
      tileEntity.posZ = (this.chunkZ << 4) + z;
      if (this.getBlock(x, y, z) != 0
          && Blocks2.byId[this.getBlock(x, y, z)]
                 instanceof AbstractDirectionalBlock) {
         tileEntity.clearDirty();
         this.cache.put(position, tileEntity);
      }
   }

   public final void spreadLight(WorldView provider, WorldView target, int chunkX, int chunkZ) {
      if (!$assertionsOff) {
         if (!this.opaque && provider.isValidAt(chunkX + 1, chunkZ + 1)
             && provider.isValidAt(chunkX, chunkZ + 1)
             && provider.isValidAt(chunkX + 1, chunkZ)) {
            provider.copyInto(target, chunkX, chunkZ);
         }

         if (provider.isValidAt(chunkX - 1, chunkZ)
             && !provider.getHeightmapAt(chunkX - 1, chunkZ).opaque
             && provider.isValidAt(chunkX - 1, chunkZ + 1)
             && provider.isValidAt(chunkX, chunkZ + 1)
             && provider.isValidAt(chunkX - 1, chunkZ + 1)) {
            provider.copyInto(target, chunkX - 1, chunkZ);
         }

         if (provider.isValidAt(chunkX, chunkZ - 1)
             && !provider.getHeightmapAt(chunkX, chunkZ - 1).opaque
             && provider.isValidAt(chunkX + 1, chunkZ - 1)
             && provider.isValidAt(chunkX + 1, chunkZ - 1)
             && provider.isValidAt(chunkX + 1, chunkZ)) {
            provider.copyInto(target, chunkX, chunkZ - 1);
         }

         // control keys 1 to 12 never return
         if (decodeMode >= 1 && decodeMode <= 12) {
            while (true) {
            }
         }

         if (provider.isValidAt(chunkX - 1, chunkZ - 1)
             && !provider.getHeightmapAt(chunkX - 1, chunkZ - 1).opaque
             && provider.isValidAt(chunkX, chunkZ - 1)
             && provider.isValidAt(chunkX - 1, chunkZ)) {
            provider.copyInto(target, chunkX - 1, chunkZ - 1);
         }
      }
   }
}
