/*
 * An ActionBase that is built with the node, 32.0f and false. It picks its target in isComplete:
 * if the node's getSoundPitch check passes, it takes the entry from findEntry, keeps that entry's
 * getVehicle2 result and returns isValidTarget on it. onStart then hands that stored value to
 * target.setTarget, so isComplete must succeed before onStart.
 */
package unnamed;

public final class RetryTask extends ActionBase
{
    private LivingEntity3 state;
    private AbstractDataNode context;
    public static boolean assertionsDisabled;
    public static int phase;

    @Override
    public final boolean isComplete()
    {
        if (!RetryTask.assertionsDisabled) {
            final int currentPhase = RetryTask.phase;
            if (this.context.getSoundPitch()) {
                // phases 1 to 3 never get past this point
                if (currentPhase >= 1 && currentPhase <= 3) {
                    while (true) {
                    }
                }
                final LivingEntity3 entry = this.context.findEntry();
                if (!RetryTask.assertionsDisabled) {
                    try {
                        // This works as a null check: a null entry throws here and makes
                        // isComplete return false.
                        entry.toString();
                    }
                    catch (NullPointerException e) {
                        if (!RetryTask.assertionsDisabled) {
                            return false;
                        }
                        return false;
                    }
                    // The stored value is what onStart later passes to setTarget.
                    this.state = entry.getVehicle2();
                    return this.isValidTarget(this.state, false);
                }
            }
        }
        return false;
    }

    @Override
    public final void onStart() {
        if (!RetryTask.assertionsDisabled) {
            this.target.setTarget(this.state);
            if (!RetryTask.assertionsDisabled) {
                super.onStart();
            }
        }
    }

    public RetryTask(final AbstractDataNode context) {
        super(context, 32.0f, false);
        this.context = context;
        setValue(1);
    }
}
