/*
 * Waits five seconds, then stops the connection's main thread and its auxiliary thread if either
 * is still alive. A failure while stopping the main thread is swallowed, but a failure on the
 * auxiliary thread ends the run. Once the auxiliary thread is stopped, stopMode values 1 to 7 fall
 * through to a loop that waits for the disabled flag.
 */
package unnamed;

final class WatchdogThread extends Thread {
	private static boolean disabled;
	private Connection target;
	public static int stopMode;

	@Override
	public void run() {
        if(disabled) return;
        int mode = stopMode;
        if(disabled) return;
		
		try {
			// An interrupt during this sleep skips both thread checks and only prints the stack
			// trace.
			Thread.sleep(5000L);

		 if (disabled) {
		  return;
		 }
			if (Connection.getThread(this.target).isAlive()) {
				try {
					Connection.getThread(target).stop();
				} catch (Throwable throwable) {
					// ignored, the second thread is still checked
				}
				
				 if (disabled) {
				  return;
				 }
			}

		 if (disabled) {
		  return;
		 }
			
			if (Connection.getAuxThread(target).isAlive()) {
				try {
					Connection.getAuxThread(target).stop();
				} catch (Throwable throwable) {
					return;
				}
				if (disabled) return;	
				switch (mode) {
				case 7:
					if (disabled) return;	
				case 6:
					if (disabled) return;	
				case 5:
					if (disabled) return;	
				case 4:
					if (disabled) return;	
				case 3:
                    if(disabled) return;
                case 2:
                    if(disabled) return;
                case 1:
                    // Spins until the guard flag is set
                    while (!disabled) {
                    }
                    return;
				}
            }
	
		} catch (InterruptedException interruptedException) {
			interruptedException.printStackTrace();

		 if (disabled) {
		  return;
		 }
		}

	 if (disabled) {
	  return;
	 }
	}
	
	WatchdogThread(final Connection target) {
		this.target = target;
	}
}
