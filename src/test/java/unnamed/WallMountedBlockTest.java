package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 005's four-facing block (WallMountedBlock): it goes only on solid ground, faces its placer and shows its face there. */
class WallMountedBlockTest {
    @TempDir
    Path dir;

    @Test
    void itStandsOnSolidGroundOnlyAndShowsItsLitFaceOnTheSideItsPlacerFaces() throws Exception {
        int id = 255;
        while (Blocks.blocksList[id] != null) {
            --id;
        }
        WallMountedBlock lit = new WallMountedBlock(id, 102, true);
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlock(2, 63, 2, World2Test.CountingBlock.of(202).id);
            assertTrue(lit.canPlaceBlockAt(world, 2, 64, 2));
            assertFalse(lit.canPlaceBlockAt(world, 2, 66, 2));

            world.setBlock(2, 64, 2, World2Test.CountingBlock.of(202).id);
            PlayerEntity placer = FishHookTest.angler(2.5D, 64.0D, 6.5D);
            placer.rotationYaw = 180.0F;
            lit.onBlockPlacedBy(world, 2, 64, 2, placer);
            int meta = world.getBlockMetadata(2, 64, 2);
            assertEquals(2, meta);
            assertEquals(102 + 16 + 2, lit.getTextureForSideAndMeta(3, meta));
            assertEquals(102 + 16, lit.getTextureForSideAndMeta(2, meta));
            assertEquals(102, lit.getTextureForSideAndMeta(1, meta));
        } finally {
            Blocks.blocksList[id] = null;
        }
    }
}
