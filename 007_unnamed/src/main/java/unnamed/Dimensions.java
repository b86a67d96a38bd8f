package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Dimensions extends ProtocolPacket {
	public Dimensions() {
		enabled = true;
	}

	/**
	 * Takes the width, height and filled values, and marks the packet enabled like the no-argument
	 * constructor.
	 */
	public Dimensions(float width, float height, boolean filled) {
		this.width = width;
		this.height = height;
		this.filled = filled;
		enabled = true;
	}

	@Override
	public void read(DataInputStream input) throws IOException {
		// Reads the two floats before the superclass fields, the same order write emits them, so
		// the stream stays aligned.
		width = input.readFloat();
		height = input.readFloat();
		super.read(input);
	}

	@Override
	public void write(DataOutputStream output) throws IOException {
		output.writeFloat(width);
		output.writeFloat(height);
		super.write(output);
	}

	@Override
	public int getId() {
		// Fixed identifier for this packet type.
		return 9;
	}
}
