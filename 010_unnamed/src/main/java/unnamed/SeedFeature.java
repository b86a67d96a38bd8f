/*
 * Defines an item with a stack size of 1. Using it runs the superclass behaviour and then returns
 * a new bowl stack in place of the one used.
 */
package unnamed;

public final class SeedFeature extends StatusEffect {
    public static boolean assertionsOff;

    public SeedFeature(int id, int value) {
        // The superclass always receives 26, 8 and false, whatever id and value are passed.
        super(26, 8, false);
        this.setMaxStackSize(1);
    }

    @Override
    public final ItemStack transformSubject(ItemStack stack, World2 world, PlayerEntity entity) {
        if (!assertionsOff) {
            super.transformSubject(stack, world, entity);
            return !assertionsOff ? new ItemStack(DisplayEntry.bowl) : null;
        } else {
            return null;
        }
    }
}
