package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Fire lit on the floor of a closed frame of the frame block fills the frame's inside with the portal block. */
class FirePortalTest {
    @TempDir
    Path dir;

    @Test
    void fireInAWholeFrameMakesThePortalAndInABrokenFrameStaysFire() {
        Blocks[] saved = {Blocks.SolidMaterial, Blocks.portalBlock, Blocks.fireBlock};
        Blocks.SolidMaterial = World2Test.CountingBlock.of(194);
        Blocks.portalBlock = World2Test.CountingBlock.of(195);
        Blocks held = Blocks.blocksList[51];
        boolean heldOpaque = Blocks.opaqueCubeLookup[51], heldSolid = Blocks.solid[51];
        int heldOpacity = Blocks.lightOpacity[51];
        Blocks.blocksList[51] = null;
        FireBlock2 fire = new FireBlock2(51, 31);
        Blocks.fireBlock = fire;
        int frame = Blocks.SolidMaterial.id, portal = Blocks.portalBlock.id;
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            for (int z : new int[] {4, 10}) {
                for (int y = 64; y <= 66; ++y) {
                    world.setBlockAndMetadata(5, y, z, frame, 0);
                    world.setBlockAndMetadata(8, y, z, frame, 0);
                }
                for (int x = 6; x <= 7; ++x) {
                    world.setBlockAndMetadata(x, 63, z, frame, 0);
                    world.setBlockAndMetadata(x, 67, z, frame, 0);
                }
            }
            world.setBlockAndMetadata(7, 67, 10, 0, 0);

            world.setBlockAndMetadata(7, 64, 4, fire.id, 0);
            for (int x = 6; x <= 7; ++x) {
                for (int y = 64; y <= 66; ++y) {
                    assertEquals(portal, world.getBlockId(x, y, 4), x + " " + y);
                }
            }
            world.setBlockAndMetadata(7, 64, 10, fire.id, 0);
            assertEquals(fire.id, world.getBlockId(7, 64, 10));
            assertEquals(0, world.getBlockId(6, 64, 10));
            assertEquals(0, world.getBlockId(7, 65, 10));
        } finally {
            Blocks.SolidMaterial = saved[0];
            Blocks.portalBlock = saved[1];
            Blocks.fireBlock = saved[2];
            Blocks.blocksList[51] = held;
            Blocks.opaqueCubeLookup[51] = heldOpaque;
            Blocks.solid[51] = heldSolid;
            Blocks.lightOpacity[51] = heldOpacity;
        }
    }
}
