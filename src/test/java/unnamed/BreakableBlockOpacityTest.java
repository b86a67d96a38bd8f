package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The block tables read each block's own hooks: the see-through glass (FlaggedPiece's opacity hook)
 * and the blocks that say they do not fill their cell (the trapdoor's isFullBlock, the vine's
 * isFullCube) neither hide their neighbours' faces nor block light.
 */
class BreakableBlockOpacityTest {
    @Test
    void glassATrapdoorAndAVineNeitherHideTheirNeighboursFacesNorBlockLight() {
        for (int id : new int[] {Blocks.glass.blockId, Blocks.trapdoor.blockId, Blocks.vine.blockId}) {
            assertFalse(Blocks.opaqueCubeLookup[id], "id " + id);
            assertEquals(0, Blocks.lightOpacity[id], "id " + id);
        }
    }
}
