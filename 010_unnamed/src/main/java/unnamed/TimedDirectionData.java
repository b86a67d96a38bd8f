/*
 * A packet carrying an int tick count and a byte direction, written and read in that order, so it
 * takes 4 + 1 = 5 bytes, which getSize reports; apply passes it to the visitor's overload for this
 * type.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TimedDirectionData extends Packet {
    public int tickCount;
    public byte direction;

    public TimedDirectionData() {}

    @Override
    public final void readFrom(DataInputStream inputStream) throws IOException {
        tickCount = inputStream.readInt();
        direction = inputStream.readByte();
    }

    @Override
    public final void write(DataOutputStream outputStream) throws IOException {
        outputStream.writeInt(tickCount);
        outputStream.writeByte(direction);
    }

    @Override
    public final void apply(AbstractBlockEvents b) {
        b.visit(this);
    }

    @Override
    public final int getSize() {
        return 5;
    }
}
