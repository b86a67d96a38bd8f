/*
 * Base for generators run on a World at a position; update does nothing unless overridden.
 */
package unnamed;

import java.util.Random;

public abstract class Generator {
    public abstract boolean generate(World context, Random random, int x, int y, int z);

    public void update(double x, double y, double z) {}
}
