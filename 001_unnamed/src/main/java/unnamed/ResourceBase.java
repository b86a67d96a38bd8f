/*
 * Abstract base with four public path fields and empty lifecycle hooks that subclasses may
 * override.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import java.io.InputStream;

public abstract class ResourceBase {

    public String basePath;
    public String texturePath;
    public String soundPath;
    public String modelPath;

    public void clear() {
    }

    public void reset() {

    }

    public void release() {

    }

    public void clear(final Minecraft resource) {

    }

    public void reset(final Minecraft resource) {

    }

    public InputStream openResource(String s) {
        // Names without a leading slash resolve inside this class's package, and a missing
        // resource yields null.
        return ResourceBase.class.getResourceAsStream(s);
    }

}
