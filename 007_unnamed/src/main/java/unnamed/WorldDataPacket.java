/*
 * Carries a world snapshot as packet id 24. The constructor fills ten fields from a World5,
 * turning position into fixed point and angles into bytes, and read and write move them through a
 * stream in one shared order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class WorldDataPacket extends Packet {

	public WorldDataPacket() {
	}

	public WorldDataPacket(World5 data) {
		intA = data.intA;
		intE = data.settings.intE;
		intF = data.settings.intF;
		intG = data.settings.getIntG();
		// positions are sent as fixed-point values scaled by 32
		intB = MathHelper2.floor(data.posX * 32D);
		intC = MathHelper2.floor(data.posY * 32D);
		intD = MathHelper2.floor(data.posZ * 32D);
		// Angles are scaled by 128 and cast, so only the low 8 bits survive; for example, yaw 1.5
		// gives 192, which is stored as byte -64.
		byteA = (byte)(int)(data.yaw * 128D);
		byteB = (byte)(int)(data.pitch * 128D);
		byteC = (byte)(int)(data.roll * 128D);
	}

	@Override
	public void read(DataInputStream reader) throws IOException {
		intA = reader.readInt();
		// The field order and widths must match write exactly. intE and intG travel as signed
		// shorts, so values outside -32768..32767 come back changed.
		intE = reader.readShort();
		intF = reader.readByte();
		intG = reader.readShort();
		intB = reader.readInt();
		intC = reader.readInt();
		intD = reader.readInt();
		byteA = reader.readByte();
		byteB = reader.readByte();
		byteC = reader.readByte();
	}

	@Override
	public void write(DataOutputStream writer) throws IOException {
		writer.writeInt(intA);
		writer.writeShort(intE);
		writer.writeByte(intF);
		writer.writeShort(intG);
		writer.writeInt(intB);
		writer.writeInt(intC);
		writer.writeInt(intD);
		writer.writeByte(byteA);
		writer.writeByte(byteB);
		writer.writeByte(byteC);
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public int getPacketId() {
		return 24;
	}

	public int intA;
	public int intB;
	public int intC;
	public int intD;
	public byte byteA;
	public byte byteB;
	public byte byteC;
	public int intE;
	public int intF;
	public int intG;
}
