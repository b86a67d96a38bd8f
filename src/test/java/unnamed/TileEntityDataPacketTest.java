/*
 * Writes a TileEntityDataPacket carrying a position, an action and a compound tag, then reads it
 * back into an empty packet. The test checks that every field survives.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class TileEntityDataPacketTest {
    @Test
    void theBlocksPlaceActionAndTagComeBackFromTheWire() throws IOException {
        CompoundTag2 tag = new CompoundTag2();
        tag.putString("Command", "say hi");
        tag.putInt("SuccessCount", 2);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new TileEntityDataPacket(-7, 64, 300, 2, tag).write(new DataOutputStream(bytes));
        // A trailing byte after the packet. Reading 99 afterwards proves read stopped at the
        // packet's end and consumed nothing more.
        bytes.write(99);

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        TileEntityDataPacket got = new TileEntityDataPacket();
        got.read(in);
        assertEquals(-7, got.x);
        assertEquals(64, got.y);
        assertEquals(300, got.z);
        assertEquals(2, got.action);
        assertEquals(tag, got.tag);
        assertEquals(99, in.read());
    }
}
