/*
 * Load source weighted one, whose pick returns the poll count held statically by PollingThread.
 */
package unnamed;

import java.util.Random;

public class PollingThreadLoad extends LoadSource {

    public PollingThreadLoad(int initialCount, int limit) {
        super(initialCount, limit);
    }

    @Override
    public int weight(Random random) {
        return 1;
    }

    @Override
    public int pick(int steps,Random random) {
        // Steps and random are ignored, so the result is just the count at the moment of the call.
        return PollingThread.pollCount;
    }
}
