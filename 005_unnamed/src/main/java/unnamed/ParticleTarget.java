package unnamed;

/**
 * Where a particle factory reads its source data and stores what it builds.
 */
public interface ParticleTarget {
}
