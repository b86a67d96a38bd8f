/*
 * Turns LWJGL mouse motion into per-frame deltas for mouse-look input: grab() captures the pointer
 * and clears dx and dy, update() copies each frame's motion into them, and release() centres the
 * pointer on the component before freeing it.
 */
package unnamed;

import java.awt.Component;
import java.nio.IntBuffer;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Cursor;
import org.lwjgl.input.Mouse;

public class MouseCapture
{
    private Component component;
    private Cursor emptyCursor;
    
    public int dx;
    public int dy;
    
    private int limit = 10; 
    
    public MouseCapture(Component component)
    {
        this.component = component;
        
        // create an empty cursor
        
        IntBuffer min = DisplayListPool.allocIntBuffer(1);
        min.put(0);
        // flip resets the position to zero with a limit of one, so Cursor reads the single delay
        // value.
        min.flip();
        IntBuffer pixels = DisplayListPool.allocIntBuffer(32*32);
        
        try
        {
            emptyCursor = new Cursor(32, 32, 16, 16, 1, pixels, min);
        }
        catch (LWJGLException e)
        {
            e.printStackTrace();
        }
    }
    
    public void grab()
    {
        Mouse.setGrabbed(true);
        dx = 0;
        dy = 0;
    }

    public void release()
    {
        Mouse.setCursorPosition(component.getWidth()/2,component.getHeight()/2);
        Mouse.setGrabbed(false);
    }
    
    public void update()
    {
        dx = Mouse.getDX();
        dy = Mouse.getDY();
    }
}
