/*
 * Builds the wire form by hand: an int, a short, an int, then the compressed tag's length as a
 * short and its bytes. It reads that into a packet, checks each field and the packet's size, then
 * writes it out and compares the result byte for byte with the input.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

/** 001's block entity data packet: the place and the entity's compressed tag, read from the wire and written back alike. */
class CustomAttributeTest {
    @Test
    void readFromTheWireItGivesBackThePlaceAndTheTagAndWritesTheSameBytes() throws IOException {
        CompoundTag2 tag = new CompoundTag2();
        tag.putString("Text1", "hello");
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        // The compressed tag's byte count becomes the short length prefix written below.
        NbtIo.write(tag, compressed);
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(wire);
        out.writeInt(12);
        out.writeShort(64);
        out.writeInt(-7);
        out.writeShort(compressed.size());
        out.write(compressed.toByteArray());

        CustomAttribute packet = new CustomAttribute();
        packet.readFrom(new DataInputStream(new ByteArrayInputStream(wire.toByteArray())));
        // The three leading numbers land in offset, flags and length, in wire order.
        assertEquals(12, packet.offset);
        assertEquals(64, packet.flags);
        assertEquals(-7, packet.length);
        assertEquals("hello", packet.label.getString("Text1"));
        // The size covers all of it: 4 + 2 + 4 + 2 bytes plus the compressed tag.
        assertEquals(wire.size(), packet.getSize());
        ByteArrayOutputStream again = new ByteArrayOutputStream();
        packet.write(new DataOutputStream(again));
        assertArrayEquals(wire.toByteArray(), again.toByteArray());
    }
}
