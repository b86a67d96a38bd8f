/*
 * Extends the game client to keep the AWT frame it runs in, so an error can swap the frame's
 * contents for a crash report panel.
 */
package unnamed;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Frame;

import net.minecraft.client.Minecraft;

public final class FramedMinecraft extends Minecraft {
    final Frame frame;

    public FramedMinecraft(Component component, Canvas canvas, net.minecraft.client.GameContainer applet, int width, int height, boolean fullscreen, Frame frame) {
        super(component, canvas, applet, width, height, fullscreen);
        this.frame = frame;
    }

    public void showScreen(WrappedException panel) {
        frame.removeAll();

        frame.add(new CrashReportPanel(panel), "Center");
        // Revalidates so the frame lays out the newly added panel.
        frame.validate();
    }
}
