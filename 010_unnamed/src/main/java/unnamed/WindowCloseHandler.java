/*
 * On window close, clears a flag on the Minecraft instance, waits for the given game thread to
 * end, then exits the JVM.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import net.minecraft.client.Minecraft;

public final class WindowCloseHandler extends WindowAdapter {
    private Minecraft minecraft;
    private Thread gameThread;

    public WindowCloseHandler(Minecraft minecraft, Thread gameThread) {
        this.minecraft = minecraft;
        this.gameThread = gameThread;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        Minecraft minecraft;
        (minecraft = this.minecraft).I1i1lii1IiI11ll = false;

        try {
            // Exit only follows the join. An interruption just prints its trace, and exit still
            // runs.
            this.gameThread.join();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        System.exit(0);
    }
}
