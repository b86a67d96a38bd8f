/*
 * Checks the login entry packet. A SerializedEntry reads back with its numeric fields, a version
 * of 29 and a kind that is not null even though none was set, and reading throws on a name longer
 * than sixteen characters.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class SerializedEntryTest {

    /**
     * Serializes a packet with its type byte and returns a stream at the start, ready for
     * Packet.read.
     */
    private static DataInputStream written(Packet packet) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(packet, new DataOutputStream(bytes));
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    void theLoginEntryComesBackThroughTheRegistryWithAKindEvenWhenNoneWasSent() throws IOException {
        // 0 is passed to the constructor, yet version reads back as 29.
        SerializedEntry sent = new SerializedEntry("player", 0);
        sent.width = 12;
        // A height of -1 checks that a negative value survives.
        sent.height = -1;
        sent.level = 2;
        sent.tag = 5;
        SerializedEntry read = assertInstanceOf(SerializedEntry.class, Packet.read(written(sent), true));
        assertEquals(29, read.version);
        assertEquals(12, read.width);
        assertEquals(-1, read.height);
        assertEquals(2, read.level);
        assertEquals(5, read.tag);
        assertNotNull(read.kind);
    }

    @Test
    void aNameLongerThanSixteenCharactersIsRefusedOnReading() throws IOException {
        // The name has 22 characters; writing it succeeds, and only Packet.read throws.
        DataInputStream in = written(new SerializedEntry("a-name-of-twenty-chars", 0));
        assertThrows(IOException.class, () -> Packet.read(in, true));
    }
}
