package unnamed;

/**
 * What the timed effects (Cooldown2) read of the running client: the player and the world in play.
 * The main client hands them over at the start of each tick.
 */
public final class BlockRegistry {
    public static PlayerEntity player;
    public static World2 world;
}
