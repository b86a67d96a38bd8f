/*
 * Carries a count and a flag, written as a 4-byte int then one byte in the same order read()
 * expects, and dispatched to the handler's overload for this type.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CountPacket extends Packet {
	
	public int count;

    public int flag;

    public CountPacket() {
    }

    public CountPacket(PacketData data, int flag) {
        count = data.count;
        this.flag = flag;
    }

    @Override
    public void read(DataInputStream stream)
            throws IOException {
        count = stream.readInt();
        flag = stream.readByte();
    }

    @Override
    public void write(DataOutputStream stream)
            throws IOException {
        stream.writeInt(count);
        stream.writeByte(flag);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public int getSize() {
        // Four bytes for the int plus one for the flag byte.
        return 5;
    }
}
