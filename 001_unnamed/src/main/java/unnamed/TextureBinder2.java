/*
 * Holds a 1024-byte buffer, slot and flags, and binds one of two texture sheets through OpenGL,
 * chosen by mode.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class TextureBinder2
{
    public byte[] data;
    public int slot;
    public boolean dirty;
    public int lastId;
    public int scale;
    public int mode;

    /**
     * Leaves data null and every numeric field zero.
     */
    public TextureBinder2()
    {
    }

    public TextureBinder2(int i)
    {
        data = new byte[1024];
        dirty = false;
        lastId = 0;
        scale = 1;
        mode = 0;
        slot = i;
    }

    public void clear()
    {
    }

    public void bindTexture(TextureManager3 renderengine)
    {
        if (mode == 0)
        {
            // 3553 is GL_TEXTURE_2D; a mode other than 0 or 1 binds nothing.
            GL11.glBindTexture(3553, renderengine.loadTexture("/terrain.png"));
        }
        else if (mode == 1)
        {
            GL11.glBindTexture(3553, renderengine.loadTexture("/gui/items.png"));
        }
    }
}
