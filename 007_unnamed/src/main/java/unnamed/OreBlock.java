/*
 * A block whose drop count ignores both arguments and returns Items.COAL's quantity.
 */
package unnamed;

import java.util.Random;

public class OreBlock extends BaseBlock2 {
    public OreBlock(int x, int y, Material item) {
        super(x, y, item);
    }

    @Override
    public int getDropCount(int i, Random par2Random) {
        return Items.COAL.quantity;
    }
}
