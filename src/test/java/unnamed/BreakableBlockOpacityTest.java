package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The see-through blocks on FlaggedPiece (glass, ice): their own opacity hook is the one the block tables read. */
class BreakableBlockOpacityTest {
    @Test
    void glassNeitherHidesItsNeighboursFacesNorBlocksLight() {
        Blocks before = Blocks.blocksList[20];
        boolean opaque = Blocks.opaqueCubeLookup[20], solid = Blocks.solid[20];
        int opacity = Blocks.lightOpacity[20];
        Blocks.blocksList[20] = null;
        try {
            new SmallFlaggedPiece(20, 49, StateNode.edgeNode, false);
            assertFalse(Blocks.opaqueCubeLookup[20]);
            assertEquals(0, Blocks.lightOpacity[20]);
        } finally {
            Blocks.blocksList[20] = before;
            Blocks.opaqueCubeLookup[20] = opaque;
            Blocks.solid[20] = solid;
            Blocks.lightOpacity[20] = opacity;
        }
    }
}
