/*
 * Shows a screen while a ServerConnectThread, started from the constructor with this screen, the
 * client, the type and the code, runs in the background. The helper field starts null, and
 * drawScreen, updateScreen and actionPerformed each test it before use. Until it is set,
 * drawScreen shows one pair of messages and updateScreen does nothing; once set, every update has
 * it process packets. Static accessors let other classes in the package set the helper and read it
 * and the clicked flag. The single button sets clicked, closes any helper and passes a new
 * PanoramaMenuScreen to the client's IliIiIlI1ililI1l.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public final class ErrorScreen extends GuiScreenBase {
    /**
     * Filled once by the static initializer; six entries are used as log text, keys passed to
     * translate and one fixed message line.
     */
    private static String[] strings;
    static {
        initStrings();
    }
    private ClientPacketHandler helper;
    private boolean clicked = false;
    public ErrorScreen(Minecraft client, String type, int code) {
        super();
        // Logs the type and code between strings[0] and strings[1].
        System.out.println(strings[0] + type + strings[1] + code);
        client.IliIiIlI1ililI1l((GameWorld) null);
        new ServerConnectThread(this, client, type, code).start();
    }

    @Override
    protected final void keyTyped(char c, int n) {
    }
    private static void initStrings() {
        strings = new String[]{StringDecoder.decode("", -1469587866),StringDecoder.decode("", 1122172792),StringDecoder.decode("", 1891915835),StringDecoder.decode("", 1830031676),StringDecoder.decode("", -1284158582),StringDecoder.decode("", 1675965634)};
    }

    static ClientPacketHandler setHelper(ErrorScreen screen, ClientPacketHandler handler) {
        // Returns the assigned handler, so a caller can assign and use it in one expression.
        return screen.helper = handler;
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float delta) {
        drawBackground();
        MessageCatalog catalog = MessageCatalog.getInstance();
        // the helper may not have been set yet
        boolean hasHelper;
        try {
            // A null helper makes getClass throw NullPointerException, which the catch turns into
            // hasHelper false, acting as a null check.
            this.helper.getClass();
            hasHelper = true;
        } catch (NullPointerException ignored) {
            hasHelper = false;
        }
        if (hasHelper) {
            drawCenteredString(fontRenderer, catalog.translate(strings[5]), width / 2, height / 2 - 50, 0xFFFFFF);
            drawCenteredString(fontRenderer, null, width / 2, height / 2 - 10, 0xFFFFFF);
        } else {
            drawCenteredString(fontRenderer, catalog.translate(strings[3]), width / 2, height / 2 - 50, 0xFFFFFF);
            drawCenteredString(fontRenderer, strings[4], width / 2, height / 2 - 10, 0xFFFFFF);
        }
        super.drawScreen(mouseX, mouseY, delta);
    }

    static boolean isClicked(ErrorScreen screen) {
        return screen.clicked;
    }

    @Override
    public final void updateScreen() {
        try {
            this.helper.getClass();
        } catch(NullPointerException ignored) {
            return;
        }
        // Runs only once a helper exists.
        this.helper.processPackets();
    }

    @Override
    public final void initGui() {
        MessageCatalog catalog = MessageCatalog.getInstance();
        buttonList.clear();
        // Id 0 is the id actionPerformed checks; with width 400 and height 240 the button sits at
        // x 100, y 192.
        buttonList.add(new ButtonWidget(0, width / 2 - 100, height / 4 + 120 + 12, catalog.translate(strings[2])));
    }

    @Override
    protected final void actionPerformed(ButtonWidget buttonWidget) {
        if(buttonWidget.buttonId == 0) {
            this.clicked = true;
            // close the helper only if one was set
            boolean hasHelper;
            try {
                this.helper.toString();
                hasHelper = true;
            } catch (NullPointerException ignored) {
                hasHelper = false;
            }
            if (hasHelper) {
                this.helper.close();
            }
            // Runs whether or not a helper existed.
            mc.IliIiIlI1ililI1l(new PanoramaMenuScreen());
        }
    }

    static ClientPacketHandler getHelper(ErrorScreen screen) {
        return screen.helper;
    }
}
