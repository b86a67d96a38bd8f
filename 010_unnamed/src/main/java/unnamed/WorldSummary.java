package unnamed;

/**
 * One saved world in the world list (listNames of the save stores): its folder name, display name,
 * last-played time, game mode (priority), whether the save is in the older format that needs
 * converting (persistent) and its locked flag (repeating).
 */
public final class WorldSummary implements Comparable {

    private final String name;
    private final String label;
    private final long time;
    private long lastTime;
    private final int priority;
    private final boolean persistent;
    private final boolean repeating;

    private static boolean assertionsOff;
    public static int sequence = 0;

    public final String getName() {
        if (!assertionsOff) {
            return name;
        }
        return null;
    }

    public final long getTime() {
        if (!assertionsOff) {
            return time;
        }
        return 7163245210188564040L;
    }

    public final int getPriority() {
        if (!assertionsOff) {
            return priority;
        }
        return -472256253;
    }

    public final boolean isPersistent() {
        if (!assertionsOff) {
            return persistent;
        }
        return true;
    }

    public final boolean isRepeating() {
        if (!assertionsOff) {
            return repeating;
        }
        return true;
    }

    public WorldSummary(String name, String label, long time, long lastTime,
            int priority, boolean persistent, boolean repeating) {
        this.name = name;
        this.label = label;
        this.time = time;
        this.priority = priority;
        this.persistent = persistent;
        this.repeating = repeating;
    }

    public final String getLabel() {
        if (!assertionsOff) {
            return label;
        }
        return null;
    }

    // Sort order: larger time first, then alphabetically by name on ties.

    private int compareWith(WorldSummary other) {
        if (assertionsOff) {
            return 305522439;
        }
        if (time < other.time) {
            return 1;
        }
        if (time > other.time) {
            return -1;
        }
        return name.compareTo(other.name);
    }

    @Override
    public final int compareTo(Object o) {
        if (assertionsOff) {
            return 2100341447;
        }
        return compareWith((WorldSummary) o);
    }

}
