/*
 * A MouseGrabber built with the Presets.DEFAULT settings that maps two known cell types to fixed
 * entry results.
 */
package unnamed;

import java.util.Random;

public class Grid extends MouseGrabber {
    
    public Grid (int width, int height) {
        super(width, height, Presets.DEFAULT);
    }

    @Override
    public int pickIndex (int _region, Random rng) {
        if (cellType == MouseGrabber.types.cellType)
            return Entries.entryA.result;
        if (cellType == MouseGrabber.otherTypes.cellType)
            return Entries.entryB.result;
        return cellType;
    }
    
    @Override
    public int rollCount (final Random rng) {
        return 1;
    }
}
