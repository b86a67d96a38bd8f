package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VineSupportTest {
    @TempDir
    Path dir;

    @Test
    void aVineDoesNotHangUnderACauldronThatIsNoNormalBlock() {
        if (!(Blocks.blocksList[118] instanceof CauldronBlock)) {
            new CauldronBlock(118);
        }
        // The vine's material is one that no file assigns; a plain node stands in while the vine is made.
        StateNode material = StateNode.vine;
        Blocks before = Blocks.blocksList[106];
        boolean opaque = Blocks.opaqueCubeLookup[106], solid = Blocks.solid[106];
        int opacity = Blocks.lightOpacity[106];
        StateNode.vine = StateNode.plainNode;
        try {
            Blocks.blocksList[106] = null;
            VineBlock vine = new VineBlock(106);
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockWithNotify(4, 65, 4, 118);
            assertFalse(vine.canPlaceBlockOnSide(world, 4, 64, 4, 1));
        } finally {
            StateNode.vine = material;
            Blocks.blocksList[106] = before;
            Blocks.opaqueCubeLookup[106] = opaque;
            Blocks.solid[106] = solid;
            Blocks.lightOpacity[106] = opacity;
        }
    }
}
