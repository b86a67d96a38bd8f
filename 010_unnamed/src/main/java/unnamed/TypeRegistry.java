package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TypeRegistry {
  private static final TypeRegistry INSTANCE = new TypeRegistry();
  private Map entries;
  private static boolean assertionsOff = false;
  public static int mode = 0;
  
  private TypeRegistry() {
    this.entries = new HashMap();
    register(Blocks2.jukeboxBlock.blockId,
      new ItemStackState(DisplayEntry.entryJukebox));
    register(Blocks2.signBlock.blockId,
      new ItemStackState(DisplayEntry.entrySign));
    register(Blocks2.lilyPadBlock.blockId,
      new ItemStackState(DisplayEntry.entryLilyPad));
    register(Blocks2.linkedBlock.blockId,
      new ItemStackState(Blocks2.linkedTargetBlock));
    register(DisplayEntry.entryPlaceable.entryId,
      new ItemStackState(DisplayEntry.placeableItem));
    register(DisplayEntry.entryFence.entryId,
      new ItemStackState(DisplayEntry.fenceItem));
    register(DisplayEntry.entryPiston.entryId,
      new ItemStackState(DisplayEntry.pistonItem));
    register(DisplayEntry.entryFurnace.entryId,
      new ItemStackState(DisplayEntry.furnaceItem));
    register(Blocks2.variantBlock.blockId,
      new ItemStackState(Blocks2.variantBaseBlock));
    register(DisplayEntry.entryJungle.entryId,
      new ItemStackState(DisplayEntry.jungleItem));
    register(Blocks2.variantMetaTwoBlock.blockId,
      new ItemStackState(DisplayEntry.variantEntry, 1, 2));
    register(Blocks2.emptyNodeMetaBlock.blockId,
      new ItemStackState(DisplayEntry.emptyNode, 1, 1));
    register(Blocks2.emptyNodeBlock.blockId,
      new ItemStackState(DisplayEntry.emptyNode));
    register(Blocks2.singleDropBlock.blockId,
      new ItemStackState(DisplayEntry.singleDropEntry));
    register(Blocks2.variantMetaFourBlock.blockId,
      new ItemStackState(DisplayEntry.variantEntry, 1, 4));
  }
  
  public static final TypeRegistry getInstance() {
    return assertionsOff ? null : INSTANCE;
  }
  
  public final ItemStackState lookup(int itemId) {
    return assertionsOff ? null : (ItemStackState) this.entries.get(itemId);
  }
  
  public final Map getEntries() {
    return assertionsOff ? null : this.entries;
  }
  
  private void register(int itemId, ItemStackState state) {
    boolean off = assertionsOff;
    if (!off) {
      this.entries.put(itemId, state);
      if (!off)
        return;
    }
  }
}
