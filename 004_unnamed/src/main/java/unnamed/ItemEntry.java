package unnamed;

/**
 * One status effect on an entity: the effect id, how many ticks it still lasts and its
 * amplifier.
 */
public class ItemEntry {
    private final int id;
    private final int duration;
    private final int amplifier;

    public ItemEntry(int id, int duration, int amplifier) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return duration;
    }

    public int getExtra() {
        return amplifier;
    }
}
