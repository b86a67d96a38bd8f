/*
 * Puts two stone blocks in a saved world and draws chunk (0, 0) into a TextureBuffer with
 * IsoChunkImager. It checks the image size, the flags, and which pixels are opaque or clear.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IsoChunkImagerTest {
    @TempDir
    Path dir;

    @Test
    void aChunksBlocksAreDrawnAsTwoPixelColumnsAtTheirIsometricPlaceAndTheRestStaysClear() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(0, 64, 0, b, 0);
        world.setBlockAndMetadata(15, 100, 0, b, 0);
        IsoChunkImager imager = new IsoChunkImager();
        TextureBuffer tile = new TextureBuffer(world, 0, 0);
        imager.updateTexture(tile);

        // A drawn tile is marked dirty and not loaded; the tile with no world, below, is marked
        // loaded and keeps no image.
        assertTrue(tile.dirty);
        assertFalse(tile.loaded);
        assertEquals(32, tile.image.getWidth());
        assertEquals(160, tile.image.getHeight());
        // (0, 64, 0): column 0, top face on row 144 - 64, sides a row lower.
        for (int[] p : new int[][] {{0, 80}, {1, 80}, {0, 81}, {1, 81}, {15, 29}, {16, 29}, {15, 30}}) {
            // Besides the block at (0, 64, 0), the one at (15, 100, 0) shows at column 15 and row
            // 29, which is 144 - 100 - 15, with its side row at 30.
            assertEquals(0xff, tile.image.getRGB(p[0], p[1]) >>> 24, p[0] + "," + p[1]);
        }
        for (int[] p : new int[][] {{2, 80}, {0, 79}, {0, 82}, {15, 80}, {20, 40}}) {
            assertEquals(0, tile.image.getRGB(p[0], p[1]), p[0] + "," + p[1]);
        }

        TextureBuffer nothing = new TextureBuffer(null, 0, 0);
        imager.updateTexture(nothing);
        assertTrue(nothing.loaded);
        assertNull(nothing.image);
    }
}
