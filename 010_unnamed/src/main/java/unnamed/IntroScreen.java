/*
 * Shows a staged full-screen sequence: a tiled background with a slowly filling progress bar and
 * two text lines, a pop-up panel that pauses the bar until its button is pressed, then a black
 * phase and a white phase with a colour-split image before the screen closes itself. updateScreen
 * moves the sequence forward each tick through the shared fields progress, showPanel, phase and
 * tickCounter. drawScreen only reads that state and draws the matching phase. actionPerformed is
 * the only path that hides the panel, so the bar cannot get past 66 without it. When disabledFlag
 * is true, every override does nothing.
 */
package unnamed;

import java.awt.Frame;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public final class IntroScreen extends GuiScreenBase
{

	/**
	 * Drawn centred above the bar during phase 0; replaced once the panel's button is pressed.
	 */
	private String title;
	/**
	 * Drawn under the bar; rebuilt every tick while mc.active is false.
	 */
	private String subtitle;

	/**
	 * Shared by every instance and read again in the constructor, actionPerformed, updateScreen
	 * and drawScreen.
	 */
	public static int mode2 =0;


	private boolean showPanel;
	/**
	 * 0 draws the loading scene, 1 clears to black, and 2 clears to white and draws the split
	 * image.
	 */
	private byte phase;
	/**
	 * Ticks to wait at progress 66 before the panel shows; starting from 127, the panel appears on
	 * the 128th tick, when the post-decrement sees 0.
	 */
	private byte countdown;
	/**
	 * Reset to 0 when phase 1 and phase 2 begin, so it times each phase; before that it only paces
	 * the dots.
	 */
	private long tickCounter;
	private Random random;
	/**
	 * Bar width in pixels, one per percent; it stops at 101 because updateScreen only advances it
	 * while it is at most 100.
	 */
	private byte progress;

	/**
	 * Filled in the static block; disabledFlag is still false at class load, so all 20 entries are
	 * set before any instance exists.
	 */
	private static String[] labels;

	static
	{
		initLabels();
	}

	public static boolean disabledFlag;

	public IntroScreen(){

		super();

		// these mode values never get past construction
		switch (mode2) {
			case 1:
			case 2:
			case 3:
				while (true) {
				}
			default:
				break;
		}

		this.progress = 0;
		this.title = labels[0];
		this.subtitle = labels[1];
		// The fixed seed gives the same random steps to every instance, so the bar fills at the
		// same pace each time.
		this.random = new Random(1717986918L);
		this.phase = 0;
		this.countdown = 127;
		this.showPanel = false;

	}

	@Override
	public final void initGui()

	{

		if(disabledFlag){}else{

			// The button is added at once but only acts while the panel is shown.
			this.buttonList.add(new ButtonWidget(0, this.width / 2 - 100, this.height / 2 + 40, labels[2]));

		}

	}

	@Override
	protected final void actionPerformed(ButtonWidget button)

	{

		if(disabledFlag){}else{

			final int mode = mode2;

			if(!this.showPanel){}else{

				final Frame frame = this.mc.getFrame();

				// Calling toString on a null frame throws, so hasFrame ends false only when
				// getFrame returned null.
				boolean hasFrame = true;

				try {

					frame.toString();

				} catch (final NullPointerException e) {

					hasFrame = false;
				}

				if(hasFrame){

					this.mc.getFrame().setTitle(labels[3]);

				}


				// Hiding the panel lets updateScreen advance the bar again.
				this.showPanel = false;

				this.title = labels[4];

				// these mode values never get past this point
				if(mode >= 1 && mode <= 5){

					while(true){
					}

				}

				this.subtitle = labels[5];

				this.mc.active = true;

				RenderManager.instance.randomizeEntityFlags();

				// Moves progress from 66 to 67, so the countdown branch is not entered again.
				++this.progress;

			}

		}

	}


	@Override
	protected final void keyTyped(char typedChar, int keyCode)

	{

		if(disabledFlag){}else{

			// Both branches return without calling the base handler, so key presses never reach
			// it.
			return;

		}

	}


	@Override
	public final void updateScreen()

	{

		if(disabledFlag){}else{

			final int mode = mode2;

			if(!this.showPanel && this.progress <= 100){

				if(this.progress == 66){

					// Post-decrement: the check sees the old value, so the panel shows on the tick
					// that reads 0.
					if(this.countdown-- <= 0){

						this.showPanel = true;

					}

				}else{

					// About one tick in eight advances the bar, so 100 steps take roughly 800
					// ticks.
					if(this.random.nextInt(8) == 0){

						++this.progress;

					}

				}

			}

			// Progress can stay at 100 for several ticks before the random step takes it to 101,
			// so phase 1 starts again and tickCounter is reset on each of those ticks.
			if(this.progress == 100){

				this.phase = 1;

				this.tickCounter = 0L;

				this.mc.textureManager.refreshTextures();

			}

			if(!this.mc.active){

				final StringBuilder builder = new StringBuilder(labels[6]);

				// tickCounter / 8 % 3 gives 0, 1 or 2 dots, changing every 8 ticks: ticks 0–7 give
				// none, 8–15 one, 16–23 two, then the cycle repeats.
				for(int i = 0; i < this.tickCounter / 8L % 3L; ++i){

					builder.append('.');

				}

				this.subtitle = String.format(labels[7], new Object[]{Byte.valueOf(this.progress), builder.toString()});

			}

			++this.tickCounter;

			// The counter is incremented right after the reset, so phase 2 starts 99 ticks after
			// the last tick at progress 100.
			if(this.phase == 1 && this.tickCounter == 100L){

				this.tickCounter = 0L;

				this.phase = 2;

				final Frame frame = this.mc.getFrame();

				boolean hasFrame = true;

				try {

					frame.toString();

				} catch (final NullPointerException e) {

					hasFrame = false;
				}

				if(hasFrame){

					// these mode values never get past this point
					if(mode >= 1 && mode <= 18){

						while(true){
						}

					}

					this.mc.getFrame().setTitle(labels[8]);

				}

			}

			// Phase 2 lasts 200 ticks from its reset; passing null to displayGuiScreen closes this
			// screen.
			if(this.phase == 2 && this.tickCounter >= 200L){

				this.mc.displayGuiScreen((GuiScreenBase)null);

			}

		}

	}

	@Override
	public final void drawScreen(final int mouseX, final int mouseY, final float partialTicks)

	{

		if(disabledFlag){}else{

			final int mode = mode2;

			final ScaledResolution resolution;

			final int scaledWidth = (resolution = new ScaledResolution(this.mc.gameSettings, this.mc.displayWidth, this.mc.displayHeight)).getScaledWidth();

			final int scaledHeight = resolution.getScaledHeight();

			// 256 is the GL depth buffer bit; 0x1701 and 0x1700 below are the projection and
			// modelview matrix modes.
			GL11.glClear(256);

			GL11.glMatrixMode('\u1701');

			GL11.glLoadIdentity();

			// Orthographic projection in scaled pixels with y running downward, so (0,0) is the
			// top-left corner.
			GL11.glOrtho(0.0D, resolution.scaledWidthD, resolution.scaledHeightD, 0.0D, 100.0D, 300.0D);

			GL11.glMatrixMode('\u1700');

			GL11.glLoadIdentity();

			GL11.glTranslatef(0.0F, 0.0F, -200.0F);

			if(this.phase == 1){

				GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);

			}

			if(this.phase == 2){

				GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);

			}

			// 16640 clears colour and depth together, using the clear colour set just above for
			// phases 1 and 2.
			GL11.glClear(16640);

			if(this.phase == 0){

				VertexBatchBuilder batch = VertexBatchBuilder.SHARED;

				final int texture = this.mc.textureManager.loadTextureId(labels[9]);

				// these mode values never get past this point
				if(mode >= 1 && mode <= 10){

					while(true){
					}

				}

				// 3553 is GL_TEXTURE_2D.
				GL11.glBindTexture(3553, texture);

				batch.beginQuads();

				// The tint is 0x400000 (dark red) once mc.active is set and 0x404040 (dark grey)
				// before that.
				batch.setColorRgb(this.mc.active ? 4194304 : 4210752);

				// Texture coordinates are size / 32, so the texture repeats every 32 scaled
				// pixels; a 320-pixel-wide screen, for example, shows 10 tiles across.
				batch.addVertex(0.0D, (double)scaledHeight, 0.0D, 0.0D, (double)(scaledHeight / 32.0F));

				batch.addVertex((double)scaledWidth, (double)scaledHeight, 0.0D, (double)(scaledWidth / 32.0F), (double)(scaledHeight / 32.0F));

				batch.addVertex((double)scaledWidth, 0.0D, 0.0D, (double)(scaledWidth / 32.0F), 0.0D);

				batch.addVertex(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);

				batch.flush();

				if(this.progress >= 0){

					// A 100×2 track centred horizontally, 16 pixels below the middle, so progress
					// 100 fills it exactly.
					final int barX = scaledWidth / 2 - 50;

					final int barY = scaledHeight / 2 + 16;

					GL11.glDisable(3553);

					batch.beginQuads();

					batch.setColorRgb(8421504);

					batch.addVertex((double)barX, (double)barY, 0.0D);

					batch.addVertex((double)barX, (double)(barY + 2), 0.0D);

					batch.addVertex((double)(barX + 100), (double)(barY + 2), 0.0D);

					batch.addVertex((double)(barX + 100), (double)barY, 0.0D);

					// The fill is red (0xFF0000) when mc.active is set and light green (0x80FF80)
					// before that.
					batch.setColorRgb(this.mc.active ? 16711680 : 8454016);

					batch.addVertex((double)barX, (double)barY, 0.0D);

					batch.addVertex((double)barX, (double)(barY + 2), 0.0D);

					batch.addVertex((double)(barX + this.progress), (double)(barY + 2), 0.0D);

					batch.addVertex((double)(barX + this.progress), (double)barY, 0.0D);

					batch.flush();

					GL11.glEnable(3553);

				}

				// Text is centred by its measured width; the title sits 20 pixels above the middle
				// and the subtitle 4 pixels below it.
				this.mc.fontRenderer.drawString(this.title, (scaledWidth - this.mc.fontRenderer.measureWidth(this.title)) / 2, scaledHeight / 2 - 4 - 16, 16777215);

				this.mc.fontRenderer.drawString(this.subtitle, (scaledWidth - this.mc.fontRenderer.measureWidth(this.subtitle)) / 2, scaledHeight / 2 - 4 + 8, 16777215);

				if(this.showPanel){

					// A 256×128 panel centred on screen; the grey quad drawn first is 1 pixel
					// larger on every side and forms the border.
					final int panelX = scaledWidth / 2 - 128;

					final int panelY = scaledHeight / 2 - 64;

					GL11.glDisable(3553);

					batch.beginQuads();

					batch.setColorRgb(8421504);

					batch.addVertex((double)(panelX - 1), (double)(panelY - 1), 0.0D);

					batch.addVertex((double)(panelX - 1), (double)(panelY + 128 + 1), 0.0D);

					batch.addVertex((double)(panelX + 256 + 1), (double)(panelY + 128 + 1), 0.0D);

					batch.addVertex((double)(panelX + 256 + 1), (double)(panelY - 1), 0.0D);

					batch.flush();

					GL11.glEnable(3553);

					GL11.glBindTexture(3553, texture);

					batch.beginQuads();

					// A 0x202020 tint over the same texture, tiled every 64 pixels.
					batch.setColorRgb(2105376);

					batch.addVertex((double)panelX, (double)(panelY + 128), 0.0D, 0.0D, (double)(scaledHeight / 64.0F));

					batch.addVertex((double)(panelX + 256), (double)(panelY + 128), 0.0D, (double)(scaledWidth / 64.0F), (double)(scaledHeight / 64.0F));

					batch.addVertex((double)(panelX + 256), (double)panelY, 0.0D, (double)(scaledWidth / 64.0F), 0.0D);

					batch.addVertex((double)panelX, (double)panelY, 0.0D, 0.0D, 0.0D);

					batch.flush();

					final int headingWidth = this.mc.fontRenderer.measureWidth(labels[10]);

					this.mc.fontRenderer.drawString(labels[11], (scaledWidth - headingWidth) / 2, panelY + 12, 16777215);

					final int subheadingWidth = this.mc.fontRenderer.measureWidth(labels[12]);

					this.mc.fontRenderer.drawString(labels[13], (scaledWidth - subheadingWidth) / 2, panelY + 22, 16777215);

					GL11.glDisable(3553);

					batch.beginQuads();

					batch.setColorRgb(8421504);

					// A grey 250×62 box with a black 248×60 box inset by 1 pixel, which leaves a
					// one-pixel frame.
					batch.addVertex((double)(panelX + 3), (double)(panelY + 35), 0.0D);

					batch.addVertex((double)(panelX + 3), (double)(panelY + 35 + 62), 0.0D);

					batch.addVertex((double)(panelX + 3 + 250), (double)(panelY + 35 + 62), 0.0D);

					batch.addVertex((double)(panelX + 3 + 250), (double)(panelY + 35), 0.0D);

					batch.setColorRgb(0);

					batch.addVertex((double)(panelX + 4), (double)(panelY + 36), 0.0D);

					batch.addVertex((double)(panelX + 4), (double)(panelY + 36 + 60), 0.0D);

					batch.addVertex((double)(panelX + 4 + 248), (double)(panelY + 36 + 60), 0.0D);

					batch.addVertex((double)(panelX + 4 + 248), (double)(panelY + 36), 0.0D);

					batch.flush();

					GL11.glEnable(3553);

					// The first line starts 6 pixels in; later lines are indented 16 more and
					// spaced 10 pixels apart.
					int textX = panelX + 6;

					int textY = panelY + 38;

					this.mc.fontRenderer.drawStringWithShadow(labels[14], textX, textY, 16777215);

					textY += 10;

					textX += 16;

					this.mc.fontRenderer.drawStringWithShadow(labels[15], textX, textY, 16777215);

					textY += 10;

					this.mc.fontRenderer.drawStringWithShadow(labels[16], textX, textY, 16777215);

					textY += 10;

					this.mc.fontRenderer.drawStringWithShadow(labels[17], textX, textY, 16777215);

					textY += 10;

					this.mc.fontRenderer.drawStringWithShadow(labels[18], textX, textY, 16777215);

					// The base drawing runs only while the panel is shown.
					super.drawScreen(mouseX, mouseY, partialTicks);

				}

			}

			if(this.phase == 2){

				// draws the image once per colour channel, each slightly shifted
				final Random shake = new Random(1696128940L);

				for(int channel = 0; channel < 3; ++channel){

					GL11.glPushMatrix();

					// Only the current channel is written on each pass; the mask is set back to
					// all channels before the matrix is popped.
					GL11.glColorMask(channel == 0, channel == 1, channel == 2, true);

					// Each axis gets a shift of up to 20 units, with its sign chosen separately.
					double offsetX = shake.nextDouble() * 20.0D;

					double offsetY = shake.nextDouble() * 20.0D;

					if(shake.nextBoolean()){

						offsetX = -offsetX;

					}

					if(shake.nextBoolean()){

						offsetY = -offsetY;

					}

					GL11.glTranslated(offsetX, offsetY, 0.0D);

					VertexBatchBuilder overlay = VertexBatchBuilder.SHARED;

					// 2896 is lighting and 2912 is fog, both turned off for this flat quad.
					GL11.glDisable(2896);

					GL11.glEnable(3553);

					GL11.glDisable(2912);

					GL11.glBindTexture(3553, this.mc.textureManager.loadTextureId(labels[19]));

					overlay.beginQuads();

					overlay.setColorRgb(16777215);

					// All texture coordinates are zero, so the whole quad takes the colour of a
					// single texel.
					overlay.addVertex(0.0D, (double)this.mc.displayHeight, 0.0D, 0.0D, 0.0D);

					overlay.addVertex((double)this.mc.displayWidth, (double)this.mc.displayHeight, 0.0D, 0.0D, 0.0D);

					overlay.addVertex((double)this.mc.displayWidth, 0.0D, 0.0D, 0.0D, 0.0D);

					overlay.addVertex(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);

					overlay.flush();

					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

					overlay.setColorRgb(16777215);

					Minecraft.IliIiIlI1ililI1l((resolution.getScaledWidth() - 256) / 2, (resolution.getScaledHeight() - 256) / 2, 0, 0, 256, 256);

					GL11.glDisable(2896);

					GL11.glDisable(2912);

					// 3008 enables the alpha test; with function 516 (GL_GREATER) it keeps only
					// fragments whose alpha is above 0.1.
					GL11.glEnable(3008);

					GL11.glAlphaFunc(516, 0.1F);

					GL11.glColorMask(true, true, true, true);

					GL11.glPopMatrix();

				}

			}

		}

	}

	private static void initLabels()

	{

		if(disabledFlag){}else{

			// Each entry is decoded once here, and the other methods read entries by fixed index.
			labels = new String[20];

			labels[0] = StringDecoder.decode("", 1408324497);

			labels[1] = StringDecoder.decode("", -1771855561);

			labels[2] = StringDecoder.decode("", -794437117);

			labels[3] = StringDecoder.decode("", 1648861458);

			labels[4] = StringDecoder.decode("", 601278967);

			labels[5] = StringDecoder.decode("", -881413988);

			labels[6] = StringDecoder.decode("", 793653848);

			labels[7] = StringDecoder.decode("", -565931033);

			labels[8] = StringDecoder.decode("", -1475544010);

			labels[9] = StringDecoder.decode("", 1179888685);

			labels[10] = StringDecoder.decode("", -638825139);

			labels[11] = StringDecoder.decode("", 2028062225);

			labels[12] = StringDecoder.decode("", 1210021473);

			labels[13] = StringDecoder.decode("", -732866724);

			labels[14] = StringDecoder.decode("", -1039170694);

			labels[15] = StringDecoder.decode("", -1426249695);

			labels[16] = StringDecoder.decode("", -188036983);

			labels[17] = StringDecoder.decode("", 845985128);

			labels[18] = StringDecoder.decode("", 208436202);

			labels[19] = StringDecoder.decode("", 1637114839);

		}

	}

}
