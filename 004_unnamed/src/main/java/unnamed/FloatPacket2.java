/*
 * Carries a rotation-only movement update: the yaw and pitch floats come before the superclass's
 * fields, and read follows write in that same order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FloatPacket2 extends PlayerMovePacket{
	
	public FloatPacket2(){
		hasRotation = true;
	}

	public FloatPacket2(float yaw, float pitch, boolean onGround){
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
		hasRotation = true;
	}
	
	@Override
	public void read(DataInputStream buffer) throws IOException
	{
		yaw = buffer.readFloat();
		pitch = buffer.readFloat();
		super.read(buffer);
	}
	
	@Override
	public void write(DataOutputStream buffer) throws IOException
	{
		buffer.writeFloat(yaw);
		buffer.writeFloat(pitch);
		super.write(buffer);
	}
	  
	@Override
	public int getSize()
	{
		// Two 4-byte floats make 8 bytes, plus 1 for the superclass's part.
		return 9;
	}
}
