/*
 * Turns a block entity's x, y and z position into text, either directly or as a raw Callable task.
 */
package unnamed;

import java.util.concurrent.Callable;

class FormatTask implements Callable  {

    final BlockEntity input;

    FormatTask(BlockEntity input) {
        this.input = input;
    }

    /**
     * Formats the block entity's position.
     */
    public String describe() {
        return Formatter.format(input.posX, input.posY, input.posZ);
    }

    @Override
    public Object call() {
        // The task's result is this String, returned as Object because Callable is used raw.
        return describe();
    }
}
