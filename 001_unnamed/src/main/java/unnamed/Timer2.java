/*
 * Converts wall time into whole game ticks plus a render fraction. Each updateTimer call takes the
 * seconds elapsed, scales them by a drift factor between the two clocks, and converts them to
 * ticks at ticksPerSecond.
 */
package unnamed;

public class Timer2 {

	public Timer2() {
	}

	public Timer2(float speed) {
		timerSpeed = 1.0F;
		elapsedPartialTicks = 0.0F;
		timeSyncAdjustment = 1.0D;
		ticksPerSecond = 20.0F;
		lastSyncSysClock = System.currentTimeMillis();
		lastSyncHRClock = System.nanoTime() / 0xf4240L;
	}

	public void updateTimer() {
		long l = System.currentTimeMillis();
		long l1 = l - lastSyncSysClock;
		long l2 = System.nanoTime() / 0xf4240L;
		if (l1 > 1000L) {
			double d = (double) l1 / (double) (l2 - lastSyncHRClock);
			// After more than a second, the clock ratio is blended in at 20%; for example,
			// 1010/1000 moves 1.0 to 1.002.
			timeSyncAdjustment += (d - timeSyncAdjustment) * 0.2F;
			lastSyncSysClock = l;
			lastSyncHRClock = l2;
		}
		if (l1 < 0L) {
			lastSyncSysClock = l;
			lastSyncHRClock = l2;
		}
		double d3 = (double) l2 / 1000D;
		double d1 = (d3 - lastSyncSeconds) * timeSyncAdjustment;
		lastSyncSeconds = d3;
		if (d1 < 0.0D) {
			d1 = 0.0D;
		}
		if (d1 > 1.0D) {
			d1 = 1.0D;
		}
		elapsedPartialTicks += d1 * (double) timerSpeed * (double) ticksPerSecond;
		elapsedTicks = (int) elapsedPartialTicks;
		elapsedPartialTicks -= elapsedTicks;
		// Ticks beyond 10 are dropped, but the leftover fraction is kept for rendering.
		if (elapsedTicks > 10) {
			elapsedTicks = 10;
		}
		renderPartialTicks = elapsedPartialTicks;
	}

	public float ticksPerSecond;
	private double lastSyncSeconds;
	public int elapsedTicks;
	public float renderPartialTicks;
	private float timerSpeed;
	private float elapsedPartialTicks;
	private long lastSyncSysClock;
	private long lastSyncHRClock;
	private double timeSyncAdjustment;
}
