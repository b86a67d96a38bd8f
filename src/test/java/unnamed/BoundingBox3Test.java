package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The structure pieces' integer box. */
class BoundingBox3Test {
    @Test
    void moveShiftsTheBoxAlongEveryAxis() {
        BoundingBox3 box = new BoundingBox3(1, 60, 2, 9, 68, 7);
        box.move(3, 2, -4);
        assertEquals(4, box.minX);
        assertEquals(62, box.minY);
        assertEquals(-2, box.minZ);
        assertEquals(12, box.maxX);
        assertEquals(70, box.maxY);
        assertEquals(3, box.maxZ);
    }
}
