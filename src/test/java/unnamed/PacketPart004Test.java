/*
 * Round-trip tests for small Packet4 types: comesBack writes a packet, reads the bytes into a
 * fresh instance, requires the stream to be used up and the copy to write identical bytes, then
 * returns it for field checks. The last test instead builds a TransformRecord's wire form by hand
 * and reads that.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/** Part 004's small packets: each reads back what it wrote. */
class PacketPart004Test {

    private static byte[] bytes(Packet4 packet) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        packet.write(new DataOutputStream(out));
        return out.toByteArray();
    }

    private static <T extends Packet4> T comesBack(Packet4 sent, T received) throws IOException {
        byte[] wire = bytes(sent);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(wire));
        received.read(in);
        assertEquals(-1, in.read());
        assertArrayEquals(wire, bytes(received));
        return received;
    }

    @Test
    void aLookPacketCarriesYawAndPitchAheadOfTheGroundFlag() throws IOException {
        FloatPacket2 look = comesBack(new FloatPacket2(90.5F, -12F, true), new FloatPacket2());
        assertEquals(90.5F, look.yaw);
        assertEquals(-12F, look.pitch);
        assertTrue(look.onGround);
        // Checked on the read-back copy, so a FloatPacket2 filled by read reports rotation and no
        // position.
        assertTrue(look.hasRotation);
        assertFalse(look.hasPosition);
    }

    @Test
    void eachPacketReadsBackWhatItWrote() throws IOException {
        PlayerStatusPacket status = new PlayerStatusPacket();
        status.entityId = -77;
        status.status = 3;
        assertEquals(3, comesBack(status, new PlayerStatusPacket()).status);
        assertEquals(-2000, comesBack(new ShortPacket(-2000), new ShortPacket()).value);
        assertEquals(-5, comesBack(new ByteTag2(-5), new ByteTag2()).value);
        assertEquals(200, comesBack(new DataRecord2(1, -2, 200, 4, 5, true), new DataRecord2()).valueC);
        assertEquals(-7, comesBack(new SizedFlags(-7, (byte) 3), new SizedFlags()).flags);
        // Kind 250 comes back as 250, not -6, so it is not read as a signed byte; the expected
        // size of 16 is none of the arguments passed, so it is derived from them.
        Record record = comesBack(new Record(9, -300, 1 << 20, 4095 + 17, 250, 3), new Record());
        assertEquals(250, record.kind);
        assertEquals(16, record.size);
        DataRecord named = comesBack(new DataRecord(12, (byte) 3, Entry.EMPTY, 40000, TargetType.ENTITY), new DataRecord());
        // 40000 is above 32767, so it comes back as 40000 - 65536 = -25536: count is held or
        // carried as a signed 16-bit value.
        assertEquals(40000 - 65536, named.count);
        assertEquals(TargetType.ENTITY, named.target);
        assertEquals(Entry.EMPTY, named.entry);
    }

    @Test
    void aNamedTransformIsReadFromTheWireAndWrittenBackAlike() throws IOException {
        // The hand-built layout is a string, seven floats 1.5, 3.0 up to 10.5, then an int.
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(wire);
        Packet4.writeString("arm", out);
        for (int i = 1; i <= 7; i++)
            out.writeFloat(i * 1.5F);
        out.writeInt(-4);
        TransformRecord got = new TransformRecord();
        got.read(new DataInputStream(new ByteArrayInputStream(wire.toByteArray())));
        assertEquals("arm", got.getName());
        // 1.5 is exact as a float, so this holds whether getValue1 gives a float or a double.
        assertEquals(1.5D, got.getValue1());
        // The seventh float is 7 * 1.5 = 10.5.
        assertEquals(10.5F, got.getValue7());
        assertEquals(-4, got.getCount());
        // Writing the read record must reproduce the hand-built bytes exactly.
        assertArrayEquals(wire.toByteArray(), bytes(got));
    }
}
