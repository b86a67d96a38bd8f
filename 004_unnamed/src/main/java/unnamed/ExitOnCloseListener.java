package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Exits the application when the window is closing.
 */
public final class ExitOnCloseListener extends WindowAdapter {
    /**
     * Any closing window ends the process with non-zero status 1.
     */
    public void windowClosing(final WindowEvent e) {
        System.err.println("Someone is closing me!");
        System.exit(1);
    }
}
