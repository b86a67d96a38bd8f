/*
 * Carries one string, written and read in modified UTF-8 by the data streams, and passed to the
 * handler's overload for this type.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TextPacket extends Packet {
   
	public String message;

    public TextPacket() {
    }

    public TextPacket(String message) {
        this.message = message;
    }

    @Override
    public void read(DataInputStream stream)
            throws IOException {
        message = stream.readUTF();
    }

    @Override
    public void write(DataOutputStream stream)
            throws IOException {
        stream.writeUTF(message);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public int getSize() {
        // Counts message characters, not encoded bytes, so a 5-character message gives 4 + 5 + 4 =
        // 13.
        return 4 + message.length() + 4;
    }
}
