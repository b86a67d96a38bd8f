/*
 * Reads and writes a record of id, tag, target, count and entry name in one fixed field order, and
 * reports its size.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataRecord extends Packet4 {
	public int id;
	public int tag;
	public int count;
	public TargetType target;
	public Entry entry;
    public DataRecord() {}
	public DataRecord(int id, byte tag,
			Entry entry, int count, TargetType target) {
		this.id = id;
		this.tag = tag;
		this.count = count;
		this.target = target;
		this.entry = entry;
	}

	@Override
	public void accept(ObfuscatedVisitor visitor) {
		visitor.visitDataRecord(this);
	}
	@Override
	public void read(DataInputStream stream) throws IOException {
		this.id = stream.readInt();
		// The byte is sign-extended, so stored tags range from -128 to 127.
		this.tag = stream.readByte();
		this.target = TargetType.of(stream.readByte());
		this.count = stream.readShort();
		this.entry = Entry.read(readString(stream, 16));
		// Unknown names fall back to the empty entry
		if(this.entry == null) {
			this.entry = Entry.EMPTY;
		}
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		// The field order must match read exactly.
		stream.writeInt(this.id);
		stream.writeByte(this.tag);
		stream.writeByte(this.target.code());
		stream.writeShort(this.count);
		writeString(this.entry.name(), stream);
	}

	@Override
	public int getSize() {
		// Four bytes of id, one of tag, one of target and two of count make 8, so an entry named
		// "abc" gives 11.
		return 8 + (this.entry == null ? 0 : this.entry.name().length());
	}

}
