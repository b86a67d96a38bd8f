package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import unnamed.ClearCommand;
import unnamed.CommandManager;
import unnamed.HelpCommand;
import unnamed.StopCommand;

/**
 * Stand-in for the game server, which is not rebuilt here: it holds what the client's server-side
 * code asks of it (the server that runs, its commands, the players on it, whether command blocks
 * may run commands, and stopping it) and nothing of a real server's world or network.
 */
public class MinecraftServer {
    private static final Logger LOGGER = Logger.getLogger("Server");
    /** The server that runs, or null. */
    public static MinecraftServer instance;
    private final CommandManager commandManager = new CommandManager();
    private final List playerNames = new ArrayList();
    private boolean commandBlocksEnabled;

    public MinecraftServer() {
        this.commandManager.registerCommand(new HelpCommand());
        this.commandManager.registerCommand(new StopCommand());
        this.commandManager.registerCommand(new ClearCommand());
        instance = this;
    }

    public static MinecraftServer getServer() {
        return instance;
    }

    public static MinecraftServer D() {
        return getServer();
    }

    /** The server's log. */
    public Logger getLogger() {
        return LOGGER;
    }

    /** The server's commands (a CommandManager). */
    public Object getCommandManager() {
        return this.commandManager;
    }

    public Object E() {
        return this.getCommandManager();
    }

    /** Whether command blocks may run their commands. */
    public boolean Z() {
        return this.commandBlocksEnabled;
    }

    /** The names of the players on the server. */
    public String[] getOnlinePlayerNames() {
        return (String[]) this.playerNames.toArray(new String[this.playerNames.size()]);
    }

    /** Stops the server: it is no longer the one that runs. */
    public void stopServer() {
        if (instance == this) {
            instance = null;
        }
    }
}
