/*
 * Stores one named double that is written and read as eight raw bytes through DataOutput and
 * DataInput, with type id 6. Copies, equality and hashing combine the superclass's name handling
 * with the value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class DoubleTag2 extends Tag {

    public double value;
    
    public DoubleTag2(String s) {
        super(s);
    }

    public DoubleTag2(String s, double d) {
        super(s);
        value = d;
    }

    @Override
	void write(DataOutput dataoutput)
        throws IOException {
        dataoutput.writeDouble(value);
    }

    @Override
	void read(DataInput datainput)
        throws IOException {
        value = datainput.readDouble();
    }

    @Override
	public byte getTypeId() {
        return 6;
    }

    @Override
	public Tag copy() {
        return new DoubleTag2(getName(), value);
    }

    @Override
	public boolean equals(Object obj) {
        if (super.equals(obj)) {
            DoubleTag2 nbttagdouble = (DoubleTag2)obj;
            // Plain == on doubles, not a comparison of bit patterns.
            return value == nbttagdouble.value;
        } else {
            return false;
        }
    }

    @Override
	public int hashCode() {
        // Folds the 64-bit pattern into an int by XORing its high and low halves.
        long l = Double.doubleToLongBits(value);
        return super.hashCode() ^ (int)(l ^ l >>> 32);
    }

    @Override
	public String toString() {
        return "" + value;
    }

}
