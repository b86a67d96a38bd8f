package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class TexturePackRegistry {
   private List availablePacks = new ArrayList();
   private TexturePack defaultPack = new DefaultTexturePack();
   public TexturePack selectedPack;
   private Map packMap = new HashMap();
   private Minecraft minecraft;
   private File texturePackDir;
   private String currentName;

   public TexturePackRegistry(Minecraft minecraft, File gameDir) {
      this.minecraft = minecraft;
      this.texturePackDir = new File(gameDir, "texturepacks");
      if(!this.texturePackDir.exists()) {
         this.texturePackDir.mkdirs();
      }

      // The saved name must be read before updatePacks, which matches packs against it to pick the
      // selection.
      this.currentName = minecraft.gameSettings.skin;
      this.updatePacks();
      this.selectedPack.openZip();
   }

   public boolean setSelectedPack(TexturePack pack) {
      if(pack == this.selectedPack) {
         return false;
      } else {
         // The old pack is unloaded before the new one is applied.
         this.selectedPack.closeZip();
         this.currentName = pack.packName;
         this.selectedPack = pack;
         this.minecraft.gameSettings.skin = this.currentName;
         this.minecraft.gameSettings.saveOptions();
         this.selectedPack.openZip();
         return true;
      }
   }

   /**
    * Rescans the folder and reuses a loaded pack whose name, size and modification time are all
    * unchanged; packs that vanish or change are released.
    */
   public void updatePacks() {
      List packs = new ArrayList();
      TexturePack previous = this.selectedPack;
      // Cleared so that a pack no longer on disk cannot stay selected; the lines below always set
      // it again.
      this.selectedPack = null;
      packs.add(this.defaultPack);
      if(this.texturePackDir.exists() && this.texturePackDir.isDirectory()) {
         File[] files = this.texturePackDir.listFiles();
         int count = files.length;

         for(int i = 0; i < count; ++i) {
            File file;
            if((file = files[i]).isFile() && file.getName().toLowerCase().endsWith(".zip")) {
               // Cache key changes whenever the archive is replaced or modified
               String key = file.getName() + ":" + file.length() + ":" + file.lastModified();

               try {
                  if(false) {
                     throw (IOException)null;
                  }

                  if(!this.packMap.containsKey(key)) {
                     TexturePack newPack = new ArchiveTexturePack(file);
                     newPack.fileKey = key;
                     this.packMap.put(key, newPack);
                     newPack.load(this.minecraft);
                  }

                  TexturePack pack = (TexturePack)this.packMap.get(key);
                  // If several archives share this name, the last one scanned wins.
                  if(pack.packName.equals(this.currentName)) {
                     this.selectedPack = pack;
                  }

                  packs.add(pack);
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }
         }
      }

      if(this.selectedPack == null) {
         this.selectedPack = this.defaultPack;
      }

      if(previous != null && previous != this.selectedPack) {
         previous.closeZip();
         this.selectedPack.openZip();
      }

      // What remains are packs gone from disk; they must be released before the list is replaced,
      // or they would be lost untracked.
      this.availablePacks.removeAll(packs);
      Iterator removed = this.availablePacks.iterator();

      while(removed.hasNext()) {
         TexturePack pack = (TexturePack)removed.next();
         pack.unload(this.minecraft);
         this.packMap.remove(pack.fileKey);
      }

      this.availablePacks = packs;
   }

   public List getTexturePacks() {
      // A copy, so callers cannot change the list held here.
      return new ArrayList(this.availablePacks);
   }
}
