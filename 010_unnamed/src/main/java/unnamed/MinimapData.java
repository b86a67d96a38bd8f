/*
 * Holds a 128 by 128 grid of map bytes, its world origin, layer and zoom, plus lists of tracked
 * entries and markers. start loads these fields from a CompoundTag2 and execute writes them back,
 * always stating a 128 by 128 size. decodeData applies byte packets that either patch one column
 * of tileData or replace the marker list. updateMarkers registers players and keeps entries and
 * entriesByKey in step, then rebuilds markers from the entries still valid. The methods test the
 * static cppSegment flag between steps and return at once when it is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinimapData extends Behavior
{
   /**
    * While true, each method stops at its next check, so fields can be left partly updated.
    */
   public static boolean cppSegment;
   /**
    * Copied into a local at the start of each method and compared there.
    */
   public static int flowSelector;
   private static String[] lookupStrings;
   public MinimapData(String name)
   {
      super(name);
      int selector = flowSelector;
      // selector values 1..2 never return from here
      if(selector == 1 || selector == 2)
      {
         while(true)
         {
         }
      }
      entries = new ArrayList<>();
      entriesByKey = new HashMap<>();
      markers = new ArrayList<>();
   }
   /**
    * One byte per pixel, 128 * 128 = 16384, laid out row by row: pixel (x, y) sits at x + (y <<
    * 7), so (5, 2) is at index 261.
    */
   public byte[] tileData = new byte[16384];
   /**
    * World coordinates of the grid centre; updateMarkers subtracts originX from posX and originY
    * from posZ.
    */
   public int originX;
   public int originY;
   /**
    * Compared with an owner's dimension; a negative value also makes updateMarkers derive marker
    * rotation from phase.
    */
   public byte layer;
   /**
    * Kept within 0..4 by start; each step doubles the world distance per pixel through 1 << zoom.
    */
   public byte zoom;
   public int phase;
   /**
    * StateBuffer objects in insertion order, each also stored in entriesByKey under its
    * PlayerEntity.
    */
   private List entries;
   private Map entriesByKey;
   /**
    * TreeSettings objects, rebuilt from scratch by decodeData type 1 and by updateMarkers.
    */
   public List markers;
   
   /**
    * Reads layer, origin and zoom, then the pixel grid. A stored 128 by 128 grid replaces tileData
    * directly; any other size is read under a different key and centred into a fresh grid.
    */
   @Override
   public final void start(CompoundTag2 tile)
   {
      if(cppSegment)
         return;
      int selector = flowSelector;
      layer = tile.getByte(lookupStrings[0]);
      if(cppSegment)
         return;
      originX = tile.getInt(lookupStrings[1]);
      if(cppSegment)
         return;
      originY = tile.getInt(lookupStrings[2]);
      if(cppSegment)
         return;
      zoom = tile.getByte(lookupStrings[3]);
      if(cppSegment)
         return;
      // Out-of-range stored zoom values are forced into 0..4, so the shift in updateMarkers stays
      // between 1 and 16.
      if(zoom < 0)
      {
         if(cppSegment)
            return;
         zoom = 0;
         if(cppSegment)
            return;
      }
      if(cppSegment)
         return;
      if(zoom > 4)
      {
         if(cppSegment)
            return;
         zoom = 4;
         if(cppSegment)
            return;
      }
      if(cppSegment)
         return;
      short width = tile.getShort(lookupStrings[4]);
      if(cppSegment)
         return;
      short height = tile.getShort(lookupStrings[5]);
      if(cppSegment)
         return;
      if(width == 128)
      {
         if(cppSegment)
            return;
         if(height == 128)
         {
            if(cppSegment)
               return;
            tileData = tile.getByteArray(lookupStrings[6]);
            if(cppSegment)
               return;
            return;
         }
         if(cppSegment)
            return;
      }
      if(cppSegment)
         return;
      byte[] source = tile.getByteArray(lookupStrings[7]);
      if(cppSegment)
         return;
      
      tileData = new byte[128 * 128];
      if(cppSegment)
         return;
      // Centring example: width 100 gives offsetX 14, filling columns 14..113; width 200 gives
      // -36, so source columns 0..35 map below 0 and are skipped.
      int offsetX = (128 - width)/2;
      if(cppSegment)
         return;
      int offsetY;
      offsetY = (128 - height)/2;
      if(cppSegment)
         return;
      for(int y = 0; !cppSegment; ++y)
      {
         // selector values 1..20 never return from here
         if(selector >= 1 && selector <= 20)
         {
            while(true)
            {
            }
         }
         // The row loop ends by returning here once every source row is copied.
         if(y >= height)
            return;
         int ty;
         if((ty = y + offsetY) < 0 || ty >= 128)
            continue;
         for(int x = 0; !cppSegment; ++x)
         {
            if(x >= width)
               break;
            int tx;
            if((tx = x + offsetX) < 0 || tx >= 128)
               continue;
            // The source is row-major with a stride of width, while the grid always has a stride
            // of 128.
            tileData[tx + (ty << 7)] = source[x + y * width];
            if(cppSegment)
               return;
         }
         if(cppSegment)
            return;
      }
   }
   
   /**
    * Calls super.reset() first, then widens the range stored at componentIndex in every entry. A
    * negative stored value counts as unset and is replaced outright; otherwise low only falls to
    * minX and high only rises to maxX, so a low of 10 with minX 4 becomes 4.
    */
   public final void expandBounds(int componentIndex, int minX, int maxX)
   {
      if(cppSegment)
         return;
      int selector = flowSelector;
      super.reset();
      if(cppSegment)
         return;
      // selector values 1..8 never return from here
      if(selector >= 1 && selector <= 8)
      {
         while(true)
         {
         }
      }
      for(int i = 0; i < this.entries.size(); i++)
      {
         if(cppSegment)
            return;
         StateBuffer buffer = (StateBuffer)this.entries.get(i);
         if(buffer.lowValues[componentIndex] < 0 || buffer.lowValues[componentIndex] > minX)
            buffer.lowValues[componentIndex] = minX;
         if(cppSegment)
            return;
         if(buffer.highValues[componentIndex] < 0 || buffer.highValues[componentIndex] < maxX)
            buffer.highValues[componentIndex] = maxX;
         if(cppSegment)
            return;
      }
   }
   
   /**
    * The first byte picks the packet kind; empty packets and kinds other than 0 and 1 are ignored.
    */
   public final void decodeData(byte[] data)
   {
      if(cppSegment)
         return;
      int selector = flowSelector;
      if(data.length == 0)
         return;
      if(data[0] == 0)
      {
         if(cppSegment)
            return;
         // Kind 0 needs a column and a start row before any pixel bytes.
         if(data.length < 3)
            return;
         int column = data[1] & 255;
         if(cppSegment)
            return;
         int startRow = data[2] & 255;
         if(cppSegment)
            return;
         for(int i = 0; !cppSegment; ++i)
         {
            if(i >= data.length - 3)
            {
               if(cppSegment)
                  return;
               // reset() runs only after all pixel bytes are written.
               reset();
               return;
            }
            if(cppSegment)
               return;
            // Addition binds before the shift, so this is (i + startRow) * 128 + column; column 5,
            // startRow 10, i 0 gives 1285. Bytes run down one column, and indices outside the grid
            // are skipped.
            int index = (i + startRow << 7) + column;
            if(index >= 0 && index < this.tileData.length)
               this.tileData[index] = data[i + 3];
            if(cppSegment)
               return;
         }
      }
      else
      {
         if(cppSegment)
            return;
         if(data[0] == 1)
         {
            this.markers.clear();
            if(cppSegment)
               return;
            for(int i = 0; !cppSegment; ++i)
            {
               // Kind 1 holds three bytes per marker after the kind byte; a length of 7 gives two
               // markers, and leftover bytes are ignored.
               if(i >= (data.length - 1)/3)
                  return;
               // selector values 1..13 never return from here
               if(selector >= 1 && selector <= 13)
               {
                  while(true)
                  {
                  }
               }
               // The first byte of each triple carries both the icon type (remainder by 16) and
               // rotation (quotient by 16).
               byte iconType = (byte)(data[i * 3 + 1] % 16);
               if(cppSegment)
                  return;
               byte markerX = data[i * 3 + 2];
               if(cppSegment)
                  return;
               byte markerZ = data[i * 3 + 3];
               if(cppSegment)
                  return;
               byte rotation = (byte)(data[i * 3 + 1] / 16);
               if(cppSegment)
                  return;
               this.markers.add(new TreeSettings(this, iconType, markerX, markerZ, rotation));
               if(cppSegment)
                  return;
            }
         }
      }
   }
   
   /**
    * Registers itemFrame if unseen, then rebuilds markers. An entry whose owner is alive and
    * carries an item matching map (armour slots first, then main slots) stays; all other entries
    * are removed from both collections.
    */
   public final void updateMarkers(PlayerEntity itemFrame, ItemStack map)
   {
      if(cppSegment)
         return;
      int selector = flowSelector;
      if(!this.entriesByKey.containsKey(itemFrame))
      {
         if(cppSegment)
            return;
         // selector values 1..7 never return from here
         if(selector >= 1 && selector <= 7)
         {
            while(true)
            {
            }
         }
         StateBuffer created = new StateBuffer(this, itemFrame);
         if(cppSegment)
            return;
         this.entriesByKey.put(itemFrame, created);
         if(cppSegment)
            return;
         this.entries.add(created);
         if(cppSegment)
            return;
      }
      if(cppSegment)
         return;
      this.markers.clear();
      if(cppSegment)
         return;
      for(int i = 0; i < this.entries.size(); ++i)
      {
         if(cppSegment)
            return;
         StateBuffer entry;
         if(!(entry = (StateBuffer)this.entries.get(i)).owner.isDead)
         {
            if(cppSegment)
               return;
            PlayerInventory ownerInventory = entry.owner.inventory;
            ItemStack wanted = map;
            PlayerInventory inventory = ownerInventory;
            if(cppSegment)
               return;
            boolean found = false;
            for(int slot = 0; slot < inventory.armorSlots.length; slot++)
            {
               if(cppSegment)
                  return;
               if(inventory.armorSlots[slot] != null && inventory.armorSlots[slot].isSameItem(wanted))
               {
                  found = true;
                  break;
               }
            }
            if(!found)
            {
               for(int slot = 0; slot < inventory.mainSlots.length; slot++)
               {
                  if(inventory.mainSlots[slot] != null && inventory.mainSlots[slot].isSameItem(wanted))
                  {
                     found = true;
                     break;
                  }
               }
            }
            if(found)
            {
               float offsetX;
               // World offset scaled by zoom: posX 140, originX 100, zoom 1 gives 20, then mapx 40
               // after doubling and rounding.
               offsetX = (float)(entry.owner.posX - originX)/(1 << zoom);
               float offsetZ;
               offsetZ = (float)(entry.owner.posZ - this.originY)/(1 << zoom);
               // Only owners within 64 scaled units of the origin on both axes get a marker;
               // owners further out keep their entry.
               if(!(offsetX < -64.0F) && !(offsetZ < -64.0F) && !(offsetX > 64.0F) && !(offsetZ > 64.0F))
               {
                  byte mapx = (byte)(int)(offsetX * 2.0F + 0.5D);
                  byte mapz = (byte)(int)(offsetZ * 2.0F + 0.5D);
                  // Taken from itemFrame's yaw for every marker, in sixteenths of a turn: 90
                  // degrees gives 4.5 and truncates to 4.
                  byte rotation = (byte)(int)(itemFrame.rotationYaw * 16.0F / 360.0F + 0.5D);
                  if(this.layer < 0)
                  {
                     int step = this.phase/10;
                     // The step changes every 10 units of phase, and the mask keeps rotation
                     // within 0..15.
                     rotation = (byte)(step * step * 34187121 + step * 121 >> 15 & 15);
                  }
                  if(entry.owner.dimension == this.layer)
                  {
                     this.markers.add(new TreeSettings(this, (byte)0, mapx, mapz, rotation));
                  }
               }
               continue;
            }
         }
         // Reached only when the owner is dead or lacks the item.
         this.entriesByKey.remove(entry.owner);
         this.entries.remove(entry);
      }
   }
   
   /**
    * Writes the fields under lookupStrings 8..14, always giving 128 for both sizes.
    */
   @Override
   public final void execute(CompoundTag2 tile)
   {
      if(cppSegment)
         return;
      int selector = flowSelector;
      tile.putByte(lookupStrings[8], layer);
      if(cppSegment)
         return;
      tile.putInt(lookupStrings[9], originX);
      if(cppSegment)
         return;
      tile.putInt(lookupStrings[10], originY);
      if(cppSegment)
         return;
      tile.putByte(lookupStrings[11], zoom);
      if(cppSegment)
         return;
      tile.putShort(lookupStrings[12], (short)128);
      if(cppSegment)
         return;
      tile.putShort(lookupStrings[13], (short)128);
      if(cppSegment)
         return;
      // selector values 1..3 never return from here
      if(selector >= 1 && selector <= 3)
      {
         while(true)
         {
         }
      }
      tile.putByteArray(lookupStrings[14], tileData);
      if(cppSegment)
         return;
   }

   static
   {
      initStrings();
   }
   /**
    * Decodes the 15 tag keys once at class load: start uses indices 0..7 and execute uses 8..14.
    * If cppSegment is already set, lookupStrings stays null.
    */
   private static void initStrings()
   {
      if(!cppSegment)
      {
         String[] strings = new String[15];
         strings[0] = EncodedStrings.Decoder.decode("", 2099513638);
         strings[1] = EncodedStrings.Decoder.decode("", 2032045060);
         strings[2] = EncodedStrings.Decoder.decode("", 1213859131);
         strings[3] = EncodedStrings.Decoder.decode("", -607402853);
         strings[4] = EncodedStrings.Decoder.decode("", -367154477);
         strings[5] = EncodedStrings.Decoder.decode("", 209753462);
         strings[6] = EncodedStrings.Decoder.decode("", 99304601);
         strings[7] = EncodedStrings.Decoder.decode("", 1500284133);
         strings[8] = EncodedStrings.Decoder.decode("", 136906355);
         strings[9] = EncodedStrings.Decoder.decode("", -1041653798);
         strings[10] = EncodedStrings.Decoder.decode("", 621446286);
         strings[11] = EncodedStrings.Decoder.decode("", 1333214679);
         strings[12] = EncodedStrings.Decoder.decode("", 392356449);
         strings[13] = EncodedStrings.Decoder.decode("", 716339061);
         strings[14] = EncodedStrings.Decoder.decode("", -1825726037);
         lookupStrings = strings;
         if(!cppSegment)
            return;
      }
   }
}
