/*
 * Constructs a GameModeOption with mostly null arguments, then reads the static SURVIVAL_OPTION.
 * Its session id must equal the hash code of a fixed string, with count 0, visible, unlocked and
 * tag ValueKind.NONE.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The server world that always takes one fixed set of world settings. */
class GameModeOptionTest {
    @Test
    void everyWorldOfItsKindGetsTheFixedSeedInTheStartingModeWithStructures() {
        new GameModeOption(null, null, "w", 0, null, null);
        SnapshotData settings = GameModeOption.SURVIVAL_OPTION;
        assertEquals("North Carolina".hashCode(), settings.getSessionId());
        assertEquals(0, settings.getCount());
        assertTrue(settings.isVisible());
        assertFalse(settings.isLocked());
        assertSame(ValueKind.NONE, settings.getTag());
    }
}
