/*
 * A named tag with type id 8 that writes its one string through DataOutput.writeUTF and reads it
 * back with readUTF. Two StringTags are equal when the parent's equals holds and their values are
 * equal or both null. hashCode combines the same two parts.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Named tag of type 8 that holds one string, written as modified UTF-8.
 */
public final class StringTag extends Tag {

	public String value;

	public StringTag(String name, String value) {
		super(name);
		this.value = value;
	}

	/**
	 * Leaves value null until read fills it; writing before then fails, because writeUTF throws on
	 * null.
	 */
	public StringTag(String name) {
		super(name);
	}

	@Override
	final void write(DataOutput output) throws IOException {
		// writeUTF throws UTFDataFormatException when the encoded value is longer than 65535
		// bytes.
		output.writeUTF(this.value);
	}

	@Override
	final void read(DataInput input) throws IOException {
		this.value = input.readUTF();
	}

	@Override
	public final byte getTypeId() {
		return 8;
	}

	@Override
	public final String toString() {
		return this.value;
	}

	@Override
	public final Tag copy() {
		return new StringTag(this.getName(), this.value);
	}

	@Override
	public final boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		StringTag other = (StringTag) obj;
		return this.value == null ? other.value == null : this.value.equals(other.value);
	}

	@Override
	public final int hashCode() {
		return super.hashCode() ^ (this.value == null ? 0 : this.value.hashCode());
	}
}
