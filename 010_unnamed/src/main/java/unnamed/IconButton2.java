/*
 * Draws a 20 by 20 button from the texture named by labels[1], moving down one button height in
 * that texture while the mouse is over it. The static block fills labels before any instance
 * exists, and the constructor passes labels[0] as the button text.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public final class IconButton2 extends ButtonWidget
{
	@Override
	public final void drawButton(Minecraft minecraft, int mouseX, int mouseY)
	{
		if (!assertionsDisabled)
		{
			if (!this.visible && !assertionsDisabled)
				return;

			if (!assertionsDisabled)
			{
				// 3553 is GL_TEXTURE_2D.
				GL11.glBindTexture(3553, minecraft.textureManager.loadTextureId(labels[1]));

				if (!assertionsDisabled)
				{
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

					if (!assertionsDisabled)
					{
						// The test is true when the pointer is inside the button; the right and
						// bottom edges are exclusive.
						boolean flag = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;

						// Row 106 holds the normal image. Hovering adds the height, so a 20-pixel
						// button reads from row 126.
						int i = 106;

						if (flag)
						{
							i += this.height;
						}

						this.drawTexturedModalRect(this.xPosition, this.yPosition, 0, i, this.width, this.height);
					}
				}
			}
		}
	}

	private IconButton2(int index, int x, int y)
	{
		super(index, x, y, 20, 20, labels[0]);
	}
	public static boolean assertionsDisabled;
	static {
		if (!assertionsDisabled) {
			initLabels();
		}
	}

	private static String[] labels;

	private static void initLabels() {
		if (!assertionsDisabled) {
			labels = new String[] { StringDecoder.decode("", 1119532950),
					StringDecoder.decode("", -837894668) };
		}
	}
	public static int tickCounter;
}
