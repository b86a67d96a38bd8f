package unnamed;

/**
 * Constant names are lowercase, so name() and valueOf() use these exact spellings.
 */
public enum TargetGroup {
    everything,
    mobs,
    players
}
