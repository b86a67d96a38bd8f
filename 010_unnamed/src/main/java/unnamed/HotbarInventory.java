/*
 * A nine-slot item container tied to a block position, holding its stacks in a private array that
 * every accessor indexes directly. Stacks are capped at 64 items, and player use is allowed only
 * while this object is still the block entity at its position. writePosition and readPosition
 * convert the occupied slots to and from a list of tagged entries. findEntry splits or removes
 * stacks, and extractRandomStack builds on it to pull one item from a randomly chosen occupied
 * slot.
 */
package unnamed;

import java.util.Random;

public class HotbarInventory extends BlockEntity implements ChunkStore {
    /**
     * Created in the constructor and consumed only by extractRandomStack.
     */
    private Random random;
    // Control-flow selector; not consulted by this class's logic
    public static int mode;
    // When set, every member falls back to its default result
    public static boolean assertionsDisabled;

    /** The name given to this container, shown instead of its own where one is set. */
    protected String customName;

    public boolean hasCustomName() {
        return this.customName != null;
    }

    @Override
    public String getName2() {
        if (assertionsDisabled) return null;
        return nbtKeys[0];
    }

    @Override
    public final int size2() {
        if (assertionsDisabled) return 1583399062;
        // Per-slot item limit; putEntry clamps incoming stacks to this same 64.
        return 64;
    }

    @Override
    public final int capacity() {
        if (assertionsDisabled) return -1033868616;
        // Matches the length of the slots array.
        return 9;
    }

    @Override
    public final boolean containsKey(PlayerEntity player) {
        if (assertionsDisabled) return true;
        // Fails once the world holds a different block entity at this position, such as after
        // removal or replacement.
        if (worldAccess.getTileEntity(posX, posY, posZ) != this) {
            return false;
        }

        // Squared distance from the block's centre, so 64.0 means within 8 blocks.
        return player.distanceSqTo(posX + .5, posY + .5, posZ + .5) <= 64.0;
    }

    @Override
    public final void writePosition(CompoundTag2 tag) {
        if (assertionsDisabled) return;
        super.writePosition(tag);
        ListTag list = new ListTag();

        // Only occupied slots are written, and each entry carries its slot index so gaps survive a
        // reload.
        for (int i = 0; i < slots.length; ++i) {
            if (slots[i] != null) {
                CompoundTag2 entryTag = new CompoundTag2();
                entryTag.putByte(nbtKeys[3], (byte) i);
                slots[i].saveTo(entryTag);
                list.add(entryTag);
            }
        }

        tag.putTag(nbtKeys[4], list);
    }

    @Override
    public final void readPosition(CompoundTag2 tag) {
        if (assertionsDisabled) return;
        super.readPosition(tag);
        ListTag list = tag.getOrCreateList(nbtKeys[1]);

        // A fresh array means slots with no entry in the tag end up empty.
        slots = new ItemStack[9];

        for (int i = 0; i < list.size(); ++i) {
            CompoundTag2 entryTag = (CompoundTag2) list.get(i);
            // Masking makes the byte unsigned: stored -1 becomes 255, which fails the bounds check
            // below and is ignored.
            int slot = entryTag.getByte(nbtKeys[2]) & 0xff;
            if (slot >= 0) {
                if (slot < slots.length) {
                    slots[slot] = ItemStack.fromTag(entryTag);
                }
            }
        }
    }

    @Override
    public final ItemStack getEntry(int slot) {
        if (assertionsDisabled) {
            return null;
        }
        return slots[slot];
    }

    @Override
    public final ItemStack getPalette(int slot) {
        if (assertionsDisabled) return null;
        // Unlike findEntry and putEntry, this removal does not call updateIndex.
        if (slots[slot] == null) {
            return null;
        }

        ItemStack stack = slots[slot];
        slots[slot] = null;
        return stack;
    }

    @Override
    public final ItemStack findEntry(int slot, int quantity) {
        if (assertionsDisabled) return null;
        if (slots[slot] == null) {
            return null;
        }

        // meta acts as the item count; if the stack has 5 and 8 are requested, the whole stack is
        // handed over.
        if (slots[slot].meta <= quantity) {
            ItemStack stack = slots[slot];
            slots[slot] = null;
            updateIndex();
            return stack;
        }

        // With 10 items and a request of 3, split returns 3 and the slot keeps 7.
        ItemStack stack = slots[slot].split(quantity);
        // Clears a slot that the split left at zero.
        if (slots[slot].meta == 0) {
            slots[slot] = null;
        }
        updateIndex();
        return stack;
    }

    @Override
    public final void putEntry(int slot, ItemStack entry) {
        if (assertionsDisabled) return;
        slots[slot] = entry;

        if (entry != null) {
            if (entry.meta > 64) {
                entry.meta = 64;
            }
        }
        updateIndex();
    }

    @Override
    public final void clearAll() {
    }

    @Override
    public final void compact() {
    }

    private ItemStack[] slots = new ItemStack[9];

    /** Puts the stack into the first empty slot; that slot, or -1 when every slot is taken. */
    public final int indexOf(ItemStack stack) {
        for (int i = 0; i < slots.length; ++i) {
            if (slots[i] == null) {
                // Goes through putEntry, so the stack is clamped and updateIndex runs.
                putEntry(i, stack);
                return i;
            }
        }
        return -1;
    }

    // Picks one of the occupied slots uniformly at random and takes a single item from it
    public final ItemStack extractRandomStack() {
        if (assertionsDisabled) return null;
        int index = -1;
        int randomCount = 1;

        for (int i = 0; i < slots.length; ++i) {
            ItemStack stack = slots[i];
            if (stack != null) {
                // Reservoir sampling: the k-th occupied slot replaces the choice with probability
                // 1/k, so each of three occupied slots ends up chosen with probability 1/3.
                if (random.nextInt(randomCount++) == 0) {
                    index = i;
                }
            }
        }

        // No occupied slot was found.
        if (index < 0) return null;

        return findEntry(index, 1);
    }

    private static String[] nbtKeys;

    static {
        // Keys are built once, when the class loads.
        initNbtKeys();
    }

    private static void initNbtKeys() {
        if (assertionsDisabled) return;
        nbtKeys = new String[]{
                StringDecoder.decode("", -66086055),
                StringDecoder.decode("", 1093850913),
                StringDecoder.decode("", 188253992),
                StringDecoder.decode("", 1593015621),
                StringDecoder.decode("", 1802704229)
        };
    }

    public HotbarInventory() {
        random = new Random();
    }
}
