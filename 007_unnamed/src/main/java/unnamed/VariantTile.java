package unnamed;

public class VariantTile extends TileBase {
    
    /**
     * One static array shared by every instance, passed in this order to the base constructor.
     */
    private static Tile2[] tiles = { Tile2.primary,
            Tile2.secondary,
            Tile2.tertiary,
            Tile2.quaternary };

    protected VariantTile(int i, World5 world) {
        super(i, 3, world, tiles);
    }
}
