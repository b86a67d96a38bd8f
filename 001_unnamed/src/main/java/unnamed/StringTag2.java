package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StringTag2 extends AbstractRecord {
	
	public String text;

	public StringTag2() {}

	public StringTag2(String text) { this.text = text; }

	@Override
	public final void read(DataInputStream stream) throws IOException {
		text = stream.readUTF();
	}

	@Override
	public final void write(DataOutputStream stream) throws IOException {
		stream.writeUTF(text);
	}

	@Override
	public final void accept(RecordHandler visitor) {
		visitor.handleText(this);
	}

	@Override
	public final int size() {
		// This is char count plus 8, e.g. "abc" gives 11. It counts chars, not encoded UTF bytes.
		return (4 + text.length()) + 4;
	}

}
