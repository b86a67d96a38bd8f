/*
 * Handles the "stop" command: it tells command listeners that shutdown is starting, then stops the
 * server.
 */
package unnamed;

import net.minecraft.server.MinecraftServer;

public class StopCommand extends CommandBase {

	public String getName() {
		return "stop";
	}

	@Override
	public int getRequiredPermissionLevel() {
		return 4;
	}

	public void processCommand(ICommandSender sender, String[] args) {
		// The notice is sent before stopServer is called, while the server is still running.
		notifyCommandListener(sender, "commands.stop.start");
		MinecraftServer.getServer().stopServer();
	}

}
