package unnamed;

import java.awt.Component;
import java.nio.IntBuffer;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Cursor;
import org.lwjgl.input.Mouse;

public class CursorGrabber {
    private Component component;
    private Cursor cursor;

    public int dx;
    public int dy;

    private int pollInterval = 10;

    public CursorGrabber(Component par1) {
        this.component = par1;
        IntBuffer intbuffer = DisplayListPool.allocIntBuffer(1);
        intbuffer.put(0);
        intbuffer.flip();
        IntBuffer intbuffer2 = DisplayListPool.allocIntBuffer(1024);

        try {
            // The 1024-int pixel buffer matches 32x32, with the hotspot at the centre. If creation
            // fails, cursor stays null.
            this.cursor = new Cursor(32, 32, 16, 16, 1, intbuffer2, intbuffer);
        } catch (LWJGLException lwjglexception) {
            lwjglexception.printStackTrace();
        }
    }

    public void grab() {
        Mouse.setGrabbed(true);
        // Clears deltas so no stale motion is read after grabbing.
        this.dx = 0;
        this.dy = 0;
    }

    public void release() {
        // Recentres before ungrabbing, so the pointer reappears mid-component.
        Mouse.setCursorPosition(this.component.getWidth() / 2, this.component.getHeight() / 2);
        Mouse.setGrabbed(false);
    }

    public void poll() {
        this.dx = Mouse.getDX();
        this.dy = Mouse.getDY();
    }
}
