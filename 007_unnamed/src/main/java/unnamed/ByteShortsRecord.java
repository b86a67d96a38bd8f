/*
 * Serializes one signed byte followed by two signed shorts, five bytes in all, and hands itself to
 * a ClickableRegion visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteShortsRecord
extends DataRecord {
    public int byteValue;
    public int firstValue;
    public int secondValue;

    @Override
    public void accept(ClickableRegion d) {
        d.visit(this);
    }

    @Override
    public void readFromStream(DataInputStream dataInputStream) throws IOException {
        // readByte and readShort sign-extend, so a stored 0xFF comes back as -1, not 255.
        this.byteValue = dataInputStream.readByte();
        this.firstValue = dataInputStream.readShort();
        this.secondValue = dataInputStream.readShort();
    }

    @Override
    public void writeToStream(DataOutputStream dataOutputStream) throws IOException {
        // Write order must mirror readFromStream; writeByte keeps only the low 8 bits, so 300
        // round-trips as 44.
        dataOutputStream.writeByte(this.byteValue);
        dataOutputStream.writeShort(this.firstValue);
        dataOutputStream.writeShort(this.secondValue);
    }

    @Override
    public int getTypeId() {
        return 5;
    }
}
