/*
 * Builds a chunk packet by hand, a header followed by deflated block data, and checks that
 * readFrom restores the coordinates and inflates the data exactly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.zip.Deflater;
import org.junit.jupiter.api.Test;

class MapChunkPacketTest {
    @Test
    void theChunkDataIsInflatedToTwelveKilobytesASectionPlusTheBiomesOfAWholeColumn() throws Exception {
        // Two sections of 12288 bytes plus 256 biome bytes give 24832 bytes, matching the two bits
        // set in the mask written below.
        byte[] raw = new byte[2 * 12288 + 256];
        for (int i = 0; i < raw.length; ++i) {
            raw[i] = (byte) (i * 7);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        // deflate returns how many bytes it wrote; the spare 64 leave room should the data not
        // shrink.
        byte[] packed = new byte[raw.length + 64];
        int size = deflater.deflate(packed);
        deflater.end();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(-3);
        out.writeInt(5);
        out.writeBoolean(true);
        // Bits 1 and 15 are set, so two sections are present.
        out.writeShort(0b1000_0000_0000_0010);
        out.writeShort(0);
        out.writeInt(size);
        out.writeInt(0);
        out.write(packed, 0, size);

        MapChunkPacket packet = new MapChunkPacket();
        packet.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(-3, packet.chunkX);
        assertEquals(5, packet.chunkZ);
        assertArrayEquals(raw, packet.data);
        // getSize reports the compressed length plus 17.
        assertEquals(17 + size, packet.getSize());
    }
}
