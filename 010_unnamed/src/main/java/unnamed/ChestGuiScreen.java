/*
 * Screen that shows a CraftingContainer built from a PlayerInventory, a world and a block
 * position, with a centered background texture and two translated labels. The static initializer
 * fills labels before any instance exists. drawBackground uses labels[2] as the texture name, and
 * drawForeground uses labels[0] and labels[1] as translation keys. The background appears only
 * when flowState is zero or outside 1 to 3.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ChestGuiScreen extends AbstractContainerGui
{
    static {
        // Runs when the class loads. labels is declared later with no initializer, so nothing
        // overwrites this assignment. Giving that field an initializer would reset it after this
        // call, because static initializers run in textual order.
        initLabels();
    }

    /**
     * Static guard checked by every method. At its default of false, all drawing and label setup
     * run.
     */
    public static boolean $assertionsDisabled$$$;

    /**
     * Control-flow state; zero in normal operation.
     */
    public static int flowState;

    /**
     * Three decoded strings. Indexes 0 and 1 are looked up through Translator for the foreground
     * text, and index 2 names the background texture.
     */
    private static String[] labels;

    /**
     * Wraps a new CraftingContainer for the given inventory, world and coordinates and passes it
     * to AbstractContainerGui.
     */
    public ChestGuiScreen(PlayerInventory inventory, World2 world, int posX, int posY, int posZ)
    {
        super(new CraftingContainer(inventory, world, posX, posY, posZ));
    }

    /**
     * Loads the texture, resets the GL color, binds the texture, and copies an xSize by ySize
     * region from the texture's top-left corner to the center of the screen.
     */
    @Override
    protected final void drawBackground(float partialTicks, int mouseX, int mouseY)
    {
        if (!$assertionsDisabled$$$)
        {
            int state = ChestGuiScreen.flowState;

            if (!$assertionsDisabled$$$)
            {
                // The texture id is fetched first so it is ready when bindTexture runs further
                // down.
                int textureId = mc.textureManager.loadTextureId(ChestGuiScreen.labels[2]);

                if (!$assertionsDisabled$$$)
                {
                    // Opaque white leaves the texture's colors untinted; otherwise a color left
                    // over from earlier GL calls would tint the background.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                    if (!$assertionsDisabled$$$)
                    {
                        TextureManager textureManager = mc.textureManager;

                        if (!$assertionsDisabled$$$)
                        {
                            flowCheck:
                            {
                                // A flowState from 1 to 3 enters the phase loop below and never
                                // reaches the bind and draw steps. Any other nonzero value takes
                                // the default case, and drawing continues.
                                if (state != 0)
                                {
                                    if (!$assertionsDisabled$$$ && !$assertionsDisabled$$$)
                                    {
                                        int phase;

                                        switch (state)
                                        {
                                            case 0:
                                                while (!$assertionsDisabled$$$)
                                                {
                                                    int marker = 2;

                                                    if ($assertionsDisabled$$$)
                                                    {
                                                        return;
                                                    }
                                                }

                                                return;

                                            case 1:
                                                phase = 0;
                                                break;

                                            case 2:
                                                phase = 1;
                                                break;

                                            case 3:
                                                if (!$assertionsDisabled$$$)
                                                {
                                                    int marker = 0;

                                                    if (!$assertionsDisabled$$$)
                                                    {
                                                        phase = 0;
                                                        break;
                                                    }
                                                }

                                                return;

                                            default:
                                                break flowCheck;
                                        }

                                        while (true)
                                        {
                                            if (phase != 0)
                                            {
                                                if (!$assertionsDisabled$$$)
                                                {
                                                    int marker = 3;

                                                    if (!$assertionsDisabled$$$)
                                                    {
                                                        phase = 0;
                                                        continue;
                                                    }
                                                }

                                                return;
                                            }

                                            if ($assertionsDisabled$$$)
                                            {
                                                return;
                                            }

                                            int marker = 0;

                                            if ($assertionsDisabled$$$)
                                            {
                                                break;
                                            }

                                            phase = 1;
                                        }

                                        return;
                                    }

                                    return;
                                }
                            }

                            if (!$assertionsDisabled$$$)
                            {
                                // Makes this texture the current one for the draw call that
                                // follows.
                                TextureManager.bindTexture(textureId);

                                if (!$assertionsDisabled$$$)
                                {
                                    // Centers the panel horizontally. A width of 320 and an xSize
                                    // of 176 give left = 72, and integer division drops any odd
                                    // remainder.
                                    int left = (this.width - this.xSize) / 2;

                                    if (!$assertionsDisabled$$$)
                                    {
                                        // Centers the panel vertically the same way. A height of
                                        // 240 and a ySize of 166 give top = 37.
                                        int top = (this.height - ySize) / 2;

                                        if (!$assertionsDisabled$$$)
                                        {
                                            // The 0,0 source offset starts the copied region at
                                            // the texture's top-left corner.
                                            this.drawTexturedModalRect(left, top, 0, 0, this.xSize, ySize);

                                            if ($assertionsDisabled$$$)
                                            {
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected final void drawForeground()
    {
        if (!$assertionsDisabled$$$)
        {
            // Draws labels[0], after translation, at the fixed position 28,6 with the same color
            // argument as the second label.
            this.fontRenderer.drawString(Translator.lookup(ChestGuiScreen.labels[0]), 28, 6, 4210752);

            if (!$assertionsDisabled$$$)
            {
                // The y position follows ySize. With a ySize of 166 the label sits at 166 - 96 + 2
                // = 72.
                this.fontRenderer.drawString(Translator.lookup(ChestGuiScreen.labels[1]), 8, this.ySize - 96 + 2, 4210752);

                if ($assertionsDisabled$$$)
                {
                    return;
                }
            }
        }
    }

    /**
     * Adds nothing to the superclass close handling while the flag is false.
     */
    @Override
    public final void onGuiClosed()
    {
        if (!$assertionsDisabled$$$)
        {
            super.onGuiClosed();

            if ($assertionsDisabled$$$)
            {
                return;
            }
        }
    }

    private static void initLabels()
    {
        if (!$assertionsDisabled$$$)
        {
            // StringDecoder.decode supplies all three entries, and their order fixes which index
            // each drawing method uses.
            ChestGuiScreen.labels = new String[] {StringDecoder.decode("", -1575475534), StringDecoder.decode("", -1113150911), StringDecoder.decode("", 73755415)};

            if ($assertionsDisabled$$$)
            {
                return;
            }
        }
    }
}
