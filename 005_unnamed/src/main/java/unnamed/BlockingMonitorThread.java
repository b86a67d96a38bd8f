/*
 * Loops calling checkStatus on its queue until running is false, counted in the shared
 * activeMonitorCount meanwhile.
 */
package unnamed;

class BlockingMonitorThread extends Thread {
	final WorkQueue queue;

	BlockingMonitorThread (WorkQueue queue, String name) {
		super (name);
		this.queue = queue;
	}

	@Override
	public void run () {
		synchronized (WorkQueue.lock) {
			WorkQueue.activeMonitorCount ++;
		}

		try {
			while (true) {
				if (!queue.running)
					break;

				queue.checkStatus ();
			}
		} finally {
			synchronized (WorkQueue.lock) {
				WorkQueue.activeMonitorCount --;
			}
		}
	}
}
