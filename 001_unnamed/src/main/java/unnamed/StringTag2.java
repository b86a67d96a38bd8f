/*
 * Packet holding one string, read and written as modified UTF-8, that hands itself to the visitor
 * in apply.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StringTag2 extends Packet {
	
	public String text;

	public StringTag2() {}

	public StringTag2(String text) { this.text = text; }

	@Override
	public final void readFrom(DataInputStream stream) throws IOException {
		text = stream.readUTF();
	}

	@Override
	public final void write(DataOutputStream stream) throws IOException {
		stream.writeUTF(text);
	}

	@Override
	public final void apply(AbstractBlockEvents visitor) {
		visitor.visit(this);
	}

	@Override
	public final int getSize() {
		// Counts chars, not encoded bytes: "abc" gives (4 + 3) + 4 = 11.
		return (4 + text.length()) + 4;
	}

}
