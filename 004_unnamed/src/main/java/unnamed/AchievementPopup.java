/*
 * Draws a timed achievement banner that slides down at the top-right of the screen. show or queue
 * stores the entry, its text and a start time from Minecraft.G(); draw, called repeatedly, turns
 * the elapsed time over 3000 into a progress fraction, sets a scaled orthographic projection, then
 * draws the background, text and item icon. Queued banners are drawn whatever the progress.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class AchievementPopup extends DrawUtils {

	private Minecraft mc;
	private int width;
	private int height;
	private String title;
	private String description;
	private RegistryNode achievement;
	private long startTime;
	private EntityItemRenderer itemRenderer;
	private boolean queued;

	public AchievementPopup(Minecraft minecraft) {
		mc = minecraft;
		itemRenderer = new EntityItemRenderer();
	}

	public void show(RegistryNode achievement) {
		title = Translator.lookup("achievement.get");
		description = Translator.lookup(achievement.getName());
		startTime = Minecraft.G();
		this.achievement = achievement;
		queued = false;
	}

	public void queue(RegistryNode achievement) {
		title = Translator.lookup(achievement.getName());
		description = achievement.describe();
		// starts the popup already fully slid in
		startTime = Minecraft.G() - 2500L;
		this.achievement = achievement;
		queued = true;
	}

	private void setupViewport() {
		GL11.glViewport(0, 0, mc.displayWidth, mc.displayHeight);
		GL11.glMatrixMode(5889);
		GL11.glLoadIdentity();
		GL11.glMatrixMode(5888);
		GL11.glLoadIdentity();
		width = mc.displayWidth;
		height = mc.displayHeight;

		ScaledResolution resolution = new ScaledResolution(mc.gameSettings,
				mc.displayWidth, mc.displayHeight);
		width = resolution.getScaledWidth();
		height = resolution.getScaledHeight();

		GL11.glClear(256);
		GL11.glMatrixMode(5889);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0, (double) width, (double) height, 0.0, 1000.0, 3000.0);
		GL11.glMatrixMode(5888);
		GL11.glLoadIdentity();
		// Pushes drawing to depth 2000, between the near plane at 1000 and the far plane at 3000
		// set above.
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
	}

	public void draw() {
		// A zero start time marks the popup as idle; show and queue set it, and the else branch
		// resets it once the window ends.
		if (achievement != null && startTime != 0L) {
			double progress = (double) (Minecraft.G() - startTime)
					/ 3000.0;
			if (queued || progress >= 0.0 && progress <= 1.0) {
				setupViewport();

				GL11.glDisable(2929);
				GL11.glDepthMask(false);

				// slide in during the first part, slide out during the last part
				double scaled = progress * 2.0;
				if (scaled > 1.0) {
					scaled = 2.0 - scaled;
				}

				// Worked example: progress 0.05 gives scaled 0.1, clamped 0.6 and fourth about
				// 0.13, so y is -4; progress 0.25 through 0.75 gives clamped 0 and y 0, while
				// progress 0 gives y -36, hidden above the screen.
				double clamped = 1.0 - scaled * 4.0;
				if (clamped < 0.0) {
					clamped = 0.0;
				}

				double squared = clamped * clamped;
				double fourth = squared * squared;

				int x = width - 160;
				int y = 0 - (int) (fourth * 36.0);

				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glEnable(3553);

				mc.textureManager
				.bindTexture("/achievement/bg.png");

				GL11.glDisable(2896);

				drawTexturedModalRect(x, y, 96, 202, 160, 32);

				if (queued) {
					// Queued entries wrap the description within a 120-wide block instead of
					// drawing the title line and the description line.
					mc.fontRenderer.wrapLines(description, x + 30, y + 7, 120, -1);
				} else {
					mc.fontRenderer.drawString(title, x + 30, y + 7, -256);
					mc.fontRenderer.drawString(description, x + 30, y + 18, -1);
				}

				LightingHelper.beginItemRender();

				GL11.glDisable(2896);
				GL11.glEnable(32826);
				GL11.glEnable(2903);

				GL11.glEnable(2896);
				itemRenderer.renderItemInGui(mc.fontRenderer, mc.textureManager,
						achievement.kind, x + 8, y + 8);
				GL11.glDisable(2896);

				GL11.glDepthMask(true);
				GL11.glEnable(2929);
			} else {
				startTime = 0L;
			}
		}
	}
}
