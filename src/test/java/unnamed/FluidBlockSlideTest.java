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
        Blocks old = Blocks.blocksList[36];
        boolean opaque = Blocks.opaqueCubeLookup[36], solid = Blocks.solid[36];
        int opacity = Blocks.lightOpacity[36];
        try {
            Blocks.blocksList[36] = null;
            FluidBlock moving = new FluidBlock(36);
            int carried = World2Test.CountingBlock.of(250).blockId;
            World2 world = World2Test.savedWorld(this.dir.toFile());
            BoundingBox box = moving.computeFlowTile(world, 4, 64, 4, carried, 0.5F, 5);
            assertEquals(4.5D, box.maxX, 1e-6);
            assertEquals(5.0D, box.maxZ, 1e-6);
            box = moving.computeFlowTile(world, 4, 64, 4, carried, 0.5F, 0);
            assertEquals(64.5D, box.minY, 1e-6);
            assertEquals(4.0D, box.minX, 1e-6);
        } finally {
            Blocks.blocksList[36] = old;
            Blocks.opaqueCubeLookup[36] = opaque;
            Blocks.solid[36] = solid;
            Blocks.lightOpacity[36] = opacity;
        }
    }
}
