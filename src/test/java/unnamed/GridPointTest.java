package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Part 004's chunk grid point: one key per cell, negative cells included, and its centre block. */
class GridPointTest {
    @Test
    void packsBothHalvesApartAndCentresTheCell() {
        assertEquals(0xFFFFFFFFL, GridPoint.pack(-1, 0));
        assertEquals(0xFFFFFFFF00000000L, GridPoint.pack(0, -1));
        GridPoint p = new GridPoint(2, -1);
        assertEquals(40, p.centerX());
        assertEquals(-8, p.centerY());
    }
}
