package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class TexturePackSelector {
   private List texturePacks;
   private TexturePack defaultPack;
   public TexturePack currentPack;
   private Map packsByKey;
   private Minecraft minecraft;
   private File texturePackDir;
   private String selectedPackName;

   public TexturePackSelector(Minecraft minecraft, File file) {
      this.texturePacks = new ArrayList();
      this.defaultPack = new DefaultTexturePack();
      this.packsByKey = new HashMap();
      this.minecraft = minecraft;
      this.texturePackDir = new File(file, "texturepacks");
      if(!this.texturePackDir.exists()) {
         this.texturePackDir.mkdirs();
      }

      this.selectedPackName = minecraft.gameSettings.skin;
      // This sets currentPack, so it must run before openZip.
      this.refreshTexturePacks();
      this.currentPack.openZip();
   }

   public boolean setTexturePack(TexturePack pack) {
      if(pack == this.currentPack) {
         return false;
      } else {
         // The old pack is closed before the settings save the new name.
         this.currentPack.closeZip();
         this.selectedPackName = pack.packName;
         this.currentPack = pack;
         this.minecraft.gameSettings.skin = this.selectedPackName;
         this.minecraft.gameSettings.saveOptions();
         this.currentPack.openZip();
         return true;
      }
   }

   public void refreshTexturePacks() {
      ArrayList list = new ArrayList();
      TexturePack previous = this.currentPack;
      this.currentPack = null;
      list.add(this.defaultPack);
      if(this.texturePackDir.exists() && this.texturePackDir.isDirectory()) {
         File[] files = this.texturePackDir.listFiles();

		  File[] fileArray = files;
         int count = files.length;

         for(int index = 0; index < count; ++index) {
        	 File packFile = fileArray[index];
            if(packFile.isFile() && packFile.getName().toLowerCase().endsWith(".zip")) {
               // Packs are cached by name, size and modification time
               String key = packFile.getName() + ":" + packFile.length() + ":" + packFile.lastModified();

               try {
            	   if(false) {
            		   throw (IOException) null;
            	   }
            	   
                  // A pack is built and loaded only the first time its key is seen. Later
                  // refreshes reuse the cached instance.
                  if(!this.packsByKey.containsKey(key)) {
                     TexturePack pack = new ZipTexturePack(packFile);
                     pack.fileKey = key;
                     this.packsByKey.put(key, pack);
                     pack.load(this.minecraft);
                  }

                  TexturePack pack = (TexturePack)this.packsByKey.get(key);
                  // If several packs share the selected name, the last one listed wins.
                  if(pack.packName.equals(this.selectedPackName)) {
                     this.currentPack = pack;
                  }

                  list.add(pack);
               } catch (IOException ioexception) {
                  ioexception.printStackTrace();
               }
            }
         }
      }

      // This covers a missing directory or no pack matching the selected name.
      if(this.currentPack == null) {
         this.currentPack = this.defaultPack;
      }

      if(previous != null && previous != this.currentPack) {
         previous.closeZip();
         this.currentPack.openZip();
      }

      // Unload packs that are no longer present
      this.texturePacks.removeAll(list);
      Iterator iterator = this.texturePacks.iterator();

      while(iterator.hasNext()) {
    	  TexturePack removedPack = (TexturePack)iterator.next();
         removedPack.unload(this.minecraft);
         this.packsByKey.remove(removedPack.fileKey);
      }

      this.texturePacks = list;
   }

   public List getTexturePacks() {
      // Callers get a copy, so changing it leaves this manager's list alone.
      return new ArrayList(this.texturePacks);
   }
}
