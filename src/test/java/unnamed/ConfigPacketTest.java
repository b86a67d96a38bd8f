/*
 * Writes a ConfigPacket for slot 36 carrying a damaged tool with a tag and reads it back with
 * Packet.read. The result must be a ConfigPacket that re-encodes to identical bytes. Once the
 * temporary item is unregistered, reading the same bytes must throw IOException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class ConfigPacketTest {

    private static byte[] written(Packet packet) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(packet, new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    void aCreativeSlotsWornItemComesBackWithItsTagAndAnUnknownItemIsRefused() throws IOException {
        // The constructor's argument sits 256 below the registry index, so the anonymous item
        // takes the last free entry of itemsList. The finally block clears that entry again.
        int id = java.util.Arrays.asList(DisplayEntry.itemsList).lastIndexOf(null) - 256;
        DisplayEntry tool = new DisplayEntry(id) { }.setMaxDamage(59);
        byte[] bytes;
        try {
            ItemStack stack = new ItemStack(tool, 1, 7);
            stack.tag = new CompoundTag2();
            stack.tag.putInt("n", 5);
            bytes = written(new ConfigPacket(36, stack));

            Packet got = Packet.read(new DataInputStream(new ByteArrayInputStream(bytes)), true);
            assertInstanceOf(ConfigPacket.class, got);
            // Comparing bytes instead of fields shows that count 1, damage 7 and the tag value all
            // survive the round trip.
            assertArrayEquals(bytes, written(got));
        } finally {
            DisplayEntry.itemsList[tool.id] = null;
        }
        // The item id in the bytes no longer names a registered item, so the read is refused.
        assertThrows(IOException.class, () -> Packet.read(new DataInputStream(new ByteArrayInputStream(bytes)), true));
    }
}
