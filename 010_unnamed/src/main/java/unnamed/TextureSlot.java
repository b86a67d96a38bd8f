/*
 * Holds a texture slot's id, a 1024-byte buffer and a dirty flag, and binds one of two named
 * textures chosen by renderMode.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class TextureSlot
{
	public int capacity;
	private int flags;
	public byte[] buffer;
	public int textureId;
	private static boolean internalAssertionsOff;
	private static String[] textureNames;
	public static int state;
	public boolean dirty;
	public int renderMode;

	static
	{
		initTextureNames();
	}

	public void reset()
	{
		if (internalAssertionsOff) return;
	}

	/**
	 * renderMode 0 binds the first name, 1 the second; any other value leaves the current GL
	 * binding unchanged.
	 */
	void bindTexture(TextureManager textureManager)
	{
		if (internalAssertionsOff) return;

		if (renderMode == 0)
		{
			if (internalAssertionsOff) return;
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureManager.loadTextureId(textureNames[0]));
		}
		else if (renderMode == 1)
		{
			if (internalAssertionsOff) return;
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureManager.loadTextureId(textureNames[1]));
			if (internalAssertionsOff) return;
		}
		if (internalAssertionsOff) return;
	}

	private static void initTextureNames()
	{
		if (internalAssertionsOff) return;
		textureNames = new String[]{StringDecoder.decode("",
				581229381),StringDecoder.decode("", -1379151208)};
		if (internalAssertionsOff) return;
	}

	/**
	 * Starts not dirty in mode 0 with a fresh 1024-byte buffer; capacity and flags stay 0.
	 */
	public TextureSlot(int textureId)
	{
		super();
		buffer = new byte[1024];
		this.dirty = false;
		this.renderMode = 0;

		this.textureId = textureId;
	}
}
