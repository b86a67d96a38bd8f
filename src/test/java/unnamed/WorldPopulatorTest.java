package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The population effect waits, a tick longer each time, while the holder has no player. */
class WorldPopulatorTest {
    @Test
    void withNoPlayerInTheHolderAnUpdateOnlyLengthensTheDelay() {
        PlayerEntity player = BlockRegistry.player;
        World2 world = BlockRegistry.world;
        BlockRegistry.player = null;
        BlockRegistry.world = null;
        try {
            WorldPopulator effect = new WorldPopulator();
            effect.update();
            effect.update();
            assertEquals(2, effect.delay);
        } finally {
            BlockRegistry.player = player;
            BlockRegistry.world = world;
        }
    }
}
