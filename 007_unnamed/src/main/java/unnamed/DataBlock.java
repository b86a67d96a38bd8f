/*
 * Serializes a block of cell data as a fixed header (magic, version, checksum and three one-byte
 * dimensions) followed by a length-prefixed zlib-compressed payload. Reading inflates into a
 * buffer sized from the dimensions, while writing and getSize both deflate the current data and
 * cache the compressed length in dataLength.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class DataBlock extends Entry
{
	public int magic;
	public int version;
	public int checksum;
	public int width;
	public int height;
	public int depth;
	public byte[] data;
	private int dataLength;
	
	public DataBlock()
	{
		ready = true;
	}
	
	@Override
	public void read(DataInputStream stream) throws IOException
	{
		magic = stream.readInt();
		version = stream.readShort();
		checksum = stream.readInt();
		
		// Each dimension is stored as one unsigned byte holding the value minus one, so it ranges
		// from 1 to 256; write subtracts the one back.
		width = stream.read() + 1;
		height = stream.read() + 1;
		depth = stream.read() + 1;
		
		byte[] compressedData = readBytes(stream, stream.readInt());
		// Output buffer holds 5/2 bytes per cell
		data = new byte[width * height * depth * 5 / 2];
		// The inflated bytes go into the preallocated buffer, so a 2 by 2 by 2 block gives 8 * 5 /
		// 2 = 20 bytes.
		Inflater e = new Inflater();
		e.setInput(compressedData);
		try {
			e.inflate(data);
		} catch (DataFormatException error) {
			throw new IOException("Bad compressed data format");
		} finally {
			// Releases the inflater's native memory even when inflation fails.
			e.end();
		}
	}
	
	/**
	 * Reads exactly length bytes; above 8192 it copies in chunks, so memory grows with bytes
	 * actually read rather than the declared length.
	 */
	private static byte[] readBytes(DataInputStream stream, int length) throws IOException
	{
		if (length < 0) {
			throw new IOException("Bad compressed data length");
		}
		final int chunkSize = 8192;
		if (length <= chunkSize) {
			byte[] bytes = new byte[length];
			stream.readFully(bytes);
			return bytes;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
		byte[] buffer = new byte[chunkSize];
		int remaining = length;
		while (remaining > 0) {
			int count = Math.min(remaining, buffer.length);
			stream.readFully(buffer, 0, count);
			out.write(buffer, 0, count);
			remaining -= count;
		}
		return out.toByteArray();
	}
	
	@Override
	public void write(DataOutputStream stream) throws IOException
	{
		stream.writeInt(magic);
		stream.writeShort(version);
		stream.writeInt(checksum);
		stream.write(width - 1);
		stream.write(height - 1);
		stream.write(depth - 1);
		byte[] compressed = compressData();
		dataLength = compressed.length;
		stream.writeInt(dataLength);
		stream.write(compressed, 0, dataLength);
	}
	
	private byte[] compressData()
	{
		Deflater d = new Deflater();
		try {
			d.setInput(data);
			d.finish();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Deflates in 8192-byte pieces until the end marker requested by finish has been
			// emitted.
			while (!d.finished()) {
				int count = d.deflate(buffer);
				out.write(buffer, 0, count);
			}
			return out.toByteArray();
		} finally {
			d.end();
		}
	}
	
	@Override
	public void accept(ClickableRegion visitor)
	{
		visitor.visit(this);
	}
	
	@Override
	public int getSize()
	{
		// The header totals 17 bytes.
		final int headerSize = 4 /* magic */ + 2 /* version */ + 4 /* checksum */ + 3 /* dimensions */ + 4 /* data length */;
		// With null data, the length cached by the last write or size call is reused, or 0 if
		// there was none.
		if (data != null) {
			dataLength = compressData().length;
		}
		return headerSize + dataLength;
	}
}
