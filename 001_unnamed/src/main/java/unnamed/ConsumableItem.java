/*
 * Block whose dropped-stack handler removes one item from the stack and heals the given player by
 * the amount set at construction.
 */
package unnamed;

public class ConsumableItem extends Block {
    private int amount;
    public ConsumableItem(final int id, final int i) {
        super(id);
        this.amount = i;
        this.hardness = 1;
    }

    @Override
    public Tile onBlockDroppedStack(final Tile itemstack, final World3 world, final MoveTableBuilder entityplayer) {
        final Tile consume = itemstack;
        consume.count--;
        entityplayer.heal(this.amount);
        return itemstack;
    }
}
