package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 001's log block (SimpleTile) on 010's block base: its textures by side, and one log when it is broken. */
class LogBlockTest {
    @TempDir
    Path dir;

    @Test
    void aLogShowsTexture21OnTopAndBottomAnd20OnItsSidesAndBreaksIntoOneLog() {
        // The log takes id 17 itself; whatever a test put there is given back afterwards.
        Blocks held = Blocks.blocksList[17];
        boolean opaque = Blocks.opaqueCubeLookup[17];
        boolean solid = Blocks.solid[17];
        int opacity = Blocks.lightOpacity[17];
        Blocks.blocksList[17] = null;
        try {
            Blocks log = new SimpleTile(0);
            assertEquals(21, log.getBlockTextureFromSide(0));
            assertEquals(21, log.getBlockTextureFromSide(1));
            for (int side = 2; side < 6; ++side) {
                assertEquals(20, log.getBlockTextureFromSide(side));
            }

            World2 world = World2Test.savedWorld(this.dir.toFile());
            log.dropBlockAsItem(world, 8, 70, 8, 0, 0);
            List drops = world.getEntities(DroppedItem.class, BoundingBox.getBoundingBox(8, 70, 8, 9, 71, 9));
            assertEquals(1, drops.size());
            ItemStack stack = ((DroppedItem) drops.get(0)).item;
            assertEquals(17, stack.kind);
            assertEquals(1, stack.meta);
        } finally {
            Blocks.blocksList[17] = held;
            Blocks.opaqueCubeLookup[17] = opaque;
            Blocks.solid[17] = solid;
            Blocks.lightOpacity[17] = opacity;
        }
    }
}
