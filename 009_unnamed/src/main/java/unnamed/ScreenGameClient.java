package unnamed;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;

import net.minecraft.client.Minecraft;

/**
 * Holds the first constructor argument for showScreen; the second goes to the superclass.
 */
public class ScreenGameClient extends Minecraft {
    final net.minecraft.client.GameContainer world;

    public ScreenGameClient(net.minecraft.client.GameContainer worldIn,
                      Component component, Canvas canvas,
                      net.minecraft.client.GameContainer worldIn2, int i, int j, boolean bl) {
        super(component, canvas, worldIn2, i, j, bl);
        world = worldIn;
    }

    // Replaces the container's contents with a panel showing the given screen.
    public void showScreen(final WrappedException screen) {
        world.removeAll();
        // Set the layout before adding, so BorderLayout reads "Center" and the panel fills the
        // container.
        world.setLayout(new BorderLayout());
        world.add(new CrashReportPanel(screen),
                "Center");
        // Without revalidating after swapping children, the new panel may not be laid out or
        // shown.
        world.validate();
    }
}
