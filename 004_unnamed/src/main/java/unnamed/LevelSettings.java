package unnamed;

/**
 * What a crash report tells of a level's rules: its game mode, whether it is hardcore and whether
 * cheats are allowed in it.
 */
public class LevelSettings {
    public final GameMode gameMode;
    public final boolean hardcore;
    public final boolean cheatsEnabled;

    public LevelSettings(GameMode gameMode, boolean hardcore, boolean cheatsEnabled) {
        this.gameMode = gameMode;
        this.hardcore = hardcore;
        this.cheatsEnabled = cheatsEnabled;
    }
}
