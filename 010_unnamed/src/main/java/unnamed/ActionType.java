/*
 * Builds lookup tables of StatEntry objects, indexed by block or item number, while the class
 * initializes. First it registers a fixed set of numbered entries. Then it builds a 256-slot block
 * table and the allSlots and slotTable2 tables, first for indices 0–255 (initEarly) and then
 * 256–31999 (initLate). Once both phases have set their flags, buildSpecials makes slotTable from
 * the kinds found in recipes and type entries. Every table goes through fillSlots, which merges
 * chosen slot pairs and removes the entries it drops from the shared lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActionType {

   public static StatEntry entry1000;
   public static StatEntry entry1001;
   public static StatEntry entry1002;
   public static StatEntry entry1003;
   public static StatEntry entry1004;
   public static StatEntry entry2000;
   public static StatEntry entry2001;
   public static StatEntry entry2002;
   public static StatEntry entry2003;
   public static StatEntry entry2004;
   public static StatEntry entry2005;
   public static StatEntry entry2006;
   public static StatEntry entry2007;
   public static StatEntry entry2008;
   public static StatEntry entry2010;
   public static StatEntry entry2011;
   public static StatEntry entry1100;
   public static StatEntry entry2020;
   public static StatEntry entry2021;
   public static StatEntry entry2022;
   public static StatEntry entry2023;
   public static StatEntry entry2024;
   public static StatEntry entry2025;
   /**
    * A 256-slot table indexed by block number; its ids are 16777216 plus the index.
    */
   public static StatEntry[] sharedSlots;
   public static List uniqueEntries;
   public static List entries;
   public static List specialEntries;
   protected static Map byId;
   /**
    * A 32000-slot table filled only for items whose isDamageable is true; its ids are 16973824
    * plus the index.
    */
   public static StatEntry[] slotTable2;
   /**
    * Recreated at 32000 slots on each buildSpecials run that passes its flag check; its ids are
    * 16842752 plus the kind.
    */
   public static StatEntry[] slotTable;
   /**
    * Built in two calls, initEarly and then initLate, that share one array; its ids are 16908288
    * plus the index.
    */
   public static StatEntry[] allSlots;
   public static List idEntries;
   public static int phase;
   private static boolean generated;
   private static boolean ready;
   private static String[] keys;


   static {
      // The keys must be decoded first, because every registration below reads them.
      initStrings();
      byId = new HashMap<>();
      entries = new ArrayList<>();
      uniqueEntries = new ArrayList<>();
      specialEntries = new ArrayList<>();
      idEntries = new ArrayList<>();
      // Ids 1000–1004, 2010 and 2011 are marked special; ids 2020–2025 below are not.
      entry1000 = new RegisteringItem(1000, keys[0]).markSpecial().register();
      entry1001 = new RegisteringItem(1001, keys[1]).markSpecial().register();
      entry1002 = new RegisteringItem(1002, keys[2]).markSpecial().register();
      entry1003 = new RegisteringItem(1003, keys[3]).markSpecial().register();
      entry1004 = new RegisteringItem(1004, keys[4]).markSpecial().register();
      entry2010 = new RegisteringItem(2010, keys[5]).markSpecial().register();
      entry2011 = new RegisteringItem(2011, keys[6]).markSpecial().register();
      entry2020 = new RegisteringItem(2020, keys[7]).register();
      entry2021 = new RegisteringItem(2021, keys[8]).register();
      entry2022 = new RegisteringItem(2022, keys[9]).register();
      entry2023 = new RegisteringItem(2023, keys[10]).register();
      entry2024 = new RegisteringItem(2024, keys[11]).register();
      entry2025 = new RegisteringItem(2025, keys[12]).register();
      // This runs before any of the range tables exist, so only block entries are read here.
      sharedSlots = buildTable(keys[13], 16777216);
      // Both flags must be false before initEarly and initLate, so buildSpecials does its work
      // only in the second of the two calls.
      ready = false;
      generated = false;
      // Unlike the entries above, these pass an explicit registry; 1100 goes to statRegistry and
      // 2000–2008 go to achievementRegistry.
      entry1100 = new RegisteringItem(1100, keys[14], StatEntry.statRegistry).markSpecial().register();
      entry2000 = new RegisteringItem(2000, keys[15], StatEntry.achievementRegistry).markSpecial().register();
      entry2001 = new RegisteringItem(2001, keys[16], StatEntry.achievementRegistry).markSpecial().register();
      entry2002 = new RegisteringItem(2002, keys[17], StatEntry.achievementRegistry).markSpecial().register();
      entry2003 = new RegisteringItem(2003, keys[18], StatEntry.achievementRegistry).markSpecial().register();
      entry2004 = new RegisteringItem(2004, keys[19], StatEntry.achievementRegistry).markSpecial().register();
      entry2005 = new RegisteringItem(2005, keys[20], StatEntry.achievementRegistry).markSpecial().register();
      entry2006 = new RegisteringItem(2006, keys[21], StatEntry.achievementRegistry).markSpecial().register();
      entry2007 = new RegisteringItem(2007, keys[22], StatEntry.achievementRegistry).markSpecial().register();
      entry2008 = new RegisteringItem(2008, keys[23], StatEntry.achievementRegistry).markSpecial().register();
      NodeGraph.checkAssertions();
      // The statistics of each block's item and each item (used, broken), which a stack counts when
      // it places or mines: made when the statistics load (at the first count or achievement), when
      // the block and item registries stand; made from the item registry's set-up, they would read
      // the recipe list while a recipe list that set the items up was itself half made.
      initEarly();
      // By this point initEarly has set ready, so this call sets generated and the nested
      // buildSpecials call passes its check.
      initLate();
   }

   /**
    * Applies eleven fixed merges to whichever table it is given. The indices come from each
    * block's entryB, so the same pairs are used for every table.
    */
   private static void fillSlots(StatEntry[] var0) {
      moveSlot(var0, Blocks.flowingWater.entryB, Blocks.Layout.entryB);
      moveSlot(var0, Blocks.Ice.entryB, Blocks.Ice.entryB);
      moveSlot(var0, Blocks.WoodenBox.entryB, Blocks.MetalBox.entryB);
      moveSlot(var0, Blocks.MovingBox.entryB, Blocks.Overlay.entryB);
      moveSlot(var0, Blocks.Water.entryB, Blocks.dirt.entryB);
      moveSlot(var0, Blocks.litRepeater.entryB, Blocks.Vent.entryB);
      moveSlot(var0, Blocks.redstoneTorch.entryB, Blocks.unlitRedstoneTorch.entryB);
      moveSlot(var0, Blocks.Variant.entryB, Blocks.BaseVariant.entryB);
      moveSlot(var0, Blocks.MetalBox2.entryB, Blocks.BoxWithEye.entryB);
      moveSlot(var0, Blocks.Scaffold.entryB, Blocks.dirt.entryB);
      moveSlot(var0, Blocks.Platform.entryB, Blocks.dirt.entryB);
   }

   // Moves the entry at var1 into an empty var2 slot; otherwise drops the var1 entry and points var1 at var2's.
   private static void moveSlot(StatEntry[] var0, int var1, int var2) {
      // When var1 equals var2, as in the Ice pair, a filled slot skips this branch. Its entry is
      // removed from the three lists but stays in the slot.
      if(var0[var1] != null && var0[var2] == null) {
         var0[var2] = var0[var1];
         return;
      }

      // When both slots are empty, these removals look for null and the slot stays null.
      entries.remove(var0[var1]);
      idEntries.remove(var0[var1]);
      uniqueEntries.remove(var0[var1]);
      var0[var1] = var0[var2];
   }

   private static StatEntry[] buildTable(String var0, int var1) {
      // The table has one slot per block number, and a slot stays null unless its block exists and
      // isSingleMode returns true.
      StatEntry[] var4 = new StatEntry[256];

      for(int var2 = 0; var2 < 256; var2++) {
         if(Blocks.entries[var2] != null && Blocks.entries[var2].isSingleMode()) {
            String var8 = Translator.format(var0, new Object[]{Blocks.entries[var2].getName()});
            // The id is 16777216 plus the block index, so block 5 gets 16777221. The var1 argument
            // is not read.
            var4[var2] = new IdNamedEntry(var2 + 16777216, var8, var2).register();
            idEntries.add((IdNamedEntry)var4[var2]);
         }
      }

      fillSlots(var4);
      return var4;
   }

   public static void ensureLoaded() {
   }

   private static void buildSpecials() {
      // Runs only once both initEarly and initLate have set their flags; a call before that does
      // nothing.
      if(ready && generated) {
         // The set merges kinds that appear both in recipe bounds and in type entries, so each
         // kind gets a single entry.
         HashSet var2 = new HashSet<>();
         Iterator var8 = RecipeRegistry2.getInstance().getRecipes().iterator();

         while(var8.hasNext()) {
            Collidable var3 = (Collidable)var8.next();
            var2.add(var3.getBounds().kind);
         }

         Iterator var9 = TypeRegistry.getInstance().getEntries().values().iterator();

         while(var9.hasNext()) {
            ItemStack var11 = (ItemStack)var9.next();
            var2.add(var11.kind);
         }

         slotTable = new StatEntry[32000];
         Iterator var10 = var2.iterator();

         while(var10.hasNext()) {
            Integer var21 = (Integer)var10.next();
            // Skips any kind that has no itemsList entry, because there would be nothing to
            // describe in the name.
            if(DisplayEntry.itemsList[var21.intValue()] == null) {
               continue;
            }

            String var14 = Translator.format(keys[28], new Object[]{DisplayEntry.itemsList[var21.intValue()].describe()});
            // The id is 16842752 plus the kind, so kind 300 gets 16843052.
            slotTable[var21.intValue()] = new IdNamedEntry(16842752 + var21.intValue(), var14, var21).register();
         }

         fillSlots(slotTable);
      }
   }

   private static StatEntry[] buildTable(StatEntry[] var0, String var1, int var2, int var3, int var4) {
      // A null array is created here. A non-null one is reused, so the late range is added beside
      // the early range.
      if(var0 == null) {
         var0 = new StatEntry[32000];
      }

      for(int var13 = var3; var13 < var4; var13++) {
         if(DisplayEntry.itemsList[var13] != null) {
            String var15 = Translator.format(var1, new Object[]{DisplayEntry.itemsList[var13].describe()});
            // The id is 16908288 plus the index (for example, 256 gives 16908544), whatever var2
            // holds.
            var0[var13] = (new IdNamedEntry(16908288 + var13, var15, var13)).register();
            // Only indices 256 and above go to specialEntries, so the initEarly call adds nothing
            // here.
            if(var13 >= 256) {
               specialEntries.add((IdNamedEntry)var0[var13]);
            }
         }
      }

      // This runs on the whole array at each call. A pair copied in the first pass has both slots
      // filled in the second, so it takes the removing branch.
      fillSlots(var0);
      return var0;
   }

   public static StatEntry byId(int var0) {
      // Boxes the id for the map lookup and returns null when nothing is stored under it.
      return (StatEntry)byId.get(Integer.valueOf(var0));
   }

   private static StatEntry[] fillRange(StatEntry[] var0, String var1, int var2, int var3, int var4) {
      if(var0 == null) {
         var0 = new StatEntry[32000];
      }

      for(int var13 = var3; var13 < var4; var13++) {
         // Only damageable items get an entry here; the other slots keep whatever they held
         // before, which is null on a new array.
         if(DisplayEntry.itemsList[var13] != null && DisplayEntry.itemsList[var13].isDamageable()) {
            String var15 = Translator.format(var1, new Object[]{DisplayEntry.itemsList[var13].describe()});
            // The id is 16973824 plus the index, so index 10 gives 16973834.
            var0[var13] = (new IdNamedEntry(16973824 + var13, var15, var13)).register();
         }
      }

      fillSlots(var0);
      return var0;
   }

   public static void initLate() {
      // Fills indices 256–31999 of the arrays that initEarly created, using keys 26 and 27.
      allSlots = buildTable(allSlots, keys[26], 16908288, 256, 32000);
      slotTable2 = fillRange(slotTable2, keys[27], 16973824, 256, 32000);
      generated = true;
      buildSpecials();
   }

   private static void initStrings() {
      // Builds the 29 format keys, indices 0–28. Keys 0–23 name the fixed entries, 24–27 the range
      // tables and 28 the slotTable names.
      keys = new String[]{StringDecoder.decode("", 526433684), StringDecoder.decode("", -2080724569), StringDecoder.decode("", -803632934), StringDecoder.decode("", -2138145247), StringDecoder.decode("", -1883180187), StringDecoder.decode("", 1408214253), StringDecoder.decode("", -581024012), StringDecoder.decode("", -1724678960), StringDecoder.decode("", 2081052753), StringDecoder.decode("", -2095872096), StringDecoder.decode("", -1737707024), StringDecoder.decode("", 1572439698), StringDecoder.decode("", 1784626378), StringDecoder.decode("", 1150377040), StringDecoder.decode("", -804525769), StringDecoder.decode("", -1827310913), StringDecoder.decode("", 1694141345), StringDecoder.decode("", -1007120079), StringDecoder.decode("", 2116781502), StringDecoder.decode("", -1926971720), StringDecoder.decode("", 438660394), StringDecoder.decode("", -667556581), StringDecoder.decode("", -2078354536), StringDecoder.decode("", 1379305981), StringDecoder.decode("", 1743183854), StringDecoder.decode("", -1854242148), StringDecoder.decode("", 1318610201), StringDecoder.decode("", -715075378), StringDecoder.decode("", -34004770)};
   }

   public static void initEarly() {
      // Creates allSlots and slotTable2 and fills indices 0–255 with keys 24 and 25. Setting ready
      // alone does not let buildSpecials run.
      allSlots = buildTable(allSlots, keys[24], 16908288, 0, 256);
      slotTable2 = fillRange(slotTable2, keys[25], 16973824, 0, 256);
      ready = true;
      buildSpecials();
   }

}
