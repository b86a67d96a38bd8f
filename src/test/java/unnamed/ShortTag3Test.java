/*
 * Sends slot packets through an in-memory byte stream and reads them back, once with a coal stack
 * and once with no stack.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

/** The packet that sets one slot to a stack, or empties it. */
class ShortTag3Test {
    /**
     * Writes the packet into a byte buffer and reads those bytes into a fresh packet, so only what
     * travels on the wire survives.
     */
    private static ShortTag3 roundTrip(ShortTag3 sent) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        ShortTag3 got = new ShortTag3();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return got;
    }

    @Test
    void theSlotAndAStackOrNoStackComeBackFromTheWire() throws IOException {
        ItemStack coal = new ItemStack(DisplayEntry.coal.id, 12, 3);
        ShortTag3 sent = new ShortTag3(-1, coal);
        // The stack is changed after the packet is built, yet the read-back meta is still 12, so
        // later edits must not reach the written data.
        coal.meta = 1;
        ShortTag3 got = roundTrip(sent);
        assertEquals(-1, got.value);
        assertEquals(DisplayEntry.coal.id, got.item.kind);
        assertEquals(12, got.item.meta);
        assertEquals(3, got.item.getPower());

        // Slot 36 with a null stack must come back as null.
        ShortTag3 empty = roundTrip(new ShortTag3(36, null));
        assertEquals(36, empty.value);
        assertNull(empty.item);
    }
}
