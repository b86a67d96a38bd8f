package unnamed;

/**
 * The data a particle factory builds for a target position.
 */
public interface ParticleData {
}
