package unnamed;

public class EnabledTile extends TileBase {
    
    /**
     * One static array shared by every instance, passed in this order to the base constructor.
     */
    private static Tile2[] tiles = { Tile2.primary,
            Tile2.secondary,
            Tile2.tertiary,
            Tile2.quaternary };

    protected EnabledTile(int i, World5 world) {
        super(i, 3, world, tiles);
    }
}
