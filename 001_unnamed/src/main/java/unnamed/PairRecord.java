/*
 * Packet carrying two ints that are read and written in the same order, first then second, and
 * dispatched to the visitor's PairRecord overload.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PairRecord
extends Packet {

    public int first;
    public int second;

    @Override
    public final int getSize() {
        // Two 4-byte ints; this must stay in step with readFrom and write.
        return 8;
    }

    @Override
    public final void readFrom(DataInputStream input) throws IOException {
        this.first = input.readInt();
        this.second = input.readInt();
    }

    @Override
    public final void write(DataOutputStream output) throws IOException {
        output.writeInt(this.first);
        output.writeInt(this.second);
    }

    @Override
    public final void apply(AbstractBlockEvents visitor) {
        visitor.visit(this);
    }
}
