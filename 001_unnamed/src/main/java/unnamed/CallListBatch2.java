/*
 * Collects OpenGL display list ids for one grid position and replays them shifted by that position
 * minus a stored origin. begin clears the buffer, starts recording and stores both; add appends
 * ids and, when the buffer fills, replays them and starts again; flush flips the buffer once and
 * calls every collected list inside a pushed matrix; reset stops recording, so matchesPosition and
 * flush do nothing until the next begin.
 */
package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

public final class CallListBatch2 {
    private int listX;
    private int listY;
    private int listZ;
    private float offsetX;
    private float offsetY;
    private float offsetZ;
    private IntBuffer buffer = BufferUtil.createIntBuffer(65536);
    private boolean recording = false;
    private boolean flushed = false;

    public final void begin(int x, int y, int z, double originX, double originY, double originZ) {
        recording = true;
        flushed = false;
        buffer.clear();
        listX = x;
        listY = y;
        listZ = z;
        offsetX = (float)originX;
        offsetY = (float)originY;
        offsetZ = (float)originZ;
    }

    public final boolean matchesPosition(int x, int y, int z) {
        if(!recording) {
            return false;
        } else {
            return x == listX && y == listY && z == listZ;
        }
    }

    public final void add(int id) {
        buffer.put(id);
        if(buffer.remaining() == 0) {
            flush();
            buffer.clear();
            flushed = false;
        }

    }

    public final void flush() {
        if(recording) {
            // The flip happens only on the first flush after begin, so later flushes replay the
            // same ids instead of flipping to an empty range.
            if(!flushed) {
                buffer.flip();
                flushed = true;
            }

            if(buffer.remaining() > 0) {
                GL11.glPushMatrix();
                GL11.glTranslatef((float)listX - offsetX, (float)listY - offsetY, (float)listZ - offsetZ);
                GL11.glCallLists(buffer);
                GL11.glPopMatrix();
            }
        }
    }

    public final void reset() {
        recording = false;
        flushed = false;
    }
}
