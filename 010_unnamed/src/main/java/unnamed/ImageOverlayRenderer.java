/*
 * Loads an image from a class-path resource at construction and turns it into a texture on demand,
 * binding it or a named fallback texture when drawing starts. The init method frees the uploaded
 * texture so that the next onGameStart call uploads the image again. The static name table is
 * filled before any instance is built.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ImageOverlayRenderer extends ModEntryPoint {

	/**
	 * Holds four decoded strings in order: version, author, image resource path and fallback
	 * texture name.
	 */
	private static String[] textureNames;
	private int textureId = -1;
	private BufferedImage image;

	public ImageOverlayRenderer() {
		this.version = ImageOverlayRenderer.textureNames[0];
		this.author = ImageOverlayRenderer.textureNames[1];
		try {
			this.image = ImageIO.read(ImageOverlayRenderer.class.getResource(ImageOverlayRenderer.textureNames[2]));
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public final void init(Minecraft minecraft) {
		if (image != null) {
			minecraft.textureManager.deleteTexture(this.textureId);
			this.textureId = -1;
		}
	}

	@Override
	public final void onGameStart(Minecraft minecraft) {
		// A negative id means nothing has been uploaded yet, so the texture is created once and
		// then reused.
		if (this.image != null && this.textureId < 0) {
			this.textureId = minecraft.textureManager.createTexture(this.image);
		}
		if (this.image == null) {
			// No image could be loaded, so bind the named fallback texture instead
			GL11.glBindTexture(3553, minecraft.textureManager.loadTextureId(ImageOverlayRenderer.textureNames[3]));
		} else {
			TextureManager manager = minecraft.textureManager;
			TextureManager.bindTexture(this.textureId);
		}
	}

	private static void initTextureNames() {
		ImageOverlayRenderer.textureNames = new String[] {
				StringDecoder.decode("", 2043773480),
				StringDecoder.decode("", -1854627358),
				StringDecoder.decode("", 1370886798),
				StringDecoder.decode("", -1210551590)};
	}

	static {
		initTextureNames();
	}
}
