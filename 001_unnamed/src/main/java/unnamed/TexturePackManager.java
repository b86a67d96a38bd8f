/*
 * Keeps the texture packs found as .zip files in a texturepacks folder, plus a built-in default,
 * and tracks which one is selected. refreshPacks rebuilds the pack list, reusing cached packs,
 * picks the one whose basePath equals the name held by the renderer, and falls back to the
 * default. selectPack switches packs, writes the new name back to the renderer and refreshes its
 * textures. A pack that disappears between refreshes is cleared with the game and dropped from the
 * cache.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TexturePackManager {
   private List unusedPacks;
   private ResourceBase defaultPack;
   public ResourceBase selectedPack;
   private Map packsByKey;
   private Minecraft game;
   private File texturePackDir;
   private String selectedName;

   /**
    * Leaves every field null; nothing is set up here.
    */
   public TexturePackManager() {
   }

   public TexturePackManager(Minecraft game, File directory) {
      this.unusedPacks = new ArrayList();
      this.defaultPack = new DefaultTexturePack();
      this.packsByKey = new HashMap();
      this.game = game;
      this.texturePackDir = new File(directory, "texturepacks");
      if (!this.texturePackDir.exists()) {
         this.texturePackDir.mkdirs();
      }

      // Read before refreshPacks, because refreshPacks matches pack basePaths against it.
      this.selectedName = game.renderer.texturePackName;
      this.refreshPacks();
      // On construction previous is null, so refreshPacks does not call clear itself; it is done
      // here instead.
      this.selectedPack.clear();
   }

   public boolean selectPack(ResourceBase pack) {
      if (pack == this.selectedPack) {
         return false;
      } else {
         // The old pack is reset first, and the renderer only refreshes after the new name is
         // stored.
         this.selectedPack.reset();
         this.selectedName = pack.basePath;
         this.selectedPack = pack;
         this.game.renderer.texturePackName = this.selectedName;
         this.game.renderer.refreshTextures();
         this.selectedPack.clear();
         return true;
      }
   }

   public void refreshPacks() {
      ArrayList packs = new ArrayList();
      ResourceBase previous = this.selectedPack;
      // Set to null so that, after the scan, null shows that no pack matched selectedName.
      this.selectedPack = null;
      packs.add(this.defaultPack);
      if (this.texturePackDir.exists() && this.texturePackDir.isDirectory()) {
         File[] files = this.texturePackDir.listFiles();
         int count = files.length;

         for(int index = 0; index < count; ++index) {
            File file;
            if ((file = files[index]).isFile() && file.getName().toLowerCase().endsWith(".zip")) {
               // a pack is cached under its name, size and modification time
               String key = file.getName() + ":" + file.length() + ":" + file.lastModified();

               try {
                  // A pack is created and loaded only the first time its key is seen; a changed
                  // file gets a new key and so a new pack.
                  if (!this.packsByKey.containsKey(key)) {
                     ZipTexturePack zipPack;
                     (zipPack = new ZipTexturePack(file)).key = key;
                     this.packsByKey.put(key, zipPack);
                     zipPack.load();
                  }

                  ResourceBase pack;
                  if ((pack = (ResourceBase)this.packsByKey.get(key)).basePath.equals(this.selectedName)) {
                     this.selectedPack = pack;
                  }

                  packs.add(pack);
               } catch (IOException exception) {
                  exception.printStackTrace();
               }
            }
         }
      }

      if(this.selectedPack == null) {
         this.selectedPack = this.defaultPack;
      }

      // clear runs only when the selection changed, for example when the selected zip was deleted
      // and the default takes over.
      if (previous != null && previous != this.selectedPack) {
         previous.reset();
         this.selectedPack.clear();
      }

      // packs that are gone are released and dropped from the cache
      this.unusedPacks.removeAll(packs);

      // After removeAll, the list holds only packs from the previous refresh that are missing from
      // the new one.
      for(ResourceBase pack : (List<ResourceBase>)this.unusedPacks) {
         pack.clear(this.game);
         this.packsByKey.remove(pack.key);
      }

      // The new list becomes the one compared against on the next refresh and returned, as a copy,
      // by getUnusedPacks.
      this.unusedPacks = packs;
   }

   public List getUnusedPacks() {
      return new ArrayList(this.unusedPacks);
   }
}
