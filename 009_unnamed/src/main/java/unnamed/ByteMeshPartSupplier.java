/*
 * Appends five one-byte fields after the superclass's stream data, and reads them back in the same
 * order, so a written record round-trips.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteMeshPartSupplier extends SerializablePartSupplier {
    public ByteMeshPartSupplier() {
        this.flag = true;
    }
    @Override
    public void readData(DataInputStream datainputstream) throws IOException {
        super.readData(datainputstream);
        // readByte yields a signed value from -128 to 127, so a value of 200 written with
        // writeByte reads back as -56.
        value = datainputstream.readByte();
        count = datainputstream.readByte();
        step = datainputstream.readByte();
        textureIndex = datainputstream.readByte();
        data = datainputstream.readByte();
    }
    @Override
    public void writeData(DataOutputStream dataoutputstream) throws IOException {
        super.writeData(dataoutputstream);
        dataoutputstream.writeByte(value);
        dataoutputstream.writeByte(count);
        dataoutputstream.writeByte(step);
        dataoutputstream.writeByte(textureIndex);
        dataoutputstream.writeByte(data);
    }
    @Override
    public int getDataSize() {
        // Five of these nine bytes come from the fields this class writes.
        return 9;
    }
}
