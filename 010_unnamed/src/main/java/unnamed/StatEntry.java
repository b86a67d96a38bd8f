/*
 * Describes one statistic by numeric id and name, and formats its values through an
 * IndexedStringLookup chosen at construction. register() rejects a duplicate id, then adds the
 * entry to the shared ActionType list and id map and fills displayName from ResourceStrings. The
 * static block builds the shared formatters once per class load. While assertionsOff is set,
 * several methods return null instead of doing work.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import net.minecraft.client.Minecraft;

public class StatEntry {
   public final int statId;
   private final String name;
   private static String[] strings;
   public static IndexedStringLookup statRegistry;
   public static IndexedStringLookup achievementRegistry;
   private static IndexedStringLookup defaultRegistry;
   private final IndexedStringLookup registry;
   public boolean special;
   private static NumberFormat integerFormat;
   private static DecimalFormat decimalFormat;
   public String displayName;
   private static boolean assertionsOff;
   public static int phase = 0;


   public boolean isActive() {
      return !assertionsOff?false:true;
   }

   public String toString() {
      return !assertionsOff?Translator.lookup(this.name):null;
   }

   static NumberFormat getIntegerFormat() {
      return !assertionsOff?integerFormat:null;
   }

   public StatEntry(int id, String name) {
      this(id, name, defaultRegistry);
   }

   /**
    * The two-argument constructor passes defaultRegistry, which the static block creates, so those
    * entries format through it.
    */
   public StatEntry(int id, String name, IndexedStringLookup registry) {
      this.special = false;
      this.statId = id;
      this.name = name;
      this.registry = registry;
      // phases 1 and 2 never return
      if(phase == 1 || phase == 2) {
         while(true) {
         }
      }
   }

   public final String getName() {
      return !assertionsOff?this.name:null;
   }

   static DecimalFormat getDecimalFormat() {
      return !assertionsOff?decimalFormat:null;
   }

   public StatEntry markSpecial() {
      if(!assertionsOff) {
         this.special = true;
         return this;
      } else {
         return null;
      }
   }

   /**
    * If the Minecraft check returns true, any value is formatted as 666. Otherwise the argument
    * goes unchanged to this entry's registry, so 42 becomes whatever nameOf(42) returns.
    */
   public final String formatValue(int value) {
      if(assertionsOff) {
         return null;
      }

      if(Minecraft.iIi1iI11l11llll()) {
         value = 666;
      }

      return this.registry.nameOf(value);
   }

   public StatEntry register() {
      if(assertionsOff) {
         return null;
      } else {
         // The id check runs before anything is added, so a duplicate throws with both names and
         // the id in its message and leaves ActionType unchanged.
         if(ActionType.byId.containsKey(Integer.valueOf(this.statId))) {
            throw new RuntimeException((new StringBuilder(strings[1])).append(((StatEntry)ActionType.byId.get(Integer.valueOf(this.statId))).name).append(strings[2]).append(this.name).append(strings[3]).append(this.statId).toString());
         }

         // phases 1 and 2 never return
         if(phase == 1 || phase == 2) {
            while(true) {
            }
         }

         ActionType.entries.add(this);
         ActionType.byId.put(Integer.valueOf(this.statId), this);
         // The display name is looked up by the same statId used as the byId key.
         this.displayName = ResourceStrings.getString(this.statId);
         return this;
      }
   }

   private static void initStrings() {
      if(!assertionsOff) {
         strings = new String[]{StringCipher.Decoder.decode("", 1292878339), StringCipher.Decoder.decode("", 1823578119), StringCipher.Decoder.decode("", 2031877982), StringCipher.Decoder.decode("", 471473403)};
      }
   }

   static {
      // This must run first, because the DecimalFormat below takes its pattern from strings[0].
      initStrings();
      defaultRegistry = new DecimalIntFormatter();
      decimalFormat = new DecimalFormat(strings[0]);
      statRegistry = new TimeFormatter();
      achievementRegistry = new UnitFormatter();
      integerFormat = NumberFormat.getIntegerInstance(Locale.US);
   }
}
