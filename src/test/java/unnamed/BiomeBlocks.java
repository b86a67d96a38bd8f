package unnamed;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Before any test class runs, names the blocks that the biome list reads when it is made (the
 * biomes' top and filler blocks, the end's cluster) where no registration assigned them, so that
 * the biome class can load whichever test touches it first.
 */
public final class BiomeBlocks implements BeforeAllCallback {
    @Override
    public void beforeAll(ExtensionContext context) {
        synchronized (BiomeBlocks.class) {
            PlayWorldTest.nameTheBlocksTheGeneratorLays();
            if (Blocks.Air == null) {
                Blocks.Air = World2Test.CountingBlock.of(126);
                Blocks.surfaceBlock = Blocks.Placement = Blocks.sand;
                Blocks.fillerBlock = World2Test.CountingBlock.of(127);
                Blocks.clusterBlock = World2Test.CountingBlock.of(151);
                Blocks.LowerLayer = Blocks.grass;
            }
        }
    }
}
