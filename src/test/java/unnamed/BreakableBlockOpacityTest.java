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

    /** Blocks that say they do not fill their cell (the trapdoor's isFullBlock, the vine's isFullCube) are no opaque cubes. */
    @Test
    void aTrapdoorAndAVineNeitherHideTheirNeighboursFacesNorBlockLight() {
        StateNode vineMaterial = StateNode.vine;
        Blocks[] before = {Blocks.blocksList[96], Blocks.blocksList[106]};
        boolean[] opaque = {Blocks.opaqueCubeLookup[96], Blocks.opaqueCubeLookup[106]};
        boolean[] solid = {Blocks.solid[96], Blocks.solid[106]};
        int[] opacity = {Blocks.lightOpacity[96], Blocks.lightOpacity[106]};
        StateNode.vine = StateNode.plainNode;
        try {
            Blocks.blocksList[96] = null;
            Blocks.blocksList[106] = null;
            new TrapdoorBlock(96, StateNode.edgeNode);
            new VineBlock(106);
            for (int id : new int[] {96, 106}) {
                assertFalse(Blocks.opaqueCubeLookup[id], "id " + id);
                assertEquals(0, Blocks.lightOpacity[id], "id " + id);
            }
        } finally {
            StateNode.vine = vineMaterial;
            int[] ids = {96, 106};
            for (int i = 0; i < 2; ++i) {
                Blocks.blocksList[ids[i]] = before[i];
                Blocks.opaqueCubeLookup[ids[i]] = opaque[i];
                Blocks.solid[ids[i]] = solid[i];
                Blocks.lightOpacity[ids[i]] = opacity[i];
            }
        }
    }
}
