package unnamed;

public interface Collidable {
    int getId();

    /**
     * Overlap test against a container. Implementers decide what counts as overlap.
     */
    boolean intersects(ItemContainer container);

    ItemStack getBounds();

    /** The stack that crafting the grid gives. */
    ItemStack getCenter(ItemContainer grid);
}
