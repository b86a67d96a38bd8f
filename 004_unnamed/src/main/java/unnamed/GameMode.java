package unnamed;

/**
 * A world's game mode as the crash report names it: its name and its id, as given.
 */
public class GameMode {
    /** The mode a world starts in (010's world settings count it 0, CreateWorldScreen's default). */
    public static final GameMode SURVIVAL = new GameMode("SURVIVAL", 0);

    private final String name;
    private final int id;

    public GameMode(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }
}
