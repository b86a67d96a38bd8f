/*
 * Writes a NoiseSettings packet with Packet.writeTyped and reads it back with Packet.read,
 * checking the written size and that each of the five fields comes back unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class NoiseSettingsTest {

    @Test
    void aPlayersPositionAndFootingComeBackThroughTheRegistry() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NoiseSettings sent = new NoiseSettings(-10.25D, 64.0D, 65.62D, 300.5D, true);
        Packet.writeTyped(sent, new DataOutputStream(bytes));
        // One leading byte goes ahead of the getSize bytes of the packet itself.
        assertEquals(1 + sent.getSize(), bytes.size());

        // Packet.read picks the class from what it reads, so the instance check proves the lookup
        // comes back to NoiseSettings.
        NoiseSettings got = assertInstanceOf(NoiseSettings.class,
                Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), true));
        assertEquals(-10.25D, got.distance);
        assertEquals(64.0D, got.amount);
        assertEquals(65.62D, got.weight);
        assertEquals(300.5D, got.ratio);
        assertTrue(got.enabled);
    }
}
