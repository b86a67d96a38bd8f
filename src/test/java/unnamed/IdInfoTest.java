/*
 * IdInfo.call gives "ID #" and the id, plus the block's class name in parentheses when a block
 * holds that id; id 0 gets the bare id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The crash-report detail that names a block id. */
class IdInfoTest {
    @Test
    void namesTheBlockAndItsClassAndOnlyTheIdWhereNoBlockHasIt() throws Exception {
        Blocks block = Blocks.cobblestone;
        assertEquals("ID #" + block.blockId + " ( // unnamed.Blocks)", new IdInfo(null, block.blockId).call());
        assertEquals("ID #0", new IdInfo(null, 0).call());
    }
}
