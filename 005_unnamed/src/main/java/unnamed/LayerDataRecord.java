/*
 * Serializes a record made of header integers, three dimension bytes and a zlib-compressed cell
 * payload. readFields parses the header, reads exactly the declared number of compressed bytes and
 * inflates them into a buffer sized from the dimensions. writeFields deflates data and writes the
 * same layout. Both store the compressed length, which getId adds to 0x11, so the id reflects the
 * last read or write.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class LayerDataRecord extends BinaryRecord {
	public int 		magic;
	public int		flags;
	public int		count;
	public int 		layerCount;
	public int		sizeX;
	public int		sizeY;
	public byte[] 	data;
	
	private int length;

	{ initialized = true; }

	@Override
	public void readFields(DataInputStream in) throws IOException {
		magic = in.readInt();
		// readShort sign-extends, so a written flags value above 32767 reads back negative.
		flags = in.readShort();
		count = in.readInt();
		// Dimensions are stored minus one in an unsigned byte, so each ranges from 1 to 256.
		layerCount = in.read() + 1;
		sizeX = in.read() + 1;
		sizeY = in.read() + 1;
		int compressedLength = in.readInt();
		if (compressedLength < 0) {
			throw new IOException("Bad compressed data length");
		}
		byte[] compressedData = readBytes(in, compressedLength);
		length = compressedLength;
		
		// Buffer holds five bytes per two cells. For example, 2 layers of 16x16 give 1280 bytes.
		data = new byte[(layerCount * sizeX * sizeY * 5) / 2];
		Inflater inflater = new Inflater();
		inflater.setInput(compressedData);
		
		try {
			// One inflate call fills at most data.length bytes. Shorter output leaves the tail
			// zero, and any output beyond the buffer is not read.
			inflater.inflate(data);
		} catch(DataFormatException e) {
			throw new IOException("Bad compressed data format");
		} finally {
			// Releases the inflater's native memory even when inflate throws.
			inflater.end();
		}
	}

	private static byte[] readBytes(DataInputStream in, int len) throws IOException {
		// Growing the buffer piece by piece means a large declared length only costs memory as
		// bytes actually arrive.
		ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.min(len, 8192));
		byte[] chunk = new byte[8192];
		int remaining = len;
		while (remaining > 0) {
			int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
			// A stream that ends before len bytes raises EOFException instead of returning a short
			// array.
			if (n < 0) {
				throw new EOFException();
			}
			buf.write(chunk, 0, n);
			remaining -= n;
		}
		return buf.toByteArray();
	}

	@Override
	public void writeFields(DataOutputStream out) throws IOException {
		out.writeInt(magic);
		out.writeShort(flags);
		out.writeInt(count);
		// Field order and widths mirror readFields.
		out.write(layerCount - 1);
		out.write(sizeX - 1);
		out.write(sizeY - 1);
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		Deflater deflater = new Deflater();
		try {
			deflater.setInput(data);
			deflater.finish();
			byte[] chunk = new byte[8192];
			while (!deflater.finished()) {
				int n = deflater.deflate(chunk);
				buf.write(chunk, 0, n);
			}
		} finally {
			deflater.end();
		}
		byte[] compressedData = buf.toByteArray();
		length = compressedData.length;
		out.writeInt(length);
		out.write(compressedData, 0, length);
	}

	@Override
	public void accept(MeshPartSupplier visitor) {
		visitor.visit(this);
	}

	@Override
	public int getId() {
		// For example, 100 compressed bytes give 17 + 100 = 0x75.
		return 0x11 + length;
	}
}
