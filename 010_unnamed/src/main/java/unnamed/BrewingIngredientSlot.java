package unnamed;

/** The brewing stand's ingredient slot: it takes the items that change a potion. */
final class BrewingIngredientSlot extends SlotCursor {

    BrewingIngredientSlot(InventoryContainer3 container, ChunkStore inventory, int slot, int x, int y) {
        super(inventory, slot, x, y);
    }

    @Override
    public boolean accepts(ItemStack stack) {
        return stack != null && DisplayEntry.itemsList[stack.kind].isBrewingIngredient();
    }
}
