/*
 * Worker thread counted in Level2.queuedTasks while alive; it calls processTasks until the level's
 * running flag turns false.
 */
package unnamed;

class TaskWorker extends Thread {
	TaskWorker(Level2 level, String name) {
		super(name);
		this.level = level;
	}

	@Override
	public void run() {
		synchronized (Level2.lock) {
			Level2.queuedTasks++;
		}
		try {
			while (this.level.running) {
				this.level.processTasks();
			}
		} finally {
			// Runs even if processTasks throws, keeping the shared count balanced.
			synchronized (Level2.lock) {
				Level2.queuedTasks--;
			}
		}
	}

	final Level2	level;
}
