/*
 * Wraps another Slot2 and forwards every overridden call (taking, placement checks, stack access,
 * limits, metrics and splitting) to it, so the wrapped slot keeps the actual state and this object
 * only contributes its own id.
 */
package unnamed;

class Delegate2 extends Slot2 {

    final Slot2 slot;

    final Context context;

    public Delegate2(final Context context, final Slot2 slot, final int id) {
        // Reads the wrapped slot's inventory before anything else, so a null slot fails here with
        // a NullPointerException.
        super(slot.inventory, id, 0, 0);

        this.context = context;
        this.slot = slot;
    }

    @Override
    public void handleTake(final PlayerEntity player, final ItemStack stack) {
        slot.handleTake(player, stack);
    }

    @Override
    public boolean acceptsStack(final ItemStack stack) {
        return slot.acceptsStack(stack);
    }

    @Override
    public ItemStack getStack() {
        return slot.getStack();
    }

    @Override
    public boolean canTake() {
        return slot.canTake();
    }

    @Override
    public void setStack(final ItemStack view) {
        // Writes go through to the wrapped slot, so getStack on either object sees the change.
        slot.setStack(view);
    }

    @Override
    public void onSlotChanged() {
        slot.onSlotChanged();
    }

    @Override
    public int getStackLimit() {
        return slot.getStackLimit();
    }

    @Override
    public Metrics getMetrics() {
        return slot.getMetrics();
    }

    @Override
    public ItemStack splitStack(final int amount) {
        // The split stack and the reduced remainder both come from the wrapped slot.
        return slot.splitStack(amount);
    }

    @Override
    public boolean canPlace(final Cache caches, final int amount) {
        return slot.canPlace(caches, amount);
    }

}
