package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The crash-report detail of a block position (CoordCallable; FormatTask gives a block entity's
 * the same way, but no block entity can be made here: BlockEntity's class setup meets its hidden
 * names).
 */
class CoordCallableTest {
    @Test
    void givesThePositionAsItsThreeCoordinates() throws Exception {
        assertEquals("12, -3, 40", new CoordCallable(12, -3, 40).call());
    }
}
