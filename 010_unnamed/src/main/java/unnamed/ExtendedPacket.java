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
                this.valueA = dataInputStream.readByte();
                if (b) {
                    this.valueB = dataInputStream.readByte();
                    if (b) {
                        this.valueC = dataInputStream.readByte();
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
                dataOutputStream.writeByte(this.valueA);
                if (b) {
                    dataOutputStream.writeByte(this.valueB);
                    if (b) {
                        dataOutputStream.writeByte(this.valueC);
                        if (b) {
                            return;
                        }
                    }
                }
            }
        }
    }
}
