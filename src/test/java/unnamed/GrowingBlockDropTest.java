package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

class GrowingBlockDropTest {
    @Test
    void theSpreadingCoverDropsOneOfTheBlockItTurnsBackInto() {
        Blocks oldCover = Blocks.blocksList[110], oldGround = Blocks.blocksList[231], ground = Blocks.Air;
        boolean[] opaque = {Blocks.opaqueCubeLookup[110], Blocks.opaqueCubeLookup[231]};
        boolean[] solid = {Blocks.solid[110], Blocks.solid[231]};
        int[] opacity = {Blocks.lightOpacity[110], Blocks.lightOpacity[231]};
        try {
            Blocks.blocksList[110] = Blocks.blocksList[231] = null;
            GrowingBlock cover = new GrowingBlock(110);
            Blocks.Air = new TrapdoorBlockTest.SwitchBlock(231);
            assertEquals(231, cover.idDropped(0, new Random(), 0));
            assertEquals(1, cover.quantityDropped(0, new Random(), 0));
        } finally {
            Blocks.blocksList[110] = oldCover;
            Blocks.blocksList[231] = oldGround;
            Blocks.Air = ground;
            Blocks.opaqueCubeLookup[110] = opaque[0];
            Blocks.opaqueCubeLookup[231] = opaque[1];
            Blocks.solid[110] = solid[0];
            Blocks.solid[231] = solid[1];
            Blocks.lightOpacity[110] = opacity[0];
            Blocks.lightOpacity[231] = opacity[1];
        }
    }
}
