/*
 * Builds a single shared map from block or entry ids to ItemStack results, filled once in the
 * private constructor and handed out through getInstance. Callers read one id with lookup or take
 * the whole map with getEntries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TypeRegistry {
  /**
   * Created during class initialization, which runs the constructor and reads the Blocks and
   * DisplayEntry fields at that moment.
   */
  private static final TypeRegistry INSTANCE = new TypeRegistry();
  private Map entries;
  private static boolean assertionsOff = false;
  public static int mode = 0;
  
  private TypeRegistry() {
    this.entries = new HashMap();
    register(Blocks.ironOre.blockId,
      new ItemStack(DisplayEntry.entryJukebox));
    register(Blocks.goldOre.blockId,
      new ItemStack(DisplayEntry.entrySign));
    register(Blocks.diamondOre.blockId,
      new ItemStack(DisplayEntry.entryLilyPad));
    register(Blocks.linkedBlock.blockId,
      new ItemStack(Blocks.linkedTargetBlock));
    register(DisplayEntry.entryPlaceable.id,
      new ItemStack(DisplayEntry.placeableItem));
    register(DisplayEntry.entryFence.id,
      new ItemStack(DisplayEntry.fenceItem));
    register(DisplayEntry.entryPiston.id,
      new ItemStack(DisplayEntry.pistonItem));
    register(DisplayEntry.entryFurnace.id,
      new ItemStack(DisplayEntry.furnaceItem));
    register(Blocks.variantBlock.blockId,
      new ItemStack(Blocks.variantBaseBlock));
    register(DisplayEntry.entryJungle.id,
      new ItemStack(DisplayEntry.jungleItem));
    register(Blocks.variantMetaTwoBlock.blockId,
      new ItemStack(DisplayEntry.variantEntry, 1, 2));
    register(Blocks.emptyNodeMetaBlock.blockId,
      new ItemStack(DisplayEntry.emptyNode, 1, 1));
    register(Blocks.emptyNodeBlock.blockId,
      new ItemStack(DisplayEntry.emptyNode));
    register(Blocks.singleDropBlock.blockId,
      new ItemStack(DisplayEntry.singleDropEntry));
    register(Blocks.variantMetaFourBlock.blockId,
      new ItemStack(DisplayEntry.variantEntry, 1, 4));
  }
  
  public static final TypeRegistry getInstance() {
    return assertionsOff ? null : INSTANCE;
  }
  
  public final ItemStack lookup(int itemId) {
    // The int is boxed to an Integer key, and an id that was never registered yields null.
    return assertionsOff ? null : (ItemStack) this.entries.get(itemId);
  }
  
  public final Map getEntries() {
    // Hands out the live map rather than a copy, so changes made through it show up in later
    // lookups.
    return assertionsOff ? null : this.entries;
  }
  
  private void register(int itemId, ItemStack state) {
    boolean off = assertionsOff;
    if (!off) {
      // HashMap.put replaces any earlier value, so registering the same id twice keeps the last
      // ItemStack.
      this.entries.put(itemId, state);
      if (!off)
        return;
    }
  }
}
