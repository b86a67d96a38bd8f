/*
 * Carries three ints that travel as 12 bytes, each written big-endian in field order, and routes
 * itself to the dispatcher's handler for this class.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntTriplePacket extends Message {

    public int first;
    public int second;
    public int third;

    @Override
    public void read(final DataInputStream stream) throws IOException {
        // Reads in the same order write uses; a stream that ends early throws EOFException.
        first = stream.readInt();
        second = stream.readInt();
        third = stream.readInt();
    }

    @Override
    public void write(final DataOutputStream stream) throws IOException {
        stream.writeInt(first);
        stream.writeInt(second);
        stream.writeInt(third);
    }

    @Override
    public void accept(Dispatcher dispatcher) {
        // Passing this picks the dispatcher's overload for this class at compile time.
        dispatcher.handle(this);
    }

    @Override
    public int getType() {
        return 12;
    }

}
