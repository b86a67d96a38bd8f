/*
 * Writes a RecordTag and reads it into a new one through readFrom. The new one must consume
 * exactly the written bytes and write them back unchanged. Its apply must hand it to the visitor's
 * visit(RecordTag).
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Part 001's login packet. */
class RecordTagTest {

    /**
     * Captures what write emits, so the sent and received packets can be compared byte for byte.
     */
    private static byte[] bytes(Packet packet) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        packet.write(new DataOutputStream(out));
        return out.toByteArray();
    }

    @Test
    void readsBackWhatItWroteAndReachesItsHandler() throws IOException {
        RecordTag sent = new RecordTag("player", "key", 0);
        // -5 shifted left by 40 is -5497558138880. It only round-trips if all 64 bits are written
        // and read back.
        sent.timestamp = -5L << 40;
        sent.flags = -3;
        byte[] wire = bytes(sent);
        RecordTag received = new RecordTag();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(wire));
        received.readFrom(in);
        // -1 here means readFrom stopped at the stream's end and left no bytes behind.
        assertEquals(-1, in.read());
        assertArrayEquals(wire, bytes(received));
        List handled = new ArrayList();
        received.apply(new AbstractBlockEvents() {
            @Override
            public void visit(RecordTag element) {
                handled.add(element);
            }

            @Override
            public boolean isFullCube() {
                return false;
            }
        });
        // The handler must see exactly one call, carrying the received packet itself.
        assertEquals(List.of(received), handled);
    }
}
