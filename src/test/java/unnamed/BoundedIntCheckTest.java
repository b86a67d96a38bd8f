/*
 * Checks hasRoom against the value passed and the count reached. A value of 6 passes and 5 fails,
 * and a count of 1 fills a limit of 1 but not a limit of 2.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BoundedIntCheckTest {
    @Test
    void needsRoomAndAValueAboveFive() {
        BoundedIntCheck check = new BoundedIntCheck(String.class, 20, 1);
        assertTrue(check.hasRoom(6));
        assertFalse(check.hasRoom(5));
        check.count = 1;
        assertFalse(check.hasRoom(6));
    }

    @Test
    void keepsTheLimitItIsGiven() {
        BoundedIntCheck check = new BoundedIntCheck(String.class, 20, 2);
        check.count = 1;
        assertTrue(check.hasRoom(6));
    }
}
