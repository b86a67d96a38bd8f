/*
 * Binds a texture sheet chosen by sheet. Value 0 selects the terrain image, value 1 the items
 * image, and any other value binds nothing. refresh is an empty hook that subclasses can override.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class TextureBinder {
    private byte[] buffer = new byte[1024];
    private int index;
    private boolean active = false;
    private int frameIndex = 0;
    private int frameCount = 1;
    private int sheet = 0;

    public TextureBinder(int index) {
        this.index = index;
    }

    public void refresh() {
    }

    public final void bind(TextureManager3 textureManager) {
        if(this.sheet == 0) {
            // 3553 is the OpenGL constant GL_TEXTURE_2D.
            GL11.glBindTexture(3553, textureManager.loadTexture("/terrain.png"));
            return;
        }

        if(this.sheet == 1) {
            GL11.glBindTexture(3553, textureManager.loadTexture("/gui/items.png"));
        }
    }
}
