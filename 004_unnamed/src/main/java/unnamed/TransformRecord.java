/*
 * Holds a name, seven floats and an int count, decoded from and encoded to a data stream in one
 * fixed field order. read fills the fields that the getters expose, and write emits them in the
 * same order, so the two methods must change together. accept passes this record to the visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TransformRecord extends Packet4 {
    private String name;
    private float value1;
    private float value2;
    private float value3;
    private float value4;
    private float value5;
    private float value6;
    private float value7;
    private int count;


    @Override
    public void read(DataInputStream stream) throws IOException {
        // The name is read first with a limit argument of 64, then the seven floats and the int
        // follow in order, each big-endian as DataInputStream defines.
        this.name = readString(stream, 64);
        this.value1 = stream.readFloat();
        this.value2 = stream.readFloat();
        this.value3 = stream.readFloat();
        this.value4 = stream.readFloat();
        this.value5 = stream.readFloat();
        this.value6 = stream.readFloat();
        this.value7 = stream.readFloat();
        this.count = stream.readInt();

    }


    @Override
    public void write(DataOutputStream stream) throws IOException {
        writeString(name, stream);
        stream.writeFloat(value1);
        stream.writeFloat(value2);
        stream.writeFloat(value3);
        stream.writeFloat(value4);
        stream.writeFloat(value5);
        stream.writeFloat(value6);
        stream.writeFloat(value7);
        stream.writeInt(count);
    }

    @Override
    public int getSize() {
        return 64;
    }

    public String getName() {
        return name;
    }

    /**
     * The first three getters widen their float to double, which is exact; the rest return float.
     */
    public double getValue1() {
        return value1;
    }

    public double getValue2() {
        return value2;
    }

    public double getValue3() {
        return value3;
    }

    public float getValue4() {
        return value4;
    }

    public float getValue5() {
        return value5;
    }

    public float getValue6() {
        return value6;
    }

    public float getValue7() {
        return value7;
    }

    public int getCount() {
        return count;
    }

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        visitor.visit(this);
    }
}
