/*
 * Lists the commands the sender may use, sorted and shown seven per page, with an optional 1-based
 * page number as the argument. If that argument fails to parse as a page, it is treated as a
 * command name and that command's usage is raised as an error.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class HelpCommand extends CommandBase {
    public String getName() {
        return "help";
    }

    @Override
    public int getRequiredPermissionLevel() {
        return 0;
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return sender.translate("commands.help.usage");
    }

    @Override
    public List getAliases() {
        return Arrays.asList("?");
    }

    public void processCommand(ICommandSender sender, String[] args) {
        final List list = this.getSortedPossibleCommands(sender);
        // commands shown per help page
        final int pageSize = 7;
        // Zero-based last page index, e.g. 15 commands give (15-1)/7 = 2, so pages 1 to 3; an
        // empty list gives 0 through integer truncation.
        final int maxPage = (list.size() - 1) / pageSize;
        int i = 0;
        try {
            // Turns the user's 1-based page into the 0-based index i.
            i = args.length == 0 ? 0 : CommandBase.parseInt(sender, args[0], 1, maxPage + 1) - 1;
        } catch (final NumberInvalidException e) {
            // not a page number: show the usage of the named command instead
            final ICommand command = (ICommand) getCommands().get(args[0]);
            if (command != null) {
                throw new WrongUsageException(command.getCommandUsage(sender));
            }
            throw new CommandNotFoundException();
        }
        // Clamps the page end to the list size, e.g. page 3 of 15 covers indices 14 up to min(21,
        // 15) = 15.
        final int end = Math.min((i + 1) * pageSize, list.size());
        sender.sendMessage(EnumChatFormatting.DARK_GREEN + sender.translate("commands.help.header", new Object[]{Integer.valueOf(i + 1), Integer.valueOf(maxPage + 1)}));
        for (int k = i * pageSize; k < end; ++k) {
            final ICommand command = (ICommand) list.get(k);
            sender.sendMessage(command.getCommandUsage(sender));
        }
        if (i == 0 && sender instanceof PlayerEntity) {
            sender.sendMessage(EnumChatFormatting.GREEN + sender.translate("commands.help.footer", new Object[0]));
        }

    }

    protected List getSortedPossibleCommands(ICommandSender sender) {
        List list = ((ICommandManager) MinecraftServer.getServer().getCommandManager()).getPossibleCommands(sender);
        // Sorts in place the list returned by the manager, so its elements must be mutually
        // comparable.
        Collections.sort(list);
        return list;
    }

    protected Map getCommands() {
        return ((ICommandManager) MinecraftServer.getServer().getCommandManager()).getCommands();
    }
}
