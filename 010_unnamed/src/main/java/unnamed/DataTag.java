/*
 * A packet that carries an entity id and one metadata value, written as an int followed by a byte
 * and read back in the same order. While the static disabled flag is set, write and readFrom do no
 * I/O at all.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataTag extends Packet {
    private int count;
    public static boolean disabled;
    private int metadata;

    @Override
    public final int getSize() {
        if (!disabled) {
            // Four bytes for the int plus one for the byte.
            return 5;
        }
        return -701181807;
    }

    public DataTag() {
    }

    /**
     * Only the entity's id is kept, not the entity itself.
     */
    public DataTag(Entity4 entity, int metadata) {
        this.count = entity.entityId;
        this.metadata = metadata;
    }

    @Override
    public final void apply(AbstractBlockEvents visitor) {
    }

    @Override
    public final void write(DataOutputStream dataOutputStream) throws IOException {
        if (!disabled) {
            dataOutputStream.writeInt(this.count);
            dataOutputStream.writeByte(this.metadata);
        }
    }

    @Override
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        if (!disabled) {
            this.count = dataInputStream.readInt();
            // readByte sign-extends, so a metadata of 200 written as a byte comes back as -56.
            this.metadata = dataInputStream.readByte();
        }
    }
}
