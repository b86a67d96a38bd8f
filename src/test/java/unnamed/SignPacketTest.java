/*
 * Writes a sign packet with a block position and four text lines, reads it into an empty packet
 * and expects every field back.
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

class SignPacketTest {

    private static DataInputStream written(SignPacket packet) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        packet.write(new DataOutputStream(bytes));
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    void aSignsPlaceAndFourLinesComeBackFromTheWire() throws IOException {
        // A fifteen-character line, an empty line and a one-character line check that lengths from
        // zero upward are kept.
        String[] lines = {"fifteen chars!!", "", "b", "last"};
        SignPacket got = new SignPacket();
        // A negative x and a z of 3000 check that each coordinate keeps its sign and full size.
        got.readFrom(written(new SignPacket(-12, 70, 3000, lines)));
        assertEquals(-12, got.xPos);
        assertEquals(70, got.yPos);
        assertEquals(3000, got.zPos);
        assertArrayEquals(lines, got.lines);
    }
}
