package unnamed;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;

import net.minecraft.client.Minecraft;
import net.minecraft.client.GameContainer;

public class AppletGameWindow extends Minecraft {

	final GameContainer host;
	
	public AppletGameWindow(final GameContainer host, Component component, Canvas canvas, final GameContainer applet, int i, int j, boolean flag) {
		super(component, canvas, applet, i, j, flag);
		this.host = host;
	}
	
	@Override
	public void showScreen(WrappedException content) {
		host.removeAll();
		host.setLayout(new BorderLayout());
		host.add(new CrashReportPanel(content), "Center");
		// Adding or removing children invalidates the applet, and validate lays out the new panel
		// so it actually appears.
		host.validate();
	}
}
