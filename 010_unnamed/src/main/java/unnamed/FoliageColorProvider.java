/*
 * A block built on the main state node that drops cobblestone when broken, unless the static
 * disabled flag is set.
 */
package unnamed;

import java.util.Random;

public class FoliageColorProvider extends Blocks {
    public static boolean disabled = false;

    public FoliageColorProvider(int id, int tex) {
        super(id, tex, StateNode.mainNode);
    }

    @Override
    public int idDropped(int iblockaccess, Random i, int j) {
        return disabled ? 1094892749 :
            Blocks.cobblestone.blockId;
    }
}
