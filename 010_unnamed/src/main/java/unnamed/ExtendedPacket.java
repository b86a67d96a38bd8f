/*
 * Packet that adds three trailing single bytes to its parent's serialized form. readFrom and write
 * each handle the parent's part first, then firstByte, secondByte and thirdByte, so the two orders
 * must stay identical for a written packet to read back correctly.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ExtendedPacket extends SerializedIntPacket {
    public static boolean assertionsDisabled;

    @Override
    public final int getSize() {
        return (!ExtendedPacket.assertionsDisabled) ? 7 : -1884143907;
    }

    @Override
    public final void readFrom(final DataInputStream dataInputStream) throws IOException {
        final boolean b = !ExtendedPacket.assertionsDisabled;
        if (b) {
            super.readFrom(dataInputStream);
            if (b) {
                this.firstByte = dataInputStream.readByte();
                if (b) {
                    this.secondByte = dataInputStream.readByte();
                    if (b) {
                        this.thirdByte = dataInputStream.readByte();
                        if (b) {
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void write(final DataOutputStream dataOutputStream) throws IOException {
        final boolean b = !ExtendedPacket.assertionsDisabled;
        if (b) {
            super.write(dataOutputStream);
            if (b) {
                // writeByte keeps only the low 8 bits of each field, and readByte yields a signed
                // value from -128 to 127.
                dataOutputStream.writeByte(this.firstByte);
                if (b) {
                    dataOutputStream.writeByte(this.secondByte);
                    if (b) {
                        dataOutputStream.writeByte(this.thirdByte);
                        if (b) {
                            return;
                        }
                    }
                }
            }
        }
    }
}
