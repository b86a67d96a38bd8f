/*
 * Calls the private carveTunnel method of two cave generators by reflection on a chunk full of
 * stone, then checks the shape that was cleared. A room call opens a wide, flat cavity around its
 * centre. A ravine started outside the chunk runs level through it without reaching y 100.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;

class CaveTunnelWalkTest {
    /**
     * Builds 16 × 16 × 128 bytes of stone, one byte per block, in the layout that at() indexes.
     */
    private static byte[] stone() {
        byte[] data = new byte[16 * 16 * 128];
        Arrays.fill(data, (byte) Blocks.stone.blockId);
        return data;
    }

    /**
     * The layout is x first, then z, then y: (x * 16 + z) * 128 + y, so 14, 64, 8 gives (224 + 8)
     * * 128 + 64 = 29760.
     */
    private static int at(int x, int y, int z) {
        return ((x << 4) + z << 7) + y;
    }

    @Test
    void aRoomIsWidestAtItsMiddleAndMovesLevelAtPitchZero() throws Exception {
        byte[] data = stone();
        try {
            Method carve = CaveGenerator2.class.getDeclaredMethod("carveTunnel", long.class, int.class, int.class, byte[].class,
                    double.class, double.class, double.class, float.class, float.class, float.class, int.class, int.class, double.class);
            carve.setAccessible(true);
            // a room starts halfway along and carves one segment, one step along yaw 0
            carve.invoke(new CaveGenerator2(), 5L, 0, 0, data, 8.5D, 64.5D, 8.5D, 6.0F, 0.0F, 0.0F, -1, 100, 0.5D);
        } catch (ReflectiveOperationException e) {
            // A missing or changed signature fails the test instead of being skipped.
            throw new AssertionError(e);
        }
        // centre (9.5, 64.5, 8.5), radius 1.5 + 6 across, half that high
        assertEquals(0, data[at(14, 64, 8)]);
        // y 66 is 1.5 above the centre, within the vertical reach of about 3.75.
        assertEquals(0, data[at(9, 66, 8)]);
        // y 69 is 4.5 above the centre, beyond that reach, so the stone stays.
        assertNotEquals(0, data[at(9, 69, 8)]);
    }

    @Test
    void aRavineRunsLevelAtPitchZeroAndIsWidestAtItsMiddle() throws Exception {
        byte[] data = stone();
        try {
            Method carve = CaveGenerator3.class.getDeclaredMethod("carveTunnel", long.class, int.class, int.class, byte[].class,
                    double.class, double.class, double.class, float.class, float.class, float.class, int.class, int.class, double.class);
            carve.setAccessible(true);
            // a ravine run from its middle step, heading along yaw 0 at pitch 0
            carve.invoke(new CaveGenerator3(), 7L, 0, 0, data, -20.5D, 64.5D, 8.5D, 6.0F, 0.0F, 0.0F, 48, 0, 1.0D);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // it walks along x into the chunk and stays near its start height
        int carved = 0;
        int high = 0;
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                carved += data[at(x, 64, z)] == 0 ? 1 : 0;
                high += data[at(x, 100, z)] == 0 ? 1 : 0;
            }
        }
        // More than 16 of the 256 cells at y 64 are cleared, so the ravine walked well into the
        // chunk from its start at x -20.5.
        assertTrue(carved > 16, "carved " + carved);
        // No cell at y 100 is cleared, so the ravine stayed near its start height of 64.5.
        assertEquals(0, high);
    }
}
