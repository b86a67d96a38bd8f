/*
 * Checks the variable layout of SerializableState: entryCount acts as a thrower id, and motion
 * goes on the wire with 42 and 7 but not with 0. Three packets are written back to back into one
 * stream and read in turn, so a wrong length for the shorter form would throw the next read out of
 * line. getSize must match the bytes that write produces for both forms.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/** The object-spawn packet (id 23): its motion travels only with a thrower's id. */
class SerializableStateTest {

    /**
     * Writes each packet with its type byte into one buffer and returns a stream over the result,
     * so the reads come in the order written.
     */
    private static DataInputStream wire(SerializableState... packets) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (SerializableState packet : packets)
            Packet.writeTyped(packet, new DataOutputStream(bytes));
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    /**
     * Builds a packet with fixed fields, the given thrower id in entryCount and the same motion on
     * all three axes.
     */
    private static SerializableState spawn(int thrower, int motion) {
        SerializableState packet = new SerializableState();
        packet.entityId = 900;
        packet.state = 60;
        packet.coordX = -320;
        packet.coordY = 2048;
        packet.coordZ = 16;
        packet.entryCount = thrower;
        packet.motionX = packet.motionY = packet.motionZ = motion;
        return packet;
    }

    @Test
    void anObjectThrownByAnEntityCarriesItsMotionAndOneWithoutAThrowerNone() throws IOException {
        // The middle packet has thrower 0 and motion 777; the assertions show that the 777 is not
        // sent and reads back as 0.
        DataInputStream in = wire(spawn(42, -1200), spawn(0, 777), spawn(7, 5));
        SerializableState thrown = (SerializableState) Packet.read(in, false);
        assertEquals(900, thrown.entityId);
        assertEquals(60, thrown.state);
        assertEquals(-320, thrown.coordX);
        assertEquals(16, thrown.coordZ);
        assertEquals(42, thrown.entryCount);
        assertEquals(-1200, thrown.motionY);

        SerializableState placed = (SerializableState) Packet.read(in, false);
        assertEquals(0, placed.entryCount);
        assertEquals(0, placed.motionX);
        // the next packet starts right after the shorter one
        assertEquals(5, ((SerializableState) Packet.read(in, false)).motionZ);
    }

    @Test
    void itsSizeIsTheBytesItWritesWithAndWithoutMotion() throws IOException {
        for (SerializableState packet : new SerializableState[] { spawn(42, -1200), spawn(0, 777) }) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // write is called directly, without the type byte that writeTyped adds, so getSize
            // counts only the packet's own fields.
            packet.write(new DataOutputStream(bytes));
            assertEquals(bytes.size(), packet.getSize());
        }
    }
}
