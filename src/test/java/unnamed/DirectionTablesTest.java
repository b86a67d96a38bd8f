/*
 * Checks DirectionTables' six faces: oppositeFaces undoes itself, and each face's offset is one
 * unit step along a single axis whose negation is the opposite face's offset.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DirectionTablesTest {
    @Test
    void oppositeFacesHaveOppositeUnitOffsets() {
        for (int i = 0; i < 6; i++) {
            int o = DirectionTables.oppositeFaces[i];
            assertEquals(i, DirectionTables.oppositeFaces[o]);
            assertEquals(-DirectionTables.xOffsets[i], DirectionTables.xOffsets[o]);
            assertEquals(-DirectionTables.yOffsets[i], DirectionTables.yOffsets[o]);
            assertEquals(-DirectionTables.zOffsets[i], DirectionTables.zOffsets[o]);
            assertEquals(1, Math.abs(DirectionTables.xOffsets[i]) + Math.abs(DirectionTables.yOffsets[i]) + Math.abs(DirectionTables.zOffsets[i]));
        }
    }
}
