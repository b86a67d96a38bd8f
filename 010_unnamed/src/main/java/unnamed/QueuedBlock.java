package unnamed;

/**
 * A block change that the client's world holds back for a while (GameWorld counts its ticks down
 * and lets it go at zero).
 */
public final class QueuedBlock {
    /** Ticks left before the change is let go. */
    public int ticksLeft;
}
