/*
 * Stores a pair of ints as a fixed 8-byte record, written and read in the same order, and hands
 * itself to an ElementVisitor through accept.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntPairElement extends Element {
    public int first;
    public int second;

    @Override
    public void read(DataInputStream stream) throws IOException {
        // Must read first then second, mirroring write, or the two values swap.
        this.first = stream.readInt();
        this.second = stream.readInt();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.first);
        stream.writeInt(this.second);
    }

    // Serialized size in bytes: two ints.
    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
