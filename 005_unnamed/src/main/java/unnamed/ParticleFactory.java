/*
 * Declares creating particle data from a source at a coordinate, assigning primary or secondary
 * values to a destination, and resetting or clearing.
 */
package unnamed;

public interface ParticleFactory {

    ParticleData create(ParticleTarget source, int x, int y);

    void setPrimary(ParticleTarget destination, ParticleData value);

    void setSecondary(ParticleTarget destination, ParticleData value);

    void reset();

    void clear();

}
