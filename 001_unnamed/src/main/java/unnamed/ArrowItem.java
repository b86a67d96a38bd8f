/*
 * Block that, when an arrow entity collides with it, marks that arrow as hit and takes one off the
 * tile's count.
 */
package unnamed;

public final class ArrowItem extends Block {
	public ArrowItem(int id) {
        super(73);
        this.hardness = 1;
        this.resistance = 64;
    }

    @Override
    public final void updateTick(Tile stack, Creature3 entity) {
        if (entity instanceof ArrowEntity) {
            ArrowEntity arrow = (ArrowEntity)entity;
            // The hit flag means repeat collisions from the same arrow leave the count unchanged.
            if (!arrow.hit) {
                arrow.hit = true;
                stack.count--;
            }
        }
    }

    @Override
    public final void onEntityCollided(Tile stack, Creature3 entity) {
        this.updateTick(stack, entity);
    }
}
