package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class NamedEntryPacketTest {

    @Test
    void aRespawnRequestsDimensionDifficultyAndWorldKindComeBackThroughTheRegistry() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Packet.writeTyped(new NamedEntryPacket(-1, (byte) 2, ValueKind.NONE, 256, 0), new DataOutputStream(bytes));

        NamedEntryPacket got = assertInstanceOf(NamedEntryPacket.class,
                Packet.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), true));
        assertEquals(-1, got.id);
        assertEquals(2, got.kind);
        assertEquals(0, got.flags);
        assertSame(ValueKind.NONE, got.identifier);
        ByteArrayOutputStream again = new ByteArrayOutputStream();
        Packet.writeTyped(got, new DataOutputStream(again));
        assertArrayEquals(bytes.toByteArray(), again.toByteArray());
    }

    @Test
    void theFlagsGivenToTheConstructorGoOnTheWire() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new NamedEntryPacket(0, (byte) 1, ValueKind.NONE, 256, 1).write(new DataOutputStream(bytes));
        NamedEntryPacket got = new NamedEntryPacket();
        got.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(1, got.flags);
    }
}
