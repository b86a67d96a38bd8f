/*
 * Holds an int version and three shorts, height, width and depth. They are read and written in
 * that same order, so both ends agree on the wire layout, and apply passes the packet to the
 * visitor. While the static disabled flag is set, each method does nothing or returns a
 * placeholder.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PosTag extends Packet {
    public static boolean disabled = false;
    public int version;
    public int depth;
    public int width;

    @Override
    public final void readFrom(final DataInputStream inputStream) throws IOException {
        if (disabled) return;
        version = inputStream.readInt();
        if (!disabled) {
            // The fields are ints but travel as 16-bit shorts: writeShort keeps only the low 16
            // bits and readShort sign-extends, so 40000 comes back as -25536.
            height = inputStream.readShort();
            if (disabled) {
                return;
            }
            width = inputStream.readShort();
            if (disabled) {
                return;
            }
            depth = inputStream.readShort();
            if (disabled) {
                return;
            }
        }
    }

    @Override
    public final void apply(final AbstractBlockEvents visitor) {
        if (disabled) return;
        visitor.visit(this);
    }

    @Override
    public final void write(final DataOutputStream outputStream) throws IOException {
        if (disabled) return;
        outputStream.writeInt(version);
        if (!disabled) {
            outputStream.writeShort(height);
            if (disabled) {
                return;
            }
            outputStream.writeShort(width);
            if (disabled) {
                return;
            }
            outputStream.writeShort(depth);
            if (disabled) {
                return;
            }
        }
    }

    @Override
    public final int getSize() {
        // 10 bytes is 4 for the int plus 2 for each of the three shorts.
        return disabled ? -1751464070 : 10;
    }

    public int height;
}
