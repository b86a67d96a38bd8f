/*
 * Checks how ScheduledBlockTick orders and compares. A TreeSet orders the ticks by scheduled time
 * and breaks ties by the order of creation, while equals and hashCode look at the position and the
 * last constructor argument but not at the time.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class ScheduledBlockTickTest {
    @Test
    void ordersByScheduledTimeThenCreation() {
        ScheduledBlockTick late = new ScheduledBlockTick(0, 0, 0, 1).setScheduledTime(20);
        ScheduledBlockTick first = new ScheduledBlockTick(5, 5, 5, 1).setScheduledTime(10);
        ScheduledBlockTick second = new ScheduledBlockTick(5, 5, 5, 1).setScheduledTime(10);
        TreeSet<ScheduledBlockTick> queue = new TreeSet<>();
        queue.add(late);
        // second is added before first yet comes out after it, so the tie follows construction
        // order, not insertion order; both stay in the set, so compareTo must not return 0 for
        // them.
        queue.add(second);
        queue.add(first);
        assertSame(first, queue.pollFirst());
        assertSame(second, queue.pollFirst());
        assertSame(late, queue.pollFirst());
    }

    @Test
    void equalityUsesPositionAndPriority() {
        ScheduledBlockTick a = new ScheduledBlockTick(1, 2, 3, 5).setScheduledTime(1);
        // The scheduled times 1 and 99 differ, yet the two ticks are equal.
        ScheduledBlockTick b = new ScheduledBlockTick(1, 2, 3, 5).setScheduledTime(99);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new ScheduledBlockTick(1, 2, 3, 6));
        assertNotEquals(a, new ScheduledBlockTick(1, 3, 2, 5));
    }
}
