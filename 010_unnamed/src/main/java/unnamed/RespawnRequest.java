/*
 * Shows a full-screen scrolling text screen over a tiled background that fades in and out, then
 * closes itself and asks for a respawn once the text has passed or Escape is pressed. initGui
 * reads two text resources into lines once and sets lineCount from them. updateScreen counts
 * ticks, and drawScreen derives every scroll offset and fade level from those ticks. Both compare
 * ticks against the same duration, (lineCount + 2 * height + 24) / scrollSpeed. The static strings
 * array is filled when the class loads and supplies resource names, texture names and text pieces
 * by index. Most methods do nothing while assertionsEnabled is set.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.lwjgl.opengl.GL11;

public class RespawnRequest extends GuiScreenBase
{

    /** Scroll speed multiplier. Larger values scroll text faster. */
    private float scrollSpeed;

    /** List of wrapped text lines to display. */
    private List lines;

    /** Total height of all lines (12 per line). */
    private int lineCount;
    /**
     * When true, most methods return at once and doesGuiPauseGame reports false.
     */
    public static boolean assertionsEnabled;
    public static int assertionLevel;

    /**
     * No code can set assertionsEnabled before this block runs, so it is still false here and
     * initStrings always fills the array.
     */
    static
    {
        initStrings();
    }

    /**
     * The game stays paused while this screen is open, unless assertionsEnabled is set.
     */
    @Override
    public final boolean doesGuiPauseGame()
    {
        if (!assertionsEnabled)
        {
            return true;
        }

        return false;
    }

    /** Total accumulated scroll time in ticks. */
    private int ticks;
    private static String[] strings;

    /**
     * The constructor leaves lines null, and initGui takes that as its sign that nothing has been
     * loaded yet.
     */
    public RespawnRequest()
    {
        scrollSpeed = 0.5F;
        ticks = 0;
        lineCount = 0;
    }

    /**
     * Button events are ignored; only keyTyped and the timer in updateScreen close the screen.
     */
    @Override
    protected final void actionPerformed(ButtonWidget button)
    {
        boolean skip = assertionsEnabled;
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        boolean skip = assertionsEnabled;

        if (!skip)
        {
            int level = assertionLevel;
            VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
            // 3553 is GL_TEXTURE_2D; the texture named by strings[15] is tiled behind the text.
            GL11.glBindTexture(3553, this.mc.textureManager.loadTextureId(strings[15]));
            tessellator.beginQuads();
            tessellator.setColorFloatAlpha(1.0F, 1.0F, 1.0F, 1.0F);
            int screenWidth = this.width;
            // The texture v coordinate moves at half the text speed. Multiplying by 0.015625
            // (1/64) later makes the texture repeat every 64 screen pixels.
            float topV = 0.0F - ((float)this.ticks + partialTicks) * 0.5F * this.scrollSpeed;
            float bottomV = (float)this.height - ((float)this.ticks + partialTicks) * 0.5F * this.scrollSpeed;
            // The fade-in rises by 0.02 per tick, so it reaches full brightness after 50 ticks.
            float brightness = ((float)this.ticks + partialTicks) * 0.02F;
            // This is the same duration that updateScreen uses. Example: 100 lines give lineCount
            // 1200, and with height 240 that is (1200 + 480 + 24) / 0.5 = 3408 ticks.
            float duration = (float)(this.lineCount + this.height + this.height + 24) / this.scrollSpeed;
            // The fade-out is 1 at duration - 220 ticks and 0 at duration - 20 ticks. The smaller
            // of the fade-in and the fade-out wins on the next line.
            float fadeOut = (duration - 20.0F - ((float)this.ticks + partialTicks)) * 0.005F;

            if (fadeOut < brightness)
            {
                brightness = fadeOut;
            }

            if (brightness > 1.0F)
            {
                brightness = 1.0F;
            }

            // Squaring gives a curved fade and keeps the shade non-negative after fadeOut drops
            // below zero in the last 20 ticks. At most the shade is 96/255, about 0.38.
            float squared = brightness * brightness;
            float shade = squared * 96.0F / 255.0F;
            tessellator.setColorFloat(shade, shade, shade);
            tessellator.addVertexWithTexCoord(0.0D, (double)this.height, (double)this.zLevel, 0.0D, (double)(topV * 0.015625F));
            tessellator.addVertexWithTexCoord((double)screenWidth, (double)this.height, (double)this.zLevel, (double)((float)screenWidth * 0.015625F), (double)(topV * 0.015625F));
            tessellator.addVertexWithTexCoord((double)screenWidth, 0.0D, (double)this.zLevel, (double)((float)screenWidth * 0.015625F), (double)(bottomV * 0.015625F));
            tessellator.addVertexWithTexCoord(0.0D, 0.0D, (double)this.zLevel, 0.0D, (double)(bottomV * 0.015625F));
            tessellator.flush();

            VertexBatchBuilder overlay = VertexBatchBuilder.SHARED;
            // Centres a 274-pixel column, which is the same width initGui wraps lines to.
            int left = this.width / 2 - 137;
            // The logo starts 50 pixels below the bottom edge and is brought up by the translation
            // below.
            int top = this.height + 50;
            float scroll = -((float)this.ticks + partialTicks) * this.scrollSpeed;
            // The push confines the scroll translation, and any last-line correction, to the logo
            // and text. The pop before the overlay keeps the overlay fixed.
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, scroll, 0.0F);
            GL11.glBindTexture(3553, this.mc.textureManager.loadTextureId(strings[16]));
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            // Never returns for levels 1 to 35
            if (level >= 1 && level <= 35)
            {
                while (true)
                {
                }
            }

            // Draws the logo as two 155x44 pieces side by side. The second piece is taken from row
            // 45 of the texture.
            this.drawTexturedModalRect(left, top, 0, 0, 155, 44);
            this.drawTexturedModalRect(left + 155, top, 0, 45, 155, 44);
            overlay.setColorRgb(16777215);
            // Text begins 200 pixels below the logo, with 12 pixels per line, matching lineCount.
            int y = top + 200;
            int index = 0;

            while (index < this.lines.size())
            {
                // Once the last line would rise above the screen middle minus 6, the extra
                // translation pins it there. Example: height 240 gives target 114; if y + scroll
                // is 100, the overshoot is -14 and everything shifts down by 14.
                if (index == this.lines.size() - 1)
                {
                    float overshoot = (float)y + scroll - (float)(this.height / 2 - 6);

                    if (overshoot < 0.0F)
                    {
                        GL11.glTranslatef(0.0F, -overshoot, 0.0F);
                    }
                }

                // Lines whose 12-pixel height plus 8 pixels of margin are above the top, or that
                // start below the bottom, are skipped.
                if ((float)y + scroll + 12.0F + 8.0F > 0.0F)
                {
                    if ((float)y + scroll < (float)this.height)
                    {
                        String line = (String)this.lines.get(index);

                        // Lines with the strings[17] prefix lose their first three characters and
                        // are centred in the column. Other lines are left-aligned with a shadow.
                        if (line.startsWith(strings[17]))
                        {
                            line = line.substring(3);
                            this.fontRenderer.drawString(line, left + (274 - this.fontRenderer.measureWidth(line)) / 2, y, 16777215);
                        }
                        else
                        {
                            // The same seed before both passes makes the font renderer's random
                            // effects match between shadow and text. Because it depends on ticks /
                            // 4, the effects change every 4 ticks and differ per line.
                            this.fontRenderer.random.setSeed((long)index * 4238972211L + (long)(this.ticks / 4));
                            this.fontRenderer.drawString(line, left + 1, y + 1, 16777215, true);
                            this.fontRenderer.random.setSeed((long)index * 4238972211L + (long)(this.ticks / 4));
                            this.fontRenderer.drawString(line, left, y, 16777215, false);
                        }
                    }
                }

                y += 12;
                ++index;
            }

            GL11.glPopMatrix();
            GL11.glBindTexture(3553, this.mc.textureManager.loadTextureId(strings[18]));
            GL11.glEnable(3042);
            // With GL_ZERO and GL_ONE_MINUS_SRC_COLOR, the result is the screen colour times (1 -
            // texture colour). Bright parts of the strings[18] texture darken what is already
            // drawn.
            GL11.glBlendFunc(0, 769);
            overlay.beginQuads();
            overlay.setColorFloatAlpha(1.0F, 1.0F, 1.0F, 1.0F);
            int overlayWidth = this.width;
            int overlayHeight = this.height;
            // The UV range 0..1 stretches the overlay texture once over the whole screen,
            // unscrolled.
            overlay.addVertexWithTexCoord(0.0D, (double)overlayHeight, (double)this.zLevel, 0.0D, 1.0D);
            overlay.addVertexWithTexCoord((double)overlayWidth, (double)overlayHeight, (double)this.zLevel, 1.0D, 1.0D);
            overlay.addVertexWithTexCoord((double)overlayWidth, 0.0D, (double)this.zLevel, 1.0D, 0.0D);
            overlay.addVertexWithTexCoord(0.0D, 0.0D, (double)this.zLevel, 0.0D, 0.0D);
            overlay.flush();
            GL11.glDisable(3042);
            // The base class draws last, on top of the text and overlay.
            super.drawScreen(mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Builds the same fading, scrolling background quad as the first pass of drawScreen, with the
     * same formulas, but binds the texture named by strings[14].
     */
    private void drawBackground(float partialTicks)
    {
        boolean skip = assertionsEnabled;

        if (!skip)
        {
            int level = assertionLevel;
            VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
            GL11.glBindTexture(3553, this.mc.textureManager.loadTextureId(strings[14]));
            tessellator.beginQuads();
            tessellator.setColorFloatAlpha(1.0F, 1.0F, 1.0F, 1.0F);
            int screenWidth = this.width;
            float topV = 0.0F - ((float)this.ticks + partialTicks) * 0.5F * this.scrollSpeed;
            float bottomV = (float)this.height - ((float)this.ticks + partialTicks) * 0.5F * this.scrollSpeed;
            float brightness = ((float)this.ticks + partialTicks) * 0.02F;
            float duration = (float)(this.lineCount + this.height + this.height + 24) / this.scrollSpeed;
            float fadeOut = (duration - 20.0F - ((float)this.ticks + partialTicks)) * 0.005F;

            if (fadeOut < brightness)
            {
                brightness = fadeOut;
            }

            if (brightness > 1.0F)
            {
                brightness = 1.0F;
            }

            float squared = brightness * brightness;
            float shade = squared * 96.0F / 255.0F;
            tessellator.setColorFloat(shade, shade, shade);
            tessellator.addVertexWithTexCoord(0.0D, (double)this.height, (double)this.zLevel, 0.0D, (double)(topV * 0.015625F));
            tessellator.addVertexWithTexCoord((double)screenWidth, (double)this.height, (double)this.zLevel, (double)((float)screenWidth * 0.015625F), (double)(topV * 0.015625F));
            tessellator.addVertexWithTexCoord((double)screenWidth, 0.0D, (double)this.zLevel, (double)((float)screenWidth * 0.015625F), (double)(bottomV * 0.015625F));
            tessellator.addVertexWithTexCoord(0.0D, 0.0D, (double)this.zLevel, 0.0D, (double)(bottomV * 0.015625F));

            // Never returns for levels 1 to 10
            if (level >= 1 && level <= 10)
            {
                while (true)
                {
                }
            }

            // The vertices go to GL only here, after all four have been added.
            tessellator.flush();
        }
    }

    private void handleClose()
    {
        boolean skip = assertionsEnabled;

        if (!skip)
        {
            int level = assertionLevel;

            // On a remote world the screen is not closed. The client only sends a packet built
            // from the player's dimension, the difficulty as a byte and the world kind, then
            // returns.
            if (this.mc.world.isRemote)
            {
                PlayerMovementSender sender = (PlayerMovementSender)this.mc.player;
                ClientPacketHandler handler = sender.connection;
                int playerId = sender.dimension;
                byte value = (byte)this.mc.world.difficulty;
                ValueKind kind = this.mc.world.getWorldInfo().getKind();
                World2 world = this.mc.world;
                handler.sendPacket(new NamedEntryPacket(playerId, value, kind, 256, 0));
                return;
            }

            // Never returns for levels 1 and 2
            if (level == 1 || level == 2)
            {
                while (true)
                {
                }
            }

            // The screen is cleared first, then a local respawn is started, passing isRemote,
            // which is false on this path.
            this.mc.displayGuiScreen((GuiScreenBase)null);
            this.mc.respawn(this.mc.world.isRemote, 0, true);
        }
    }

    private static void initStrings()
    {
        boolean skip = assertionsEnabled;

        if (!skip)
        {
            // Indices 0 to 13 are read by initGui and 14 to 18 by the drawing methods. Each is
            // decoded once here, so later uses are plain array lookups.
            strings = new String[] {StringDecoder.decode("", -1259370310), StringDecoder.decode("", -1611466857), StringDecoder.decode("", 1012519392), StringDecoder.decode("", -1717288664), StringDecoder.decode("", -886742965), StringDecoder.decode("", 101034735), StringDecoder.decode("", -1960793434), StringDecoder.decode("", 609351588), StringDecoder.decode("", -651245193), StringDecoder.decode("", 392357922), StringDecoder.decode("", 1646665348), StringDecoder.decode("", -738718817), StringDecoder.decode("", -1351877141), StringDecoder.decode("", -1140906357), StringDecoder.decode("", -1904822241), StringDecoder.decode("", 894294124), StringDecoder.decode("", -1758008327), StringDecoder.decode("", -2131922143), StringDecoder.decode("", -591120873)};
        }
    }

    @Override
    protected final void keyTyped(char keyChar, int keyCode)
    {
        boolean skip = assertionsEnabled;

        if (!skip)
        {
            // Key code 1 is Escape in LWJGL keyboard codes.
            if (keyCode == 1)
            {
                this.handleClose();
            }
        }
    }

    /**
     * Called on every update to advance the scroll and close the screen when finished.
     */
    @Override
    public final void updateScreen()
    {
        boolean skip = assertionsEnabled;

        if (!skip)
        {
            int level = assertionLevel;
            ++this.ticks;
            // Before initGui has loaded anything, lineCount is 0 and the duration depends only on
            // height, for example (480 + 24) / 0.5 = 1008 ticks at height 240.
            float duration = (float)(this.lineCount + this.height + this.height + 24) / this.scrollSpeed;

            // Never returns for levels 1 and 2
            if (level == 1 || level == 2)
            {
                while (true)
                {
                }
            }

            // Past the duration this runs on every update. On a remote world handleClose leaves
            // the screen open, so it keeps being called.
            if (this.ticks > duration)
            {
                this.handleClose();
            }
        }
    }

    /**
     * Loads and wraps the text files shown by this screen, replacing placeholders with the
     * player's user name. Does nothing once the lines are loaded.
     */
    @Override
    public final void initGui()
    {
        boolean skip = assertionsEnabled;

        if (!skip)
        {
            int level = assertionLevel;
            List loaded = this.lines;

            // The NullPointerException from a null list is the only way into the loading branch,
            // so later initGui calls keep the existing lines.
            try
            {
                // Throws when no lines have been loaded yet
                loaded.toString();
            }
            catch (NullPointerException notLoaded)
            {
                // The list is created before reading, so a failed read leaves a partial list and
                // lineCount unchanged.
                this.lines = new ArrayList();

                try
                {
                    String marker = strings[0];
                    // A missing resource gives a null stream. That error, and any bad charset
                    // name, is caught by the outer catch.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(RespawnRequest.class.getResourceAsStream(strings[1]), Charset.forName(strings[2])));
                    Random random = new Random();
                    // The fixed seed makes the marker replacements the same length every time the
                    // text is loaded.
                    random.setSeed(8124371L);

                    nextLine:
                    while (true)
                    {
                        String line = reader.readLine();

                        try
                        {
                            line.toString();
                        }
                        catch (NullPointerException endOfFile)
                        {
                            break;
                        }

                        // replaceAll treats strings[3] as a regular expression and the user name
                        // as a replacement string, in which $ and \ have special meaning.
                        String text = line.replaceAll(strings[3], this.mc.session.title);

                        while (true)
                        {
                            // Each marker is replaced in turn until none remain. The finished
                            // paragraph is wrapped to 274 pixels and followed by the strings[6]
                            // separator.
                            if (text.indexOf(marker) < 0)
                            {
                                this.lines.addAll(this.mc.fontRenderer.wrapLines(text, 274));
                                this.lines.add(strings[6]);
                                continue nextLine;
                            }

                            int markerIndex = text.indexOf(marker);
                            String before = text.substring(0, markerIndex);
                            String after = text.substring(markerIndex + marker.length());
                            // The replacement is strings[4] plus the first 3 to 6 characters of
                            // strings[5]. This needs strings[5] to have at least six characters,
                            // or substring throws and the outer catch stops loading.
                            text = before + strings[4] + strings[5].substring(0, random.nextInt(4) + 3) + after;
                        }
                    }

                    // Never returns for levels 1 to 20
                    if (level >= 1 && level <= 20)
                    {
                        while (true)
                        {
                        }
                    }

                    // Eight strings[7] entries add 96 pixels of space between the two texts.
                    int padding = 0;

                    while (padding < 8)
                    {
                        this.lines.add(strings[7]);
                        ++padding;
                    }

                    BufferedReader secondReader = new BufferedReader(new InputStreamReader(RespawnRequest.class.getResourceAsStream(strings[8]), Charset.forName(strings[9])));

                    while (true)
                    {
                        String line = secondReader.readLine();

                        try
                        {
                            line.getClass();
                        }
                        catch (NullPointerException endOfFile)
                        {
                            // lineCount is set only here, when the second resource ends normally,
                            // at 12 pixels per stored line.
                            this.lineCount = this.lines.size() * 12;
                            return;
                        }

                        // Both replacements are regular-expression based, like the one in the
                        // first loop.
                        String text = line.replaceAll(strings[10], this.mc.session.title).replaceAll(strings[11], strings[12]);
                        this.lines.addAll(this.mc.fontRenderer.wrapLines(text, 274));
                        this.lines.add(strings[13]);
                    }
                }
                catch (Exception exception)
                {
                    // Errors are only printed; the screen keeps whatever lines were read before
                    // the failure.
                    exception.printStackTrace();
                }
            }
        }
    }
}
