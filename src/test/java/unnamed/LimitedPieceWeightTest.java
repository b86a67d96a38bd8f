/*
 * A piece weight allows another piece when the given value is above four and its count is under
 * the limit: 4 is refused, 2 of 2 is full and 2 of 3 is not.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LimitedPieceWeightTest {
    @Test
    void needsRoomAndAValueAboveFour() {
        LimitedPieceWeight weight = new LimitedPieceWeight(String.class, 10, 2);
        assertTrue(weight.hasRoom(5));
        assertFalse(weight.hasRoom(4));
        weight.count = 2;
        assertFalse(weight.hasRoom(5));
    }

    @Test
    void keepsTheLimitItIsGiven() {
        LimitedPieceWeight weight = new LimitedPieceWeight(String.class, 10, 3);
        weight.count = 2;
        assertTrue(weight.hasRoom(5));
    }
}
