package unnamed;

/**
 * A slot of the player's armor in the inventory screen: it holds one armor piece, and only one of
 * the section it stands for (0 is the top slot).
 */
final class ArmorSlot extends SlotCursor {
    private final int armorType;

    ArmorSlot(InventoryContainer4 container, ChunkStore inventory, int slot, int x, int y, int armorType) {
        super(inventory, slot, x, y);
        this.armorType = armorType;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean accepts(ItemStack stack) {
        return stack != null && stack.getBase() instanceof PaletteSection && ((PaletteSection) stack.getBase()).blockIndex == this.armorType;
    }
}
