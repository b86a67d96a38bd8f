/*
 * Shows a connecting screen with a cancel button while a separate thread connects to a host and
 * port. Both constructors clear the current screen and then start the connection; the server-data
 * constructor first gets host and port from the server's address and records the server on the
 * client. The shared settings field decides the state: while it is null the screen shows a
 * connecting message, and once set it is ticked each update and its format text is shown under an
 * authorizing message.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class ConnectScreen extends GuiScreenBase
{
    /**
     * Null until a later connection stage sets it, so every use checks for null first.
     */
    ClientSettings settings;
    
    final GuiScreenBase parentScreen;
    
    /**
     * Starts false in each constructor and becomes true only when the cancel button is pressed.
     */
    boolean cancelled;
    
    public ConnectScreen(GuiScreenBase parent, Minecraft minecraft, ServerData serverData)
    {
        cancelled = false;
        mc = minecraft;
        parentScreen = parent;
        
        ConnectionFactory factory = ConnectionFactory.create(serverData.ip);
        
        minecraft.displayGuiScreen(null);
        minecraft.setServerData(serverData);
        
        connect(factory.getHost(), factory.getPort());
    }

    public ConnectScreen(GuiScreenBase parent, Minecraft minecraft, String host, int port)
    {
        cancelled = false;
        mc = minecraft;
        parentScreen = parent;
        
        minecraft.displayGuiScreen(null);
        
        connect(host, port);
    }

    // Connection runs on a separate thread so the screen keeps rendering
    private void connect(String host, int port)
    {
        mc.getLogger().info((new StringBuilder("Connecting to ")).append(host).append(", ").append(port).toString());
        (new ConnectThread(this, host, port)).start();
    }

    @Override
    public void updateScreen()
    {
        if(settings != null)
        {
            settings.tick();
        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode)
    { }

    @Override
    public void initGui()
    {
        Language i18n = Language.getInstance();
        
        buttonList.clear();
        
        // Id 0 is the id that actionPerformed matches. With a height of 240, the button's y is 60
        // + 120 + 12 = 192.
        buttonList.add(new ButtonWidget(0, width / 2 - 100, height / 4 + 120 + 12, i18n.translate("gui.cancel")));
    }

    @Override
    protected void actionPerformed(ButtonWidget button)
    {
        if(button.buttonId == 0)
        {
            cancelled = true;
            // Cancel can be pressed before settings exists, so the null check avoids a failed
            // call.
            if(settings != null)
            {
                settings.cancel();
            }
            
            mc.displayGuiScreen((GuiScreenBase) (Object) parentScreen);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        drawDefaultBackground();
        
        Language i18n = Language.getInstance();
        
        if(settings == null)
        {
            drawCenteredString(fontRenderer, i18n.translate("connect.connecting"), width / 2, height / 2 - 50, 0xffffff);
            drawCenteredString(fontRenderer, "", width / 2, height / 2 - 10, 0xffffff);
        }
        else
        {
            drawCenteredString(fontRenderer, i18n.translate("connect.authorizing"), width / 2, height / 2 - 50, 0xffffff);
            drawCenteredString(fontRenderer, settings.format, width / 2, height / 2 - 10, 0xffffff);
        }
        
        super.drawScreen(mouseX, mouseY, partialTicks);
    }


}
