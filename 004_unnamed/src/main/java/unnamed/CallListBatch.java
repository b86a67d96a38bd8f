package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

/**
 * Accumulates glCallList and executes in bulk
 */
public class CallListBatch
{	
	private int cellX;
	private int cellY;
	private int cellZ;
	
	private double originX;
	private double originY;
	private double originZ;
	
	private IntBuffer buffer = DisplayListPool.allocIntBuffer(65536);
	
	private boolean dirty = false;
	private boolean flipped = false;
	
	
	/**
	 * Sets up the batch with specified cell coordinate and world coordinate 'origin'
	 */
	public void set(int x, int y, int z, double oX, double oY, double oZ)
	{
		this.dirty = true;
		this.flipped = false;
		this.buffer.clear();
		
		this.cellX = x;
		this.cellY = y;
		this.cellZ = z;

		this.originX = oX;
		this.originY = oY;
		this.originZ = oZ;
	}

	/**
	 * True only if the batch has been set and not reset since, and its cell matches.
	 */
	public boolean matches(int x, int y, int z)
	{
		if(!dirty) return false;
		
		return (x==cellX && y==cellY && z==cellZ);
	}
	
	public void add(int list)
	{
		this.buffer.put(list);
		
		if(this.buffer.remaining()==0)
		{
			this.execute();
			this.buffer.clear();
			this.flipped = false;
		}
	}
	
	/**
	 * Apply accumulated glCallList
	 */
	public void execute()
	{
		if(!dirty) return;
		
		if(!this.flipped)
		{
			// Flip only once, so repeated execute calls replay the same lists; a second flip would
			// make the limit the current position and drop them.
			this.buffer.flip();
			this.flipped = true;
		}
		
		if(this.buffer.remaining()>0)
		{
			GL11.glPushMatrix();
			// Subtracting in double before the float cast keeps precision when cell and origin are
			// both large.
			GL11.glTranslatef((float)(cellX-this.originX), (float)(cellY-this.originY), (float)(cellZ-this.originZ));
			GL11.glCallLists(this.buffer);
			GL11.glPopMatrix();
		}
	}
	
	public void reset()
	{
		this.dirty = false;
		this.flipped = false;
	}
}
