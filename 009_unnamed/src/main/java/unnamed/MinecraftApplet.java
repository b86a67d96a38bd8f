package unnamed;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Frame;

import net.minecraft.client.ClientHost;
import net.minecraft.client.Minecraft;

public final class MinecraftApplet extends Minecraft {

	public MinecraftApplet(Component parent, Canvas canvas, ClientHost world5, int width, int height, boolean fullscreen, Frame tmpFrame) {
		super(parent, canvas, world5, width, height, fullscreen);
		frame = tmpFrame;
	}
	
	final Frame frame;

	/**
	 * Swaps the frame's contents for an error panel; validate() re-lays out the container so the
	 * new panel appears.
	 */
	@Override
	public void init(ErrorReport mode) {
		frame.removeAll();
		frame.add(new ErrorReportPanel(mode), BorderLayout.CENTER);
		frame.validate();
	}

}
