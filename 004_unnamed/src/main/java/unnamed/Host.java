package unnamed;

import net.minecraft.client.Minecraft;

/**
 * The state of the online-world service as the client last heard it: the game whose session the
 * service is asked with, and the state a ConnectThread stores (0 until the service answers, and
 * when asking fails).
 */
class Host {

    final Minecraft settings;

    volatile int state;

    Host(Minecraft settings) {
        this.settings = settings;
    }
}
