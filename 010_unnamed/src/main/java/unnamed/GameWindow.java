/*
 * Client window subclass that keeps the host AWT Frame, so that a crash can replace the whole
 * window content with a crash report panel; the constructor passes every other argument to the
 * superclass.
 */
package unnamed;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Frame;

import net.minecraft.client.Minecraft;

public final class GameWindow extends Minecraft {
    private Frame frame;
    public static boolean assertionsDisabled;
    private static String[] windowTitles;

    public GameWindow(final Component component, final Canvas canvas, final net.minecraft.client.GameContainer parent, final int width, final int height, final boolean fullscreen, final Frame frame) {
        super(component, canvas, parent, width, height, fullscreen);
        this.frame = frame;
    }
    
    /**
     * Clears the frame, adds a CrashReportPanel for the exception with the first windowTitles
     * entry as its layout constraint, then validates the frame so the new panel is laid out;
     * nothing happens when assertionsDisabled is true.
     */
    @Override
    public final void showScreen(final WrappedException ex) {
        if (!GameWindow.assertionsDisabled) {
            this.frame.removeAll();
            if (!GameWindow.assertionsDisabled) {
                this.frame.add(new CrashReportPanel(ex), GameWindow.windowTitles[0]);
                if (!GameWindow.assertionsDisabled) {
                    this.frame.validate();
                    return;
                }
            }
        }
    }
    
    static {
        initWindowTitles();
    }
    
    private static void initWindowTitles() {
        if (!GameWindow.assertionsDisabled) {
            GameWindow.windowTitles = new String[] { StringDecoder.decode("", 972769814) };
        }
    }
}
