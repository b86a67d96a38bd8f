/*
 * Worker thread counted in Level2.activeWorkers while alive; it calls runQueued until the level
 * stops running or is stopped.
 */
package unnamed;

class ActiveTaskWorker extends Thread {
	ActiveTaskWorker(Level2 level, String name) {
		super(name);
		this.level = level;
	}

	@Override
	public void run() {
		synchronized (Level2.lock) {
			Level2.activeWorkers++;
		}
		try {
			while (this.level.running && (!this.level.stopped)) {
				this.level.runQueued();
			}
		} finally {
			// The decrement runs even when runQueued throws, so the shared count never stays
			// raised.
			synchronized (Level2.lock) {
				Level2.activeWorkers--;
			}
		}
	}

	final Level2	level;
}
