/*
 * Defines a fuel-material block that is not an opaque cube, uses a FuelTileEntity as its tile
 * entity, and drops nothing.
 */
package unnamed;

import java.util.Random;

public class FuelBlock extends AbstractFuelBlock {

    protected FuelBlock(int id,int textureId) {
        super(id,textureId, Materials.fuel);
    }

    @Override
    protected TileEntity createTileEntity() {
        return new FuelTileEntity();
    }

    /**
     * Zero regardless of fortune.
     */
    @Override public int quantityDropped(int fortune, Random random) {
        return 0;
    }

    @Override
    public int quantityDropped(Random random) {
        return 0;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

}
