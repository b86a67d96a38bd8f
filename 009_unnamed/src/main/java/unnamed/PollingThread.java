package unnamed;

import net.minecraft.client.Minecraft;

public class PollingThread extends Thread {
	final Minecraft minecraft;

	public PollingThread(final Minecraft minecraft, final String name) {
		super(name);
		this.minecraft = minecraft;
		// As a daemon, it never keeps the JVM alive.
		setDaemon(true);
		start();
	}

	@Override
	public void run() {
		while (minecraft.H) {
			try {
				Thread.sleep(Integer.MAX_VALUE);
			} catch (final InterruptedException e) {
				// An interrupt only wakes the sleep so minecraft.H is rechecked.
				continue;
			}
		}
	}
}
