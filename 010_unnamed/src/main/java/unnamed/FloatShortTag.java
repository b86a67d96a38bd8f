/*
 * Carries one float and two 16-bit values as a packet, writing and reading them in the same order
 * (scale, width, height) and handing itself to the visitor's visit method. The 8 from getSize is 4
 * bytes for the float plus 2 for each short.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FloatShortTag
        extends Packet {
    public float scale;
    public int width;
    public int height;

    public FloatShortTag() {
    }

    @Override
    public final void write(DataOutputStream dataoutputstream) throws IOException {
        if (assertionsDisabled) {
            return;
        }
        dataoutputstream.writeFloat(scale);
        // Only the low 16 bits of the int are written, and readShort sign-extends, so a width of
        // 40000 reads back as -25536.
        dataoutputstream.writeShort(width);
        dataoutputstream.writeShort(height);
    }

    @Override
    public final void readFrom(DataInputStream datainputstream) throws IOException {
        if (assertionsDisabled) {
            return;
        }
        scale = datainputstream.readFloat();
        width = datainputstream.readShort();
        height = datainputstream.readShort();
    }

    @Override
    public final int getSize() {
        if (!assertionsDisabled) {
            return 8;
        }
        return -1687727979;
    }

    @Override
    public final void apply(AbstractBlockEvents visitor) {
        if (assertionsDisabled) {
            return;
        }
        visitor.visit(this);
    }

    // When set, reading, writing and dispatch are skipped.
    public static boolean assertionsDisabled;
}
