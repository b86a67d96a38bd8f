/*
 * Runs "stop" through the server's command manager from senders of level 3 and 4. The level 3
 * sender gets result 0, and the server stays the current one. The level 4 sender gets 1 and
 * receives the start message, after which the current server is null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class StopCommandTest {
    @Test
    void onlyAnOperatorOfTheHighestLevelStopsTheServerAndIsToldFirst() {
        MinecraftServer server = new MinecraftServer();
        CommandManager manager = (CommandManager) server.getCommandManager();
        CommandManagerTest.Sender admin = new CommandManagerTest.Sender(3);
        assertEquals(0, manager.executeCommand(admin, "stop"));
        assertSame(server, MinecraftServer.getServer());

        CommandManagerTest.Sender owner = new CommandManagerTest.Sender(4);
        assertEquals(1, manager.executeCommand(owner, "stop"));
        assertEquals(List.of("commands.stop.start"), owner.messages);
        assertNull(MinecraftServer.getServer());
    }
}
