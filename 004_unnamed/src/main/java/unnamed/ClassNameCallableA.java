package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

/**
 * Returns the canonical class name of the client's {@code s} object.
 */
public class ClassNameCallableA implements Callable {
    /**
     * The raw Callable lets call() return the name as a plain Object.
     */
    final Minecraft minecraft;

    public ClassNameCallableA(final Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public Object call() {
        return this.getClassName();
    }

    /**
     * Returns the class name.
     */
    public String getClassName() {
        // Throws if s is null; anonymous or local classes give a null canonical name.
        return this.minecraft.currentScreen.getClass().getCanonicalName();
    }
}
