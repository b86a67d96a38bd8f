/*
 * Builds a one-line summary of a LevelSettings: game mode name and ID, plus hardcore and cheats
 * flags, also available through Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

class GameModeDescriber implements Callable {
    final LevelSettings settings;

    GameModeDescriber(LevelSettings settings2) {
        this.settings = settings2;
    }

    public String describe() {
        return String.format("Game mode: %s (ID %d). Hardcore: %b. Cheats: %b", this.settings.gameMode.getName(), Integer.valueOf(this.settings.gameMode.getId()), Boolean.valueOf(this.settings.hardcore), Boolean.valueOf(this.settings.cheatsEnabled));
    }

    @Override
    public Object call() {
        // Returns the describe() text as an untyped Object.
        return this.describe();
    }
}
