/*
 * Shows an in-game overlay screen whose heading, buttons and button actions depend on whether the
 * current world info reports isLocked. initGui builds the buttons, which stay disabled until
 * updateScreen has counted 20 ticks. actionPerformed then either leaves the world for a
 * PanoramaMenuScreen or respawns the player and closes the screen. The game keeps running
 * underneath, and key presses are ignored.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public final class PauseMenu extends GuiScreenBase {

	/**
	 * Counts updateScreen calls since this screen was created; initGui does not reset it, so a
	 * rebuilt layout keeps its buttons enabled once 20 is reached.
	 */
	private int ticks;

	/**
	 * Filled once by the static initializer; entries 3 and 8 are used as they stand, and the
	 * others go through Translator.lookup.
	 */
	private static String[] labels;

	static {
		PauseMenu.initLabels();
	}

	@Override
	public final void drawScreen(final int mouseX, final int mouseY,
			final float partialTicks) {
		this.drawGradientRect(0, 0, this.width, this.height, 0x60500000,
				0xA0803030);
		GL11.glPushMatrix();
		// The scale applies only until the matching glPopMatrix, so later text is drawn at normal
		// size.
		GL11.glScalef(2.0F, 2.0F, 2.0F);
		final boolean canTrample = this.mc.world.getWorldInfo()
				.isLocked();
		final String map;

		if (canTrample) {
			map = Translator.lookup(PauseMenu.labels[4]);
		} else {
			map = Translator.lookup(PauseMenu.labels[5]);
		}

		final String s1 = map;

		// Drawn at double scale, so the centre is halved once more
		this.drawCenteredString(this.fontRenderer, s1, this.width / 2 / 2, 30,
				0xFFFFFF);

		GL11.glPopMatrix();

		if (canTrample) {
			this.drawCenteredString(this.fontRenderer,
					Translator.lookup(PauseMenu.labels[6]), this.width / 2,
					144, 0xFFFFFF);
		}

		if (!Minecraft.isLimitedMode()) {
			// Score line, shown only outside limited mode, drawn at y 100, between the heading and
			// the line at y 144.
			this.drawCenteredString(this.fontRenderer,
					Translator.lookup(PauseMenu.labels[7]) + PauseMenu.labels[8]
							+ this.mc.player.score, this.width / 2,
					100, 0xFFFFFF);
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	protected final void actionPerformed(final ButtonWidget button) {
		switch (button.buttonId) {
			case 1: {
				if (this.mc.world.getWorldInfo().isLocked()) {
					// The save label is read before mc.world is cleared, since the world is no
					// longer reachable afterwards; it then names the entry removed from the option
					// store.
					final String s = this.mc.world.getSaveHandler().getLabel();
					this.mc.world = null;
					this.mc.changeWorldWithStatus(null, PauseMenu.labels[3]);

					final OptionStore saveFormat = this.mc.getOptions();
					saveFormat.clear();
					saveFormat.remove(s);
					this.mc.displayGuiScreen(new PanoramaMenuScreen());
				} else {
					this.mc.player.respawnPlayer();
					this.mc.displayGuiScreen(null);
				}
			}
			break;

			case 2: {
				if (this.mc.isConnected()) {
					this.mc.world.loadResources();
				}

				// The cast picks the setWorld overload that takes a World2.
				this.mc.setWorld((World2) null);
				this.mc.displayGuiScreen(new PanoramaMenuScreen());
			}
			break;
		}
	}

	@Override
	public final void updateScreen() {
		super.updateScreen();

		this.ticks++;

		// Buttons become usable once the screen has been open for 20 ticks
		if (this.ticks == 20) {
			final Iterator<?> iter = this.buttonList.iterator();

			while (iter.hasNext()) {
				((ButtonWidget) iter.next()).enabled = true;
			}
		}
	}

	@Override
	public final boolean doesGuiPauseGame() {
		return false;

	}

	private static final void initLabels() {
		PauseMenu.labels = new String[] {
				SnbtParser.decode("", 498873143),
				SnbtParser.decode("", 1202459842),
				SnbtParser.decode("", -2010409950),
				SnbtParser.decode("", -512914837),
				SnbtParser.decode("", 197441627),
				SnbtParser.decode("", -2136621143),
				SnbtParser.decode("", 1214319548),
				SnbtParser.decode("", -395792085),
				SnbtParser.decode("", 761940791),
		};

	}

	@Override
	public final void initGui() {
		this.buttonList.clear();

		if (this.mc.world.getWorldInfo().isLocked()) {
			this.buttonList.add(new ButtonWidget(1, this.width / 2 - 100,
					this.height / 4 - 16 + 112, Translator
							.lookup(PauseMenu.labels[0])));
		} else {
			this.buttonList.add(new ButtonWidget(1, this.width / 2 - 100,
					this.height / 4 - 16 + 88, Translator
							.lookup(PauseMenu.labels[1])));

			if (!Minecraft.isLimitedMode()) {
				this.buttonList.add(new ButtonWidget(2, this.width / 2 - 100,
						this.height / 4 - 16 + 112, Translator
								.lookup(PauseMenu.labels[2])));
			}

			// Without a message bundle the second button is disabled
			final MessageBundle messages = this.mc.session;
			try {
				messages.hashCode();
			} catch (final NullPointerException nullpointerexception) {
				((ButtonWidget) this.buttonList.get(1)).enabled = false;
			}
		}

		final Iterator<?> iter = this.buttonList.iterator();
		ButtonWidget guibutton;

		while (iter.hasNext()) {
			guibutton = (ButtonWidget) iter.next();
			// While ticks is below 20 every button starts disabled; updateScreen enables them when
			// the count reaches exactly 20.
			guibutton.enabled = (this.ticks >= 20);
		}
	}

	// Key presses are ignored on this screen
	@Override
	protected final void keyTyped(final char c, final int k) {
	}

}
