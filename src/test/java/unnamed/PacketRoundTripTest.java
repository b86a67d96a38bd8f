/*
 * readBack writes a packet into a byte array, reads it into a fresh instance and requires
 * available() to be zero before the test compares fields. That proves the reader consumed exactly
 * what the writer produced.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Packets that no test wrote yet: what each one's writer puts on the stream its reader takes back whole. */
class PacketRoundTripTest {

    private static <T extends Packet> T readBack(Packet written, T fresh) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        written.write(new DataOutputStream(bytes));
        ByteArrayInputStream in = new ByteArrayInputStream(bytes.toByteArray());
        fresh.readFrom(new DataInputStream(in));
        // Zero left catches a reader that stops short; one that reads past the end throws from
        // DataInputStream instead.
        assertEquals(0, in.available());
        return fresh;
    }

    @Test
    void aSizedPayloadComesBackWithItsHeaderAndEveryByteOfAPayloadLongerThanOneReadChunk() throws IOException {
        SizedPayloadRecord record = new SizedPayloadRecord();
        record.sequence = 7;
        record.offset = -3;
        // 40000 is above the signed short range, so flags comes back as 40000 only if not narrowed
        // to 16 signed bits.
        record.flags = 40000;
        // The lone 9 in the last of 20000 bytes shows the tail was read rather than left at zero.
        record.payload = new byte[20000];
        record.payload[19999] = 9;
        SizedPayloadRecord read = readBack(record, new SizedPayloadRecord());
        assertEquals(7, read.sequence);
        assertEquals(-3, read.offset);
        assertEquals(40000, read.flags);
        assertArrayEquals(record.payload, read.payload);
    }

    @Test
    void aPositionComesBackFieldForField() throws IOException {
        PositionPacket3 packet = new PositionPacket3();
        packet.posX = 12;
        packet.flags = 1;
        packet.posY = -320;
        packet.posZ = 2048;
        packet.rotation = 96;
        PositionPacket3 read = readBack(packet, new PositionPacket3());
        assertEquals(12, read.posX);
        assertEquals(1, read.flags);
        assertEquals(-320, read.posY);
        assertEquals(2048, read.posZ);
        assertEquals(96, read.rotation);
    }

    @Test
    void aRegionsPointsGoAsOffsetsFromItsOriginAndComeBackAtTheirPlaces() throws IOException {
        SerialRegion region = new SerialRegion();
        region.originX = -2.5D;
        region.originY = 64.0D;
        region.originZ = 100.75D;
        region.radius = 4.0F;
        Set points = new HashSet();
        // With origin (-2.5, 64, 100.75) these points lie at fractional offsets, and the read-back
        // set must still hold equal coordinates, so the offset conversion has to undo itself
        // exactly.
        points.add(new GridCoordinate2(-5, 60, 103));
        points.add(new GridCoordinate2(0, 70, 98));
        region.points = points;
        SerialRegion read = readBack(region, new SerialRegion());
        assertEquals(-2.5D, read.originX);
        assertEquals(100.75D, read.originZ);
        assertEquals(4.0F, read.radius);
        // Set equality ignores order, so the HashSet may be written in any iteration order, and
        // GridCoordinate2 must compare by value for this to pass.
        assertEquals(points, read.points);
    }
}
