/*
 * Keeps the list of available texture packs: the built-in default plus each .zip file in a
 * texturepacks folder under the base directory. It also tracks which pack is selected, with its
 * name stored in the game options. updateTexturePacks rescans the folder, reuses zip packs cached
 * by name, size and modification time, and falls back to the default when the saved name matches
 * nothing. selectTexturePack switches packs, calling reset on the old one and clear on the new one
 * before saving the options.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TexturePackRepository {
	private List texturePacks = new ArrayList();
	private ResourceBase defaultTexturePack = new DefaultTexturePack();
	private ResourceBase selectedTexturePack;
	private Map zipPackCache = new HashMap();
	private Minecraft minecraft;
	private File texturePackDir;
	private String selectedPackName;

	public TexturePackRepository(Minecraft minecraft, File baseDir) {
		this.minecraft = minecraft;
		this.texturePackDir = new File(baseDir, "texturepacks");
		if(!this.texturePackDir.exists()) {
			this.texturePackDir.mkdirs();
		}

		this.selectedPackName = minecraft.options.texturePack;
		// The scan must run before the next line, since it is what sets selectedTexturePack; the
		// default fallback means it is never null afterwards.
		this.updateTexturePacks();
		// During construction previous is null, so the scan skips its own clear call and the first
		// selection is cleared here instead.
		this.selectedTexturePack.clear();
	}

	public final boolean selectTexturePack(ResourceBase texturePack) {
		if(texturePack == this.selectedTexturePack) {
			// Picking the pack already selected does nothing and reports false, so the options are
			// not saved again.
			return false;
		} else {
			this.selectedTexturePack.reset();
			this.selectedPackName = texturePack.basePath;
			this.selectedTexturePack = texturePack;
			this.minecraft.options.texturePack = this.selectedPackName;
			this.minecraft.options.save();
			this.selectedTexturePack.clear();
			return true;
		}
	}

	public final void updateTexturePacks() {
		ArrayList packs = new ArrayList();
		ResourceBase previous = this.selectedTexturePack;
		this.selectedTexturePack = null;
		packs.add(this.defaultTexturePack);
		if(this.texturePackDir.exists() && this.texturePackDir.isDirectory()) {
			File[] files;
			for(int count = (files = this.texturePackDir.listFiles()).length, i = 0; i < count; ++i) {
				File file;
				if((file = files[i]).isFile() && file.getName().toLowerCase().endsWith(".zip")) {
					// A file pack.zip of 1024 bytes gives "pack.zip:1024:" followed by its
					// modification time in milliseconds, so a resized or rewritten file gets a new
					// key and is loaded afresh.
					String cacheKey = file.getName() + ":" + file.length() + ":" + file.lastModified();

					try {
						if(!this.zipPackCache.containsKey(cacheKey)) {
							ZipTexturePack zipPack;
							(zipPack = new ZipTexturePack(file)).cacheKey = cacheKey;
							this.zipPackCache.put(cacheKey, zipPack);
							zipPack.load();
						}

						ResourceBase texturePack;
						// A pack becomes selected when its basePath equals the saved name; if
						// several match, the last one scanned wins.
						if((texturePack = (ResourceBase)this.zipPackCache.get(cacheKey)).basePath.equals(this.selectedPackName)) {
							this.selectedTexturePack = texturePack;
						}

						packs.add(texturePack);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		if(this.selectedTexturePack == null) {
			this.selectedTexturePack = this.defaultTexturePack;
		}

		// reset and clear run only when the selection actually changed, e.g. when the saved pack's
		// file has disappeared and the default takes over.
		if(previous != null && previous != this.selectedTexturePack) {
			previous.reset();
			this.selectedTexturePack.clear();
		}

		// Packs no longer present on disk are released and dropped from the cache
		this.texturePacks.removeAll(packs);
		Iterator iterator = this.texturePacks.iterator();

		while(iterator.hasNext()) {
			ResourceBase removedPack;
			(removedPack = (ResourceBase)iterator.next()).clear(this.minecraft);
			this.zipPackCache.remove(removedPack.cacheKey);
		}

		// The new scan result replaces the old list, so packs that failed to load with an
		// IOException are left out.
		this.texturePacks = packs;
	}

	public final List getTexturePacks() {
		// Returns a copy, so callers cannot change the repository's own list.
		return new ArrayList(this.texturePacks);
	}
}
