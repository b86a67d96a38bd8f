/*
 * Passes seven fixed tiles to the base provider and allows spawning on two of them.
 */
package unnamed;

public class NetherProvider
extends Provider
{

    private static Tile2[] tiles = new Tile2[]
    {
        Tile2.TILE_0,
        Tile2.TILE_1,
        Tile2.TILE_2,
        Tile2.TILE_3,
        Tile2.TILE_4,
        Tile2.TILE_5,
        Tile2.TILE_6
    };
    
    public NetherProvider(int id, Level2 level)
    {
        super(id, 1, level, tiles);
    }
    
    @Override
    public boolean canSpawnOn(Tile2 tile)
    {
        // Every tile other than TILE_4 and TILE_5, null included, returns false.
        if (tile == Tile2.TILE_4)
            return true;
        else if (tile == Tile2.TILE_5)
            return true;
        
        return false;
    }
    
}
