package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * A slider for one option of the game options: pressing and dragging sets the option's value from
 * 0 to 1 and shows it in the label.
 */
public final class LabelEntry extends StyledItem {
    public float sliderValue;
    private final int option;
    private boolean dragging;

    public LabelEntry(int buttonId, int posX, int posY, int option, String label, float value) {
        super(buttonId, posX, posY, label);
        this.option = option;
        this.sliderValue = value;
    }

    /**
     * The bar itself is drawn like a disabled button; the knob is drawn over it.
     */
    @Override
    protected int getHoverState(boolean mouseOver) {
        return 0;
    }

    @Override
    protected void drawExtras(Minecraft mc, int mouseX) {
        if (!this.visible) {
            return;
        }
        if (this.dragging) {
            setValue(mc, mouseX);
        }
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        int knobX = this.xPosition + (int) (this.sliderValue * (float) (this.width - 8));
        this.drawTexturedModalRect(knobX, this.yPosition, 0, 66, 4, 20);
        this.drawTexturedModalRect(knobX + 4, this.yPosition, 196, 66, 4, 20);
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        if (super.mousePressed(mc, mouseX, mouseY)) {
            setValue(mc, mouseX);
            this.dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        this.dragging = false;
    }

    private void setValue(Minecraft mc, int mouseX) {
        this.sliderValue = (float) (mouseX - (this.xPosition + 4)) / (float) (this.width - 8);
        if (this.sliderValue < 0.0F) {
            this.sliderValue = 0.0F;
        }
        if (this.sliderValue > 1.0F) {
            this.sliderValue = 1.0F;
        }
        mc.options.setOptionFloatValue(this.option, this.sliderValue);
        this.label = mc.options.getOptionLabel(this.option);
    }
}
