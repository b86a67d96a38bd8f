package unnamed;

/**
 * Constant names are lowercase, so name() and valueOf() use these exact spellings.
 */
public enum TargetType {
    everything,
    mobs,
    players
}
