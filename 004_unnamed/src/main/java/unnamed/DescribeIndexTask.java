/*
 * Describes the block at the entity's position by its id, adding the block's name and class when
 * the lookup succeeds.
 */
package unnamed;

import java.util.concurrent.Callable;

class DescribeIndexTask implements Callable {
    final BlockEntity block;

    DescribeIndexTask(BlockEntity block) {
        this.block = block;
    }

    public String describe() {
        int i = block.worldAccess.getBlockId(block.posX, block.posY, block.posZ);
        try {
            return String.format("ID #%d (%s // %s)", i, Blocks.blocksList[i].getName(), Blocks.blocksList[i].getClass().getCanonicalName());
        } catch (Throwable t) {
            // An out-of-range id or an empty table slot lands here, giving just the id.
            return "ID #" + i;
        }
    }

    @Override
    public Object call() {
        return describe();
    }
}
