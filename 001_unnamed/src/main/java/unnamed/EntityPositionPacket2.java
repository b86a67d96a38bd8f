/*
 * Network packet carrying an entity id, a type byte, a fixed-point position and byte-packed
 * angles. The private constructor fills these fields from a Creature3. readFrom and write handle
 * the fields in the same order, so the two must be changed together. apply passes the packet to
 * the handler's visit overload.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityPositionPacket2 extends Packet {
    public int entityId;
    public byte itemType;
    public int posX;
    public int posY;
    public int posZ;
    public byte yawAngle;
    public byte pitchAngle;

    public EntityPositionPacket2() {
    }

    private EntityPositionPacket2(final Creature3 creature3) {
        this.entityId = creature3.entityId;
        this.itemType = (byte) AngleEncoder.getItemType(creature3);
        // Positions are fixed point at 1/32 block; for example, posX 10.5 gives floor(336.0) =
        // 336.
        this.posX = MathUtil4.floorInt(creature3.posX * 32.0);
        this.posY = MathUtil4.floorInt(creature3.posY * 32.0);
        this.posZ = MathUtil4.floorInt(creature3.posZ * 32.0);
        // Angles map 360 degrees onto 256 steps; for example, yaw 90 gives 64, and yaw 270 gives
        // 192, which the byte cast stores as -64.
        this.yawAngle = (byte) (int) (creature3.rotationYaw * 256.0f / 360.0f);
        this.pitchAngle = (byte) (int) (creature3.rotationPitch * 256.0f / 360.0f);
    }

    @Override
    public final void readFrom(final DataInputStream in) throws IOException {
        this.entityId = in.readInt();
        this.itemType = in.readByte();
        this.posX = in.readInt();
        this.posY = in.readInt();
        this.posZ = in.readInt();
        this.yawAngle = in.readByte();
        this.pitchAngle = in.readByte();
    }

    @Override
    public final void write(final DataOutputStream out) throws IOException {
        out.writeInt(this.entityId);
        out.writeByte(this.itemType);
        out.writeInt(this.posX);
        out.writeInt(this.posY);
        out.writeInt(this.posZ);
        out.writeByte(this.yawAngle);
        out.writeByte(this.pitchAngle);
    }

    @Override
    public final void apply(final AbstractBlockEvents packetHandler) {
        packetHandler.visit(this);
    }

    @Override
    public final int getSize() {
        // 4 + 1 + 4 + 4 + 4 + 1 + 1 = 19 bytes, which is exactly what write emits.
        return 19;
    }
}
