package unnamed;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Frame;

import net.minecraft.client.GameContainer;
import net.minecraft.client.Minecraft;

public final class AppletClient extends Minecraft {

	public AppletClient(Component parent, Canvas canvas, GameContainer world5, int width, int height, boolean fullscreen, Frame tmpFrame) {
		super(parent, canvas, world5, width, height, fullscreen);
		frame = tmpFrame;
	}
	
	final Frame frame;

	/**
	 * Swaps the frame's contents for an error panel; validate() re-lays out the container so the
	 * new panel appears.
	 */
	@Override
	public void showScreen(WrappedException mode) {
		frame.removeAll();
		frame.add(new CrashReportPanel(mode), BorderLayout.CENTER);
		frame.validate();
	}

}
