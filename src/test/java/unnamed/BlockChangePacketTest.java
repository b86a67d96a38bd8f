/*
 * Writes a block change packet built from the world's block at -5, 70, 9 and reads it back into an
 * empty packet, comparing position, block id and data. It then hands the read packet to a handler
 * and expects that same object to arrive.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockChangePacketTest {
    @TempDir
    Path dir;

    @Test
    void theWorldsBlockAtAPlaceCrossesTheWireInTheSizeItNames() throws IOException {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(-5, 70, 9, b, 6);
        BlockChangePacket sent = new BlockChangePacket(-5, 70, 9, world);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        // getSize must match the number of bytes write actually produced.
        assertEquals(sent.getSize(), bytes.size());
        // The trailing byte 77 shows that read takes the packet's bytes and no more, since it is
        // the next byte left in the stream.
        bytes.write(77);

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        BlockChangePacket got = new BlockChangePacket();
        got.read(in);
        assertEquals(-5, got.x);
        assertEquals(70, got.y);
        assertEquals(9, got.z);
        assertEquals(b, got.blockType);
        assertEquals(6, got.blockMeta);
        assertEquals(77, in.read());
        Packet4[] seen = new Packet4[1];
        got.accept(packet -> seen[0] = packet);
        assertSame(got, seen[0]);
    }
}
