package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class TexturePackCatalog {


  private List	texturePacks;
  private File	texturePackDir;
  private Minecraft	minecraft;
  public TexturePack	selectedPack;
  private TexturePack	defaultPack;
  private Map	packsByName;
  private String	selectedPackName;



  public boolean selectPack(TexturePack pack) {
    if(pack == this.selectedPack) {
      return false;
    } else {
      // The old pack is deselected before the new one is bound, and the choice is saved to the
      // settings at once.
      this.selectedPack.deselect();
      this.selectedPackName = pack.name;
      this.selectedPack = pack;
      ((GameSettings)(Object)this.minecraft.y).texturePackName = this.selectedPackName;
      ((GameSettings)(Object)this.minecraft.y).save();
      this.selectedPack.bind();
      return true;
    }
  }

  public TexturePackCatalog(Minecraft minecraft, File dataDir) {
    this.texturePacks = new ArrayList();
    this.defaultPack = new DefaultTexturePack();
    this.packsByName = new HashMap();
    this.minecraft = minecraft;
    this.texturePackDir = new File(dataDir, "texturepacks");
    if(!this.texturePackDir.exists()) {
      this.texturePackDir.mkdirs();
    }

    this.selectedPackName = ((GameSettings)(Object)minecraft.y).texturePackName;
    // Must run before bind, since it sets selectedPack.
    this.refreshTexturePacks();
    this.selectedPack.bind();
  }




  /**
   * Rebuilds the list with the default pack first and reuses cached packs whose key is unchanged.
   * A replaced or edited zip gets a new key, so its old entry is unloaded below.
   */
  public void refreshTexturePacks() {
    ArrayList packs = new ArrayList();
    TexturePack previous = this.selectedPack;
    this.selectedPack = null;
    packs.add(this.defaultPack);
    if(this.texturePackDir.exists() && this.texturePackDir.isDirectory()) {
      File[] files = this.texturePackDir.listFiles();
      File[] fileArray = files;
      int count = files.length;

      for(int i = 0; i < count; ++i) {
        File file = fileArray[i];
        if(file.isFile() && file.getName().toLowerCase().endsWith(".zip")) {
          // name, size and modification time identify a cached pack
          String key = file.getName() + ":" + file.length() + ":" + file.lastModified();

          try {
            if(false) {
              throw (IOException) null;
            }
            if(!this.packsByName.containsKey(key)) {
              TexturePack newPack = new ZipResourcePack(file);
              newPack.key = key;
              this.packsByName.put(key, newPack);
              newPack.load(this.minecraft);
            }

            TexturePack pack = (TexturePack)this.packsByName.get(key);
            // Selection matches by pack name, so if several zips share a name, the last one listed
            // wins.
            if(pack.name.equals(this.selectedPackName)) {
              this.selectedPack = pack;
            }

            packs.add(pack);
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }

    // With no match, the default pack is used, so selectedPack is never null afterwards.
    if(this.selectedPack == null) {
      this.selectedPack = this.defaultPack;
    }

    if(previous != null && previous != this.selectedPack) {
      previous.deselect();
      this.selectedPack.bind();
    }

    // packs no longer present get unloaded and dropped from the cache
    this.texturePacks.removeAll(packs);
    Iterator iterator = this.texturePacks.iterator();

    while(iterator.hasNext()) {
      TexturePack pack = (TexturePack)iterator.next();
      pack.unload(this.minecraft);
      this.packsByName.remove(pack.key);
    }

    this.texturePacks = packs;
  }

  /**
   * Returns a copy, so callers cannot change the repository's own list.
   */
  public List getTexturePacks() {
    return new ArrayList(this.texturePacks);
  }
}
