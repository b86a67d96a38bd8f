/*
 * A network packet with two tile coordinates and a rotation. write and readFrom use the same field
 * order, and apply hands the packet to the visitor's matching visit overload.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionPacket extends Packet {
    public int tileX;
    public int tileY;
    public float rotation;

    @Override
    public final void apply(AbstractBlockEvents packetVisitor) {
        packetVisitor.visit(this);
    }

    @Override
    public final void write(DataOutputStream dataOutputStream) throws IOException {
        // Coordinates go out as 16-bit shorts, so values outside -32768 to 32767 wrap; for
        // example, 40000 reads back as -25536.
        dataOutputStream.writeShort(this.tileX);
        dataOutputStream.writeShort(this.tileY);
        dataOutputStream.writeFloat(this.rotation);
    }

    @Override
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        this.tileX = dataInputStream.readShort();
        this.tileY = dataInputStream.readShort();
        this.rotation = dataInputStream.readFloat();
    }

    @Override
    public final int getSize() {
        // two shorts and a float
        return 8;
    }
}
