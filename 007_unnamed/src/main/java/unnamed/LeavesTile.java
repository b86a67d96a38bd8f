package unnamed;

import java.util.Random;

public class LeavesTile extends BaseBlock2 {
    public LeavesTile(int id, int texOffset) {
        super(id, texOffset, Blocks.LEAVES_DEFAULT);
    }

    @Override
    public int getDropId(int r1, Random rand) {
        // The drop depends only on this block's id, not on the int argument.
        if (this.blockId == BaseBlock2.TYPE_1.blockId) {
            return Items.DROP_A.id;
        }
        if (this.blockId == BaseBlock2.TYPE_2.blockId) {
            return Items.DROP_B.id;
        }
        if (this.blockId == BaseBlock2.TYPE_3.blockId) {
            return Items.DROP_C.id;
        }
        // Other ids drop the block itself.
        return this.blockId;
    }

    @Override
    public int getDropCount(Random rand) {
        if (this.blockId == BaseBlock2.TYPE_3.blockId) {
            // Gives 4 to 8, since nextInt(5) returns 0..4.
            return 4 + rand.nextInt(5);
        }
        return 1;
    }

    @Override
    protected int getLightOpacity(int i) {
        if (this.blockId == BaseBlock2.TYPE_3.blockId) {
            // Only TYPE_3 blocks any light.
            return 4;
        }
        return 0;
    }
}
