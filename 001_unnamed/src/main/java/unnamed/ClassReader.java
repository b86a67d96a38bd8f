package unnamed;

/**
 * The bytes of a class file being read; attributes copy their contents out of buffer.
 */
public class ClassReader {
	public final byte[] buffer;

	public ClassReader(byte[] buffer) {
		this.buffer = buffer;
	}
}
