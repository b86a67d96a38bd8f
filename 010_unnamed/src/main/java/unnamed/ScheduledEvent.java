package unnamed;

/**
 * One saved world in the world list: its folder name, display name, times, game mode and flags.
 * The list sorts the most recently played world first, then by folder name.
 */
public class ScheduledEvent implements Comparable {
    private final String name;
    private final String label;
    private final long time;
    private final long size;
    private final int priority;
    private final boolean repeating;
    private final boolean persistent;

    public ScheduledEvent(String name, String label, long time, long size, int priority, boolean repeating,
            boolean persistent) {
        this.name = name;
        this.label = label;
        this.time = time;
        this.size = size;
        this.priority = priority;
        this.repeating = repeating;
        this.persistent = persistent;
    }

    /** The world's folder name. */
    public String getName() {
        return this.name;
    }

    /** The name shown for the world. */
    public String getLabel() {
        return this.label;
    }

    /** When the world was last played, in milliseconds. */
    public long getTime() {
        return this.time;
    }

    public long getSize() {
        return this.size;
    }

    /** The world's game mode. */
    public int getPriority() {
        return this.priority;
    }

    /** Whether the world must be converted before it is played. */
    public boolean isRepeating() {
        return this.repeating;
    }

    /** Whether the world is a hardcore world. */
    public boolean isPersistent() {
        return this.persistent;
    }

    @Override
    public int compareTo(Object other) {
        ScheduledEvent entry = (ScheduledEvent) other;
        if (this.time != entry.time) {
            return this.time > entry.time ? -1 : 1;
        }
        return this.name.compareTo(entry.name);
    }
}
