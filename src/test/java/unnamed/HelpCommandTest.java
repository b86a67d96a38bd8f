/*
 * Runs the help command through a fresh server's CommandManager, using senders of permission level
 * 4 and 0. It checks the page header, the sorting, paging by seven, and the failing cases.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class HelpCommandTest {
    /**
     * Messages read as the translation key followed by its arguments in brackets, so page one of
     * one shows "[1, 1]".
     */
    private static final String HEADER = EnumChatFormatting.DARK_GREEN + "commands.help.header";

    /**
     * NamedCommand gives no usage of its own, and help lists it as "/" plus its name, like the
     * built-in stop.
     */
    static class NamedCommand extends CommandBase {
        final String name;

        NamedCommand(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void processCommand(ICommandSender sender, String[] args) {
        }
    }

    @Test
    void listsTheCommandsTheSenderMayUseSortedByName() {
        CommandManager manager = (CommandManager) new MinecraftServer().getCommandManager();
        CommandManagerTest.Sender op = new CommandManagerTest.Sender(4);
        assertEquals(1, manager.executeCommand(op, "/help"));
        // The op may use clear, help and stop, listed by name: clear before help before stop.
        assertEquals(List.of(HEADER + "[1, 1]", "commands.clear.usage", "commands.help.usage", "/stop"), op.messages);

        CommandManagerTest.Sender player = new CommandManagerTest.Sender(0);
        assertEquals(1, manager.executeCommand(player, "?"));
        assertEquals(List.of(HEADER + "[1, 1]", "commands.help.usage"), player.messages);
    }

    @Test
    void pagesHoldSevenCommandsAndTheLastHoldsTheRest() {
        CommandManager manager = (CommandManager) new MinecraftServer().getCommandManager();
        // The eight added commands plus the three built in make eleven. Page 1 holds seven and
        // page 2 the other four; "c7" sorts before "clear" because '7' comes before 'l'.
        for (int i = 0; i < 8; ++i) {
            manager.registerCommand(new NamedCommand("c" + i));
        }
        CommandManagerTest.Sender op = new CommandManagerTest.Sender(4);
        manager.executeCommand(op, "help 1");
        assertEquals(8, op.messages.size());
        op.messages.clear();
        manager.executeCommand(op, "help 2");
        assertEquals(List.of(HEADER + "[2, 2]", "/c7", "commands.clear.usage", "commands.help.usage", "/stop"), op.messages);
    }

    @Test
    void aWordThatIsNoPageShowsThatCommandsUsageAndOtherWordsAndOutOfRangePagesAreUnknown() {
        CommandManager manager = (CommandManager) new MinecraftServer().getCommandManager();
        CommandManagerTest.Sender op = new CommandManagerTest.Sender(4);
        // Each of these returns 0. "help stop" prints the stop usage, while an unknown word, page
        // 2 when there is only one page, and page 0 all report not found.
        assertEquals(0, manager.executeCommand(op, "help stop"));
        assertEquals(0, manager.executeCommand(op, "help nope"));
        assertEquals(0, manager.executeCommand(op, "help 2"));
        assertEquals(0, manager.executeCommand(op, "help 0"));
        assertEquals(List.of("/stop", "commands.generic.notFound", "commands.generic.notFound", "commands.generic.notFound"), op.messages);
    }
}
