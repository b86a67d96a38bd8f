package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The block caught partway through a slide: its box trails along the axis of the side it slides to. */
class FluidBlockSlideTest {
    @TempDir
    Path dir;

    @Test
    void theCarriedBoxIsPulledBackAlongTheSlidesOwnAxis() {
        FluidBlock moving = (FluidBlock) Blocks.pendingBlock;
        int carried = Blocks.stone.blockId;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        BoundingBox box = moving.computeFlowTile(world, 4, 64, 4, carried, 0.5F, 5);
        assertEquals(4.5D, box.maxX, 1e-6);
        assertEquals(5.0D, box.maxZ, 1e-6);
        box = moving.computeFlowTile(world, 4, 64, 4, carried, 0.5F, 0);
        assertEquals(64.5D, box.minY, 1e-6);
        assertEquals(4.0D, box.minX, 1e-6);
    }
}
