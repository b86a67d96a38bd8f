package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

/**
 * Returns the canonical class name of the client's {@code s} object.
 */
public class ClassNameCallableB implements Callable {
    /**
     * Holds the client whose s field is read on each call.
     */
    final Minecraft minecraft;

    public ClassNameCallableB(final Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    @Override
    public Object call() {
        return this.getClassName();
    }

    public String getClassName() {
        // Read fresh on every call, so a replaced s object is reflected.
        return this.minecraft.currentScreen.getClass().getCanonicalName();
    }
}
