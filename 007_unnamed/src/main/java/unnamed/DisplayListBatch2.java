/*
 * Gathers display list ids for one cell in a direct int buffer and replays them with glCallLists,
 * shifted by the cell position minus the origin. Call set before add. draw flips the buffer only
 * once, so repeated draws replay the same ids.
 */
package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

public class DisplayListBatch2 {
	private int cellX, cellY, cellZ;
	private float originX, originY, originZ;
	private IntBuffer buffer = BufferAllocator.createDirectIntBuffer(65536);
	private boolean valid = false;
	private boolean flipped = false;

	public void set(int cellX, int cellY, int cellZ, double originX, double originY, double originZ) {
		this.valid = true;
		this.flipped = false;
		this.buffer.clear();
		this.cellX = cellX;
		this.cellY = cellY;
		this.cellZ = cellZ;
		this.originX = (float)originX;
		this.originY = (float)originY;
		this.originZ = (float)originZ;
	}

	public boolean matches(int cellX, int cellY, int cellZ) {
		if (!valid) return false;
		return cellX == this.cellX && cellY == this.cellY && cellZ == this.cellZ;
	}

	public void add(int listId) {
		buffer.put(listId);
		// Draw as soon as the buffer is full
		if (buffer.remaining() == 0) {
			draw();
			// Once a full buffer has been drawn, ids start again at position zero, and draw must
			// flip the buffer afresh.
			buffer.clear();
			flipped = false;
		}
	}

	public void draw() {
		if (!valid) return;
		if (!flipped) {
			buffer.flip();
			flipped = true;
		}
		if (buffer.remaining() > 0) {
			GL11.glPushMatrix();
			GL11.glTranslatef(cellX - originX, cellY - originY, cellZ - originZ);
			GL11.glCallLists(buffer);
			GL11.glPopMatrix();
		}
	}

	public void invalidate() {
		// The buffer keeps its contents; set clears it before reuse.
		valid = false;
		flipped = false;
	}
}
