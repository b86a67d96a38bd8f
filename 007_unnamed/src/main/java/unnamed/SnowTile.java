/*
 * Snow-material tile whose getFeatureId ignores both arguments and always returns Tile2.dropItem's
 * id.
 */
package unnamed;

import java.util.Random;

public class SnowTile extends Tile2 {

    public SnowTile(int i, int i1) {
        super(i, i1, Material.SNOW);
    }

    @Override
    public int getFeatureId(int i, Random random) {
        return Tile2.dropItem.id;
    }
}
