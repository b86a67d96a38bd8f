package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** A block's item whose icon, whatever its damage and render pass, is the top face of its block. */
class CounterFactoryTest {
    @Test
    void theItemShowsTheTopFaceOfItsBlock() {
        Blocks block = new Blocks(Arrays.asList(Blocks.blocksList).lastIndexOf(null), StateNode.mainNode) {
            @Override
            public int getTextureForSide(int side) {
                return side == 1 ? 7 : 3;
            }
        };
        Blocks.INSTANCE = block;
        try {
            CounterFactory item = new CounterFactory(block.blockId - 256);
            assertEquals(7, item.adjustIndex(5, 0));
            assertEquals(7, item.adjustIndex(0, 1));
        } finally {
            Blocks.INSTANCE = null;
            Blocks.blocksList[block.blockId] = null;
            DisplayEntry.itemsList[block.blockId] = null;
        }
    }
}
