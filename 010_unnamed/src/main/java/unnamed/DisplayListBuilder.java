/*
 * Collects OpenGL display-list ids in a 65536-entry int buffer and replays them with glCallLists,
 * shifted by the block base minus the offset passed to begin. Calls run begin, then addIndex for
 * each list, then render; reset turns render into a no-op until the next begin. When the buffer
 * fills, addIndex draws it and empties it straight away, so those ids are not replayed by later
 * render calls.
 */
package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

public final class DisplayListBuilder
{

    private IntBuffer buffer;
    private double offsetX;
    private double offsetY;
    private double offsetZ;
    private int baseX;
    private int baseY;
    private int baseZ;
    private boolean recording;
    private boolean compiled;

    public DisplayListBuilder()
    {
        buffer = DisplayListPool.allocIntBuffer(65536);
        recording = false;
        compiled = false;
    }

    /**
     * Returns false after reset, so a stopped builder never matches any base.
     */
    public final boolean matchesBase(int x, int y, int z)
    {
        return recording && x == baseX && y == baseY && z == baseZ;
    }

    public final void begin(int x, int y, int z, double offsetX, double offsetY,
                            double offsetZ)
    {
        recording = true;
        buffer.clear();
        baseX = x;
        baseY = y;
        baseZ = z;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public final void addIndex(int list)
    {
        buffer.put(list);

        // draw as soon as the buffer is full
        if(buffer.remaining() == 0)
        {
            render();
            buffer.clear();
            compiled = false;
        }
    }

    public final void render()
    {
        if(!recording)
        {
            return;
        }

        // The flag makes the flip happen once per batch, so repeated render calls replay the same
        // ids; addIndex clears it when it starts a new batch.
        if(!compiled)
        {
            buffer.flip();
            compiled = true;
        }

        if(buffer.remaining() > 0)
        {
            GL11.glPushMatrix();
            // For example, base x 16 and offset x 10.5 translate by 5.5.
            GL11.glTranslatef((float)(baseX - offsetX), (float)(baseY - offsetY), (float)(baseZ - offsetZ));
            GL11.glCallLists(buffer);
            GL11.glPopMatrix();
        }
    }

    public final void reset()
    {
        recording = false;
        compiled = false;
    }
}
