/*
 * Writes a Vector2Record through Packet.writeTyped and reads it back with Packet.read. It checks
 * the byte count and that a Vector2Record returns with the same two floats and both flags set.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class Vector2RecordTest {

    @Test
    void aPlayersLookAndFootingComeBackThroughTheRegistry() throws IOException {
        Vector2Record sent = new Vector2Record(-270.5F, 33.25F, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(sent, new DataOutputStream(bytes));
        // writeTyped adds exactly one byte beyond the record's own getSize bytes.
        assertEquals(1 + sent.getSize(), bytes.size());

        Vector2Record got = assertInstanceOf(Vector2Record.class,
                Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), true));
        assertEquals(-270.5F, got.speed);
        assertEquals(33.25F, got.strength);
        assertTrue(got.enabled);
        assertTrue(got.locked);
    }
}
