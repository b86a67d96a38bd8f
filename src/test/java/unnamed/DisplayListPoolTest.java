/*
 * Checks DisplayListPool's allocators: sizes count elements of the buffer's type, not bytes, so
 * allocIntBuffer(16) has capacity 16. Every buffer must be direct and in the platform's native
 * byte order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.junit.jupiter.api.Test;

class DisplayListPoolTest {
    @Test
    void buffersAreDirectNativeOrderAndCountElements() {
        IntBuffer ints = DisplayListPool.allocIntBuffer(16);
        assertEquals(16, ints.capacity());
        assertTrue(ints.isDirect());
        assertEquals(ByteOrder.nativeOrder(), ints.order());
        FloatBuffer floats = DisplayListPool.allocFloatBuffer(3);
        assertEquals(3, floats.capacity());
        assertEquals(ByteOrder.nativeOrder(), floats.order());
        assertEquals(ByteOrder.nativeOrder(), DisplayListPool.allocByteBuffer(5).order());
    }
}
