package unnamed;

/**
 * Whoever runs a command: a player, the console or a command block.
 */
public interface ICommandSender {

    /** Shows a message to the sender. */
    void sendMessage(String message);

    /** Whether the sender may run the named command at that permission level. */
    boolean canUse(int permissionLevel, String commandName);

    /** The text of a message key with its arguments, as the sender reads it. */
    String translate(String key, Object... args);
}
