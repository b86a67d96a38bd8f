/*
 * Packet that carries one entity's id, name, position, facing and held item id. readFrom and write
 * use the same field order, so a packet written on one side reads back on the other. Positions are
 * sent as fixed-point integers scaled by 32, and angles as bytes in which 256 steps make a full
 * turn.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class MoveEntityPacket extends Packet {

	public int entityId;
	public String label;
	public int x;
	public int y;
	public int z;
	public byte yaw;
	public byte pitch;
	public int itemId;

	public MoveEntityPacket() {
	}

	private MoveEntityPacket(PlayerEntity player) {
		this.entityId = player.entityId;
		this.label = player.username;
		// Scaling by 32 and flooring keeps 1/32-block precision; for example, posX 10.5 becomes
		// 336.
		this.x = MathUtil3.floorDoubleToInt(player.posX * 32D);
		this.y = MathUtil3.floorDoubleToInt(player.posY * 32D);
		this.z = MathUtil3.floorDoubleToInt(player.posZ * 32D);
		// Degrees map onto 0–255 and then wrap into a signed byte. For example, yaw 90 gives 64,
		// and yaw 270 gives 192, stored as -64.
		this.yaw = (byte)(int)(player.rotationYaw * 256 / 360);
		this.pitch = (byte)(int)(player.rotationPitch * 256 / 360);
		ItemStack current = player.inventory.getSelectedStack();
		// An empty hand is sent as item id 0.
		this.itemId = current != null ? current.kind : 0;
	}

	@Override
	public final void readFrom(DataInputStream is) throws IOException {
		try {
			this.entityId = is.readInt();
			this.label = readString(is, 16);
			this.x = is.readInt();
			this.y = is.readInt();
			this.z = is.readInt();
			this.yaw = is.readByte();
			this.pitch = is.readByte();
			// readShort sign-extends, so only ids that fit in 16 bits survive the round trip
			// through write.
			this.itemId = is.readShort();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void write(DataOutputStream os) throws IOException {
		try {
			os.writeInt(this.entityId);
			writeString(this.label, os);
			os.writeInt(this.x);
			os.writeInt(this.y);
			os.writeInt(this.z);
			os.writeByte(this.yaw);
			os.writeByte(this.pitch);
			os.writeShort(this.itemId);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void apply(AbstractBlockEvents visitor) {
		visitor.visit(this);
	}

	@Override
	public final int getSize() {
		return 28;
	}

	/**
	 * Rethrows checked stream exceptions without declaring them.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
