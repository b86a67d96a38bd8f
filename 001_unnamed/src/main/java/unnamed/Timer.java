package unnamed;

public final class Timer {
    /** The number of timer ticks per second */
    private float targetFps;

    /** Speed multiplier applied to the elapsed time */
    private float timerSpeed = 1.0F;

    /** Fractional part of the ticks carried over between updates */
    private float fraction = 0.0F;

    /** The last time this timer was updated (measured in seconds) */
    private double lastTime;

    /**
     * Wall-clock time of the last synchronization, in milliseconds.
     */
    private long lastMillis;
    /** Monotonic time of the last synchronization, in milliseconds */
    private long lastNanos;

    /**
     * Smoothed ratio between elapsed wall-clock time and elapsed monotonic time.
     */
    private double timeScale = 1.0D;

    /** The number of ticks since the last update. */
    private int wholeTicks;

    /**
     * The percentage of progress between the last update and the next update in ticks.  For example, if the current
     * tick is almost halfway finished, this fraction will be close to 0.5.
     */
    private float partialTicks;

    public Timer(float rate)
    {
        // the given rate is not used; the timer always runs at 20 ticks per second
        this.targetFps = 20.0F;
        this.lastMillis = System.currentTimeMillis();
        // This holds monotonic time in milliseconds, despite the field name.
        this.lastNanos = System.nanoTime() / 1000000L;
    }

    /**
     * Updates all fields of the Timer using the current time
     */
    public final void update()
    {
        long now = System.currentTimeMillis();
        long elapsed = now - this.lastMillis;
        long monotonicMillis = System.nanoTime() / 1000000L;
        double measured;

        // Resync only after more than a second of wall time. The scale moves 20% toward the
        // measured ratio. For example, 1100 ms wall over 1000 ms monotonic gives 1.1, so the scale
        // goes from 1.0 to 1.02.
        if (elapsed > 1000L)
        {
            measured = (double) elapsed / (double) (monotonicMillis - this.lastNanos);
            this.timeScale += (measured - this.timeScale) * 0.20000000298023224D;
            this.lastMillis = now;
            this.lastNanos = monotonicMillis;
        }

        // The wall clock went backwards, so reset the baseline without touching the scale.
        if (elapsed < 0L)
        {
            this.lastMillis = now;
            this.lastNanos = monotonicMillis;
        }

        // lastTime starts at zero, so the first delta is large and clamped to one second.
        measured = (double) monotonicMillis / 1000.0D;
        double delta = (measured - this.lastTime) * this.timeScale;
        this.lastTime = measured;

        if (delta < 0.0D)
        {
            delta = 0.0D;
        }

        // One second at most, which is 20 ticks at speed 1.
        if (delta > 1.0D)
        {
            delta = 1.0D;
        }

        this.fraction = (float) ((double) this.fraction + delta * (double) this.timerSpeed * (double) this.targetFps);
        // For example, 0.4 + 0.07 × 20 = 1.8 gives one whole tick and leaves 0.8.
        this.wholeTicks = (int) this.fraction;
        this.fraction -= (float) this.wholeTicks;

        // Ticks above 10 are dropped, not carried into the fraction.
        if (this.wholeTicks > 10)
        {
            this.wholeTicks = 10;
        }

        this.partialTicks = this.fraction;
    }
}
