package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Saves a server's entry with the client's server list once the player has answered its textures
 * prompt (InputHandler): the list (010's ServerSelectScreen) is read, the answer goes on its entry
 * of the same address, and the list is written back, which keeps the answer beside name and address.
 */
final class ClientHelper {
    static void refresh(ServerData server) {
        ServerSelectScreen list = new ServerSelectScreen(null);
        list.mc = Minecraft.x();
        list.loadServerList();
        for (Object entry : ServerSelectScreen.getServers(list)) {
            if (((ServerData) entry).ip.equals(server.ip)) {
                ((ServerData) entry).setAcceptTextures(server.isAcceptTextures());
            }
        }
        list.saveServerList();
    }
}
