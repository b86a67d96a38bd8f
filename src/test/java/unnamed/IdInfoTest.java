package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The crash-report detail that names a block id. */
class IdInfoTest {
    @Test
    void namesTheBlockAndItsClassAndOnlyTheIdWhereNoBlockHasIt() throws Exception {
        World2Test.CountingBlock block = World2Test.CountingBlock.of(213);
        assertEquals("ID #" + block.blockId + " ( // unnamed.World2Test.CountingBlock)", new IdInfo(null, block.blockId).call());
        assertEquals("ID #0", new IdInfo(null, 0).call());
    }
}
