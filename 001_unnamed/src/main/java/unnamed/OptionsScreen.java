/*
 * Builds an options menu from GameOptions, placing one widget per option plus Controls and Done
 * buttons. Clicking an option widget changes that option and relabels it. Controls and Done both
 * save the settings before switching to another screen.
 */
package unnamed;

import java.util.List;

public final class OptionsScreen extends GuiScreenBase {
	
	private GuiScreenBase parentScreen;

	private String title = "Options";
	
	private GameOptions settings;
	
	public OptionsScreen(GuiScreenBase parentScreen, GameOptions settings) {
		this.parentScreen = parentScreen;
		this.settings = settings;
	}
	
	@Override
	public final void initGui() {
		for(int i = 0; i < this.settings.optionCount; ++i) {
			int type = GameOptions.getOptionType(i);
			if(type == 0) {
				// Option i sits in column i % 2 and row i >> 1; for example, i = 3 lands at x =
				// width/2 + 5 and y = height/6 + 24.
				this.buttonList.add(new StyledItem(i, this.width / 2 - 155 + i % 2 * 160, this.height / 6 + 24 * (i >> 1), this.settings.getOptionLabel(i)));
			} else {
				List list = this.buttonList;
				// Options 0, 1 and 3 pass their current float value, and any other index passes
				// 0.0F.
				list.add(new LabelEntry(i, this.width / 2 - 155 + i % 2 * 160, this.height / 6 + 24 * (i >> 1), i, this.settings.getOptionLabel(i), (i == 0 ? this.settings.optionA : (i == 1 ? this.settings.optionB : (i == 3) ? this.settings.optionC : 0.0F))));
			}
			
			for(final Object entry : this.buttonList) {
				
			}
		}
		this.buttonList.add(new ButtonWidget(100, this.width / 2 - 100, this.height / 6 + 120 + 12, "Controls..."));
		this.buttonList.add(new ButtonWidget(200, this.width / 2 - 100, this.height / 6 + 168, "Done"));
	}
	
	@Override
	protected final void actionPerformed(ButtonWidget button) {
		if(!button.visible) {
			return;
		}
		
		// Option widgets reuse the option index as their id, so every id below 100 names an
		// option.
		if(button.buttonId < 100) {
			this.settings.setOptionValue(button.buttonId, 1);
			button.label = this.settings.getOptionLabel(button.buttonId);
		}
		
		if(button.buttonId == 100) {
			this.settings.save();
			this.mc.displayGuiScreen(new ControlsScreen(this, this.settings));
		}
		
		if(button.buttonId == 200) {
			this.settings.save();
			this.mc.displayGuiScreen(this.parentScreen);
		}
	}
	
	@Override
	public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawDefaultBackground();
		this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 20, 16777215);
		// The parent draw runs last, after the background and title.
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
