/*
 * Callable that returns the canonical class name of the client's current screen, read fresh on
 * every call.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

public class ClassNameCallable implements Callable
{
    final Minecraft minecraft;

    public ClassNameCallable(Minecraft minecraft)
    {
        this.minecraft = minecraft;
    }

    public String getClassName()
    {
        return minecraft.currentScreen.getClass().getCanonicalName();
    }

    @Override
    public Object call()
    {
        return getClassName();
    }
}
