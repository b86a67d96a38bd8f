/*
 * Holds an attribute as a type name plus raw bytes, chained into a singly linked list through
 * next. read copies bytes out of a reader's buffer into a new node. getCount, getSize and write
 * each walk the chain from this node to its end, and write emits every entry as a name index, a
 * length and the data.
 */
package unnamed;

public class Attribute {
	public String type;
	private byte[] data;
	/**
	 * Next attribute in the chain; null ends the walks in getCount, getSize and write.
	 */
	Attribute next;

	protected Attribute(String type) {
		this.type = type;
	}

	private static boolean isUnique() {
		return true;
	}

	public static boolean isContextual() {
		return false;
	}

	protected static Label[] getPrototypes() {
		return null;
	}

	/**
	 * Copies length bytes from the reader's buffer, starting at offset, into a new attribute of
	 * the same type, leaving this one unchanged.
	 */
	protected final Attribute read(ClassReader reader, int offset, int length) {
		Attribute attribute;
		(attribute = new Attribute(this.type)).data = new byte[length];
		System.arraycopy(reader.buffer, offset, attribute.data, 0, length);
		return attribute;
	}

	/**
	 * The vector shares this attribute's array rather than a copy, and its length is the whole
	 * array.
	 */
	private ByteVector toByteVector() {
		ByteVector vector;
		(vector = new ByteVector()).data = this.data;
		vector.length = this.data.length;
		return vector;
	}

	final int getCount() {
		int count = 0;

		for (Attribute attribute = this; attribute != null; attribute = attribute.next) {
			++count;
		}

		return count;
	}

	final int getSize(ConstantPool pool, byte[] code, int codeLength, int maxStack, int maxLocals) {
		int size = 0;

		for (Attribute attribute = this; attribute != null; attribute = attribute.next) {
			pool.index(attribute.type);
			// The extra six bytes cover the two-byte name index and four-byte length that write
			// puts before the data, so 10 data bytes count as 16.
			size += attribute.toByteVector().length + 6;
		}

		return size;
	}

	final void write(ConstantPool pool, byte[] code, int codeLength, int maxStack, int maxLocals, ByteVector out) {
		for (Attribute attribute = this; attribute != null; attribute = attribute.next) {
			ByteVector content = attribute.toByteVector();
			out.putShort(pool.index(attribute.type)).putInt(content.length);
			out.putByteArray(content.data, 0, content.length);
		}
	}

	public Attribute() {}
}
