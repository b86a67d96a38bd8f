/*
 * bytes writes a packet and checks the byte count against getSize; comesBack reads those bytes
 * into a fresh packet, requires the stream to be used up and the fresh packet to write identical
 * bytes. A reader that skips, over-reads or reorders a field therefore fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/** Part 001's packets: each reads back what it wrote, and writes as many bytes as it names. */
class PacketPart001Test {

    private static byte[] bytes(Packet packet) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        packet.write(new DataOutputStream(out));
        // The class name labels the failure, naming which packet's getSize disagrees with what it
        // wrote.
        assertEquals(packet.getSize(), out.size(), packet.getClass().getSimpleName());
        return out.toByteArray();
    }

    private static void comesBack(Packet sent, Packet received) throws IOException {
        byte[] wire = bytes(sent);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(wire));
        received.readFrom(in);
        // -1 is end of stream: the reader took every byte and no more.
        assertEquals(-1, in.read());
        assertArrayEquals(wire, bytes(received), sent.getClass().getSimpleName());
    }

    @Test
    void eachPacketReadsBackWhatItWroteInTheSizeItNames() throws IOException {
        // Negative and large values such as -3, 70000 and -12345678 test the sign and width of
        // each field on the wire.
        comesBack(new StatePacket2(-3, 70000, 200, -12345678, 7), new StatePacket2());
        comesBack(new PositionPacket4(-100, 2000000, -5), new PositionPacket4());
        comesBack(new CoordinateRecord(1, -300), new CoordinateRecord());
        comesBack(new PacketEmpty(), new PacketEmpty());
        Packet9 panel = new Packet9();
        panel.width = 320;
        panel.height = -240;
        panel.powered = true;
        comesBack(panel, new Packet9());
        TimedRecord timed = new TimedRecord();
        timed.timestamp = 123456;
        timed.rows = -2;
        timed.cols = 3;
        timed.flags = 4;
        comesBack(timed, new TimedRecord());
        ShortBytePacket three = new ShortBytePacket();
        // Values near both ends of the short range check that each of the three fields keeps its
        // sign.
        three.first = -30000;
        three.second = -100;
        three.third = 30000;
        comesBack(three, new ShortBytePacket());
        PairRecord pair = new PairRecord();
        // 1 << 30 needs 31 bits, so it comes back equal only if carried in four bytes.
        pair.first = 1 << 30;
        pair.second = -9;
        comesBack(pair, new PairRecord());
        ByteTag6 one = new ByteTag6();
        one.value = -7;
        comesBack(one, new ByteTag6());
    }
}
