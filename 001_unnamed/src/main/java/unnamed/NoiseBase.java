package unnamed;

/**
 * Common type of the seeded noise generators that the terrain generators sample.
 */
public abstract class NoiseBase {
}
