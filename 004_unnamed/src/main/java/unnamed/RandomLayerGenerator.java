/*
 * Generator whose getLayer prefers the layer of its grid, falling back to the BaseGenerator layer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class RandomLayerGenerator
extends BaseGenerator {
    public Region region;
    public Grid grid;
    public ArrayList entries = new ArrayList();

    public RandomLayerGenerator(int n, Random random, int n2, int n3) {
        super(0, random, n2, n3);
    }

    @Override
    public Layer getLayer() {
        // grid starts null, so the base layer is used until a grid is assigned.
        if (this.grid != null) {
            return this.grid.getLayer();
        }
        return super.getLayer();
    }
}
