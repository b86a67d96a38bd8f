/*
 * Shows a container screen with a three-dimensional model animated on the background and three
 * clickable option rows. updateScreen advances the animation once per tick, and drawBackground
 * blends the previous and current values by partialTicks, so that motion stays smooth between
 * ticks. Each row shows a word from RandomWordGenerator and the number in levelCounts for that
 * row. A row is drawn as usable when the player's experienceLevel reaches that number or
 * instabuild is set. mouseClicked hit-tests the same rectangles that drawBackground draws and
 * hands the chosen row index to playerController.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public final class ScoreScreen extends AbstractContainerGui {

    private Random random;
    private int ticks;

    /**
     * Held in 0..1 and moved 0.2 per tick, so it takes five ticks to go from one end to the other;
     * prevOffset holds the value from the tick before, for interpolation.
     */
    private float offset;
    private float prevOffset;
    /**
     * Follows wobble through velocity, like a damped spring; prevTargetOffset holds the value from
     * the tick before, for interpolation.
     */
    private float targetOffset;
    private float prevTargetOffset;
    private float velocity;
    private float wobble;

    private ItemStack lastPick;

    private ChestContainer state;
    /**
     * Shared by every instance of the screen; it is built once in the static initializer.
     */
    private static HumanoidModel3 model;

    /**
     * Entries 0 and 1 are passed to Translator for the foreground text, and entries 2 and 3 are
     * loaded as textures.
     */
    private static String[] labels;

    static {
        initLabels();
        model = new HumanoidModel3();
    }

    public ScoreScreen(PlayerInventory inventory, World2 scores, int radius, int width, int height) {
        super(new ChestContainer(inventory, scores, radius, width, height));
        this.random = new Random();
        // Keeps a typed reference to the same container given to super, so levelCounts, seed,
        // nextSlotIndex and canMergeSlot can be reached without casting.
        this.state = (ChestContainer)container;
    }

    @Override
    public final void updateScreen() {
        super.updateScreen();
        ItemStack stack = this.container.getSlot(0).getChild();
        // A new wobble target is picked only when the stack in slot 0 changes.
        if (!ItemStack.areEqual(stack, this.lastPick)) {
            this.lastPick = stack;

            // Each step adds a value from -3 to 3, and the loop repeats while wobble is within 1
            // of targetOffset. For example, with targetOffset 0.5, a step that leaves wobble at 0
            // repeats, while one that gives 2 ends the loop.
            do {
                this.wobble += (float)(this.random.nextInt(4) - this.random.nextInt(4));
            } while (this.targetOffset <= this.wobble + 1.0F && this.targetOffset >= this.wobble - 1.0F);
        }

        this.ticks++;
        this.prevTargetOffset = this.targetOffset;
        this.prevOffset = this.offset;
        boolean state = false;

        // The model moves toward open if any of the three rows has a nonzero count.
        for (int i = 0; i < 3; ++i) {
            if (this.state.levelCounts[i] != 0) {
                state = true;
            }
        }

        if (state) {
            this.offset += 0.2F;
        } else {
            this.offset -= 0.2F;
        }

        if (this.offset < 0.0F) {
            this.offset = 0.0F;
        }

        if (this.offset > 1.0F) {
            this.offset = 1.0F;
        }

        // Gives a pull of 40 percent of the gap, capped at ±0.2. For example, wobble 3 and
        // targetOffset 0 give 1.2, cut to 0.2. From rest, velocity becomes 0.18 and targetOffset
        // becomes 0.18.
        float diff = (this.wobble - this.targetOffset) * 0.4F;

        if (diff < -0.2F) {
            diff = -0.2F;
        }

        if (diff > 0.2F) {
            diff = 0.2F;
        }

        this.velocity += (diff - this.velocity) * 0.9F;
        this.targetOffset += this.velocity;
    }

    // The same animation step as updateScreen, without the superclass update.
    private void animate() {
        ItemStack stack = this.container.getSlot(0).getChild();
        if (!ItemStack.areEqual(stack, this.lastPick)) {
            this.lastPick = stack;

            do {
                this.wobble += (float)(this.random.nextInt(4) - this.random.nextInt(4));
            } while (this.targetOffset <= this.wobble + 1.0F && this.targetOffset >= this.wobble - 1.0F);
        }

        this.ticks++;
        this.prevTargetOffset = this.targetOffset;
        this.prevOffset = this.offset;
        boolean state = false;

        for (int i = 0; i < 3; ++i) {
            if (this.state.levelCounts[i] != 0) {
                state = true;
            }
        }

        if (state) {
            this.offset += 0.2F;
        } else {
            this.offset -= 0.2F;
        }

        if (this.offset < 0.0F) {
            this.offset = 0.0F;
        }

        if (this.offset > 1.0F) {
            this.offset = 1.0F;
        }

        float diff = (this.wobble - this.targetOffset) * 0.4F;

        if (diff < -0.2F) {
            diff = -0.2F;
        }

        if (diff > 0.2F) {
            diff = 0.2F;
        }

        this.velocity += (diff - this.velocity) * 0.9F;
        this.targetOffset += this.velocity;
    }

    @Override
    protected final void drawForeground() {
        // Draws the text in the panel's own coordinates at a fixed dark grey. The second line sits
        // 94 pixels above the bottom of the panel.
        this.fontRenderer.drawString(Translator.lookup(labels[0]), 12, 6, 0x404040);
        this.fontRenderer.drawString(Translator.lookup(labels[1]), 8, this.ySize - 96 + 2, 0x404040);
    }

    @Override
    protected final void drawBackground(float partialTicks, int mouseX, int mouseY) {
        int texture = this.mc.textureManager.loadTextureId(labels[2]);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.textureManager.bindTexture(texture);
        // Centres the panel of size xSize by ySize; the row rectangles and the click test both use
        // this origin.
        int x = (this.width - this.xSize) / 2;
        int y = (this.height - this.ySize) / 2;
        this.drawTexturedModalRect(x, y, 0, 0, this.xSize, this.ySize);
        GL11.glPushMatrix();
        // The projection and the viewport are replaced here and then restored after the model is
        // drawn, so the later 2D drawing uses the full display again.
        GL11.glMatrixMode(5889);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        ScaledResolution resolution = new ScaledResolution(this.mc.gameSettings, this.mc.displayWidth, this.mc.displayHeight);
        // Makes a 320 by 240 viewport in scaled units, centred and then multiplied by scaleFactor.
        // For example, a scaled width of 480 with scaleFactor 2 gives an x of (480-320)/2*2 = 160.
        GL11.glViewport((resolution.getScaledWidth() - 320) / 2 * resolution.scaleFactor, (resolution.getScaledHeight() - 240) / 2 * resolution.scaleFactor, 320 * resolution.scaleFactor, 240 * resolution.scaleFactor);
        GL11.glTranslatef(-0.34F, 0.23F, 0.0F);
        GLU.gluPerspective(90.0F, 1.333333F, 9.0F, 80.0F);
        float aspect = 1.0F;
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        LightingHelper.setupLighting();
        GL11.glTranslatef(0.0F, 3.3F, -16.0F);
        GL11.glScalef(aspect, aspect, aspect);
        float scale = 5.0F;
        GL11.glScalef(scale, scale, scale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        this.mc.textureManager.bindTexture(this.mc.textureManager.loadTextureId(labels[3]));
        GL11.glRotatef(20.0F, 1.0F, 0.0F, 0.0F);
        float open = this.prevOffset + (this.offset - this.prevOffset) * partialTicks;
        // strafe is 0 when fully open and 1 when closed. At 1 the model shifts by (0.2, 0.1, 0.25)
        // and turns -180 degrees about Y; at 0 it stays in place and turns -90.
        float strafe = 1.0F - open;
        GL11.glTranslatef(strafe * 0.2F, strafe * 0.1F, strafe * 0.25F);
        GL11.glRotatef(-strafe * 90.0F - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        // The two values sit half a unit apart along the same interpolated targetOffset. Each is
        // reduced by its floorDoubleToInt value, scaled by 1.6, shifted down by 0.3 and clamped to
        // 0..1. For example, a reduced value of 0.75 gives 0.9, and one of 0.25 gives 0.1.
        float f7 = this.prevTargetOffset + (this.targetOffset - this.prevTargetOffset) * partialTicks + 0.25F;
        float f8 = this.prevTargetOffset + (this.targetOffset - this.prevTargetOffset) * partialTicks + 0.75F;
        f7 = (f7 - MathUtil3.floorDoubleToInt((double)f7)) * 1.6F - 0.3F;
        f8 = (f8 - MathUtil3.floorDoubleToInt((double)f8)) * 1.6F - 0.3F;

        if (f7 < 0.0F) {
            f7 = 0.0F;
        }

        if (f8 < 0.0F) {
            f8 = 0.0F;
        }

        if (f7 > 1.0F) {
            f7 = 1.0F;
        }

        if (f8 > 1.0F) {
            f8 = 1.0F;
        }

        GL11.glEnable('\u803a');
        model.drawImage(null, 0.0F, f7, f8, open, 0.0F, 0.0625F);
        GL11.glDisable('\u803a');
        LightingHelper.disableLighting();
        GL11.glMatrixMode(5889);
        GL11.glViewport(0, 0, this.mc.displayWidth, this.mc.displayHeight);
        GL11.glPopMatrix();
        GL11.glMatrixMode(5888);
        GL11.glPopMatrix();
        LightingHelper.disableLighting();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.textureManager.bindTexture(texture);
        // Reseeds before the three generate calls on every draw, so the word sequence starts from
        // the container's seed each frame.
        RandomWordGenerator.INSTANCE.setSeed(this.state.seed);

        for (int i = 0; i < 3; ++i) {
            String word = RandomWordGenerator.INSTANCE.generate();
            this.zLevel = 0.0F;
            this.mc.textureManager.bindTexture(texture);
            // Each row is 108 by 19 pixels at x+60, stepping 19 pixels down. Texture row 185 is
            // used for a zero count and for one the player cannot meet, 204 for a hovered usable
            // row, and 166 otherwise.
            int syllables = this.state.levelCounts[i];
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            if (syllables == 0) {
                this.drawTexturedModalRect(x + 60, y + 14 + i * 19, 0, 185, 108, 19);
            } else if (this.mc.player.experienceLevel < syllables && !this.mc.player.abilities.instabuild) {
                this.drawTexturedModalRect(x + 60, y + 14 + i * 19, 0, 185, 108, 19);
                this.mc.alternateFont.wrapLines(word, x + 62, y + 16 + i * 19, 104, 3419941);
                this.mc.fontRenderer.drawStringWithShadow(String.valueOf(syllables), x + 62 + 104 - this.mc.fontRenderer.measureWidth(String.valueOf(syllables)), y + 16 + i * 19 + 7, 4226832);
            } else {
                int color = 6839882;
                // These are offsets of the mouse inside the row; the hover test accepts 0..107
                // across and 0..18 down.
                int widthRight = mouseX - (x + 60);
                int heightRight = mouseY - (y + 14 + i * 19);

                if (widthRight >= 0 && heightRight >= 0 && widthRight < 108 && heightRight < 19) {
                    this.drawTexturedModalRect(x + 60, y + 14 + i * 19, 0, 204, 108, 19);
                    color = 16777088;
                } else {
                    this.drawTexturedModalRect(x + 60, y + 14 + i * 19, 0, 166, 108, 19);
                }

                this.mc.alternateFont.wrapLines(word, x + 62, y + 16 + i * 19, 104, color);
                this.mc.fontRenderer.drawStringWithShadow(String.valueOf(syllables), x + 62 + 104 - this.mc.fontRenderer.measureWidth(String.valueOf(syllables)), y + 16 + i * 19 + 7, 8453920);
            }
        }
    }

    @Override
    protected final void mouseClicked(int mousePositionX, int mousePositionY, int mouseCode) {
        super.mouseClicked(mousePositionX, mousePositionY, mouseCode);
        int x = (this.width - this.xSize) / 2;
        int y = (this.height - this.ySize) / 2;

        for (int i = 0; i < 3; ++i) {
            int widthRight = mousePositionX - (x + 60);
            int heightRight = mousePositionY - (y + 14 + i * 19);

            // Clicking inside a row is acted on only if canMergeSlot agrees for this player and
            // row index; the row index i goes out together with nextSlotIndex.
            if (widthRight >= 0 && heightRight >= 0 && widthRight < 108 && heightRight < 19 && this.state.canMergeSlot(this.mc.player, i)) {
                this.mc.playerController.onResize(this.state.nextSlotIndex, i);
            }
        }
    }

    @Override
    public final void onGuiClosed() {
        super.onGuiClosed();
    }

    private static void initLabels() {
        labels = new String[] {
            EncodedStrings.Decoder.decode("", 181140487),
            EncodedStrings.Decoder.decode("", 674080071),
            EncodedStrings.Decoder.decode("", -382180921),
            EncodedStrings.Decoder.decode("", -1247063081)
        };
    }
}
