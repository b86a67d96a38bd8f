/*
 * Keeps a table of typed values under small integer ids and serializes them to and from a byte
 * stream. addEntry registers each id once, with a type code looked up from the value's class.
 * setValue, applyEntries and the typed getters then read or replace payloads. writeAll and the
 * static writeEntries emit one header byte per entry followed by its payload, then close with 127;
 * readEntries parses that layout back into a list that applyEntries can merge. The typeIds table
 * filled in the static block must agree with the switch cases in writeEntry and readEntries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataWatcher {
   /**
    * Registered entries keyed by boxed id; int keys passed to get are autoboxed to the same
    * Integer keys used by put.
    */
   private final Map entries;

   /**
    * Maps a payload's exact class to its header type code.
    */
   private static final HashMap typeIds;
   /**
    * Message pieces that addEntry joins into its error texts, indices 0 to 5.
    */
   private static String[] messages;
   private boolean dirty;

   // Each entry starts with a header byte: type in the top 3 bits, id in the low 5 bits; 127 ends the list.
   public static List readEntries(DataInputStream stream) {
      try {
         // Stays null until the first entry arrives, so a stream that starts with 127 yields null
         // rather than an empty list.
         ArrayList entries = null;
         byte header = stream.readByte();

         while(header != 127) {
            if(entries == null) {
               entries = new ArrayList();
            }

            // The header is a signed byte widened to int, so masking with 224 before shifting
            // keeps the type in 0 to 7; e.g. 0x44 (68) gives type 2, id 4, an int payload. Type 7
            // reaches the default case and fails.
            int type = (header & 224) >> 5;
            int id = header & 31;
            KeyedEntry entry = null;
            switch(type) {
            case 0:
               entry = new KeyedEntry(type, id, stream.readByte());
               break;
            case 1:
               entry = new KeyedEntry(type, id, stream.readShort());
               break;
            case 2:
               entry = new KeyedEntry(type, id, stream.readInt());
               break;
            case 3:
               entry = new KeyedEntry(type, id, stream.readFloat());
               break;
            case 4:
               entry = new KeyedEntry(type, id, Packet.readString(stream, 64));
               break;
            case 5:
               // The read order short, byte, short mirrors writeEntry case 5: base id, meta,
               // power.
               short v12 = stream.readShort();
               byte v10 = stream.readByte();
               short v11 = stream.readShort();
               entry = new KeyedEntry(type, id, new ItemStack(v12, v10, v11));
               break;
            case 6:
               int x = stream.readInt();
               int y = stream.readInt();
               int z = stream.readInt();
               entry = new KeyedEntry(type, id, new BlockPos(x, y, z));
               break;
            default:
               throw new IOException("Unknown entry type " + type);
            }

            entries.add(entry);
            header = stream.readByte();
         }

         return entries;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static void writeEntry(DataOutputStream stream, KeyedEntry entry) {
      try {
         // Type code goes in bits 5 to 7 and the id is masked to its low five bits; e.g. type 5,
         // id 10 gives 160 | 10 = 170.
         int header = (entry.getPrimary() << 5 | entry.getSecondary() & 31) & 255;
         stream.writeByte(header);
         switch(entry.getPrimary()) {
         case 0:
            // Each cast must match the class that typeIds maps to this type code, otherwise a
            // ClassCastException is thrown.
            stream.writeByte(((Byte)entry.getPayload()).byteValue());
            break;
         case 1:
            stream.writeShort(((Short)entry.getPayload()).shortValue());
            break;
         case 2:
            stream.writeInt(((Integer)entry.getPayload()).intValue());
            break;
         case 3:
            stream.writeFloat(((Float)entry.getPayload()).floatValue());
            break;
         case 4:
            Packet.writeString((String)entry.getPayload(), stream);
            break;
         case 5:
            ItemStack stack = (ItemStack)entry.getPayload();
            stream.writeShort(stack.getBase().id);
            stream.writeByte(stack.meta);
            stream.writeShort(stack.getPower());
            break;
         case 6:
            BlockPos pos = (BlockPos)entry.getPayload();
            stream.writeInt(pos.x);
            stream.writeInt(pos.y);
            stream.writeInt(pos.z);
            break;
         default:
            break;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void addEntry(int id, Object value) {
      // Lookup is by exact runtime class, so subclasses of a registered type are not matched; a
      // null value fails here with NullPointerException.
      Integer type = (Integer)typeIds.get(value.getClass());
      if(type == null) {
         throw new IllegalArgumentException(new StringBuilder(messages[0]).append(value.getClass()).toString());
      }

      // The id must fit in the five id bits of the header.
      if(id > 31) {
         throw new IllegalArgumentException(new StringBuilder(messages[1]).append(id).append(messages[2]).append(messages[3]).toString());
      }

      // Each id may be registered only once; the type fixed here decides how that id is serialized
      // from then on.
      if(this.entries.containsKey(id)) {
         throw new IllegalArgumentException(new StringBuilder(messages[4]).append(id).append(messages[5]).toString());
      }

      KeyedEntry entry = new KeyedEntry(type, id, value);
      this.entries.put(id, entry);
   }

   public final void writeAll(DataOutputStream output) {
      try {
         // Entries go out in the HashMap's iteration order, not registration order; applyEntries
         // matches by id, so the order carries no meaning there.
         Iterator iterator = this.entries.values().iterator();
         while(iterator.hasNext()) {
            KeyedEntry entry = (KeyedEntry)iterator.next();
            writeEntry(output, entry);
         }

         // Terminator that stops the loop in readEntries.
         output.writeByte(127);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public DataWatcher() {
      this.entries = new HashMap();
   }

   public static void writeEntries(List entries, DataOutputStream output) {
      try {
         // A null list, which readEntries returns when there are no entries, writes only the
         // terminator.
         if(entries != null) {
            Iterator iterator = entries.iterator();
            while(iterator.hasNext()) {
               KeyedEntry entry = (KeyedEntry)iterator.next();
               writeEntry(output, entry);
            }
         }

         output.writeByte(127);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void setValue(int key, Object value) {
      // The id must already be registered through addEntry. The payload is swapped only when the
      // new value differs by equals, and its class is not checked against the entry's type.
      KeyedEntry entry = (KeyedEntry)this.entries.get(key);
      if(!value.equals(entry.getPayload())) {
         entry.setPayload(value);
      }
   }

   public final String getString(int key) {
      // Each typed getter casts to the boxed class of its type; an unregistered id or the wrong
      // type throws.
      return (String)((KeyedEntry)this.entries.get(key)).getPayload();
   }

   public final short getShort(int key) {
      return ((Short)((KeyedEntry)this.entries.get(key)).getPayload()).shortValue();
   }

   // Copies the payloads of the given entries onto the entries already known under the same id.
   public final void applyEntries(List entries) {
      Iterator iterator = entries.iterator();
      while(iterator.hasNext()) {
         KeyedEntry entry = (KeyedEntry)iterator.next();
         KeyedEntry existing = (KeyedEntry)this.entries.get(entry.getSecondary());
         Object payload = entry.getPayload();
         // Updates only ids already registered, and only when the incoming payload has exactly the
         // stored payload's class, so unknown ids and mismatched types are dropped without error.
         if(existing != null && payload != null && existing.getPayload() != null
               && existing.getPayload().getClass() == payload.getClass()) {
            existing.setPayload(payload);
         }
      }
   }

   public final byte getByte(int key) {
      return ((Byte)((KeyedEntry)this.entries.get(key)).getPayload()).byteValue();
   }

   public final int getInt(int key) {
      return ((Integer)((KeyedEntry)this.entries.get(key)).getPayload()).intValue();
   }

   private static void initMessages() {
      messages = new String[]{StringDecoder.decode("", 900474645), StringDecoder.decode("", -1362946483), StringDecoder.decode("", -973487785), StringDecoder.decode("", -2081591572), StringDecoder.decode("", 1309308819), StringDecoder.decode("", 402903355)};
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generics erase T, so the cast does nothing at run time and the original throwable, checked
      // or not, propagates. The RuntimeException return type lets callers write throw rethrow(...)
      // to end the path.
      throw (T)thrown;
   }

   static {
      // Runs before typeIds is filled; messages is read only when addEntry builds an error.
      initMessages();
      typeIds = new HashMap();
      // Codes 0 to 6 here are the header type values handled by readEntries and writeEntry.
      typeIds.put(Byte.class, Integer.valueOf(0));
      typeIds.put(Short.class, Integer.valueOf(1));
      typeIds.put(Integer.class, Integer.valueOf(2));
      typeIds.put(Float.class, Integer.valueOf(3));
      typeIds.put(String.class, Integer.valueOf(4));
      typeIds.put(ItemStack.class, Integer.valueOf(5));
      typeIds.put(BlockPos.class, Integer.valueOf(6));
   }
}
