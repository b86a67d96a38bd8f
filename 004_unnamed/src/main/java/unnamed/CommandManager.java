/*
 * Keeps two views of the registered commands: a name-and-alias map that executeCommand uses to
 * look up the first word, and an ordered set that getPossibleCommands filters by permission.
 * executeCommand returns 1 when the command ran and 0 when it was refused or threw
 * CommandException2, whose key becomes the sender's message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs command lines: the first word (a leading slash dropped) names the command, the other words
 * are its arguments. A failed or refused command tells the sender why.
 */
public class CommandManager implements ICommandManager {
    /**
     * Each name and alias points to its command; a later command with the same name or alias
     * replaces the earlier entry.
     */
    private final Map commands = new HashMap();
    /**
     * Holds each command once, in registration order, so aliases never list a command twice.
     */
    private final Set commandSet = new LinkedHashSet();

    public void registerCommand(ICommand command) {
        commands.put(command.getName(), command);
        commandSet.add(command);
        List aliases = command.getAliases();
        if (aliases != null) {
            for (Iterator it = aliases.iterator(); it.hasNext();) {
                commands.put(it.next(), command);
            }
        }
    }

    @Override
    public int executeCommand(ICommandSender sender, String line) {
        String text = line.trim();
        if (text.startsWith("/")) {
            text = text.substring(1);
        }
        // Splits on single spaces: "/tp  a" gives ["tp", "", "a"], so args is ["", "a"]; an empty
        // line gives [""] and empty args.
        String[] words = text.split(" ");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        ICommand command = (ICommand) commands.get(words[0]);
        try {
            if (command == null) {
                throw new CommandNotFoundException();
            }
            if (!command.canUse(sender)) {
                sender.sendMessage(sender.translate("commands.generic.notAllowed"));
                return 0;
            }
            command.processCommand(sender, args);
            return 1;
        } catch (CommandException2 e) {
            sender.sendMessage(sender.translate(e.getMessage(), e.getArgs()));
            return 0;
        }
    }

    @Override
    public List getPossibleCommands(ICommandSender sender) {
        List list = new ArrayList();
        for (Iterator it = commandSet.iterator(); it.hasNext();) {
            ICommand command = (ICommand) it.next();
            if (command.canUse(sender)) {
                list.add(command);
            }
        }
        return list;
    }

    @Override
    public Map getCommands() {
        // Returns the field itself, so changes made through it affect later lookups.
        return commands;
    }
}
