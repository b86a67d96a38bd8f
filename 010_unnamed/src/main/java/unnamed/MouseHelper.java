/*
 * Wraps the LWJGL mouse for one canvas. The constructor builds a 32×32 cursor with its hotspot at
 * 16,16, and leaves it null if LWJGL rejects it. updateMouseDelta stores the motion since the
 * previous read. centerMouse moves the pointer to the canvas centre and releases the grab.
 * resetMouse grabs the pointer and zeroes the stored deltas.
 */
package unnamed;

import java.awt.Component;
import java.nio.IntBuffer;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Cursor;
import org.lwjgl.input.Mouse;

public final class MouseHelper
{
    private static boolean assertionsOff;
    public static int activeLimit;

    private final Component canvas;
    private Cursor emptyCursor;
    private int reserved;
    public int deltaX;
    public int deltaY;

    public MouseHelper(Component canvas)
    {
        int k = activeLimit;

        // never returns for these values
        if (k >= 1 && k <= 4)
        {
            while (true)
            {
            }
        }

        this.canvas = canvas;
        IntBuffer intbuffer = DisplayListPool.allocIntBuffer(1);
        intbuffer.put(0);
        // Flipping sets limit 1 and position 0, so the single delay entry can be read.
        intbuffer.flip();
        // Holds 1024 ints, one per pixel of the one 32×32 cursor image.
        IntBuffer intbuffer1 = DisplayListPool.allocIntBuffer(1024);

        try
        {
            this.emptyCursor = new Cursor(32, 32, 16, 16, 1, intbuffer1, intbuffer);
        }
        catch (LWJGLException lwjglexception)
        {
            lwjglexception.printStackTrace();
        }
    }

    public final void updateMouseDelta()
    {
        if (assertionsOff)
        {
            return;
        }

        // LWJGL reports motion since the previous query, so each call takes in the movement it
        // returns.
        deltaX = Mouse.getDX();
        deltaY = Mouse.getDY();
    }

    public final void centerMouse()
    {
        if (assertionsOff)
        {
            return;
        }

        Mouse.setCursorPosition(canvas.getWidth() / 2, canvas.getHeight() / 2);
        Mouse.setGrabbed(false);
    }

    public final void resetMouse()
    {
        if (assertionsOff)
        {
            return;
        }

        Mouse.setGrabbed(true);
        // Until the next updateMouseDelta, readers of deltaX and deltaY see no motion.
        deltaX = 0;
        deltaY = 0;
    }
}
