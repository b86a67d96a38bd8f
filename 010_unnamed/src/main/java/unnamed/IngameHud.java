package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * The overlay drawn over the world in view: the chat panel (the main client class's ChatRenderer)
 * and a message shown above the hotbar's place for three seconds (the title of a record that
 * started playing, or what a creature says). The player controllers also hand it
 * the progress of the block being broken.
 */
public final class IngameHud extends DrawUtils {
    private final Minecraft mc;
    /** The message above the hotbar's place, and the ticks it stays up. */
    private String recordTitle = "";
    private int recordTicks;
    /** Ticks since the overlay was made (the message's colour cycles with it). */
    private int updateCounter;
    /** How far the block being broken is (0 to 1), set by the player controller each frame. */
    public float breakProgress;

    public IngameHud(Minecraft mc) {
        this.mc = mc;
    }

    /** Adds a chat line to the chat panel. */
    public void addChatMessage(String message) {
        this.mc.modelSource.printChatMessage(message);
    }

    /** Ticks since the overlay was made; the chat panel stamps its lines with it. */
    public int getUpdateCounter() {
        return this.updateCounter;
    }

    /** Shows a message above the hotbar's place for three seconds, in cycling colours. */
    public void IliIiIlI1ililI1l(String title) {
        this.recordTitle = title;
        this.recordTicks = 60;
    }

    /** One tick: the message counts down and the counter the chat lines age by goes on. */
    public void updateTick() {
        if (this.recordTicks > 0) {
            --this.recordTicks;
        }
        ++this.updateCounter;
    }

    /** Draws the message above the hotbar's place and the chat panel at the bottom left. */
    public void render(float partialTicks) {
        ScaledResolution resolution = new ScaledResolution(this.mc);
        int width = resolution.getScaledWidth();
        int height = resolution.getScaledHeight();
        TextWrapper font = this.mc.fontRenderer;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        if (this.recordTicks > 0) {
            float left = this.recordTicks - partialTicks;
            int alpha = Math.min(255, (int) (left * 256.0F / 20.0F));
            if (alpha > 8) {
                int hue = java.awt.Color.HSBtoRGB((this.updateCounter + partialTicks) / 50.0F, 0.7F, 0.6F) & 0xFFFFFF;
                font.drawStringWithShadow(this.recordTitle, (width - font.measureWidth(this.recordTitle)) / 2, height - 72, hue | alpha << 24);
            }
        }
        // The panel draws its lines upward from its origin + 20; getChatUrl finds its bottom line
        // 25 scaled pixels above the screen's bottom.
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, height - 45, 0.0F);
        this.mc.modelSource.render(this.updateCounter);
        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_BLEND);
    }
}
