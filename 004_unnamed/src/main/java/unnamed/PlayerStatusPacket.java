/*
 * Carries an entity id and a one-byte status across a data stream; read and write use the same
 * field order, a four-byte int then one byte, so getSize reports 5.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerStatusPacket extends Packet4 {
    public int entityId;
    public byte status;

    public PlayerStatusPacket() {}

    public PlayerStatusPacket(int entityId, ItemEntry itemEntry) {
        this.entityId = entityId;
        // Keeps only the low eight bits of the id; 300 becomes 44, and after the cast values 128
        // to 255 are stored as negative bytes.
        this.status = (byte) (itemEntry.getId() & 255);
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        // Must stay in the same order as write, or the fields swap bytes.
        this.entityId = stream.readInt();
        this.status = stream.readByte();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.entityId);
        stream.writeByte(this.status);
    }

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int getSize() {
        return 5;
    }
}
