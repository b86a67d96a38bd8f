package unnamed;

import java.io.InputStream;

import net.minecraft.client.Minecraft;

/**
 * A texture pack as the texture pack selector lists it: a name, two description lines and an
 * icon. DefaultTexturePack is the built-in pack; ZipTexturePack reads one from a zip file. A pack
 * without an open archive serves its resources from the class path.
 */
public abstract class TexturePack {
	public String packName;
	public String descriptionLine1;
	public String descriptionLine2;
	/** The selector's cache key: file name, size and modification time. */
	public String fileKey;

	public void load(Minecraft mc) {
	}

	public void unload(Minecraft mc) {
	}

	/** Binds the pack's icon for the pack list. */
	public abstract void bind(Minecraft mc);

	public void openZip() {
	}

	public void closeZip() {
	}

	public InputStream getInputStream(String resourcePath) {
		return TexturePack.class.getResourceAsStream(resourcePath);
	}
}
