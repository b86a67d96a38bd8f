package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Thread that calls {@code Minecraft.E()} when run.
 */
public final class ShutdownThread extends Thread {
    /**
     * Each run makes one static call and keeps no state.
     */
    @Override
    public void run() {
        Minecraft.E();
    }
}
