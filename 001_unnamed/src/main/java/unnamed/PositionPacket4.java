/*
 * Packet holding two ints and one byte. readFrom and write must use the same field order, and
 * getSize reports 4 + 4 + 1 = 9 bytes to match. apply leaves the handler untouched.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionPacket4 extends Packet {
    private int posX;
    private int posY;
    private int meta;

    public PositionPacket4() {
    }

    public PositionPacket4(final int posx, final int posy, final int posz) {
        this.posX = posx;
        this.posY = posy;
        this.meta = posz;
    }

    @Override
    public final void readFrom(final DataInputStream stream) throws IOException {
        this.posX = stream.readInt();
        this.posY = stream.readInt();
        this.meta = stream.readByte();
    }

    @Override
    public final void write(final DataOutputStream stream) throws IOException {
        stream.writeInt(this.posX);
        stream.writeInt(this.posY);
        // writeByte keeps only the low 8 bits and readByte sign-extends, so meta survives only in
        // -128..127; 200 reads back as -56.
        stream.writeByte(this.meta);
    }

    @Override
    public final void apply(final AbstractBlockEvents handler) {
    }

    @Override
    public final int getSize() {
        return 9;
    }
}
