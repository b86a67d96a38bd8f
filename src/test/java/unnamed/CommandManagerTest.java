/*
 * Registers a test command that parses one integer from 1 to 5 and reports it, then runs it
 * through CommandManager.executeCommand for senders of different permission levels. The tests
 * check the return value, 1 on success and 0 otherwise, and that a leading slash is accepted. They
 * also check the exact messages each sender gets for unknown, refused, too-large and non-numeric
 * input.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class CommandManagerTest {

    /** A sender that may run commands up to a level and reads message keys as they are. */
    static class Sender implements ICommandSender {
        final List<String> messages = new ArrayList<>();
        final int level;

        Sender(int level) {
            this.level = level;
        }

        public void sendMessage(String message) {
            messages.add(message);
        }

        public boolean canUse(int permissionLevel, String commandName) {
            return permissionLevel <= level;
        }

        public String translate(String key, Object... args) {
            // For example, key repeat.done with the single argument 3 becomes repeat.done[3].
            return args.length == 0 ? key : key + java.util.Arrays.toString(args);
        }
    }

    /**
     * Requires permission level 2 and keeps its parsed argument in times, so the test can see what
     * reached processCommand.
     */
    static class RepeatCommand extends CommandBase {
        int times;

        public String getName() {
            return "repeat";
        }

        @Override
        public int getRequiredPermissionLevel() {
            return 2;
        }

        public void processCommand(ICommandSender sender, String[] args) {
            // With bounds 1 and 5, argument 9 leads the manager to report numberTooLarge with 9
            // and 5, and x leads it to report notANumber.
            times = parseInt(sender, args[0], 1, 5);
            notifySuccess(sender, "repeat.done", times);
        }
    }

    @Test
    void runsTheNamedCommandWithItsArguments() {
        CommandManager manager = new CommandManager();
        RepeatCommand repeat = new RepeatCommand();
        manager.registerCommand(repeat);
        Sender sender = new Sender(2);
        assertEquals(1, manager.executeCommand(sender, "/repeat 3"));
        assertEquals(3, repeat.times);
        assertEquals(List.of("repeat.done[3]"), sender.messages);
    }

    @Test
    void unknownRefusedAndOutOfRangeCommandsTellTheSender() {
        CommandManager manager = new CommandManager();
        manager.registerCommand(new RepeatCommand());
        // Level 0 is below the command's level 2, so repeat 3 is refused with notAllowed. Level 4
        // passes that check and reaches parsing.
        Sender player = new Sender(0);
        assertEquals(0, manager.executeCommand(player, "nope"));
        assertEquals(0, manager.executeCommand(player, "repeat 3"));
        Sender op = new Sender(4);
        assertEquals(0, manager.executeCommand(op, "repeat 9"));
        assertEquals(0, manager.executeCommand(op, "repeat x"));
        assertEquals(List.of("commands.generic.notFound", "commands.generic.notAllowed"), player.messages);
        assertEquals(List.of("commands.generic.numberTooLarge[9, 5]", "commands.generic.notANumber[x]"), op.messages);
    }
}
