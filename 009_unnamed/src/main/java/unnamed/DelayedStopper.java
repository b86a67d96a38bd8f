package unnamed;

/** Forcibly stops both worker threads of the level if they are still alive after five seconds. */
@SuppressWarnings("deprecation")
class DelayedStopper extends Thread {
	DelayedStopper(Level2 level) {
		super();
		this.level = level;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(5000);
			if (this.level.threadA.isAlive()) {
				// Failures from stop are swallowed so threadB is still checked.
				try {
					this.level.threadA.stop();
				} catch (Throwable exc) {
				}
			}
			if (this.level.threadB.isAlive()) {
				try {
					this.level.threadB.stop();
				} catch (Throwable exc) {
				}
			}
		} catch (InterruptedException exc) {
			// An interrupt during the sleep skips stopping both threads.
			exc.printStackTrace();
		}
	}

	final Level2 level;
}
