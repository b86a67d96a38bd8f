/*
 * Checks that mycelium drops dirt, in a quantity of one, for metadata 0 and a fresh Random.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

class GrowingBlockDropTest {
    @Test
    void theSpreadingCoverDropsOneOfTheBlockItTurnsBackInto() {
        Blocks cover = Blocks.mycelium;
        assertEquals(Blocks.dirt.blockId, cover.idDropped(0, new Random(), 0));
        assertEquals(1, cover.quantityDropped(0, new Random(), 0));
    }
}
