/*
 * A watchdog thread: after five seconds it forcibly stops the owner's thread and monitor if they
 * are still alive.
 */
package unnamed;

final class ThreadKiller extends Thread {

	ThreadKiller(ThreadUtils threadutils) {
		owner = threadutils;
	}

	@Override
	public final void run() {
		try {
			// give the threads five seconds before forcibly stopping them
			Thread.sleep(5000L);
			if (ThreadUtils.findThread(owner).isAlive()) {
				// Errors from stop are swallowed, so a refused stop leaves that thread running.
				try {
					ThreadUtils.findThread(owner).stop();
				} catch (Throwable throwable) {
				}
			}
			if (ThreadUtils.findMonitor(owner).isAlive()) {
				try {
					ThreadUtils.findMonitor(owner).stop();
				} catch (Throwable throwable1) {
					return;
				}
			}
		} catch (InterruptedException e) {
			InterruptedException interruptedexception = e;
			e.printStackTrace();
		}
	}

	private ThreadUtils owner;
}
