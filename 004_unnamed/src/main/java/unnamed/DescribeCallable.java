/*
 * Wraps a block entity so that a deferred call yields the canonical name of its class.
 */
package unnamed;

import java.util.concurrent.Callable;

@SuppressWarnings({"rawtypes", "RedundantSuppression"})
class DescribeCallable implements Callable {
    final BlockEntity source;
    DescribeCallable(BlockEntity sourceIn) { source = sourceIn; }
    // Returns null when the entity's class is anonymous or local.
    public String describe() { return source.getClass().getCanonicalName(); }

    @Override
    public Object call() { return describe(); }
}
