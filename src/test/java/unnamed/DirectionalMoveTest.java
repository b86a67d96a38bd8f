package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirectionalMoveTest {
    @TempDir
    Path dir;

    @Test
    void itPlacesItsBlockIntoTheEmptyCellOnTheClickedSideAndNotIntoAFullOne() {
        DisplayEntry oldItem = DisplayEntry.itemsList[256 + 75];
        Blocks oldLayer = Blocks.blocksList[231], oldPlaced = Blocks.blocksList[233];
        Blocks layer = Blocks.replaceableLayer, placed = Blocks.placedBlock;
        boolean[] opaque = {Blocks.opaqueCubeLookup[231], Blocks.opaqueCubeLookup[233]};
        boolean[] solid = {Blocks.solid[231], Blocks.solid[233]};
        int[] opacity = {Blocks.lightOpacity[231], Blocks.lightOpacity[233]};
        try {
            Blocks.blocksList[231] = Blocks.blocksList[233] = null;
            Blocks.replaceableLayer = new TrapdoorBlockTest.SwitchBlock(231);
            Blocks.placedBlock = new TrapdoorBlockTest.SwitchBlock(233);
            DirectionalMove item = new DirectionalMove(75);
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockAndMetadata(6, 64, 4, 231, 0);
            ItemStack stack = new ItemStack(item, 2);

            assertTrue(item.canPlace(stack, null, world, 4, 64, 4, 1));
            assertEquals(233, world.getBlockId(4, 65, 4));
            assertEquals(1, stack.meta);

            assertFalse(item.canPlace(stack, null, world, 5, 64, 4, 5));
            assertEquals(231, world.getBlockId(6, 64, 4));
            assertEquals(1, stack.meta);
        } finally {
            DisplayEntry.itemsList[256 + 75] = oldItem;
            Blocks.blocksList[231] = oldLayer;
            Blocks.blocksList[233] = oldPlaced;
            Blocks.replaceableLayer = layer;
            Blocks.placedBlock = placed;
            Blocks.opaqueCubeLookup[231] = opaque[0];
            Blocks.opaqueCubeLookup[233] = opaque[1];
            Blocks.solid[231] = solid[0];
            Blocks.solid[233] = solid[1];
            Blocks.lightOpacity[231] = opacity[0];
            Blocks.lightOpacity[233] = opacity[1];
        }
    }
}
