/*
 * Ties the client's lifecycle to the canvas: it starts once the canvas gets its native peer and
 * stops before the peer is released.
 */
package unnamed;

import java.awt.Canvas;
import net.minecraft.client.Minecraft;

public class GameCanvas2 extends Canvas {

	final Minecraft client;
	
	public GameCanvas2(Minecraft arg) {
		this.client = arg;
	}

	@Override
	public synchronized void addNotify() {
		super.addNotify();
		this.client.start();
	}

	@Override
	public synchronized void removeNotify() {
		this.client.stop();
		super.removeNotify();
	}
}
