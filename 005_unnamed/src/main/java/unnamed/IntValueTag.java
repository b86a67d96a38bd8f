package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntValueTag extends AbstractTag {
	/**
	 * Value stays 0 until read fills it.
	 */
	public IntValueTag() {
	}

	public IntValueTag(int value) {
		super();
		this.value = value;
	}

	public int value;

	@Override
	void write(DataOutput output) throws IOException {
		// Four bytes, high byte first, exactly what readInt in read consumes.
		output.writeInt(value);
	}

	@Override
	void read(DataInput input) throws IOException {
		value = input.readInt();
	}

	// Type id of an int tag.
	@Override
	public byte getId() {
		return (byte) 3;
	}

	@Override
	public String toString() {
		return "" + value;
	}
}
