package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the player's online worlds, as far as its list (ServerSlotList) reads it: the worlds,
 * kept up from the online-world service by a refresh scheduler; the one selected; the Join button
 * (the connect task on the task screen) and the Edit button of the player's own world (its settings
 * screen, ListHost); each world's state as a mark with a hover text; the pings under way. Its
 * wording and marks are given by no file (the program's own, README), and nothing opens it.
 */
class WorldListScreen extends GuiScreenBase {
    static final Object pingLock = new Object();
    static int pingCount;
    final GuiScreenBase parentScreen;
    final List servers = new ArrayList();
    int selectedIndex = -1;
    ButtonWidget joinButton;
    ButtonWidget editButton;
    String toolTip;
    private RefreshScheduler scheduler;
    private ServerSlotList list;

    WorldListScreen(GuiScreenBase parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void initGui() {
        if (this.scheduler == null) {
            this.scheduler = new RefreshScheduler(this.mc.session);
        }
        Language language = Language.getInstance();
        this.buttonList.add(this.joinButton = new ButtonWidget(0, this.width / 2 - 154, this.height - 52, 100, 20, language.translate("selectServer.select")));
        this.buttonList.add(this.editButton = new ButtonWidget(1, this.width / 2 - 50, this.height - 52, 100, 20, language.translate("selectServer.edit")));
        this.buttonList.add(new ButtonWidget(2, this.width / 2 + 54, this.height - 52, 100, 20, language.translate("gui.back")));
        this.joinButton.enabled = this.editButton.enabled = false;
        this.list = new ServerSlotList(this);
    }

    @Override
    public void updateScreen() {
        if (this.scheduler.isDirty()) {
            this.servers.clear();
            this.servers.addAll(this.scheduler.getPages());
            this.scheduler.clearDirty();
            this.selectedIndex = -1;
            this.joinButton.enabled = this.editButton.enabled = false;
        }
    }

    @Override
    public void onGuiClosed() {
        this.scheduler.stop();
        this.scheduler = null;
    }

    @Override
    protected void actionPerformed(ButtonWidget button) {
        if (button.buttonId == 0) {
            this.connect(this.selectedIndex);
        } else if (button.buttonId == 1) {
            this.mc.displayGuiScreen(new ListHost(this, (ServerData) this.servers.get(this.selectedIndex)));
        } else {
            this.mc.displayGuiScreen(this.parentScreen);
        }
    }

    void connect(int index) {
        this.mc.displayGuiScreen(new TaskHandler(this, new ConnectTask(this, (ServerData) this.servers.get(index))));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.toolTip = null;
        this.list.drawScreen(mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        this.drawTooltip(this.toolTip, mouseX, mouseY);
    }

    /*
     * A world's state, drawn at x, y as a 10 by 8 mark of its colour, named in the hover text while
     * the mouse is on it; the owner's mark carries the number the service gives.
     */
    void drawLockedStatus(int x, int y, int mouseX, int mouseY) {
        this.drawStatus(x, y, mouseX, mouseY, 0xFFAA0000, "locked");
    }

    void drawClosedStatus(int x, int y, int mouseX, int mouseY) {
        this.drawStatus(x, y, mouseX, mouseY, 0xFF555555, "CLOSED");
    }

    void drawOwnerStatus(int x, int y, int mouseX, int mouseY, int number) {
        this.drawStatus(x, y, mouseX, mouseY, 0xFFFFAA00, "OPEN " + number);
    }

    void drawOpenStatus(int x, int y, int mouseX, int mouseY) {
        this.drawStatus(x, y, mouseX, mouseY, 0xFF55FF55, "OPEN");
    }

    private void drawStatus(int x, int y, int mouseX, int mouseY, int colour, String text) {
        drawRect(x, y, x + 10, y + 8, colour);
        if (mouseX >= x && mouseX < x + 10 && mouseY >= y && mouseY < y + 8) {
            this.toolTip = text;
        }
    }
}
