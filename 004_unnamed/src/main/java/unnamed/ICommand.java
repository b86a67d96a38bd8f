package unnamed;

import java.util.List;

/**
 * A command that a sender runs by name; commands sort by name.
 */
public interface ICommand extends Comparable {

    String getName();

    String getCommandUsage(ICommandSender sender);

    /** Other names that run the command, or null. */
    List getAliases();

    void processCommand(ICommandSender sender, String[] args);

    boolean canUse(ICommandSender sender);
}
