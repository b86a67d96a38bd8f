/*
 * Draws a furnace screen: the background texture, a flame gauge scaled from remaining burn time, a
 * progress arrow scaled from cook time, and two translated titles. The static initializer fills
 * labels before any drawing, and both draw methods use it only while disabled is false.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class FurnaceGui extends AbstractContainerGui {
	private FurnaceTileEntity furnace;
	private static String[] labels;
	public static boolean disabled;
	public static int state;

	static {
		install();
	}

	@Override
	protected final void drawForeground() {
		if (!disabled) {
			fontRenderer.drawString(Translator.lookup(labels[0]), 60, 6, 4210752);
			fontRenderer.drawString(Translator.lookup(labels[1]), 8, this.ySize - 96 + 2, 4210752);
		}
	}

	private static void install() {
		if (!disabled) {
			labels = new String[]{
					StringDecoder.decode("", 1047579067),
					StringDecoder.decode("", 1966654493),
					StringDecoder.decode("", 236382736)};
		}
	}

	public FurnaceGui(PlayerInventory inventory, FurnaceTileEntity furnace) {
		super(new InventoryContainer2(inventory, furnace));
		this.furnace = furnace;
	}

	@Override
	protected final void drawBackground(float partialTicks, int mouseX, int mouseY) {
		if (disabled) {
			return;
		}

		int mode = state;
		int textureId = mc.textureManager.loadTextureId(labels[2]);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		mc.textureManager.bindTexture(textureId);
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;
		this.drawTexturedModalRect(left, top, 0, 0, this.xSize, this.ySize);
		if (this.furnace.isBurning()) {
			FurnaceTileEntity burning = this.furnace;
			// A zero total is set to 200 before the division below, so that division cannot throw.
			if (burning.totalBurnTime == 0) {
				burning.totalBurnTime = 200;
			}

			// Flame height runs from 0 to 12. For example, burnTime 100 of 200 gives 100*12/200 =
			// 6, drawn 6 pixels above the gauge base.
			int flame = burning.burnTime * 12 / burning.totalBurnTime;
			this.drawTexturedModalRect(left + 56, top + 36 + 12 - flame, 176, 12 - flame, 14, flame + 2);
		}

		// Cook time is scaled against a fixed 200, so cookTime 100 gives 12 of 24 pixels, drawn
		// one wider.
		int progress = this.furnace.cookTime * 24 / 200;
		this.drawTexturedModalRect(left + 79, top + 34, 176, 14, progress + 1, 16);
		// a state from 1 to 7 never returns
		if (mode >= 1 && mode <= 7) {
			while (true) {
			}
		}
	}
}
