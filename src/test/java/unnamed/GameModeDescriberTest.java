/*
 * Checks the line from a GameModeDescriber over LevelSettings built with SURVIVAL, id 0 and the
 * flags true then false. The line must read hardcore true and cheats false.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** A level's line in a crash report. */
class GameModeDescriberTest {
    @Test
    void theDetailNamesTheModeItsIdAndTheHardcoreAndCheatFlags() throws Exception {
        GameModeDescriber detail = new GameModeDescriber(new LevelSettings(new GameMode("SURVIVAL", 0), true, false));
        assertEquals("Game mode: SURVIVAL (ID 0). Hardcore: true. Cheats: false", detail.call());
    }
}
