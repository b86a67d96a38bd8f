/*
 * Extends the game client so that showScreen can replace the container's contents with a crash
 * report panel; the container stored here is kept apart from the one passed to the superclass.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;

import net.minecraft.client.Minecraft;

public class MinecraftWindow
        extends Minecraft {
    final net.minecraft.client.GameContainer applet;

    public MinecraftWindow(net.minecraft.client.GameContainer applet, Component component, Canvas canvas, net.minecraft.client.GameContainer minecraftApplet, int width, int height, boolean fullscreen) {
        super(component, canvas, minecraftApplet, width, height, fullscreen);
        this.applet = applet;
    }

    public void showScreen(WrappedException content) {
        // Clearing and switching to BorderLayout lets the panel fill the centre; validate then
        // lays it out.
        this.applet.removeAll();
        this.applet.setLayout(new BorderLayout());
        this.applet.add(new CrashReportPanel(content), "Center");
        this.applet.validate();
    }
}
