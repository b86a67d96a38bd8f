/*
 * Minecraft subclass that, when handed a crash report, empties the parent container and shows a
 * CrashReportPanel in its place. The panel is added with a BorderLayout constraint string prepared
 * once in the static initializer.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;

import net.minecraft.client.Minecraft;

public final class MinecraftApplet extends Minecraft {

    /**
     * Kept apart from the container passed to super; showScreen works on this container only.
     */
    private net.minecraft.client.GameContainer parentFrame;
    private static String[] strings = null;

    public static boolean assertionsDisabled;

    static {
        initStrings();
    }

    private static void initStrings() {
        if (!assertionsDisabled) {
            strings = new String[]{StringDecoder.decode("", -1150811458)};
        }

    }

    public MinecraftApplet(net.minecraft.client.GameContainer parent, Component component, Canvas canvas, net.minecraft.client.GameContainer container, int width, int height, boolean bool) {
        super(component, canvas, container, width, height, bool);
        this.parentFrame = parent;
    }

    @Override
    public final void showScreen(WrappedException crashReport) {
        if (!assertionsDisabled) {
            this.parentFrame.removeAll();
            if (!assertionsDisabled) {
                this.parentFrame.setLayout(new BorderLayout());
                if (!assertionsDisabled) {
                    // strings[0] is the layout constraint for add. validate then lays out the new
                    // panel, because adding to an AWT container that is already shown does not lay
                    // it out again.
                    this.parentFrame.add(new CrashReportPanel(crashReport), strings[0]);
                    if (!assertionsDisabled) {
                        this.parentFrame.validate();
                    }
                }
            }
        }
    }
}
