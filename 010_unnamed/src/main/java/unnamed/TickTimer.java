/*
 * Converts elapsed time into whole ticks plus a fractional remainder. The constructor stamps both
 * clock baselines. Each update call then measures the time since the previous call and scales it
 * by a smoothed ratio between the wall clock and the nanoTime clock. The result is added to a
 * running fraction at a fixed tick rate, with the whole part published as ticks and the rest as
 * partialTicks.
 */
package unnamed;

final public class TickTimer {
    public static int flowState;
    public int    ticks;
    public float  partialTicks;
    private float timerSpeed = 1;
    private static boolean assertionsOff;
    /**
     * Carries the sub-tick remainder between updates.
     */
    private float fraction = 0;
    private long  lastMillis;
    private float ticksPerSecond;
    private double averageRate = 1;
    private double lastSeconds;
    private long   accumulatedMillis;
    private long   lastNanoMillis;

    public TickTimer(final float ticksPerSecond) {
        final int state = flowState;
        // flow states 1..3 never leave the constructor
        if (state >= 1 && state <= 3) {
            while (true) {
            }
        }
        // the rate is fixed; the argument is not used
        this.ticksPerSecond = 20.0F;
        lastMillis = System.currentTimeMillis();
        lastNanoMillis = System.nanoTime() / 1000000L;
    }

    public final void update() {
        if (assertionsOff) {
            return;
        }
        final int state = flowState;
        final long currentMillis = System.currentTimeMillis();
        final long elapsed = currentMillis - lastMillis;
        final long nanoMillis = System.nanoTime() / 1000000L;
        final double seconds = nanoMillis / 1000D;

        // A wall-clock jump over one second, or backwards, resets the baseline so the jump counts
        // as zero time.
        if (elapsed > 1000L) {
            lastSeconds = seconds;
        } else if (elapsed < 0L) {
            lastSeconds = seconds;
        } else {
            accumulatedMillis += elapsed;
            if (accumulatedMillis > 1000L) {
                final long nanoElapsed = nanoMillis - lastNanoMillis;
                // Wall-clock milliseconds per nanoTime millisecond over the window just completed.
                final double rate = (double) accumulatedMillis / nanoElapsed;
                // Smoothing with weight 0.2: at rate 1.5 and average 1.0 the average becomes 1.1.
                averageRate += (rate - averageRate) * (double) 0.2F;
                lastNanoMillis = nanoMillis;
                accumulatedMillis = 0L;
            }
            if (accumulatedMillis < 0L) {
                lastNanoMillis = nanoMillis;
                // flow states 1..18 never leave this block
                if (state >= 1 && state <= 18) {
                    while (true) {
                    }
                }
            }
        }
        lastMillis = currentMillis;

        double tickValue = (seconds - lastSeconds) * averageRate;
        lastSeconds = seconds;
        // Clamping limits one call to one second of progress at most.
        if (tickValue < 0D) {
            tickValue = 0D;
        }
        if (tickValue > 1D) {
            tickValue = 1D;
        }
        // Example: 0.05 s at rate 1, speed 1 and 20 ticks per second adds 1.0, so a fraction of
        // 0.3 becomes 1.3, giving one tick and 0.3 left over.
        fraction = (float) (fraction + tickValue * timerSpeed * ticksPerSecond);
        ticks = (int) fraction;
        fraction -= (float) ticks;
        // The excess over 10 was already removed from the fraction, so those ticks are dropped.
        if (ticks > 10) {
            ticks = 10;
        }
        partialTicks = fraction;
    }
}
