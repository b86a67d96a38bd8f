/*
 * Tag with id 0 that reads and writes no bytes, so it carries no payload and prints as END.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;

public final class EndTag2 extends NbtBase {
    @Override
    final void write(final DataOutput output) {
    }

    @Override
    final void read(final DataInput input) {
    }

    @Override
    public final byte getId() {
        return 0;
    }

    @Override
    public final String toString() {
        return "END";
    }
}
