/*
 * Checks that AudioBuffer.truncate(n) shortens data to n bytes only when it is longer and keeps
 * the same array otherwise, and that truncating to 0 sets data to null for good.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AudioBufferTest {
    @Test
    void truncateCutsLongerDataOnly() {
        AudioBuffer buffer = new AudioBuffer(new byte[] {1, 2, 3, 4}, null);
        buffer.truncate(2);
        assertArrayEquals(new byte[] {1, 2}, buffer.data);
        byte[] kept = buffer.data;
        buffer.truncate(5);
        // A size above the length leaves the very same array in place.
        assertSame(kept, buffer.data);
    }

    @Test
    void truncateToZeroDropsTheData() {
        AudioBuffer buffer = new AudioBuffer(new byte[] {1}, null);
        buffer.truncate(0);
        assertNull(buffer.data);
        // Once the data is null, a later truncate leaves it null.
        buffer.truncate(3);
        assertNull(buffer.data);
    }
}
