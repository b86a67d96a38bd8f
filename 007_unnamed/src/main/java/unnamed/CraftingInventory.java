/*
 * Keeps crafting slots in a flat row-major array of width*height stacks, read by slot index or by
 * grid x,y, and reports each removal or placement to the world through onInventoryChanged.
 */
package unnamed;

public class CraftingInventory implements Inventory {
    private ItemStack[] slots;
    private int width;
    private World5 world;

    public CraftingInventory(World5 world, int width, int height) {
        slots = new ItemStack[width * height];
        this.world = world;
        this.width = width;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getStackInSlot(int index) {
        if (index >= getSize()) {
            return null;
        } else {
            return slots[index];
        }
    }

    /**
     * Only x is range-checked; the slot is x + y * width, so with width 3, x 1 and y 2 it reads
     * slot 7, and an index past the end returns null.
     */
    public ItemStack getStackAt(int x, int y) {
        if (x < 0 || x >= width) {
            return null;
        }
        return getStackInSlot(x + y * width);
    }

    public String getName() {
        return "Crafting";
    }

    /**
     * When amount covers the whole stack, that stack object itself is returned and the slot
     * emptied; otherwise split takes amount off it, and a slot left at zero is cleared.
     */
    public ItemStack decrStackSize(int index, int amount) {
        if (slots[index] != null) {
            if (slots[index].count <= amount) {
                ItemStack stack = slots[index];
                slots[index] = null;
                world.onInventoryChanged(this);
                return stack;
            } else {
                ItemStack stack = slots[index].split(amount);
                if (slots[index].count == 0) {
                    slots[index] = null;
                }
                world.onInventoryChanged(this);
                return stack;
            }
        } else {
            return null;
        }
    }

    public void setStack(int index, ItemStack stack) {
        slots[index] = stack;
        world.onInventoryChanged(this);
    }

    public int getStackLimit() {
        return 64;
    }

    public void onClose() {
    }

    public boolean isUsableByPlayer(Player player) {
        return true;
    }
}
