/*
 * Supplies the built-in pack, reading its icon from the /pack.png classpath resource once and
 * uploading it to a texture lazily on bind. Unload deletes that texture and resets the id, so a
 * later bind uploads it again.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class DefaultTexturePack extends TexturePack
{
	private int textureId = -1;
	private BufferedImage image;
	
	public DefaultTexturePack()
	{
		packName = "Default";
		descriptionLine1 = "The default look of the game";
		try
		{
			// If the read throws IOException, only the trace is printed and image stays null, so
			// bind falls back to the unknown-pack icon.
			image = ImageIO.read(DefaultTexturePack.class.getResource("/pack.png"));
		} catch (IOException e) {e.printStackTrace();}
	}

	@Override
	public void unload(Minecraft minecraft)
	{
		if (image != null) minecraft.textureManager.deleteTexture(textureId);
		textureId = -1;
	}

	@Override
	public void bind(Minecraft minecraft)
	{
		// The icon texture is allocated on the first call after creation or unload; -1 marks it
		// as not yet allocated.
		if (image != null && textureId < 0) textureId = minecraft.textureManager.createTexture(image);
		if (image != null) TextureManager.bindTexture(textureId);
		// 3553 = GL_TEXTURE_2D
		else GL11.glBindTexture(3553, minecraft.textureManager.loadTextureId("/gui/unknown_pack.png"));
	}
}
