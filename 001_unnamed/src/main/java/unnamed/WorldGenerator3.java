package unnamed;

import java.util.Random;

/**
 * Base for generators; subclasses decide whether placement at x, y, z succeeds.
 */
public abstract class WorldGenerator3 {

	public abstract boolean canPlace(World3 world, Random rand, int x, int y, int z);

	public void onHit(double x, double y, double z) {}

}
