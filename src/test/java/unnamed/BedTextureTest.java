package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class BedTextureTest {
    @Test
    void theRendersTextureCallReachesTheBedsOwnFaces() {
        boolean made = !(Blocks.blocksList[26] instanceof BlockDirectionalGate);
        Blocks bed = made ? new BlockDirectionalGate(26) : Blocks.blocksList[26];
        try {
            // Faces 4 and 5 of the foot (meta 0) take the tile a row below the top.
            assertTrue(IntStream.rangeClosed(1, 5).anyMatch(side -> bed.getTextureForSideAndMeta(side, 0) == 134 + 16));
        } finally {
            if (made) {
                Blocks.blocksList[26] = null;
                Blocks.opaqueCubeLookup[26] = Blocks.solid[26] = false;
                Blocks.lightOpacity[26] = 0;
            }
        }
    }
}
