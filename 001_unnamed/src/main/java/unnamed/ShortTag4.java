package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class ShortTag4 extends NbtBase {
    public short value;

    public ShortTag4() {}

    public ShortTag4(final short value) {
        this.value = value;
    }

    @Override
    final void write(final DataOutput out) throws IOException {
        // Writes exactly two bytes, high byte first, with no type marker; read must consume
        // the same two bytes.
        out.writeShort(value);
    }

    @Override
    final void read(final DataInput in) throws IOException {
        value = (short) in.readShort();
    }

    @Override
    public final byte getId() {
        return 2;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(value).toString();
    }

}
