/*
 * Carries an entity's absolute position, facing and a flag byte as one packet. The entity
 * constructor packs live state into fixed-point fields, the read and write methods share one byte
 * layout, and processPacket passes the packet to the handler.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketEntityTeleport extends Packet {

	public int entityId;
	public int x;
	public int y;
	public int z;
	public byte yaw;
	public byte pitch;
	public byte flags;

	public PacketEntityTeleport() {
	}

	public PacketEntityTeleport(Entity entity) {
		entityId = entity.entityId;
		flags = (byte) EntityFlags.getFlags(entity);
		// positions are sent as fixed-point values with 1/32 block precision
		x = MathUtil.floor(entity.posX * 32D);
		// For example, posY 64.5 becomes floor(2064.0) = 2064.
		y = MathUtil.floor(entity.posY * 32D);
		z = MathUtil.floor(entity.posZ * 32D);
		// angles are packed into 256 steps per full turn
		yaw = (byte) (int) (entity.rotationYaw * 256F / 360F);
		pitch = (byte) (int) (entity.rotationPitch * 256F / 360F);
	}

	@Override
	public void readPacketData(DataInputStream stream) throws IOException {
		// Fields are read in exactly the order writePacketData writes them, so changing either
		// order misreads every later field.
		entityId = stream.readInt();
		flags = stream.readByte();
		x = stream.readInt();
		y = stream.readInt();
		z = stream.readInt();
		yaw = stream.readByte();
		pitch = stream.readByte();
	}

	@Override
	public void writePacketData(DataOutputStream stream) throws IOException {
		stream.writeInt(entityId);
		stream.writeByte(flags);
		stream.writeInt(x);
		stream.writeInt(y);
		stream.writeInt(z);
		stream.writeByte(yaw);
		stream.writeByte(pitch);
	}

	@Override
	public void processPacket(MeshPartSupplier netHandler) {
		netHandler.handlePacketEntityTeleport(this);
	}

	@Override
	public int getPacketId() {
		return 19;
	}
}
