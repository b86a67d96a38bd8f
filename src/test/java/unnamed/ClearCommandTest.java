package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** The server's clear command, run by a sender that is no player and names none. */
class ClearCommandTest {
    @Test
    void withoutANameTheConsoleIsToldNoPlayerWasFound() {
        MinecraftServer running = MinecraftServer.instance;
        CommandManager manager = (CommandManager) new MinecraftServer().getCommandManager();
        MinecraftServer.instance = running;
        CommandManagerTest.Sender console = new CommandManagerTest.Sender(4);
        assertEquals(0, manager.executeCommand(console, "/clear"));
        assertEquals(List.of("commands.generic.noSuchPlayer"), console.messages);
    }
}
