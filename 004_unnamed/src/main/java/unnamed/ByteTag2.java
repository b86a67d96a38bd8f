/*
 * Holds one value carried as a single byte, written and read through the Packet4 stream methods
 * and passed to the visitor by accept.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteTag2 extends Packet4 {

    public ByteTag2(int value) {
        this.value = value;
    }

    public ByteTag2() {
    }

    public int value;

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void read(DataInputStream is) throws IOException {
        // readByte sign-extends, so value comes back in -128..127, and writeByte keeps only the
        // low 8 bits, so 200 written reads back as -56.
        value = is.readByte();
    }

    @Override
    public void write(DataOutputStream os) throws IOException {
        os.writeByte(value);
    }

    @Override
    public int getSize() {
        return 1;
    }

}
