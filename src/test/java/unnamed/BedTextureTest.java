package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class BedTextureTest {
    @Test
    void theRendersTextureCallReachesTheBedsOwnFaces() {
        Blocks bed = Blocks.bed;
        // Faces 4 and 5 of the foot (meta 0) take the tile a row below the top.
        assertTrue(IntStream.rangeClosed(1, 5).anyMatch(side -> bed.getTextureForSideAndMeta(side, 0) == 134 + 16));
    }
}
