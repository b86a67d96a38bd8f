/*
 * Removes items from a player's inventory by command: it targets the sender or a named player,
 * reads optional data and max-count arguments, clears matching items, then reports the removed
 * count or fails when none matched. Tab completion offers online player names for the first
 * argument.
 */
package unnamed;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class ClearCommand extends CommandBase {

	public String getName() {
		return "clear";
	}

	@Override
	public String getCommandUsage(ICommandSender commandSender) {
		return commandSender.translate("commands.clear.usage", new Object[0]);
	}

	@Override
	public int getRequiredPermissionLevel() {
		return 2;
	}

	public void processCommand(ICommandSender commandSender, String[] args) {
		PlayerEntity player = args.length == 0 ? getCommandSenderAsPlayer(commandSender) : getPlayer(commandSender, args[0]);
		// Both optional numbers default to -1 when their argument is absent.
		int data = args.length >= 2 ? parseInt(commandSender, args[1], 1) : -1;
		int maxCount = args.length >= 3 ? parseInt(commandSender, args[2], 0) : -1;

		int count = player.inventory.clearMatchingItems(data, maxCount);
		player.anchorNode.detectAndSendChanges();

		// Zero removed items is reported as a command failure, not a success.
		if (count == 0) {
			throw new CommandException2("commands.clear.failure", player.username);
		}
		else {
			notifySuccess(commandSender, "commands.clear.success", new Object[] { player.username, count });
		}
	}

	@Override
	public List getTabCompletions(ICommandSender commandSender, String[] args) {
		return args.length == 1 ? getListOfStringsMatchingLastWord(args, getAllUsernames()) : null;
	}

	protected String[] getAllUsernames() {
		return MinecraftServer.instance.getServer().getOnlinePlayerNames();
	}

	@Override
	public boolean isUsernameIndex(String[] args, int index) {
		// Only the first argument holds a username, matching the args[0] lookup in processCommand.
		return index == 0;
	}
}
