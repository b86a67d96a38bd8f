/*
 * Carries three integers as packet id 9, written as two 4-byte big-endian ints then one byte, and
 * hands itself to the matching Dispatcher handle overload through accept.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Message extends Packet {

    public int first;
    public int second;
	public int third;

    public Message() {
    }

    public Message(int first, int second, int third) {
        this.first = first;
        this.second = second;
		this.third = third;
    }

    @Override
    public void readFrom(DataInputStream stream) throws IOException {
        first = stream.readInt();
        second = stream.readInt();
		third = stream.readByte();
    }

    @Override
    public void writeTo(DataOutputStream stream) throws IOException {
        stream.writeInt(first);
        stream.writeInt(second);
		// Only the low 8 bits of third are written, and readByte sign-extends, so 200 comes back
		// as -56.
		stream.writeByte(third);
    }

    @Override
    public void accept(Dispatcher dispatcher) {
        dispatcher.handle(this);
    }

    @Override
    public int getPacketId() {
        return 9;
    }
}
