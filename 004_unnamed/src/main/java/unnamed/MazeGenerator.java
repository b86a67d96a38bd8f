/*
 * Generates a randomized layout when constructed: a root cell seeds pending passages, which are
 * removed and expanded in random order until the list empties, then the result is finished and
 * built into the world.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

class MazeGenerator extends PlacedFeature
{
    public MazeGenerator( World2 world, Random rand, int xposition, int zposition )
    {
        PieceRegistry.init();
        // Shifting by 4 multiplies by 16, so position (1, 2) puts the root at (18, 34).
        Cell root = new Cell( 0, rand, ( xposition << 4 ) + 2, ( zposition << 4 ) + 2 );
        cells.add( root );
        root.addWall( root, cells, rand );

        // Expand the pending pieces in random order until none are left
        ArrayList w = root.walls;
        while ( w.isEmpty() == false )
        {
            Passage c = ( Passage ) w.remove( rand.nextInt( w.size() ) );
            c.addWall( root, cells, rand );
        }
        finish();

        build( world, rand, 10 );
    }
}
