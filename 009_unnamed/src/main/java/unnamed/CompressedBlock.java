/*
 * Reads and writes a packet made of a header, three tile dimensions and a deflate-compressed
 * payload, and inflates the payload into a buffer sized from those dimensions. readFrom reads the
 * fields in wire order and keeps the compressed bytes, so writeTo can emit them unchanged in the
 * same order; getSize relies on the length that readFrom sets.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class CompressedBlock extends Packet {

	public int magic;
	public int version;
	public int rawLength;
	
	// dimensions are stored on the wire minus one
	public int tileWidth;
	public int tileHeight;
	public int tileDepth;
	
	public byte[] decoded;
	private int length;
	private byte[] compressed;
	
	public CompressedBlock() {
		this.ready = true;
	}
	
	@Override
	public void readFrom(DataInputStream stream) throws IOException {
		magic = stream.readInt();
		version = stream.readShort();
		rawLength = stream.readInt();
		
		// Each unsigned byte 0 to 255 becomes a dimension of 1 to 256.
		tileWidth = stream.read() + 1;
		tileHeight = stream.read() + 1;
		tileDepth = stream.read() + 1;
		
		compressed = readCompressed(stream, stream.readInt());
		length = compressed.length;
		
		// Integer division, so a 16 by 16 by 1 tile gives 16*16*1*5/2 = 640 bytes.
		decoded = new byte[tileWidth * tileHeight * tileDepth * 5 / 2];
		
		Inflater inflater = new Inflater();
		inflater.setInput(compressed);
		
		try {
			inflater.inflate(decoded);
		} catch (DataFormatException e) {
			throw new IOException("Bad compressed data format");
		} finally {
			// Releases the inflater's native resources even when inflate throws.
			inflater.end();
		}
	}
	
	private static byte[] readCompressed(DataInputStream stream, int size) throws IOException {
		if (size < 0) {
			throw new IOException("Bad compressed data length");
		}
		// Caps the up-front allocation at 8192 so a large declared size does not allocate
		// everything at once.
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, 8192));
		byte[] buffer = new byte[Math.min(size, 8192)];
		int remaining = size;
		while (remaining > 0) {
			int n = stream.read(buffer, 0, Math.min(remaining, buffer.length));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}
	
	@Override
	public void writeTo(DataOutputStream stream) throws IOException {
		stream.writeInt(magic);
		stream.writeShort(version);
		stream.writeInt(rawLength);
		
		stream.write(tileWidth - 1);
		stream.write(tileHeight - 1);
		stream.write(tileDepth - 1);
		stream.writeInt(length);
		stream.write(compressed, 0, length);
	}

	@Override
	public void accept(Dispatcher k) {
		k.accept(this);
	}

	@Override
	public int getSize() {
		// 17 bytes = 4 magic + 2 version + 4 rawLength + 3 dimension bytes + 4 length field.
		return 17 + length;
	}
}
