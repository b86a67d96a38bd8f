package unnamed;

import org.lwjgl.opengl.GL11;

public class TextureSheetSupplier {
    public byte[] buffer = new byte[1024];
    public int value;
    public boolean flag = false;
    public int count = 0;
    public int step = 1;
    public int textureIndex = 0;

    public TextureSheetSupplier(int i) {
        value = i;
    }
    public void update() {}
    /**
     * Index 0 binds the terrain sheet and 1 binds the items sheet. Any other value leaves the
     * current binding unchanged.
     */
    public void bindTexture(TextureManager textures) {
        if(textureIndex == 0 ) {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textures.loadTextureId("/terrain.png"));
        } else if(textureIndex == 1) {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textures.loadTextureId("/gui/items.png"));
        }
    }
}
