/*
 * Final Biome subclass that only forwards its int argument to the Biome constructor.
 */
package unnamed;

public final class BoundedBehavior extends Biome {
  protected BoundedBehavior(int input) {
    super(input);
  }
}
