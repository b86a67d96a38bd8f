package unnamed;

/**
 * Implementers receive an Entity7 and a float on each tick.
 */
public interface Tickable {
  void tick(Entity7 tickParam, float tickData);
}
