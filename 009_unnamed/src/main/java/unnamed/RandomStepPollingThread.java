package unnamed;

import java.util.Random;

/**
 * A {@link PollingThread} that always returns the same step, taken from the registry's default entry
 */
public class RandomStepPollingThread extends PollingThread {

    /**
     * Create a new single-step {@code PollingThread} with the given
     * {@link StepTiming timing} and thresholds.
     *
     * @param minStep The minimum step on which to poll
     * @param maxStep The maximum step on which to poll
     * @param timing The timing to sync with
     */
    public RandomStepPollingThread(int minStep, int maxStep, StepTiming timing) {
        super(minStep, maxStep, timing);
    }

    /**
     * Returns a single step to use for every poll, ignoring both arguments
     * @return A single step to use for every poll
     */
    @Override
    public int randomStep(int maxStep, Random random) {
        // The default registry id comes back on every call, so the random source is never advanced
        // and maxStep has no effect.
        return StepRegistry.DEFAULT_INFO.id;
    }

}
