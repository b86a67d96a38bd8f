/*
 * NBT tag with id 8 holding one string, written and read as modified UTF-8.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class TextTag extends NbtBase {

	public String text;
	
	public TextTag() {}

	/**
	 * Only this constructor rejects null; the no-arg one leaves text null until read fills it.
	 */
	public TextTag(String text) { this.text = text; if(text == null) throw new IllegalArgumentException("Empty string not allowed"); }

	@Override
	final void write(DataOutput output) throws IOException {
		output.writeUTF(text);
	}

	@Override
	final void read(DataInput input) throws IOException {
		text = input.readUTF();
	}

	@Override
	public final byte getId() { return 8; }

	@Override
	public final String toString() { return new StringBuilder().append(text).toString(); }

}
