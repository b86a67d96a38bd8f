/*
 * Carries an entity's id, fixed-point position and byte-packed angles as packet 0x22; the
 * constructor converts a Direction, and read and write use one shared 18-byte field order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntitySignalSource extends Packet{
	public int id;
	public int x, y , z;
	public byte yaw, pitch;

	public EntitySignalSource(){}

	public EntitySignalSource(Direction source){
		id = source.id;
		// positions are sent as fixed-point values (1/32 units)
		x = MathUtil.floor(source.x * 32.0D);
		y = MathUtil.floor(source.y * 32.0D);
		z = MathUtil.floor(source.z * 32.0D);
		// angles are packed into a single byte (256 steps per full turn)
		yaw = (byte)((int)(source.yaw * 256F / 360F));
		pitch = (byte)((int)(source.pitch * 256F / 360F));
	}

	@Override
	public void read(DataInputStream input) throws IOException{
		id = input.readInt();
		x = input.readInt();
		y = input.readInt();
		z = input.readInt();
		// read() returns an unsigned 0-255 value (or -1 at end of stream), so the cast restores
		// the signed byte written.
		yaw = (byte)input.read();
		pitch = (byte)input.read();
	}

	@Override
	public void write(DataOutputStream output) throws IOException{
		output.writeInt(id);
		output.writeInt(x);
		output.writeInt(y);
		output.writeInt(z);
		output.write(yaw);
		output.write(pitch);
	}

	@Override
	public void accept(ClickableRegion handler){
		handler.visit(this);
	}

	@Override
	public int getPacketId(){
		return 0x22;
	}
}
