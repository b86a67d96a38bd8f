/*
 * Buffers a flag for one LivingEntity3: markPending sets it, flush passes it to applyPending and
 * clears it, reporting only marks since the last flush.
 */
package unnamed;

public final class DeferredFlag {

    private LivingEntity3 target;
    private boolean pending;
    private static boolean assertionsOff;

    public DeferredFlag(LivingEntity3 target) {
        this.pending = false;
        this.target = target;
    }

    public final void markPending() {
        if (!assertionsOff) {
            this.pending = true;
        }
    }

    public final void flush() {
        if (!assertionsOff) {
            target.applyPending(pending);
            pending = false;
        }
    }
}
