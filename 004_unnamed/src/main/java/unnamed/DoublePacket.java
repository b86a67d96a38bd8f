/*
 * Carries a movement update with both position and rotation: four doubles (x, y, z, headYaw), then
 * yaw and pitch floats, with the superclass's fields after them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DoublePacket extends PlayerMovePacket{
	
	public DoublePacket(){
		hasRotation = true;
		hasPosition = true;
	}

	public DoublePacket(double x, double y, double z, double headYaw, float yaw, float pitch, boolean onGround){
		this.x = x;
		this.y = y;
		this.z = z;
		this.headYaw = headYaw;
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
		hasRotation = true;
		hasPosition = true;
	}
	
	@Override
	public void read(DataInputStream buffer) throws IOException
	{
		x = buffer.readDouble();
		y = buffer.readDouble();
		z = buffer.readDouble();
		headYaw = buffer.readDouble();
		yaw = buffer.readFloat();
		pitch = buffer.readFloat();
		// The inherited fields are read last, matching write, so both sides agree on byte order.
		super.read(buffer);
	}
	
	@Override
	public void write(DataOutputStream buffer) throws IOException
	{
		buffer.writeDouble(x);
		buffer.writeDouble(y);
		buffer.writeDouble(z);
		buffer.writeDouble(headYaw);
		buffer.writeFloat(yaw);
		buffer.writeFloat(pitch);
		super.write(buffer);
	}
	  
	@Override
	public int getSize()
	{
		// Four 8-byte doubles plus two 4-byte floats make 40 bytes, and the 41st covers what
		// super.write adds.
		return 41;
	}
}
