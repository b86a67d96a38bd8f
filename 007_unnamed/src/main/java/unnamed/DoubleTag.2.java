package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends Tag {

	public double value;

	public DoubleTag() {
	}

	public DoubleTag(double value) {
		this.value = value;
	}

	@Override
	void write(DataOutput output) throws IOException {
		// Writes exactly 8 bytes as a big-endian IEEE 754 double; read must consume the same 8
		// bytes.
		output.writeDouble(value);
	}

	@Override
	void read(DataInput input) throws IOException {
		value = input.readDouble();
	}

	@Override
	public byte getId() {
		return 6;
	}

	@Override
	public String toString() {
		return "" + value;
	}

}
