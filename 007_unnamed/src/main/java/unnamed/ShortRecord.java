/*
 * Holds one value stored as a single signed 16-bit short and passes itself to a ClickableRegion
 * visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ShortRecord
extends DataRecord {
    public int value;

    public ShortRecord() {
    }

    public ShortRecord(int n) {
        this.value = n;
    }

    @Override
    public void readFromStream(DataInputStream dataInputStream) throws IOException {
        // readShort sign-extends, so 0xFFFF reads back as -1; values outside -32768..32767 keep
        // only their low 16 bits.
        this.value = dataInputStream.readShort();
    }

    @Override
    public void writeToStream(DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeShort(this.value);
    }

    @Override
    public void accept(ClickableRegion d) {
        d.visit(this);
    }

    @Override
    public int getTypeId() {
        return 2;
    }
}
