/*
 * Tracks relative mouse motion through LWJGL's Mouse: grab() captures the pointer and clears the
 * deltas, update() copies the motion reported since the previous poll into dx and dy, and
 * release() puts the pointer at the component's centre before freeing it. The constructor also
 * builds a blank 32x32 cursor.
 */
package unnamed;

import java.awt.Component;
import java.nio.IntBuffer;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Cursor;
import org.lwjgl.input.Mouse;

public class MouseHelper {

    private Component component;

    private Cursor emptyCursor;

    private int sensitivity = 10;

    public int dx;

    public int dy;

    public MouseHelper(Component component) {
        this.component = component;
        IntBuffer delays = BufferAllocator.createIntBuffer(1);
        delays.put(0);
        // Flip so the single zero delay is read from position 0.
        delays.flip();
        // 32x32 image left at zero, so the cursor is fully transparent
        IntBuffer images = BufferAllocator.createIntBuffer(1024);
        try {
            emptyCursor = new Cursor(32, 32, 16, 16,
                    1, images, delays);
        } catch (LWJGLException lwjglexception) {
            lwjglexception.printStackTrace();
        }
    }

    public void grab() {
        Mouse.setGrabbed(true);
        dx = 0;
        dy = 0;
    }

    public void release() {
        // An 800x600 component puts the pointer at (400, 300).
        Mouse.setCursorPosition(component.getWidth() / 2,
                component.getHeight() / 2);
        Mouse.setGrabbed(false);
    }

    public void update() {
        dx = Mouse.getDX();
        dy = Mouse.getDY();
    }
}
