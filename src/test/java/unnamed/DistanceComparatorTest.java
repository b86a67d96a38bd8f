package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The order in which the world renderer rebuilds its changed sections: the nearest to the viewer first. */
class DistanceComparatorTest {

    /** A section at a corner, made without its constructor (placing it records a GL list); only its centre is set. */
    private static ChunkDisplayList section(int x, int y, int z) throws Exception {
        java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        ChunkDisplayList section = (ChunkDisplayList) ((sun.misc.Unsafe) f.get(null)).allocateInstance(ChunkDisplayList.class);
        section.centerX = x + 8;
        section.centerY = y + 8;
        section.centerZ = z + 8;
        return section;
    }

    @Test
    void sectionsSortNearestToTheViewerFirstByTheirCentres() throws Exception {
        PlayerEntity viewer = FishHookTest.angler(40.0D, 70.0D, -8.0D);
        ChunkDisplayList far = section(-64, 0, 64);
        ChunkDisplayList below = section(32, 32, -16);
        ChunkDisplayList around = section(32, 64, -16);
        ChunkDisplayList beside = section(48, 64, -16);
        List dirty = new ArrayList(Arrays.asList(far, below, beside, around));

        dirty.sort(new DistanceComparator(viewer));

        assertEquals(Arrays.asList(around, beside, below, far), dirty);
        // a gap of less than one block between two squared distances still orders them
        ChunkDisplayList a = section(32, 64, -16), b = section(32, 64, -15);
        assertTrue(new DistanceComparator(FishHookTest.angler(40.0D, 72.0D, -7.6D)).compare(a, b) < 0);
    }
}
