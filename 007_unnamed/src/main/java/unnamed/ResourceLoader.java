/*
 * Abstract base with four public string fields and empty hook methods that a subclass may
 * override.
 */
package unnamed;

import java.io.InputStream;

import net.minecraft.client.Minecraft;

public abstract class ResourceLoader {
	public String key;
	public String path;
	public String id;
	public String label;
	
	public void setup() {}
	public void reset() {}
	
	public void init(Minecraft mc) {}
	public void postInit(Minecraft mc) {}
	
	public void registerRenderers(Minecraft mc) {}
	
	/**
	 * Relative paths resolve against this class's package, and a missing resource gives null.
	 */
	public InputStream getResourceStream(String path) {
		return ResourceLoader.class.getResourceAsStream(path);
	}
}
