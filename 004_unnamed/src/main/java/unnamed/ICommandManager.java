package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The commands a server knows, by name and alias.
 */
public interface ICommandManager {

    /** Runs one command line; returns 1 when the command ran, 0 when it failed or was refused. */
    int executeCommand(ICommandSender sender, String line);

    /** The commands the sender may run. */
    List getPossibleCommands(ICommandSender sender);

    /** Every command under each of its names and aliases. */
    Map getCommands();
}
