/*
 * Wraps LWJGL mouse capture for a canvas. The constructor builds a 32x32 one-frame cursor. grab
 * captures the mouse and zeroes the deltas, pollDelta copies the motion since the last read, and
 * release recenters the pointer before freeing it.
 */
package unnamed;

import java.awt.Component;
import java.nio.IntBuffer;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Cursor;
import org.lwjgl.input.Mouse;

public class MouseGrabber2
{
    private Component canvas;
    private Cursor emptyCursor;

    public int deltaX;
    public int deltaY;
    private int unusedOffset;

    public MouseGrabber2()
    {
    }

    public MouseGrabber2(Component canvas)
    {
        this.canvas = canvas;
    	IntBuffer delays;
    	(delays = BufferUtil.createIntBuffer(1)).put(0);
    	delays.flip();
        IntBuffer images = BufferUtil.createIntBuffer(32 * 32);

        try
        {
            this.emptyCursor = new Cursor(32, 32, 16, 16, 1, images, delays);
        } catch (LWJGLException ex)
        {
        	LWJGLException lwjglexception = ex;
            ex.printStackTrace();
        }
    }

    public void grab()
    {
        Mouse.setGrabbed(true);
        this.deltaX = 0;
        this.deltaY = 0;
    }

    public void release()
    {
        // Needs canvas set; the no-argument constructor leaves it null.
        Mouse.setCursorPosition(canvas.getWidth() / 2, canvas.getHeight() / 2);
        Mouse.setGrabbed(false);
    }

    public void pollDelta()
    {
        this.deltaX = Mouse.getDX();
        this.deltaY = Mouse.getDY();
    }
}
