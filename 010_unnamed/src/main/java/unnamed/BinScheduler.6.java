/*
 * Keeps the entities of one chunk in buckets, one for each 16-block vertical section, and keeps
 * tile entities in a map. onLoad and onUnload register or unregister the map's values and every
 * bucket with the world, and set the loaded flag. addTileEntity checks that flag to decide whether
 * to queue with the world. needsSaving decides from entity presence, world time and the modified
 * flag.
 */
package unnamed;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BinScheduler {
   /** When set, every method returns at once without doing its work. */
   private static boolean $assertionsOff;
   public boolean hasEntities;
   public boolean modified;
   /** Shared control-flow state; read by the other members of this class. */
   public static int controlState;
   public boolean loaded;
   private ChunkLighting[] sections;
   public int chunkZ;
   public Map cache;
   public static boolean globalFlag;
   public long lastSaveTime;
   public List[] buckets;
   private static String[] messages;
   public World world;
   public int chunkX;

   public void addEntity(Entity entity) {
      if ($assertionsOff) {
         return;
      }

      this.hasEntities = true;
      // Dividing by 16.0 before flooring gives the right chunk index for negative positions too;
      // e.g. posX -1.0 gives -1, not 0.
      int entityChunkX = MathUtil.floor(entity.posX / 16.0);
      int entityChunkZ = MathUtil.floor(entity.posZ / 16.0);
      // Report entities that do not lie inside this chunk
      if (entityChunkX != this.chunkX || entityChunkZ != this.chunkZ) {
         System.out.println(new StringBuilder(messages[1]).append(entity).toString());
         Thread.dumpStack();
      }

      // The section is floor(posY/16) clamped into bucket range; e.g. posY 300 with 16 buckets
      // gives 18, clamped to 15, and posY -5 gives -1, clamped to 0.
      int section = MathUtil.floor(entity.posY / 16.0);
      if (section < 0) {
         section = 0;
      }

      if (section >= this.buckets.length) {
         section = this.buckets.length - 1;
      }

      // The entity records the chunk and bucket it was placed in, so its coordinates match its
      // bucket.
      entity.addedToChunk = true;
      entity.chunkCoordX = this.chunkX;
      entity.chunkCoordY = section;
      entity.chunkCoordZ = this.chunkZ;
      this.buckets[section].add(entity);
   }

   public final void setSections(ChunkLighting[] sections) {
      if (!$assertionsOff) {
         this.sections = sections;
      }
   }

   public void onLoad() {
      if ($assertionsOff) {
         return;
      }

      this.loaded = true;
      this.world.trackTileEntities(this.cache.values());

      for (int i = 0; i < this.buckets.length; ++i) {
         this.world.trackBucket(this.buckets[i]);
      }
   }

   public void onUnload() {
      if ($assertionsOff) {
         return;
      }

      this.loaded = false;
      Iterator iterator = this.cache.values().iterator();

      while (iterator.hasNext()) {
         TileEntity tileEntity = (TileEntity) iterator.next();
         this.world.untrackTileEntity(tileEntity);
      }

      for (int i = 0; i < this.buckets.length; ++i) {
         this.world.untrackBucket(this.buckets[i]);
      }
   }

   public boolean needsSaving(boolean force) {
      if ($assertionsOff) {
         return true;
      }

      // When forced, existing entities cause a save whenever world time differs from lastSaveTime;
      // otherwise only once 600 time units have passed since then.
      if (force) {
         if (this.hasEntities && this.world.getWorldTime() != this.lastSaveTime) {
            return true;
         }
      } else if (this.hasEntities && this.world.getWorldTime() >= this.lastSaveTime + 600L) {
         return true;
      }

      return this.modified;
   }

   public void addTileEntity(TileEntity tileEntity) {
      if ($assertionsOff) {
         return;
      }

      // chunkX << 4 is the chunk's first block X, so e.g. posX 37 in chunk 2 gives localX 37 - 32
      // = 5.
      int localX = tileEntity.posX - (this.chunkX << 4);
      int y = tileEntity.posY;
      int localZ = tileEntity.posZ - (this.chunkZ << 4);
      this.setTileEntity(localX, y, localZ, tileEntity);
      // Only a loaded chunk queues the tile entity on the world's pending list.
      if (this.loaded) {
         this.world.pendingTileEntities.add(tileEntity);
      }
   }
}
