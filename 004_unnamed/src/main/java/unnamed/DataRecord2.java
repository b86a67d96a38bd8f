/*
 * Copies five integers and a flag to and from a binary stream in a fixed field order that read and
 * write must keep in step; getSize gives the encoded length.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataRecord2 extends Packet4 {

    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;
    private boolean enabled;

    public DataRecord2() {}

    public DataRecord2(int valueA, int valueB, int valueC, int valueD, int valueE, boolean enabled) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.enabled = enabled;
    }

    @Override
    public void read(DataInputStream input) throws IOException {
        valueA = input.readInt();
        valueB = input.readInt();
        // The byte is masked, so valueC reads back as 0 to 255 rather than negative.
        valueC = input.readByte() & 0xFF;
        valueD = input.readInt();
        valueE = input.readInt();
        enabled = input.readBoolean();
    }

    @Override
    public void write(DataOutputStream output) throws IOException {
        output.writeInt(valueA);
        output.writeInt(valueB);
        // Only the low eight bits of valueC are written, so 300 would read back as 44.
        output.writeByte(valueC & 0xFF);
        output.writeInt(valueD);
        output.writeInt(valueE);
        output.writeBoolean(enabled);
    }

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int getSize() {
        // Eighteen bytes: four ints of four bytes each, plus one byte for valueC and one for the
        // boolean, 16 + 1 + 1.
        return 0x12;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
