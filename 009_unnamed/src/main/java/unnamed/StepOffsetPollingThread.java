package unnamed;

/**
 * A {@linkplain PollingThread polling thread} whose step offset depends on the requested index.
 */
public class StepOffsetPollingThread extends PollingThread{

    /**
     * Create a new polling thread with the given minimum step and the default timing
     * @param minStep The minimum step
     */
    protected StepOffsetPollingThread(int minStep) {
        super(minStep, StepTiming.DEFAULT_TIMING);
        baseStep = 59;
    }

    @Override
    public int getStepOffset(int min) {
        // With baseStep at 59, index 1 yields 43, indices 2 and 4 yield 60, and every other index,
        // including negatives, yields 59.
        if(min == 1)
            return baseStep - 16;
        // index 0 defers to the default step
        if(min == 0)
            return DEFAULT_STEP.getStepOffset(0);
        if(min == 2 || min == 4)
            return baseStep + 1;
        return baseStep;
    }

    /**
     * Notifies the given {@link StepListener} through {@link StepListener#onStep() onStep()}
     *
     * @return Always {@code true}
     */
    @Override
    public boolean onPolled(Particle10 particle, int lastZ, int timingAdjust, int radius, StepListener result){
        // The listener is notified on every poll whatever particle, position or radius is passed.
        result.onStep();
        return true;
    }
}
