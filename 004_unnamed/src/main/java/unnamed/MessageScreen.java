/*
 * Shows a translated title and a message wrapped to the screen width, with one button that returns
 * to the parent screen. The message is translated and wrapped in initGui, so lines stays null
 * until initGui runs.
 */
package unnamed;

import java.util.List;

public class MessageScreen extends GuiScreenBase {

	private String title;
	private String message;
	private Object[] args;
	private List lines;
	private final GuiScreenBase parent;
	
	public MessageScreen(GuiScreenBase parent, String titleKey, String messageText, Object... args) {
		Language loc = Language.getInstance();
		this.parent = parent;
		this.title = loc.translate(titleKey);
		this.message = messageText;
		this.args = args;
	}
	
	/**
	 * The empty body drops every key press instead of passing it to the base handler.
	 */
	@Override
	protected void keyTyped(char key, int keyCode) {}
	
	@Override
	public void initGui() {
		Language loc = Language.getInstance();
		this.buttonList.clear();
		this.buttonList.add(new ButtonWidget(0, width / 2 - 100, (height / 4) + 120 + 12, loc.translate("gui.toMenu")));
		// Varargs with no extra arguments give an empty array, not null, so the else branch runs
		// only when null is passed explicitly.
		if (args != null) {
			// Leaves a 25-pixel margin on each side; a width of 320 wraps at 270.
			lines = fontRenderer.wrapLines(loc.translate(message, args), width - 50);
		} else {
			lines = fontRenderer.wrapLines(loc.translate(message), width - 50);
		}
	}
	
	@Override
	protected void actionPerformed(ButtonWidget button) {
		if (button.buttonId == 0) {
			mc.displayGuiScreen(parent);
		}
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float delta) {
		this.drawDefaultBackground();
		this.drawCenteredString(this.fontRenderer, title, this.width / 2, this.height / 2 - 50, 0xAAAAAA);
		// The message starts 20 pixels below the title, and each wrapped line moves down by the
		// font height.
		int y = this.height / 2 - 30;
		if (this.lines != null) {
			for (String s : (List<String>) this.lines) {
				this.drawCenteredString(this.fontRenderer, s, this.width / 2, y, 0xFFFFFF);
				y += this.fontRenderer.fontHeight;
			}
		}
		super.drawScreen(mouseX, mouseY, delta);
	}
}
