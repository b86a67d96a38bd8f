package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SnowLayerSupportTest {
    @TempDir
    Path dir;

    @Test
    void snowDoesNotLieOnACauldronThatIsNoOpaqueCube() {
        if (!(Blocks.blocksList[118] instanceof CauldronBlock)) {
            new CauldronBlock(118);
        }
        if (!(Blocks.blocksList[78] instanceof SnowLayerBlock)) {
            new SnowLayerBlock(78, 66);
        }
        Blocks snow = Blocks.blocksList[78];
        Blocks leaves = Blocks.Leaves;
        // The leaves' block is one that no file assigns; the snow's rule names it, so any other block stands in.
        Blocks.Leaves = snow;
        try {
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockWithNotify(4, 64, 4, 118);
            assertFalse(snow.canPlaceBlockAt(world, 4, 65, 4));
        } finally {
            Blocks.Leaves = leaves;
        }
    }
}
