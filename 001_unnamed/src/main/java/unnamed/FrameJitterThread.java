/*
 * Shakes an AWT frame by moving it to its starting bounds, shifted 5 pixels either way on each
 * axis, every 50 ms until the thread is interrupted.
 */
package unnamed;

import java.awt.Frame;
import java.awt.Rectangle;

/**
 * Thread for "jittering" a window.
 */
public final class FrameJitterThread extends Thread {

	private Frame frame;
	private Rectangle bounds;

	public FrameJitterThread(Frame frame) {
		this.frame = frame;
		this.bounds = frame.getBounds();
	}

	public final void run() {
		try {
			do {
				Rectangle point;
				(point = (Rectangle) this.bounds.clone()).x += RandomHolder.random.nextBoolean() ? -5 : 5;
				point.y += RandomHolder.random.nextBoolean() ? -5 : 5;
				this.frame.setBounds(point);
				Thread.sleep(50);
			} while (true);
		} catch (InterruptedException interruptedException) {
			interruptedException.printStackTrace();
			return;
		}
	}
}
