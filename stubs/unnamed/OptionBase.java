package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game server's world, which is not rebuilt: it holds the server, context, name,
 * id, settings, value and log it is given, and the data that the server's other worlds take over
 * from it (linkedValue, state, entries), which nothing fills here: the first two start unset and
 * the entries empty.
 */
public class OptionBase {
    private final MinecraftServer server;
    private final OptionContext context;
    private final String name;
    private final int id;
    private final SnapshotData settings;
    private final OptionValue value;
    private final java.util.logging.Logger log;
    protected Object linkedValue;
    protected Object state;
    protected List entries = new ArrayList();

    public OptionBase(MinecraftServer server, OptionContext context, String name, int id, SnapshotData settings, OptionValue value, java.util.logging.Logger log) {
        this.server = server;
        this.context = context;
        this.name = name;
        this.id = id;
        this.settings = settings;
        this.value = value;
        this.log = log;
        this.initialize();
    }

    public Object getState() {
        return this.state;
    }

    public List getEntries() {
        return this.entries;
    }

    /** The server's setting up of the world's own data, which is not rebuilt. */
    protected void initialize() {
    }
}
