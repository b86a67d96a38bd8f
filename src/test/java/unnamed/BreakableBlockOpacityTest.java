package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The see-through blocks on FlaggedPiece (glass, ice): their own opacity hook is the one the block tables read. */
class BreakableBlockOpacityTest {
    @Test
    void glassNeitherHidesItsNeighboursFacesNorBlocksLight() {
        assertFalse(Blocks.opaqueCubeLookup[Blocks.glass.blockId]);
        assertEquals(0, Blocks.lightOpacity[Blocks.glass.blockId]);
    }

    /** Blocks that say they do not fill their cell (the trapdoor's isFullBlock, the vine's isFullCube) are no opaque cubes. */
    @Test
    void aTrapdoorAndAVineNeitherHideTheirNeighboursFacesNorBlockLight() {
        for (int id : new int[] {Blocks.trapdoor.blockId, Blocks.vine.blockId}) {
            assertFalse(Blocks.opaqueCubeLookup[id], "id " + id);
            assertEquals(0, Blocks.lightOpacity[id], "id " + id);
        }
    }
}
