package unnamed;

import net.minecraft.client.Minecraft;

public class ClientPollingThread extends Thread {
	final Minecraft minecraft;

	public ClientPollingThread(final Minecraft minecraft, final String name) {
		super(name);
		this.minecraft = minecraft;
		// As a daemon, it never keeps the JVM alive.
		setDaemon(true);
		start();
	}

	@Override
	public void run() {
		while (minecraft.I1i1lii1IiI11ll) {
			try {
				Thread.sleep(Integer.MAX_VALUE);
			} catch (final InterruptedException e) {
				// An interrupt only wakes the sleep so minecraft.I1i1lii1IiI11ll is rechecked.
				continue;
			}
		}
	}
}
