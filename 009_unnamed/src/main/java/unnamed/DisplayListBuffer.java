package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

/**
 * Display List Batch
 *
 * Combines multiple display lists into a single batch execution.
 * Lists are drawn translated by the origin relative to the camera.
 */
public class DisplayListBuffer {

    private int originX, originY, originZ;
    private float cameraX, cameraY, cameraZ;

    private IntBuffer buffer = DisplayListPool.allocIntBuffer(65536);

    private boolean active = false;
    private boolean flipped = false;

    /**
     * Begin a new display list batch from the specified origin relative to
     * the specified camera position.
     */
    public void begin(int originX, int originY, int originZ,
                      double cameraX, double cameraY, double cameraZ) {
        this.active = true;
        this.flipped = false;
        this.buffer.clear();
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
        this.cameraX = (float) cameraX;
        this.cameraY = (float) cameraY;
        this.cameraZ = (float) cameraZ;
    }

    /**
     * Check if the current batch matches the specific origin and if the
     * batch is still active.
     */
    public boolean matches(int originX, int originY, int originZ) {
        // An inactive batch matches no origin, so begin must run again after reset.
        if (!this.active) { return false; }
        return (originX == this.originX &&
                originY == this.originY &&
                originZ == this.originZ);
    }

    /**
     * Add a display list to the batch.
     */
    public void add(int glID) {
        this.buffer.put(glID);
        // Draw the batch once the buffer is full
        if (this.buffer.remaining() == 0) {
            this.draw();
            this.buffer.clear();
            this.flipped = false;
        }
    }

    /**
     * Draw the display list batch.
     */
    public void draw() {
        if (!this.active) { return; }

        // Flip only once per batch. A second flip would set the limit to the current position,
        // which is 0 after the first flip, so repeated draws would call nothing.
        if (!this.flipped) {
            this.buffer.flip();
            this.flipped = true;
        }

        // An empty batch makes no GL calls, so no matrix is pushed.
        if (this.buffer.remaining() > 0) {
            GL11.glPushMatrix();
            // Subtracting the camera from the origin keeps the translation small even when the
            // world coordinates are large.
            GL11.glTranslatef(originX - this.cameraX,
                              originY - this.cameraY,
                              originZ - this.cameraZ);
            GL11.glCallLists(this.buffer);
            GL11.glPopMatrix();
        }
    }

    /**
     * Reset the current batched display list.
     */
    public void reset() {
        // The buffer is kept as is here; begin clears it.
        this.active = false;
        this.flipped = false;
    }

}
