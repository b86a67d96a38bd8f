/*
 * Callable that reports the LWJGL library version from Sys.getVersion(); the stored Minecraft
 * reference plays no part in the returned String.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

import org.lwjgl.Sys;

/**
 * Returns the LWJGL version.
 */
public class LwjglVersionCallable implements Callable {
    final Minecraft minecraft;

    public LwjglVersionCallable(final Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public Object call() {
        return this.getVersion();
    }

    public String getVersion() {
        return Sys.getVersion();
    }
}
