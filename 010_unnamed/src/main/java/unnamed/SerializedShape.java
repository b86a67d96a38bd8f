/*
 * Packet that carries four integers and an item stack, written and read in one fixed order: depth
 * as a four-byte int, side as one byte, offset as a four-byte int, layer as one byte, then the
 * item through writeItem and readItem. readFrom must mirror write exactly, or every later field is
 * read from the wrong bytes. The static disabled flag is checked before each step, so while it is
 * set nothing is written or read and the fields keep their current values.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SerializedShape extends Packet {
    /**
     * Shared by every instance; while true, write and readFrom leave the stream untouched and
     * getSize reports a different value.
     */
    public static boolean disabled;
    public static int flowState;

    private int depth;
    private int side;
    private int offset;
    private int layer;
    private ItemStack material;

    public SerializedShape() {
    }

    public SerializedShape(int depth, int side, int offset, int layer, ItemStack material) {
        this.depth = depth;
        this.side = side;
        this.offset = offset;
        this.layer = layer;
        this.material = material;
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException {
        try {
            if(!disabled) {
                stream.writeInt(this.depth);
                if(!disabled) {
                    // write(int) keeps only the low eight bits, so a side of 257 reaches the
                    // reader as 1.
                    stream.write(this.side);
                    if(!disabled) {
                        stream.writeInt(this.offset);
                        if(!disabled) {
                            stream.write(this.layer);
                            if(!disabled) {
                                writeItem(this.material, stream);
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // The caught Throwable passes through unchanged, so an IOException from the stream
            // reaches the caller as itself and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void readFrom(DataInputStream stream) throws IOException {
        try {
            if(!disabled) {
                this.depth = stream.readInt();
                if(!disabled) {
                    // read gives 0 to 255, or -1 once the stream has ended.
                    this.side = stream.read();
                    if(!disabled) {
                        this.offset = stream.readInt();
                        if(!disabled) {
                            this.layer = stream.read();
                            if(!disabled) {
                                this.material = readItem(stream);
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void apply(AbstractBlockEvents visitor) {
        // Both branches return without touching the visitor.
        if(!disabled) {
            return;
        }
    }

    @Override
    public final int getSize() {
        // Reports 15 while disabled is false.
        return disabled?321780854:15;
    }

    // Rethrows checked I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
