package unnamed;

/**
 * A growing byte array that big-endian values are appended to, as in a class file.
 */
public class ByteVector {
	byte[] data;
	int length;

	public ByteVector() {
		this.data = new byte[64];
	}

	public final ByteVector putShort(int s) {
		enlarge(2);
		this.data[this.length++] = (byte) (s >>> 8);
		this.data[this.length++] = (byte) s;
		return this;
	}

	public final ByteVector putInt(int i) {
		enlarge(4);
		this.data[this.length++] = (byte) (i >>> 24);
		this.data[this.length++] = (byte) (i >>> 16);
		this.data[this.length++] = (byte) (i >>> 8);
		this.data[this.length++] = (byte) i;
		return this;
	}

	/**
	 * Appends len bytes of b from off; a null b appends len zero bytes.
	 */
	public final ByteVector putByteArray(byte[] b, int off, int len) {
		enlarge(len);
		if (b != null) {
			System.arraycopy(b, off, this.data, this.length, len);
		}
		this.length += len;
		return this;
	}

	private void enlarge(int size) {
		if (this.length + size > this.data.length) {
			byte[] grown = new byte[Math.max(2 * this.data.length, this.length + size)];
			System.arraycopy(this.data, 0, grown, 0, this.length);
			this.data = grown;
		}
	}
}
