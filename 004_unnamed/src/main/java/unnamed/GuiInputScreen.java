/*
 * Base for in-game screens: it keeps a list of button widgets, draws them, and turns raw LWJGL
 * mouse and keyboard events into click, release, drag and key callbacks that subclasses override.
 * init must run before any drawing or input, since it stores the Minecraft instance, the screen
 * size and the font renderer that those paths read. init then clears the buttons and calls initGui
 * so the subclass can add its own. Static helpers wrap the system clipboard and the modifier-key
 * checks, with extra key mappings on macOS.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiInputScreen extends DrawUtils {
	public static final boolean IS_MACOS = Minecraft.c() == OsFamily.MACOS;
	protected Minecraft minecraft;
	public int width;
	public int height;
	protected List buttons = new ArrayList();
	public boolean initialized = false;

	protected TextWrapper chatLayout;

	public ParticleRenderer particleRenderer;

	/**
	 * The button that took the last left click; mouseReleased forwards the release to it and then
	 * clears it.
	 */
	private ButtonWidget selectedButton = null;
	/**
	 * The button held since the last press, or -1 after a release; a value of -1 stops drag
	 * callbacks.
	 */
	private int mouseButton = 0;
	private long lastClickTime = 0;

	/**
	 * Counts overlapping presses while the mouse is grabbed, so only the first press and the last
	 * release are dispatched.
	 */
	private int clickCount = 0;

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (int index = 0; index < this.buttons.size(); ++index) {
			((ButtonWidget) this.buttons.get(index)).drawButton(this.minecraft, mouseX, mouseY);
		}
	}

	protected void keyTyped(char typedChar, int keyCode) {
		// The default screen closes on key code 1 and hands focus back to the game.
		if (keyCode == 1) {
			minecraft.displayGuiScreen(null);
			minecraft.setIngameFocus();
		}
	}

	public static String getClipboardString() {
		try {
			Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents((Object) null);

			if (contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
				return (String) contents.getTransferData(DataFlavor.stringFlavor);
			}
		} catch (Exception e) {
			;
		}

		// Reached when the clipboard holds no text or reading it throws.
		return "";
	}

	public static void setClipboardString(String text) {
		try {
			StringSelection selection = new StringSelection(text);
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
		} catch (Exception e) {
			;
		}

	}

	/**
	 * Every button under the cursor fires in list order, and the last one hit becomes
	 * selectedButton.
	 */
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			for (int index = 0; index < this.buttons.size(); ++index) {
				ButtonWidget button = (ButtonWidget) this.buttons.get(index);

				if (button.mousePressed(this.minecraft, mouseX, mouseY)) {
					this.selectedButton = button;
					this.minecraft.soundManager.playSound("random.click", 1.0F, 1.0F);
					this.actionPerformed(button);
				}
			}
		}

	}

	protected void mouseReleased(int mouseX, int mouseY, int mouseButton) {
		if (this.selectedButton != null && mouseButton == 0) {
			this.selectedButton.mouseReleased(mouseX, mouseY);
			this.selectedButton = null;
		}

	}

	protected void mouseClickMove(int mouseX, int mouseY, int mouseButton, long timeSinceClick) {
		;
	}

	protected void actionPerformed(ButtonWidget button) {
		;
	}

	public void init(Minecraft minecraft, int screenWidth, int screenHeight) {
		this.particleRenderer = new ParticleRenderer(minecraft);
		this.minecraft = minecraft;
		this.chatLayout = minecraft.fontRenderer;
		this.width = screenWidth;
		this.height = screenHeight;
		// Clearing before initGui means a repeated init rebuilds the button list instead of
		// appending to it.
		this.buttons.clear();
		this.initGui();
	}

	public void initGui() {
		;
	}

	public void handleInput() {
		// The whole mouse queue is drained before any keyboard events, so all mouse events in one
		// call run ahead of all keys.
		while (Mouse.next()) {
			this.handleMouseInput();
		}

		while (Keyboard.next()) {
			this.handleKeyboardInput();
		}

	}

	public void handleMouseInput() {
		// Scales display pixels to GUI units and flips Y because LWJGL counts from the bottom:
		// with height 240 and displayHeight 480, eventY 0 gives 240 - 0 - 1 = 239.
		int mouseX = Mouse.getEventX() * this.width / this.minecraft.displayWidth;
		int mouseY = this.height - Mouse.getEventY() * this.height / this.minecraft.displayHeight - 1;

		if (Mouse.getEventButtonState()) {
			// The post-increment tests the old count: for two overlapping presses, the first goes
			// from 0 to 1 and is dispatched, and the second goes from 1 to 2 and returns early.
			if (this.minecraft.gameSettings.isMouseGrabbed && this.clickCount++ > 0) {
				return;
			}

			this.mouseButton = Mouse.getEventButton();
			this.lastClickTime = Minecraft.G();
			this.mouseClicked(mouseX, mouseY, this.mouseButton);
		} else if (Mouse.getEventButton() != -1) {
			// The pre-decrement tests the new count: releases going from 2 to 1 are dropped, and
			// the release going from 1 to 0 is dispatched.
			if (this.minecraft.gameSettings.isMouseGrabbed && --this.clickCount > 0) {
				return;
			}

			this.mouseButton = -1;
			this.mouseReleased(mouseX, mouseY, Mouse.getEventButton());
		} else if (this.mouseButton != -1 && this.lastClickTime > 0L) {
			long timeSinceClick = Minecraft.G() - this.lastClickTime;
			this.mouseClickMove(mouseX, mouseY, this.mouseButton, timeSinceClick);
		}

	}

	public void handleKeyboardInput() {
		if (Keyboard.getEventKeyState()) {
			int eventKey = Keyboard.getEventKey();
			char eventCharacter = Keyboard.getEventCharacter();

			if (eventKey == 87) {
				this.minecraft.toggleFullscreen();
			} else {
				// on macOS, Return without a character is treated as the Ctrl key
				if (IS_MACOS && eventKey == 28 && eventCharacter == 0) {
					eventKey = 29;
				}

				this.keyTyped(eventCharacter, eventKey);
			}

		}
	}

	public void updateScreen() {
		;
	}

	public void onGuiClosed() {
		;
	}

	public void drawDefaultBackground() {
		this.drawBackground(0);
	}

	public void drawBackground(int offset) {
		if (this.minecraft.world != null) {
			this.drawGradientRect(0, 0, this.width, this.height, -1072689136, -804253680);
		} else {
			this.drawBackgroundTexture(offset);
		}
	}

	public void drawBackgroundTexture(int offset) {
		GL11.glDisable(2896);
		GL11.glDisable(2912);
		VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
		this.minecraft.textureManager.bindTexture("/gui/background.png");
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Texture coordinates are the size divided by 32, so the image repeats every 32 units: a
		// width of 320 gives u = 10, which is ten tiles across; offset shifts v.
		float textureScale = 32.0F;
		tessellator.startDrawingQuads();
		tessellator.setColorRgb(4210752);
		tessellator.addVertexWithUV(0.0D, (double) this.height, 0.0D, 0.0D, (double) ((float) this.height / textureScale + (float) offset));
		tessellator.addVertexWithUV((double) this.width, (double) this.height, 0.0D, (double) ((float) this.width / textureScale), (double) ((float) this.height / textureScale + (float) offset));
		tessellator.addVertexWithUV((double) this.width, 0.0D, 0.0D, (double) ((float) this.width / textureScale), (double) offset);
		tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, (double) offset);
		tessellator.draw();
	}

	public boolean doesGuiPauseGame() {
		return true;
	}

	public void onMouseChange(boolean z, int i) {
		;
	}

	public static boolean isCtrlKeyDown() {
		boolean returnWithoutCharacter = Keyboard.isKeyDown(28) && Keyboard.getEventCharacter() == 0;
		// On macOS, Ctrl also counts as down for keys 219 or 220, or for Return pressed without a
		// character.
		return Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157) || IS_MACOS && (returnWithoutCharacter || Keyboard.isKeyDown(219) || Keyboard.isKeyDown(220));
	}

	public static boolean isShiftKeyDown() {
		return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
	}

}
