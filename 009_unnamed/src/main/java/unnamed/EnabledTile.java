/*
 * A PollingThread built with TileType.baseValue and a maxValue of 20, whose nextValue overrides
 * ignore their arguments and return constants.
 */
package unnamed;

import java.util.Random;

public class EnabledTile extends PollingThread {
    protected EnabledTile(int value) {
        super(value, TileType.baseValue);
        maxValue = 20;
    }

    @Override
    public int nextValue(Random nextIndex) {
        return 1;
    }

    @Override
    public int nextValue(int translation, Random nextIndex) {
        return PollingThread.DEFAULT_BLOCK.id;
    }

    @Override
    public int sizeFor(int index) {
        // Indexes 0 and 1 give 21; any other index, negative ones included, gives 20.
        if (index==1){
            return 21;
        } else if (index==0) {
            return 21;
        } else {
            return 20;
        }

    }
}
