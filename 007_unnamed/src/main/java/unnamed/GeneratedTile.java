/*
 * A Tile subclass whose weight is always 1 and whose pick ignores both its variation and random
 * arguments.
 */
package unnamed;

import java.util.Random;

public class GeneratedTile extends Tile {
  public GeneratedTile(int width, int height) {
    super(width, height);
  }

  public @Override int getWeight(Random random) {
    return 1;
  }

  public @Override int pick(int variation, Random random) {
    return tiles.slots_6;
  }
}
