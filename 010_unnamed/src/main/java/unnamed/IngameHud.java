package unnamed;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * The overlay drawn over the world in view: the chat lines the player received (they fade out
 * after ten seconds) and a message shown above the hotbar's place for three seconds (the title of
 * a record that started playing, or what a creature says). The player controllers also hand it
 * the progress of the block being broken.
 */
public final class IngameHud extends DrawUtils {
    /** The most chat lines kept. */
    private static final int MAX_LINES = 50;
    /** How wide a chat line may be before it is wrapped, in scaled pixels. */
    private static final int LINE_WIDTH = 320;

    private final Minecraft mc;
    /** The chat lines, newest first, each with the ticks it has been shown. */
    private final List chatLines = new LinkedList();
    /** The message above the hotbar's place, and the ticks it stays up. */
    private String recordTitle = "";
    private int recordTicks;
    /** Ticks since the overlay was made (the message's colour cycles with it). */
    private int updateCounter;
    /** How far the block being broken is (0 to 1), set by the player controller each frame. */
    public float breakProgress;
    /** While a screen is open, how many of the newest chat lines are scrolled past (the chat screen scrolls). */
    private int scrollPos;

    public IngameHud(Minecraft mc) {
        this.mc = mc;
    }

    /** Adds a chat line, wrapped to the chat's width; the oldest lines beyond the limit go. */
    public void addChatMessage(String message) {
        List wrapped = this.mc.fontRenderer.wrapLines(message, LINE_WIDTH);
        for (int i = 0; i < wrapped.size(); ++i) {
            this.chatLines.add(0, new ChatEntry((String) wrapped.get(i)));
        }
        while (this.chatLines.size() > MAX_LINES) {
            this.chatLines.remove(this.chatLines.size() - 1);
        }
    }

    /** Shows a message above the hotbar's place for three seconds, in cycling colours. */
    public void IliIiIlI1ililI1l(String title) {
        this.recordTitle = title;
        this.recordTicks = 60;
    }

    /** One tick: the message counts down and every chat line ages. */
    public void updateTick() {
        if (this.recordTicks > 0) {
            --this.recordTicks;
        }
        ++this.updateCounter;
        for (int i = 0; i < this.chatLines.size(); ++i) {
            ++((ChatEntry) this.chatLines.get(i)).age;
        }
    }

    /** Draws the message above the hotbar's place and the last ten chat lines at the bottom left. */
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
        boolean open = this.mc.currentScreen != null;
        int scrolled = open ? this.scrollPos : 0;
        for (int i = 0; i + scrolled < this.chatLines.size() && i < 10; ++i) {
            ChatEntry line = (ChatEntry) this.chatLines.get(i + scrolled);
            if (line.age >= 200 && !open) {
                continue;
            }
            float fade = Math.max(0.0F, Math.min(1.0F, (1.0F - line.age / 200.0F) * 10.0F));
            int alpha = open ? 255 : (int) (255.0F * fade * fade);
            if (alpha <= 2) {
                continue;
            }
            int y = height - 48 - i * 9;
            drawRect(2, y - 1, 2 + LINE_WIDTH, y + 8, alpha / 2 << 24);
            font.drawStringWithShadow(line.text, 2, y, 0xFFFFFF | alpha << 24);
        }
        GL11.glDisable(GL11.GL_BLEND);
    }

    /** Shows the newest chat lines again. */
    public void resetScroll() {
        this.scrollPos = 0;
    }

    /** Scrolls the chat by that many lines (up, to older lines, when positive), as far as there are lines. */
    public void scroll(int lines) {
        this.scrollPos += lines;
        if (this.scrollPos > this.chatLines.size() - 10) {
            this.scrollPos = this.chatLines.size() - 10;
        }
        if (this.scrollPos < 0) {
            this.scrollPos = 0;
        }
    }

    /**
     * The link in the chat line under the mouse (mouseX, mouseY in display pixels from the bottom
     * left, as the mouse reports them) while a screen shows the chat, or null off the lines.
     */
    public UriParser uriAt(int mouseX, int mouseY) {
        ScaledResolution resolution = new ScaledResolution(this.mc);
        int height = resolution.getScaledHeight();
        int x = mouseX * resolution.getScaledWidth() / this.mc.displayWidth - 2;
        int y = height - mouseY * height / this.mc.displayHeight - 1;
        // render draws line i over the rows height - 49 - 9i to height - 41 - 9i.
        int row = height - 41 - y;
        if (x < 0 || x >= LINE_WIDTH || row < 0 || row / 9 >= 10 || row / 9 + this.scrollPos >= this.chatLines.size()) {
            return null;
        }
        ChatEntry line = (ChatEntry) this.chatLines.get(row / 9 + this.scrollPos);
        return new UriParser(this.mc.fontRenderer, new VillageGenerator(line.text), x, y);
    }

    /** A chat line and the ticks it has been shown. */
    private static final class ChatEntry {
        final String text;
        int age;

        ChatEntry(String text) {
            this.text = text;
        }
    }
}
