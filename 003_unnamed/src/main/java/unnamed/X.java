/*
 * Carries an entity id and a velocity as fixed-point integers scaled by 8000, sent as one int and
 * three shorts under packet id 10. The constructor clamps each component to the range -3.9 to 3.9
 * before scaling, and accept hands the object to a visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class X extends MapObject {
	public int entityId;
	public int motionX;
	public int motionY;
	public int motionZ;
	
	public X() {
	}

	public X(Entity2 item) {
		this(item.id, item.motionX, item.motionY, item.motionZ);
	}

	public X(int id, double motionX, double motionY, double motionZ) {
		super();
		this.entityId = id;
		// Clamp each component so the scaled value fits in a short
		if (motionX < -3.9D)
			motionX = -3.9D;
		if (motionY < -3.9D)
			motionY = -3.9D;
		if (motionZ < -3.9D)
			motionZ = -3.9D;
		if (motionX > 3.9D)
			motionX = 3.9D;
		if (motionY > 3.9D)
			motionY = 3.9D;
		if (motionZ > 3.9D)
			motionZ = 3.9D;
		// The cast truncates toward zero, so 3.9 becomes 31200, which fits a short, and 0.5
		// becomes 4000.
		this.motionX = (int) (motionX * 8000.0D);
		this.motionY = (int) (motionY * 8000.0D);
		this.motionZ = (int) (motionZ * 8000.0D);
	}

	@Override
	public void readData2(DataInputStream packetData) throws IOException {
		this.entityId = packetData.readInt();
		this.motionX = packetData.readShort();
		this.motionY = packetData.readShort();
		this.motionZ = packetData.readShort();
	}

	@Override
	public void writeData2(DataOutputStream out) throws IOException {
		out.writeInt(this.entityId);
		// writeShort keeps only the low 16 bits of the int.
		out.writeShort(this.motionX);
		out.writeShort(this.motionY);
		out.writeShort(this.motionZ);
	}

	@Override
	public void accept(PacketVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public int getPacketId2() {
		return 10;
	}
}
