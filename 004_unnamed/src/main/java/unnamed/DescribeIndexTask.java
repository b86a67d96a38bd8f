package unnamed;

import java.util.concurrent.Callable;

class DescribeIndexTask implements Callable {
    final Block3 block;

    DescribeIndexTask(Block3 block) {
        this.block = block;
    }

    public String describe() {
        int i = block.table.index(block.seed, block.mask, block.offset);
        // If the label lookup throws for any reason, such as a bad index or null entry, only the
        // numeric ID is returned.
        try {
            return String.format("ID #%d (%s // %s)", i, Blocks.labels[i].name(), Blocks.labels[i].getClass().getCanonicalName());
        } catch (Throwable t) {
            return "ID #" + i;
        }
    }

    @Override
    public Object call() {
        return describe();
    }
}
