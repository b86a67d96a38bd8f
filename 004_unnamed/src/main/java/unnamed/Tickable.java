package unnamed;

/**
 * Implementers receive an LivingEntity3 and a float on each tick.
 */
public interface Tickable {
  void tick(LivingEntity3 tickParam, float tickData);
}
