/*
 * Stores one int and three 16-bit values as a ten-byte big-endian record, and hands itself to a
 * ClickableRegion visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntAndShortsElement
extends Element {
    public int intValue;
    public int shortValue1;
    public int shortValue2;
    public int shortValue3;

    @Override
    public void read(DataInputStream stream) throws IOException {
        this.intValue = stream.readInt();
        // readShort sign-extends into the int field, so a stored 0xFFFF comes back as -1.
        this.shortValue1 = stream.readShort();
        this.shortValue2 = stream.readShort();
        this.shortValue3 = stream.readShort();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        // The field order must match read(); writeShort keeps only the low 16 bits, so 70000
        // becomes 4464.
        stream.writeInt(this.intValue);
        stream.writeShort(this.shortValue1);
        stream.writeShort(this.shortValue2);
        stream.writeShort(this.shortValue3);
    }

    @Override
    public void accept(ClickableRegion d) {
        // Selects the visit overload for this concrete type.
        d.visit(this);
    }

    // Type id identifying this kind of element
    @Override
    public int getType() {
        return 8;
    }
}
