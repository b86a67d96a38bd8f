package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game's dedicated server, which is not rebuilt: it holds what the server's
 * console and network listener ask of it. It runs no main loop of its own, and the command lines
 * handed to it are kept, in order, for the server that would run them.
 */
public class DedicatedServer extends MinecraftServer {
    /** The command lines handed in (from the console), oldest first. */
    private final List pendingCommands = Collections.synchronizedList(new ArrayList());

    /** Whether the server's main loop runs: no main loop runs in this stand-in. */
    public boolean isRunning() {
        return false;
    }

    /** Whether the server is up: it is the server that runs, and it has not been stopped. */
    public boolean isReady() {
        return MinecraftServer.getServer() == this;
    }

    /** Takes a command line from the sender (the server itself for its console). */
    public void handleCommand(String line, MinecraftServer sender) {
        this.pendingCommands.add(line);
    }
}
