/*
 * Shows a four-line text editor over a rendered block, with keyboard editing of lines held by a
 * SignTextLines owner and a single button to finish. initGui adds the button and locks the owner,
 * drawScreen draws the owner's model with a blinking cursor, keyTyped edits the selected line, and
 * onGuiClosed writes the lines back, sends them in a SignPacket when the world is remote, and
 * unlocks the owner. Every method reads the shared static flag assertionsDisabled and returns
 * early once it is true, and several read the static phase to choose a path.
 */
package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public final class NameEntryScreen extends GuiScreenBase
{

    public static int phase;
    /**
     * Entry 0 is the screen title, entry 1 the button caption and entry 2 the text written into
     * every line on close.
     */
    private static String[] labels;
    private SignTextLines owner;
    public static boolean assertionsDisabled;
    /**
     * Index of the line being edited, always kept in 0..3 by masking with 3.
     */
    private int selectedLine;
    private String title;
    /**
     * Counter advanced by updateScreen and used only to time the cursor blink.
     */
    private int ticks;
    /**
     * Set of characters keyTyped accepts; a typed char is appended only if indexOf finds it here.
     */
    private static String allowedChars;

    /**
     * Runs initLabels before allowedChars is read, so labels exists before any constructor reads
     * labels[0].
     */
    static
    {
        if (!assertionsDisabled)
        {
            initLabels();
            if (!assertionsDisabled)
            {
                allowedChars = FileNameSanitizer.configValue;
            }
        }
    }

    @Override
    public final void initGui()
    {
        if (assertionsDisabled) return;
        buttonList.clear();
        if (assertionsDisabled) return;
        Keyboard.enableRepeatEvents(true);
        if (assertionsDisabled) return;
        // Button id 0 is the id actionPerformed checks to close the screen.
        buttonList.add(new ButtonWidget(0, width / 2 - 100, height / 4
                + 120, labels[1]));
        if (assertionsDisabled) return;
        // Locks the owner for the life of the screen; onGuiClosed sets it back to true.
        owner.setEditable(false);
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTick)
    {
        if (assertionsDisabled) return;
        int state = phase;
        if (assertionsDisabled) return;
        drawDefaultBackground();
        if (assertionsDisabled) return;
        drawCenteredString(fontRenderer, title, width / 2, 40, 0xffffff);
        if (assertionsDisabled) return;
        GL11.glPushMatrix();
        if (assertionsDisabled) return;
        // Centres the model horizontally and pushes it toward the viewer before scaling.
        GL11.glTranslatef(width / 2, 0.0F, 50.0F);
        if (assertionsDisabled) return;
        // The negative scale mirrors every axis, and the 180 degree Y rotation below turns the
        // model to face forward again.
        GL11.glScalef(-93.75F, -93.75F, -93.75F);
        if (!assertionsDisabled)
        {
            // a phase from 1 to 15 never gets past this point
            if (state >= 1 && state <= 15)
            {
                while (!assertionsDisabled)
                {
                }
                return;
            }
        }
        if (assertionsDisabled) return;
        GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
        if (assertionsDisabled) return;
        Blocks block = owner.getState();
        if (block == Blocks.standingSign)
        {
            if (assertionsDisabled) return;
            // Index is taken as sixteenths of a turn, so index 4 gives 4 * 360 / 16 = 90 degrees.
            GL11.glRotatef((owner.getIndex() * 360) / 16F, 0.0F, 1.0F, 0.0F);
            if (assertionsDisabled) return;
            GL11.glTranslatef(0.0F, -1.0625F, 0.0F);
        } else
        {
            if (assertionsDisabled) return;
            // Index 2 gives 180, 4 gives 90, 5 gives -90 degrees, and any other value leaves yaw
            // at 0.
            int meta = owner.getIndex();
            if (assertionsDisabled) return;
            float yaw = 0.0F;
            if (assertionsDisabled) return;
            if (meta == 2)
            {
                if (assertionsDisabled) return;
                yaw = 180F;
            }
            if (assertionsDisabled) return;
            if (meta == 4)
            {
                if (assertionsDisabled) return;
                yaw = 90F;
            }
            if (assertionsDisabled) return;
            if (meta == 5)
            {
                if (assertionsDisabled) return;
                yaw = -90F;
            }
            if (assertionsDisabled) return;
            GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
            if (assertionsDisabled) return;
            GL11.glTranslatef(0.0F, -1.0625F, 0.0F);
        }
        if (assertionsDisabled) return;
        // Integer division makes the cursor show for ticks 0 to 5, hide for 6 to 11, and so on.
        if ((ticks / 6) % 2 == 0)
        {
            if (assertionsDisabled) return;
            owner.cursor = selectedLine;
        }
        if (assertionsDisabled) return;
        PlayerRenderer.instance.renderEntity(owner, -0.5D, -0.75D, -0.5D, 0.0F);
        if (assertionsDisabled) return;
        // Clears the cursor after rendering so the owner never keeps it outside this draw call.
        owner.cursor = -1;
        if (assertionsDisabled) return;
        GL11.glPopMatrix();
        if (assertionsDisabled) return;
        super.drawScreen(mouseX, mouseY, partialTick);
    }

    @Override
    public final void onGuiClosed()
    {
        if (assertionsDisabled) return;
        int state = phase;
        if (assertionsDisabled) return;
        Keyboard.enableRepeatEvents(false);
        if (assertionsDisabled) return;
        int i = 0;
        // Overwrites each line before the packet below is built, so the packet carries the
        // overwritten text.
        for (; i < owner.lines.length; i++)
        {
            if (assertionsDisabled) return;
            owner.lines[i] = labels[2];
        }

        if (assertionsDisabled) return;
        if (mc.world.isRemote)
        {
            if (assertionsDisabled) return;
            ClientPacketHandler netclient = null;
            if (mc.player instanceof PlayerMovementSender)
            {
                if (assertionsDisabled) return;
                netclient = ((PlayerMovementSender) (mc.player)).connection;
            }
            if (assertionsDisabled) return;
            // Sent only when the world is remote.
            netclient.sendPacket(new SignPacket(owner.posX, owner.posY, owner.posZ, owner.lines));
        }
        if (assertionsDisabled) return;
        owner.setEditable(true);
    }

    private static void initLabels()
    {
        if (assertionsDisabled) return;
        labels = (new String[] {
                StringDecoder.decode("", 1678804845), StringDecoder.decode("", -1596144064), StringDecoder.decode("", -1283402000)
        });
    }

    public NameEntryScreen(SignTextLines owner)
    {
        selectedLine = 0;
        title = labels[0];
        this.owner = owner;
    }

    @Override
    protected final void keyTyped(char c, int keycode)
    {
        if (assertionsDisabled) return;
        int state = phase;
        if (assertionsDisabled) return;
        if (keycode == 200)
        {
            if (assertionsDisabled) return;
            selectedLine = selectedLine - 1 & 3;
        }
        if (assertionsDisabled) return;
        // with a phase from 1 to 7, moving down never gets past this point
        if ((keycode == 208 || keycode == 28) && state >= 1 && state <= 7)
        {
            while (!assertionsDisabled)
            {
            }
            return;
        }
        if (keycode == 208)
        {
            if (assertionsDisabled) return;
            selectedLine = selectedLine + 1 & 3;
        }
        if (assertionsDisabled) return;
        if (keycode == 28)
        {
            if (assertionsDisabled) return;
            selectedLine = selectedLine + 1 & 3;
        }
        if (assertionsDisabled) return;
        if (keycode == 14)
        {
            if (assertionsDisabled) return;
            // Removing the last char needs a non-empty line; an empty line is left unchanged.
            if (owner.lines[selectedLine].length() > 0)
            {
                if (assertionsDisabled) return;
                owner.lines[selectedLine] = owner.lines[selectedLine].substring(0, owner.lines[selectedLine].length() - 1);
            }
        }
        if (assertionsDisabled) return;
        if (allowedChars.indexOf(c) >= 0)
        {
            if (assertionsDisabled) return;
            // Caps each line at 15 characters; further allowed chars are dropped silently.
            if (owner.lines[selectedLine].length() < 15)
            {
                if (assertionsDisabled) return;
                owner.lines[selectedLine] = (new StringBuilder()).append(owner.lines[selectedLine]).append(c).toString();
            }
        }
    }

    @Override
    protected final void actionPerformed(ButtonWidget guibutton)
    {
        if (assertionsDisabled) return;
        int state = phase;
        if (assertionsDisabled) return;
        // A disabled button is ignored before any phase check.
        if (!guibutton.enabled)
        {
            if (assertionsDisabled) return;
            return;
        }
        if (!assertionsDisabled)
        {
            // a phase from 1 to 3 never gets past this point
            if (state >= 1 && state <= 3)
            {
                while (!assertionsDisabled)
                {
                }
                return;
            }
        }
        if (assertionsDisabled) return;
        if (guibutton.buttonId == 0)
        {
            if (assertionsDisabled) return;
            // Updates the owner before the screen is replaced, then a null screen closes this one.
            owner.updateIndex();
            if (assertionsDisabled) return;
            mc.displayGuiScreen(null);
        }
    }

    @Override
    public final void updateScreen()
    {
        if (assertionsDisabled) return;
        // Grows by one per call with no bound, which only the blink test in drawScreen reads.
        ticks++;
    }

}
