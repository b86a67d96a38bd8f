/*
 * Queues GL display list ids for one integer origin and draws them in one batch, translated by
 * that origin minus a float offset. Calling set fixes the origin and empties the queue, add
 * appends ids, flush draws the queue, and reset makes matches and flush do nothing until set is
 * called again.
 */
package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

public class ColorOffsetBuffer {

    private int x, y, z;
    private float offsetX, offsetY, offsetZ;

    // Display list ids, drawn translated by the origin minus the offset
    private IntBuffer buffer = DisplayListPool.allocIntBuffer(65536);
    private boolean configured = false;
    private boolean flipped = false;

    public void set(int x, int y, int z, double offsetX, double offsetY, double offsetZ) {
        configured = true;
        buffer.clear();
        this.x = x;
        this.y = y;
        this.z = z;
        this.offsetX = (float) offsetX;
        this.offsetY = (float) offsetY;
        this.offsetZ = (float) offsetZ;
    }

    /**
     * Returns false before the first set and after reset.
     */
    public boolean matches(int x, int y, int z) {
        if (!configured) return false;
        return x == this.x &&
                y == this.y && z == this.z;
    }

    public void add(int callList) {
        buffer.put(callList);
        // When all 65536 slots fill, the batch is drawn and the buffer restarts empty.
        if (buffer.remaining() == 0) {
            flush();
            buffer.clear();
            flipped = false;
        }
    }

    public void flush() {
        if (!configured) return;
        // A second flip would shrink the read range to the current position, so the flag keeps the
        // first flip's range.
        if (!flipped) {
            buffer.flip();
            flipped = true;
        }
        if (buffer.remaining() > 0) {
            // Push and pop keep this translation out of the caller's matrix.
            GL11.glPushMatrix();
            GL11.glTranslatef(x - offsetX, y - offsetY, z - offsetZ);
            GL11.glCallLists(buffer);
            GL11.glPopMatrix();
        }
    }

    public void reset() {
        configured = false;
        flipped = false;
    }
}
