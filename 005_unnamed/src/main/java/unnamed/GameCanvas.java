package unnamed;

import java.awt.Canvas;

import net.minecraft.client.Minecraft;

public class GameCanvas extends Canvas {

	final Minecraft minecraft;

	public GameCanvas(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	// Starts the game once the canvas becomes displayable.
	@Override
	public synchronized void addNotify() {
		// The superclass runs first so the canvas is displayable before the game starts.
		super.addNotify();
		minecraft.start();
	}

	// Stops the game before the canvas is removed.
	@Override
	public synchronized void removeNotify() {
		// The game stops while the canvas is still displayable.
		minecraft.stop();
		super.removeNotify();
	}
}
