package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BubbleTileTest {
    @TempDir
    Path dir;

    @Test
    void aBubbleIsDrawnWithTheBubbleTileAs010sCopyPicksIt() {
        // 010's copy of the bubble (SparkParticle) picks tile 32 of the particle sheet
        BubbleParticle bubble = new BubbleParticle(World2Test.savedWorld(dir.toFile()), 8.5D, 64.2D, 8.5D, 0.0D, 0.0D, 0.0D);
        assertEquals(32, bubble.getTextureIndex());
    }
}
