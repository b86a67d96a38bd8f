package unnamed;

/**
 * An armor material (PaletteSection): the durability of each armor section,
 * the damage each section takes off, and how well it takes enchantments.
 */
public final class Palette {
    private final int[] durabilities;
    private final int[] reductions;
    private final int enchantability;

    public Palette(int[] durabilities, int[] reductions, int enchantability) {
        this.durabilities = durabilities;
        this.reductions = reductions;
        this.enchantability = enchantability;
    }

    /** The damage reduction of the armor section with the given index. */
    public int indexOf(int section) {
        return this.reductions[section];
    }

    /** The maximum durability of the armor section with the given index. */
    public int getState(int section) {
        return this.durabilities[section];
    }

    /** The enchantability of the material. */
    public int size() {
        return this.enchantability;
    }
}
