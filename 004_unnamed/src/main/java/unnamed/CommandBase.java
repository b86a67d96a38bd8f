package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Base of the server's commands: permission level 4 unless a command lowers it, usage a slash and the name,
 * number parsing with bounds, and success messages to the sender.
 */
public abstract class CommandBase implements ICommand {

    public int getRequiredPermissionLevel() {
        return 4;
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/" + getName();
    }

    @Override
    public List getAliases() {
        return null;
    }

    @Override
    public boolean canUse(ICommandSender sender) {
        return sender.canUse(getRequiredPermissionLevel(), getName());
    }

    /** The completions for the last argument, or null. */
    public List getTabCompletions(ICommandSender sender, String[] args) {
        return null;
    }

    /** Whether the argument at index names a player. */
    public boolean isUsernameIndex(String[] args, int index) {
        return false;
    }

    public static int parseInt(ICommandSender sender, String text, int min) {
        return parseInt(sender, text, min, Integer.MAX_VALUE);
    }

    public static int parseInt(ICommandSender sender, String text, int min, int max) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.notANumber", text);
        }
        if (value < min) {
            throw new NumberInvalidException("commands.generic.numberTooSmall", value, min);
        }
        if (value > max) {
            throw new NumberInvalidException("commands.generic.numberTooLarge", value, max);
        }
        return value;
    }

    /** The sender as a player; a sender that is no player (the console, a command block) names none. */
    public static PlayerEntity getCommandSenderAsPlayer(ICommandSender sender) {
        if (sender instanceof PlayerEntity) {
            return (PlayerEntity) sender;
        }
        throw new CommandException2("commands.generic.noSuchPlayer");
    }

    /** The player of the world by that name. */
    public static PlayerEntity getPlayer(ICommandSender sender, String name) {
        World2 world = Minecraft.getInstance().world;
        if (world != null) {
            for (Object entity : world.players) {
                PlayerEntity player = (PlayerEntity) entity;
                if (name.equals(player.username)) {
                    return player;
                }
            }
        }
        throw new CommandException2("commands.generic.noSuchPlayer");
    }

    /** The options that start with the last argument, ignoring case. */
    public static List getListOfStringsMatchingLastWord(String[] args, String[] options) {
        String last = args[args.length - 1].toLowerCase();
        List matches = new ArrayList();
        for (String option : options) {
            if (option.toLowerCase().startsWith(last)) {
                matches.add(option);
            }
        }
        return matches;
    }

    public static void notifySuccess(ICommandSender sender, String key, Object... args) {
        sender.sendMessage(sender.translate(key, args));
    }

    public static void notifyCommandListener(ICommandSender sender, String key, Object... args) {
        notifySuccess(sender, key, args);
    }

    @Override
    public int compareTo(Object other) {
        return getName().compareTo(((ICommand) other).getName());
    }
}
