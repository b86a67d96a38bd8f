/*
 * Supplies a feature variant that passes the default block to its parent, creates PlantState
 * objects, reports itself disabled and returns zero from both count overloads.
 */
package unnamed;

import java.util.Random;

public class PlantFeature extends ScreenException {

    protected PlantFeature(int priority, int width) {
        super(priority, width, LookupCell.defaultBlock);
    }

    @Override
    protected BlockState2 createState() {
        return new PlantState();
    }

    /**
     * Both count overloads ignore their arguments, including the random source, so no random
     * values are drawn.
     */
    @Override
    public int count(int grid, Random random) {
        return 0;
    }

    @Override
    public int count(Random random) {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
