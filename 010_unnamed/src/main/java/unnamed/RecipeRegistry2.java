/*
 * Builds one registry of crafting recipes when the class is first loaded and works out what output
 * a container's current contents produce. The static block fills the strings table and then runs
 * the private constructor. The constructor passes the registry to several helper objects, adds
 * many recipes of its own through addShaped and addShapeless, appends one more recipe object and
 * sorts the whole list with RecipeComparator. findMatch scans the container, applies a built-in
 * merge for two matching damageable items, and otherwise returns the output of the first sorted
 * recipe whose intersects check passes. The recipe list is the shared state, and getRecipes
 * exposes it live.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Final, with a private constructor, so the only registry is the one the static block creates and
 * getInstance returns.
 */
public final class RecipeRegistry2 {

   /**
    * Assigned only after the constructor returns. Any code the constructor calls that reaches
    * getInstance during construction therefore sees null, not the registry being built.
    */
   private static final RecipeRegistry2 instance;
   /**
    * Raw list of recipe objects. findMatch casts every element to Collidable, so anything added
    * here, by this class or by the helpers given the registry, must be a Collidable or matching
    * throws ClassCastException.
    */
   private List recipes;
   public static int phase;
   /**
    * Table of strings built by initStrings and read by position. Rows for addShaped, the starting
    * text of each pattern, the count message and the error message all come from fixed indices
    * into it.
    */
   private static String[] strings;

   static {
      // Must run before the constructor on the next line, because the constructor and addShaped
      // index into strings. Swapping these two statements would make every strings[...] read hit a
      // null array.
      initStrings();
      instance = new RecipeRegistry2();
   }

   /**
    * Returns the crafted output for the container, or null when nothing matches. Only the first
    * two non-null slots are remembered, but found keeps counting every non-null slot. The special
    * merge therefore applies only when exactly two slots are filled.
    */
   public final ItemStack findMatch(ItemContainer container) {
      // Counts every non-null slot, not just the first two. The merge check needs the total to
      // tell exactly two items from three or more.
      int found = 0;
      ItemStack first = null;
      ItemStack second = null;

      // Slots are visited in index order, so first is always the lower-numbered filled slot and
      // second the next one after it.
      for(int slot = 0; slot < container.capacity(); slot++) {
         ItemStack entry = container.getEntry(slot);
         if(entry != null) {
            if(found == 0) {
               first = entry;
            }

            if(found == 1) {
               second = entry;
            }

            found++;
         }
      }

      // two single stacks of the same damageable kind merge into one, plus a tenth of the maximum; others go to the recipes
      if(found == 2 && first.kind == second.kind && first.meta == 1 && second.meta == 1) {
         // Both kinds are equal at this point, so checking only the first stack's kind is enough.
         // If the kind is not damageable, control falls through to the ordinary recipe scan
         // instead of returning.
         if(DisplayEntry.itemsList[first.kind].isDamageable()) {
            DisplayEntry kind = DisplayEntry.itemsList[first.kind];
            // The remaining amount of each stack is getMaxDamage minus its getPower value.
            int firstLeft = kind.getMaxDamage() - first.getPower();
            int secondLeft = kind.getMaxDamage() - second.getPower();
            // The bonus uses integer arithmetic. With a maximum of 100, powers of 70 and 80 give
            // 30 + 20 + 100*10/100 = 60 in total.
            int total = firstLeft + secondLeft + kind.getMaxDamage() * 10 / 100;
            // The new stack's power is the maximum minus the combined remainder. In the example,
            // 100 - 60 = 40.
            int charge = kind.getMaxDamage() - total;
            // The sum can exceed the maximum. With a maximum of 100 and both powers 0, the total
            // is 210 and charge is -110, so it is clamped to 0 rather than going negative.
            if(charge < 0) {
               charge = 0;
            }

            // The result always has a count of 1, the shared kind and the clamped charge, whatever
            // the two inputs' other fields were.
            return new ItemStack(first.kind, 1, charge);
         }
      }

      // The list was sorted in the constructor, so RecipeComparator decides which recipe wins when
      // more than one could match. The first recipe whose intersects returns true ends the search.
      for(int index = 0; index < this.recipes.size(); index++) {
         Collidable recipe = (Collidable)this.recipes.get(index);
         if(recipe.intersects(container)) {
            // The output is computed by the matching recipe from the container, not read from a
            // stored field here. A recipe can therefore vary its result with the actual contents.
            return recipe.getCenter(container);
         }
      }

      // Reached when no recipe matches, including an empty container (found stays 0) and the case
      // of two equal kinds that are not damageable and match no recipe.
      return null;
   }

   /**
    * Runs once, from the static block. The list must exist before any helper or add call, because
    * each of them appends to it.
    */
   private RecipeRegistry2() {
      // Created before anything else in the constructor, since the helper objects on the following
      // lines receive this registry and addShaped and addShapeless append straight to this field.
      this.recipes = new ArrayList();
      (new ToolRecipes()).addRecipes(this);
      (new ArmorRecipes()).registerRecipes(this);
      (new FoodRecipes()).registerRecipes(this);
      new FoodRecipes();
      // Shapeless recipes list only ingredients, with no pattern and no key characters. Each
      // argument must be an ItemStack, DisplayEntry or Blocks, or addShapeless throws.
      this.addShapeless(new ItemStack(DisplayEntry.mushroomStew), new Object[]{Blocks.brownMushroom, Blocks.redMushroom, DisplayEntry.bowl});
      // Shaped recipe arguments are: one or more pattern rows taken from strings, then pairs of a
      // Character key and the ingredient that key stands for. Any pattern character without a pair
      // leaves that grid cell empty.
      this.addShaped(new ItemStack(DisplayEntry.cookie, 8), new Object[]{strings[0], Character.valueOf('X'), new ItemStack(DisplayEntry.dyePowder, 1, 3), Character.valueOf('#'), DisplayEntry.wheat});
      this.addShaped(new ItemStack(Blocks.melonBlock), new Object[]{strings[1], strings[2], strings[3], Character.valueOf('M'), DisplayEntry.melon});
      this.addShaped(new ItemStack(DisplayEntry.melonSeeds), new Object[]{strings[4], Character.valueOf('M'), DisplayEntry.melon});
      this.addShaped(new ItemStack(DisplayEntry.pumpkinSeeds, 4), new Object[]{strings[5], Character.valueOf('M'), Blocks.pumpkin});
      this.addShapeless(new ItemStack(DisplayEntry.fermentedSpiderEye), new Object[]{DisplayEntry.spiderEye, Blocks.brownMushroom, DisplayEntry.sugar});
      this.addShapeless(new ItemStack(DisplayEntry.speckledMelon), new Object[]{DisplayEntry.melon, DisplayEntry.goldNugget});
      this.addShapeless(new ItemStack(DisplayEntry.blazePowder, 2), new Object[]{DisplayEntry.blazeRod});
      this.addShapeless(new ItemStack(DisplayEntry.magmaCream), new Object[]{DisplayEntry.blazePowder, DisplayEntry.slimeBall});
      this.addShaped(new ItemStack(Blocks.chest), new Object[]{strings[6], strings[7], strings[8], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(Blocks.furnace), new Object[]{strings[9], strings[10], strings[11], Character.valueOf('#'), Blocks.cobblestone});
      this.addShaped(new ItemStack(Blocks.craftingTable), new Object[]{strings[12], strings[13], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(Blocks.sandstone), new Object[]{strings[14], strings[15], Character.valueOf('#'), Blocks.sand});
      this.addShaped(new ItemStack(Blocks.sandstone, 4, 2), new Object[]{strings[16], strings[17], Character.valueOf('#'), Blocks.sandstone});
      this.addShaped(new ItemStack(Blocks.sandstone, 1, 1), new Object[]{strings[18], strings[19], Character.valueOf('#'), new ItemStack(Blocks.slab, 1, 1)});
      this.addShaped(new ItemStack(Blocks.stoneBricks, 4), new Object[]{strings[20], strings[21], Character.valueOf('#'), Blocks.stone});
      this.addShaped(new ItemStack(Blocks.ironBars, 16), new Object[]{strings[22], strings[23], Character.valueOf('#'), DisplayEntry.ironIngot});
      this.addShaped(new ItemStack(Blocks.glassPane, 16), new Object[]{strings[24], strings[25], Character.valueOf('#'), Blocks.glass});
      // A pattern may use several keys. Each Character must be followed directly by its
      // ingredient, because addShaped reads the tail in steps of two.
      this.addShaped(new ItemStack(Blocks.redstoneLamp, 1), new Object[]{strings[26], strings[27], strings[28], Character.valueOf('R'), DisplayEntry.redstone, Character.valueOf('G'), Blocks.glowstone});
      (new RecipeLoader()).addRecipes(this);
      new InstructionSequenceEmitter();
      // emitSequence is static and receives this partly filled registry. Recipes added before and
      // after this call all end up in the same list, ahead of the final sort.
      InstructionSequenceEmitter.emitSequence(this);
      this.addShaped(new ItemStack(DisplayEntry.paper, 3), new Object[]{strings[29], Character.valueOf('#'), DisplayEntry.reed});
      this.addShaped(new ItemStack(DisplayEntry.book, 1), new Object[]{strings[30], strings[31], strings[32], Character.valueOf('#'), DisplayEntry.paper});
      this.addShaped(new ItemStack(Blocks.fence, 2), new Object[]{strings[33], strings[34], Character.valueOf('#'), DisplayEntry.stick});
      this.addShaped(new ItemStack(Blocks.netherFence, 6), new Object[]{strings[35], strings[36], Character.valueOf('#'), Blocks.netherBrick});
      this.addShaped(new ItemStack(Blocks.fenceGate, 1), new Object[]{strings[37], strings[38], Character.valueOf('#'), DisplayEntry.stick, Character.valueOf('W'), Blocks.planks});
      this.addShaped(new ItemStack(Blocks.jukebox, 1), new Object[]{strings[39], strings[40], strings[41], Character.valueOf('#'), Blocks.planks, Character.valueOf('X'), DisplayEntry.diamond});
      this.addShaped(new ItemStack(Blocks.noteBlock, 1), new Object[]{strings[42], strings[43], strings[44], Character.valueOf('#'), Blocks.planks, Character.valueOf('X'), DisplayEntry.redstone});
      this.addShaped(new ItemStack(Blocks.bookshelf, 1), new Object[]{strings[45], strings[46], strings[47], Character.valueOf('#'), Blocks.planks, Character.valueOf('X'), DisplayEntry.book});
      this.addShaped(new ItemStack(Blocks.snowBlock, 1), new Object[]{strings[48], strings[49], Character.valueOf('#'), DisplayEntry.snowball});
      this.addShaped(new ItemStack(Blocks.clayBlock, 1), new Object[]{strings[50], strings[51], Character.valueOf('#'), DisplayEntry.clay});
      this.addShaped(new ItemStack(Blocks.brickBlock, 1), new Object[]{strings[52], strings[53], Character.valueOf('#'), DisplayEntry.brick});
      this.addShaped(new ItemStack(Blocks.glowstone, 1), new Object[]{strings[54], strings[55], Character.valueOf('#'), DisplayEntry.glowstoneDust});
      this.addShaped(new ItemStack(Blocks.wool, 1), new Object[]{strings[56], strings[57], Character.valueOf('#'), DisplayEntry.string});
      this.addShaped(new ItemStack(Blocks.tnt, 1), new Object[]{strings[58], strings[59], strings[60], Character.valueOf('X'), DisplayEntry.gunpowder, Character.valueOf('#'), Blocks.sand});
      this.addShaped(new ItemStack(Blocks.slab, 6, 3), new Object[]{strings[61], Character.valueOf('#'), Blocks.cobblestone});
      this.addShaped(new ItemStack(Blocks.slab, 6, 0), new Object[]{strings[62], Character.valueOf('#'), Blocks.stone});
      this.addShaped(new ItemStack(Blocks.slab, 6, 1), new Object[]{strings[63], Character.valueOf('#'), Blocks.sandstone});
      this.addShaped(new ItemStack(Blocks.slab, 6, 2), new Object[]{strings[64], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(Blocks.slab, 6, 4), new Object[]{strings[65], Character.valueOf('#'), Blocks.brickBlock});
      this.addShaped(new ItemStack(Blocks.slab, 6, 5), new Object[]{strings[66], Character.valueOf('#'), Blocks.stoneBricks});
      this.addShaped(new ItemStack(Blocks.ladder, 3), new Object[]{strings[67], strings[68], strings[69], Character.valueOf('#'), DisplayEntry.stick});
      this.addShaped(new ItemStack(DisplayEntry.woodenDoor, 1), new Object[]{strings[70], strings[71], strings[72], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(Blocks.trapdoor, 2), new Object[]{strings[73], strings[74], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(DisplayEntry.ironDoor, 1), new Object[]{strings[75], strings[76], strings[77], Character.valueOf('#'), DisplayEntry.ironIngot});
      this.addShaped(new ItemStack(DisplayEntry.sign, 1), new Object[]{strings[78], strings[79], strings[80], Character.valueOf('#'), Blocks.planks, Character.valueOf('X'), DisplayEntry.stick});
      this.addShaped(new ItemStack(DisplayEntry.cake, 1), new Object[]{strings[81], strings[82], strings[83], Character.valueOf('A'), DisplayEntry.milkBucket, Character.valueOf('B'), DisplayEntry.sugar, Character.valueOf('C'), DisplayEntry.wheat, Character.valueOf('E'), DisplayEntry.egg});
      this.addShaped(new ItemStack(DisplayEntry.sugar, 1), new Object[]{strings[84], Character.valueOf('#'), DisplayEntry.reed});
      // Log inputs are given as ItemStacks with an explicit meta. addShaped stores such ItemStacks
      // as given, while a bare Blocks key is stored as new ItemStack(block, 1, -1).
      this.addShaped(new ItemStack(Blocks.planks, 4, 0), new Object[]{strings[85], Character.valueOf('#'), new ItemStack(Blocks.log, 1, 0)});
      this.addShaped(new ItemStack(Blocks.planks, 4, 1), new Object[]{strings[86], Character.valueOf('#'), new ItemStack(Blocks.log, 1, 1)});
      this.addShaped(new ItemStack(Blocks.planks, 4, 2), new Object[]{strings[87], Character.valueOf('#'), new ItemStack(Blocks.log, 1, 2)});
      this.addShaped(new ItemStack(Blocks.planks, 4, 3), new Object[]{strings[88], Character.valueOf('#'), new ItemStack(Blocks.log, 1, 3)});
      this.addShaped(new ItemStack(DisplayEntry.stick, 4), new Object[]{strings[89], strings[90], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(Blocks.torch, 4), new Object[]{strings[91], strings[92], Character.valueOf('X'), DisplayEntry.coal, Character.valueOf('#'), DisplayEntry.stick});
      this.addShaped(new ItemStack(Blocks.torch, 4), new Object[]{strings[93], strings[94], Character.valueOf('X'), new ItemStack(DisplayEntry.coal, 1, 1), Character.valueOf('#'), DisplayEntry.stick});
      this.addShaped(new ItemStack(DisplayEntry.bowl, 4), new Object[]{strings[95], strings[96], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(DisplayEntry.glassBottle, 3), new Object[]{strings[97], strings[98], Character.valueOf('#'), Blocks.glass});
      this.addShaped(new ItemStack(Blocks.rail, 16), new Object[]{strings[99], strings[100], strings[101], Character.valueOf('X'), DisplayEntry.ironIngot, Character.valueOf('#'), DisplayEntry.stick});
      this.addShaped(new ItemStack(Blocks.poweredRail, 6), new Object[]{strings[102], strings[103], strings[104], Character.valueOf('X'), DisplayEntry.goldIngot, Character.valueOf('R'), DisplayEntry.redstone, Character.valueOf('#'), DisplayEntry.stick});
      this.addShaped(new ItemStack(Blocks.detectorRail, 6), new Object[]{strings[105], strings[106], strings[107], Character.valueOf('X'), DisplayEntry.ironIngot, Character.valueOf('R'), DisplayEntry.redstone, Character.valueOf('#'), Blocks.stonePressurePlate});
      this.addShaped(new ItemStack(DisplayEntry.minecart, 1), new Object[]{strings[108], strings[109], Character.valueOf('#'), DisplayEntry.ironIngot});
      this.addShaped(new ItemStack(DisplayEntry.cauldron, 1), new Object[]{strings[110], strings[111], strings[112], Character.valueOf('#'), DisplayEntry.ironIngot});
      this.addShaped(new ItemStack(DisplayEntry.brewingStand, 1), new Object[]{strings[113], strings[114], Character.valueOf('#'), Blocks.cobblestone, Character.valueOf('B'), DisplayEntry.blazeRod});
      this.addShaped(new ItemStack(Blocks.jackOLantern, 1), new Object[]{strings[115], strings[116], Character.valueOf('A'), Blocks.pumpkin, Character.valueOf('B'), Blocks.torch});
      this.addShaped(new ItemStack(DisplayEntry.storageMinecart, 1), new Object[]{strings[117], strings[118], Character.valueOf('A'), Blocks.chest, Character.valueOf('B'), DisplayEntry.minecart});
      this.addShaped(new ItemStack(DisplayEntry.poweredMinecart, 1), new Object[]{strings[119], strings[120], Character.valueOf('A'), Blocks.furnace, Character.valueOf('B'), DisplayEntry.minecart});
      this.addShaped(new ItemStack(DisplayEntry.boat, 1), new Object[]{strings[121], strings[122], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(DisplayEntry.bucket, 1), new Object[]{strings[123], strings[124], Character.valueOf('#'), DisplayEntry.ironIngot});
      this.addShaped(new ItemStack(DisplayEntry.flintAndSteel, 1), new Object[]{strings[125], strings[126], Character.valueOf('A'), DisplayEntry.ironIngot, Character.valueOf('B'), DisplayEntry.flint});
      this.addShaped(new ItemStack(DisplayEntry.bread, 1), new Object[]{strings[127], Character.valueOf('#'), DisplayEntry.wheat});
      this.addShaped(new ItemStack(Blocks.woodStairs, 4), new Object[]{strings[128], strings[129], strings[130], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(DisplayEntry.fishingRod, 1), new Object[]{strings[131], strings[132], strings[133], Character.valueOf('#'), DisplayEntry.stick, Character.valueOf('X'), DisplayEntry.string});
      this.addShaped(new ItemStack(Blocks.cobblestoneStairs, 4), new Object[]{strings[134], strings[135], strings[136], Character.valueOf('#'), Blocks.cobblestone});
      this.addShaped(new ItemStack(Blocks.brickStairs, 4), new Object[]{strings[137], strings[138], strings[139], Character.valueOf('#'), Blocks.brickBlock});
      this.addShaped(new ItemStack(Blocks.stoneBrickStairs, 4), new Object[]{strings[140], strings[141], strings[142], Character.valueOf('#'), Blocks.stoneBricks});
      this.addShaped(new ItemStack(Blocks.netherBrickStairs, 4), new Object[]{strings[143], strings[144], strings[145], Character.valueOf('#'), Blocks.netherBrick});
      this.addShaped(new ItemStack(DisplayEntry.painting, 1), new Object[]{strings[146], strings[147], strings[148], Character.valueOf('#'), DisplayEntry.stick, Character.valueOf('X'), Blocks.wool});
      this.addShaped(new ItemStack(DisplayEntry.goldenApple, 1), new Object[]{strings[149], strings[150], strings[151], Character.valueOf('#'), DisplayEntry.goldNugget, Character.valueOf('X'), DisplayEntry.apple});
      this.addShaped(new ItemStack(Blocks.lever, 1), new Object[]{strings[152], strings[153], Character.valueOf('#'), Blocks.cobblestone, Character.valueOf('X'), DisplayEntry.stick});
      this.addShaped(new ItemStack(Blocks.redstoneTorch, 1), new Object[]{strings[154], strings[155], Character.valueOf('#'), DisplayEntry.stick, Character.valueOf('X'), DisplayEntry.redstone});
      this.addShaped(new ItemStack(DisplayEntry.repeater, 1), new Object[]{strings[156], strings[157], Character.valueOf('#'), Blocks.redstoneTorch, Character.valueOf('X'), DisplayEntry.redstone, Character.valueOf('I'), Blocks.stone});
      this.addShaped(new ItemStack(DisplayEntry.clock, 1), new Object[]{strings[158], strings[159], strings[160], Character.valueOf('#'), DisplayEntry.goldIngot, Character.valueOf('X'), DisplayEntry.redstone});
      this.addShaped(new ItemStack(DisplayEntry.compass, 1), new Object[]{strings[161], strings[162], strings[163], Character.valueOf('#'), DisplayEntry.ironIngot, Character.valueOf('X'), DisplayEntry.redstone});
      this.addShaped(new ItemStack(DisplayEntry.map, 1), new Object[]{strings[164], strings[165], strings[166], Character.valueOf('#'), DisplayEntry.paper, Character.valueOf('X'), DisplayEntry.compass});
      this.addShaped(new ItemStack(Blocks.button, 1), new Object[]{strings[167], strings[168], Character.valueOf('#'), Blocks.stone});
      this.addShaped(new ItemStack(Blocks.stonePressurePlate, 1), new Object[]{strings[169], Character.valueOf('#'), Blocks.stone});
      this.addShaped(new ItemStack(Blocks.woodPressurePlate, 1), new Object[]{strings[170], Character.valueOf('#'), Blocks.planks});
      this.addShaped(new ItemStack(Blocks.dispenser, 1), new Object[]{strings[171], strings[172], strings[173], Character.valueOf('#'), Blocks.cobblestone, Character.valueOf('X'), DisplayEntry.bow, Character.valueOf('R'), DisplayEntry.redstone});
      this.addShaped(new ItemStack(Blocks.piston, 1), new Object[]{strings[174], strings[175], strings[176], Character.valueOf('#'), Blocks.cobblestone, Character.valueOf('X'), DisplayEntry.ironIngot, Character.valueOf('R'), DisplayEntry.redstone, Character.valueOf('T'), Blocks.planks});
      this.addShaped(new ItemStack(Blocks.stickyPiston, 1), new Object[]{strings[177], strings[178], Character.valueOf('S'), DisplayEntry.slimeBall, Character.valueOf('P'), Blocks.piston});
      this.addShaped(new ItemStack(DisplayEntry.bed, 1), new Object[]{strings[179], strings[180], Character.valueOf('#'), Blocks.wool, Character.valueOf('X'), Blocks.planks});
      this.addShaped(new ItemStack(Blocks.enchantmentTable, 1), new Object[]{strings[181], strings[182], strings[183], Character.valueOf('#'), Blocks.obsidian, Character.valueOf('B'), DisplayEntry.book, Character.valueOf('D'), DisplayEntry.diamond});
      this.addShapeless(new ItemStack(DisplayEntry.enderEye, 1), new Object[]{DisplayEntry.enderPearl, DisplayEntry.blazePowder});
      this.addShapeless(new ItemStack(DisplayEntry.fireCharge, 3), new Object[]{DisplayEntry.gunpowder, DisplayEntry.blazePowder, DisplayEntry.coal});
      this.addShapeless(new ItemStack(DisplayEntry.fireCharge, 3), new Object[]{DisplayEntry.gunpowder, DisplayEntry.blazePowder, new ItemStack(DisplayEntry.coal, 1, 1)});
      // Added as a raw object rather than through addShaped or addShapeless. It still has to be a
      // Collidable, because findMatch casts every element.
      this.recipes.add(new TreeNodeFinder());
      // Sorting happens once, after every recipe is in, so the order in which recipes were added
      // above matters only where the comparator treats two recipes as equal. Collections.sort is
      // stable, so those keep insertion order.
      Collections.sort(this.recipes, new RecipeComparator(this));
      // Prints the final recipe count, followed by the text at strings[184], once per class load.
      System.out.println(this.recipes.size() + strings[184]);
   }

   /**
    * Returns the live list, not a copy. Changes made by callers, including reordering, directly
    * affect what findMatch sees next.
    */
   public final List getRecipes() {
      return this.recipes;
   }

   /**
    * Turns each ingredient into an ItemStack and wraps the list with the output in a
    * PieceRemovalValidator. The ingredients keep the order they were given in, and repeated
    * ingredients stay as separate entries.
    */
   final void addShapeless(ItemStack output, Object[] ingredients) {
      ArrayList list = new ArrayList();

      for(int index = 0; index < ingredients.length; index++) {
         Object ingredient = ingredients[index];
         // An ItemStack ingredient is stored as the result of its copy(), not as the caller's
         // object.
         if(ingredient instanceof ItemStack) {
            list.add(((ItemStack)ingredient).copy());
         } else if(ingredient instanceof DisplayEntry) {
            // The DisplayEntry check comes before the Blocks check, and each type uses its own
            // single-argument ItemStack constructor.
            list.add(new ItemStack((DisplayEntry)ingredient));
         } else {
            // Any other type, including null, fails the instanceof test and aborts registration
            // with a RuntimeException whose message is strings[186].
            if(!(ingredient instanceof Blocks)) {
               throw new RuntimeException(strings[186]);
            }

            list.add(new ItemStack((Blocks)ingredient));
         }
      }

      // The recipe is appended at the end of the list. Its final position is set later by the
      // constructor's sort.
      this.recipes.add(new PieceRemovalValidator(output, list));
   }

   /**
    * The registry is built during class initialization, so every caller receives the same instance
    * and the first call may trigger that whole build.
    */
   public static final RecipeRegistry2 getInstance() {
      return instance;
   }

   /**
    * Parses pattern rows and key pairs into a row-major grid of ItemStacks and appends a TileGrid.
    * For two rows of length 3, width is 3 and height 2, so the grid has 6 cells and cell 4 is row
    * 1, column 1.
    */
   final void addShaped(ItemStack output, Object[] parts) {
      // The pattern text starts from strings[185], and each row is appended to it in the order
      // given.
      String pattern = strings[185];
      int index = 0;
      int width = 0;
      int height = 0;

      // the rows come either as one String[] or as leading String arguments
      if(parts[0] instanceof String[]) {
         // When the rows arrive as one String[], that array fills slot 0, so the key pairs begin
         // at index 1.
         index++;
         String[] rows = (String[])parts[0];

         // height counts the rows, while width takes the length of the last row read. The grid
         // size comes from these two values alone.
         for(int row = 0; row < rows.length; row++) {
            String line = rows[row];
            height++;
            width = line.length();
            pattern = pattern + line;
         }
      } else {
         // The loop stops at the first non-String argument. It leaves index at the first key
         // Character, so at least one non-String argument must follow the rows or the read runs
         // past the array.
         while(parts[index] instanceof String) {
            String line = (String)parts[index++];
            height++;
            width = line.length();
            pattern = pattern + line;
         }
      }

      // Maps each key Character to its ingredient stack. If the same key is given twice, the later
      // pair replaces the earlier one.
      HashMap keys = new HashMap();

      // Reads the tail in pairs of key then ingredient. An odd number of tail elements makes
      // parts[index + 1] go out of bounds, and a non-Character key throws ClassCastException.
      for(; index < parts.length; index += 2) {
         Character key = (Character)parts[index];
         ItemStack value = null;
         // The three branches turn a DisplayEntry, a Blocks or an ItemStack into the stack stored
         // for the key. Any other type leaves value null.
         if(parts[index + 1] instanceof DisplayEntry) {
            value = new ItemStack((DisplayEntry)parts[index + 1]);
         } else if(parts[index + 1] instanceof Blocks) {
            // A Blocks ingredient is wrapped with count 1 and meta -1, unlike the single-argument
            // constructor addShapeless uses for blocks.
            value = new ItemStack((Blocks)parts[index + 1], 1, -1);
         } else if(parts[index + 1] instanceof ItemStack) {
            // An ItemStack ingredient is stored as given here. The per-cell copy below keeps grid
            // cells from sharing this object.
            value = (ItemStack)parts[index + 1];
         }

         keys.put(key, value);
      }

      // Sized from width and height, not from the pattern's length. A row shorter than the last
      // one therefore shifts which pattern characters land in which cell.
      ItemStack[] grid = new ItemStack[width * height];

      for(int cell = 0; cell < width * height; cell++) {
         // Cell n reads pattern position n. The pattern is read from its start, so anything in
         // strings[185] comes before the first row.
         char symbol = pattern.charAt(cell);
         // The primitive char is boxed to Character for the lookup, so it matches the Character
         // keys put in the map.
         if(keys.containsKey(symbol)) {
            // Each cell gets its own copy() result rather than the mapped stack, so cells with the
            // same key do not share one stack object.
            grid[cell] = ((ItemStack)keys.get(symbol)).copy();
         } else {
            // Pattern characters with no key, such as spacer characters, become empty cells.
            grid[cell] = null;
         }
      }

      // TileGrid receives the dimensions, the grid and the output together. Matching against a
      // container is handled by its intersects and getCenter.
      this.recipes.add(new TileGrid(width, height, grid, output));
   }

   /**
    * Fills strings with one StringDecoder.decode result per entry. The positions are fixed:
    * inserting or removing an entry shifts every later index the constructor and add methods rely
    * on.
    */
   private static void initStrings() {
      // Each entry is decoded from its own integer argument, and all entries are decoded once,
      // before the registry instance exists.
      strings = new String[]{StringDecoder.decode("", -1218416696), StringDecoder.decode("", -53747164), StringDecoder.decode("", 1501601857), StringDecoder.decode("", -1537006571), StringDecoder.decode("", -1566134340), StringDecoder.decode("", -1234293578), StringDecoder.decode("", -400954459), StringDecoder.decode("", 1788307882), StringDecoder.decode("", 1314277875), StringDecoder.decode("", -1386569660), StringDecoder.decode("", -528605540), StringDecoder.decode("", -1085756473), StringDecoder.decode("", 1083408737), StringDecoder.decode("", -2069436113), StringDecoder.decode("", -1704574078), StringDecoder.decode("", -1729056781), StringDecoder.decode("", -41872303), StringDecoder.decode("", -1712199478), StringDecoder.decode("", -1813798975), StringDecoder.decode("", -839484703), StringDecoder.decode("", -816448658), StringDecoder.decode("", -2065736525), StringDecoder.decode("", -789157507), StringDecoder.decode("", 1644682799), StringDecoder.decode("", -486352818), StringDecoder.decode("", 712238946), StringDecoder.decode("", -2014026394), StringDecoder.decode("", 1311682670), StringDecoder.decode("", -212015407), StringDecoder.decode("", -1839669846), StringDecoder.decode("", 1126546468), StringDecoder.decode("", 1552443463), StringDecoder.decode("", -1708502753), StringDecoder.decode("", -621763004), StringDecoder.decode("", 2029329187), StringDecoder.decode("", 306296964), StringDecoder.decode("", 1288389265), StringDecoder.decode("", -585254428), StringDecoder.decode("", -574986146), StringDecoder.decode("", -287082435), StringDecoder.decode("", -1130418449), StringDecoder.decode("", 769277229), StringDecoder.decode("", 1179133874), StringDecoder.decode("", -1971272884), StringDecoder.decode("", -301328507), StringDecoder.decode("", -925889103), StringDecoder.decode("", 182516105), StringDecoder.decode("", 757886479), StringDecoder.decode("", -516524437), StringDecoder.decode("", -795389005), StringDecoder.decode("", 541649034), StringDecoder.decode("", -1654209549), StringDecoder.decode("", -1318050604), StringDecoder.decode("", -2033457652), StringDecoder.decode("", -1562638731), StringDecoder.decode("", 692039571), StringDecoder.decode("", 1525392983), StringDecoder.decode("", 1060246369), StringDecoder.decode("", 1920451580), StringDecoder.decode("", -617229456), StringDecoder.decode("", 1700924598), StringDecoder.decode("", 394151363), StringDecoder.decode("", 236477954), StringDecoder.decode("", 78133769), StringDecoder.decode("", 630424508), StringDecoder.decode("", -1888851959), StringDecoder.decode("", 1899389819), StringDecoder.decode("", 533678293), StringDecoder.decode("", 818732841), StringDecoder.decode("", -624139306), StringDecoder.decode("", 698738393), StringDecoder.decode("", -1811718562), StringDecoder.decode("", -104714102), StringDecoder.decode("", 1319083933), StringDecoder.decode("", -864217500), StringDecoder.decode("", 1763473459), StringDecoder.decode("", -936307478), StringDecoder.decode("", -1654712972), StringDecoder.decode("", 1974213135), StringDecoder.decode("", -10036454), StringDecoder.decode("", -786287993), StringDecoder.decode("", -1419896809), StringDecoder.decode("", 479021086), StringDecoder.decode("", 2064149782), StringDecoder.decode("", 618184519), StringDecoder.decode("", 1646425588), StringDecoder.decode("", 1954810277), StringDecoder.decode("", 1632456019), StringDecoder.decode("", 2064199019), StringDecoder.decode("", 33252947), StringDecoder.decode("", -1064016247), StringDecoder.decode("", -101608277), StringDecoder.decode("", -822918356), StringDecoder.decode("", -1501432062), StringDecoder.decode("", -1541214092), StringDecoder.decode("", -1797936886), StringDecoder.decode("", 475231478), StringDecoder.decode("", 1167342271), StringDecoder.decode("", 1137630296), StringDecoder.decode("", 1141282425), StringDecoder.decode("", 1568596821), StringDecoder.decode("", -1071211629), StringDecoder.decode("", 1615172991), StringDecoder.decode("", 1166666217), StringDecoder.decode("", 73483889), StringDecoder.decode("", -176433570), StringDecoder.decode("", 1062167142), StringDecoder.decode("", 561576573), StringDecoder.decode("", 1589173981), StringDecoder.decode("", 1382375263), StringDecoder.decode("", -1505270946), StringDecoder.decode("", -58952049), StringDecoder.decode("", 969944096), StringDecoder.decode("", 1147980146), StringDecoder.decode("", -333509743), StringDecoder.decode("", 1915056524), StringDecoder.decode("", -1230702898), StringDecoder.decode("", -873197834), StringDecoder.decode("", 258523894), StringDecoder.decode("", 1828285406), StringDecoder.decode("", 1009751205), StringDecoder.decode("", 1087706119), StringDecoder.decode("", 1507190306), StringDecoder.decode("", 1184739839), StringDecoder.decode("", -241264875), StringDecoder.decode("", -47970629), StringDecoder.decode("", 2026985851), StringDecoder.decode("", -659716914), StringDecoder.decode("", 454916968), StringDecoder.decode("", -2068578377), StringDecoder.decode("", -1864358407), StringDecoder.decode("", 1798866870), StringDecoder.decode("", 1175892018), StringDecoder.decode("", -1533465532), StringDecoder.decode("", -618105874), StringDecoder.decode("", -264954015), StringDecoder.decode("", 1125401646), StringDecoder.decode("", -1976544986), StringDecoder.decode("", -341119475), StringDecoder.decode("", 1538809955), StringDecoder.decode("", 60487813), StringDecoder.decode("", 594980744), StringDecoder.decode("", -1820188720), StringDecoder.decode("", 2020895989), StringDecoder.decode("", 506226431), StringDecoder.decode("", 1245512019), StringDecoder.decode("", -2077984114), StringDecoder.decode("", -413962118), StringDecoder.decode("", -1723147169), StringDecoder.decode("", -1867813286), StringDecoder.decode("", -1851522437), StringDecoder.decode("", 1061517581), StringDecoder.decode("", -791240613), StringDecoder.decode("", -842266430), StringDecoder.decode("", -1068442665), StringDecoder.decode("", 582151643), StringDecoder.decode("", 659231760), StringDecoder.decode("", 790064416), StringDecoder.decode("", 1159374031), StringDecoder.decode("", 1043876058), StringDecoder.decode("", 587416340), StringDecoder.decode("", 1869964265), StringDecoder.decode("", 1672047021), StringDecoder.decode("", -1863019148), StringDecoder.decode("", 1417470849), StringDecoder.decode("", 2001386525), StringDecoder.decode("", -230190151), StringDecoder.decode("", 1200058146), StringDecoder.decode("", 2111336121), StringDecoder.decode("", -1362783997), StringDecoder.decode("", -103417365), StringDecoder.decode("", -1476877368), StringDecoder.decode("", 1397624622), StringDecoder.decode("", 315191973), StringDecoder.decode("", 1559718550), StringDecoder.decode("", 1092305212), StringDecoder.decode("", 390538860), StringDecoder.decode("", -1558729650), StringDecoder.decode("", 262049832), StringDecoder.decode("", 464316340), StringDecoder.decode("", -464097166), StringDecoder.decode("", 1054853904), StringDecoder.decode("", -745797684), StringDecoder.decode("", 308901342), StringDecoder.decode("", 585777684), StringDecoder.decode("", 51753409), StringDecoder.decode("", -925220039)};
   }
}
