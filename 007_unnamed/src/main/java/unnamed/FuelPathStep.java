/*
 * Shifts (dx,dy,dz) one place toward the side chosen by rotation, then places
 * Tile2.tile.placedTile there if the spot is in the region and canPlace allows, taking one from
 * the stack.
 */
package unnamed;

public class FuelPathStep extends PathBase{

    public FuelPathStep(int i){
        super(i);
    }
    @Override
    public boolean tryMove(ItemStack stack, World world, Region region, int dx, int dy, int dz,int rotation) {
        // Step to the neighbouring position on the given side
        if(rotation == 0) dy -= 1;
        if(rotation == 1) dy += 1;
        if(rotation == 2) dz -= 1;
        if(rotation == 3) dz += 1;
        if(rotation == 4) dx -= 1;
        if(rotation == 5) dx += 1;
        // Only an out-of-bounds target returns false; a blocked placement still reports true.
        if(!region.isInBounds(dx,dy,dz)) return false;
        if(Tile2.tile.canPlace(region,dx,dy,dz)) {
            stack.remaining --;
            region.setTile(dx,dy,dz,Tile2.tile.placedTile);
        }
        return true;
    }

}
