/*
 * Tests ChunkPacket's read. A packet with empty data is written to get its header, whose last four
 * bytes, the data length, are replaced by the length of a deflated block array. Reading that wire
 * gives back the position, the height and the inflated blocks. A negative length and data that
 * will not inflate both end in an IOException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import org.junit.jupiter.api.Test;

class ChunkPacketTest {
    private static DataInputStream in(byte[] bytes) {
        return new DataInputStream(new ByteArrayInputStream(bytes));
    }

    @Test
    void theRegionComesBackAndItsCompressedBlocksAreInflated() throws IOException {
        ChunkPacket sent = new ChunkPacket();
        sent.x = -32;
        sent.y = 5;
        sent.z = 48;
        sent.sizeX = 16;
        sent.sizeY = 128;
        sent.sizeZ = 16;
        sent.data = new byte[0];
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(header));
        byte[] head = header.toByteArray();

        // 16 * 128 * 16 * 5 / 2 = 81920 bytes, filled with a varying pattern of i * 31.
        byte[] blocks = new byte[16 * 128 * 16 * 5 / 2];
        for (int i = 0; i < blocks.length; i++) blocks[i] = (byte) (i * 31);
        Deflater deflater = new Deflater();
        deflater.setInput(blocks);
        deflater.finish();
        // The output buffer is 64 bytes longer than the input so one deflate call holds the whole
        // compressed stream, and n is its length.
        byte[] packed = new byte[blocks.length + 64];
        int n = deflater.deflate(packed);
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        wire.write(head, 0, head.length - 4);
        new DataOutputStream(wire).writeInt(n);
        wire.write(packed, 0, n);

        ChunkPacket got = new ChunkPacket();
        got.readFrom(in(wire.toByteArray()));
        assertEquals(-32, got.x);
        assertEquals(5, got.y);
        assertEquals(48, got.z);
        assertEquals(128, got.sizeY);
        assertArrayEquals(blocks, got.data);
    }

    @Test
    void aNegativeLengthOrBrokenDataIsRefused() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The zero header here is an int, a short, an int and three bytes, matching the fields
        // before the length.
        out.writeInt(0); out.writeShort(0); out.writeInt(0); out.write(new byte[3]);
        byte[] head = bytes.toByteArray();
        // A length of -1 follows the header.
        out.writeInt(-1);
        assertThrows(IOException.class, () -> new ChunkPacket().readFrom(in(bytes.toByteArray())));

        bytes.reset();
        bytes.write(head);
        // After reset the same header gets a length of 4 and four bytes that are not a valid
        // deflate stream.
        out.writeInt(4);
        out.write(new byte[] {1, 2, 3, 4});
        assertThrows(IOException.class, () -> new ChunkPacket().readFrom(in(bytes.toByteArray())));
    }
}
