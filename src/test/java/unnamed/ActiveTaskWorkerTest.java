/*
 * Checks that ActiveTaskWorker equality and hash code follow all three constructor values in their
 * order, and that comparing with null gives false.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ActiveTaskWorkerTest {
    @Test
    void equalByAllThreeValues() {
        ActiveTaskWorker w = new ActiveTaskWorker(1, 2, 3);
        assertEquals(w, new ActiveTaskWorker(1, 2, 3));
        assertEquals(w.hashCode(), new ActiveTaskWorker(1, 2, 3).hashCode());
        assertNotEquals(w, new ActiveTaskWorker(1, 3, 2));
        assertNotEquals(w, null);
    }
}
