/*
 * Carries one int and two 16-bit values, read and written in the same fixed order, and passes
 * itself to a MeshPartSupplier for handling.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketRecord extends Packet {
    public int intValue;
    public int firstShort;
    public int secondShort;

    @Override
    public void read(DataInputStream stream) throws IOException {
        this.intValue = stream.readInt();
        // readShort sign-extends, so each short field reads back in -32768..32767; writing 40000
        // reads back as -25536.
        this.firstShort = stream.readShort();
        this.secondShort = stream.readShort();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.intValue);
        stream.writeShort(this.firstShort);
        stream.writeShort(this.secondShort);
    }

    @Override
    public void handlePacket(MeshPartSupplier supplier) {
        // Passing this lets the supplier pick its PacketRecord-specific handler.
        supplier.handlePacket(this);
    }

    @Override
    public int getId() {
        return 8;
    }
}
