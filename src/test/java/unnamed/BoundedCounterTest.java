/*
 * Round-trips an effect packet through a byte stream and checks its fields and size. It also
 * checks whether its length counts as saturated and which later packets may replace a queued one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class BoundedCounterTest {

    @Test
    void anEffectTravelsWithItsLengthClampedAtTheShortLimit() throws IOException {
        BoundedCounter sent = new BoundedCounter(77, new ItemEntry(300, 40000, 2));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        assertEquals(sent.getSize(), bytes.size());
        BoundedCounter got = new BoundedCounter();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(77, got.value);
        // 300 written as a single byte arrives as 44, that is 300 − 256.
        assertEquals(44, got.low);
        assertEquals(2, got.high);
        // A length of 40000 lies past 32767, the largest short, so it counts as saturated; 600
        // does not.
        assertTrue(got.isSaturated());
        assertFalse(new BoundedCounter(77, new ItemEntry(300, 600, 2)).isSaturated());
    }

    @Test
    void aQueuedPacketForTheSameEntityAndEffectIsReplaced() {
        BoundedCounter queued = new BoundedCounter(77, new ItemEntry(3, 600, 0));
        // Replacement needs the same entity, 77, and the same first ItemEntry value, 3; the other
        // two values may differ.
        assertTrue(queued.canReplace(new BoundedCounter(77, new ItemEntry(3, 20, 1))));
        assertFalse(queued.canReplace(new BoundedCounter(77, new ItemEntry(4, 600, 0))));
        assertFalse(queued.canReplace(new BoundedCounter(78, new ItemEntry(3, 600, 0))));
    }
}
