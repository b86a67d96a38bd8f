package unnamed;

import net.minecraft.client.Minecraft;

/**
 * The screen a long-running task runs under. Opening it starts the task on a thread of its own;
 * it shows the line the task logs and, below it, the error the task reports, and hands its
 * layout, ticks and button presses on to the task. Its cancel button marks the task as no longer
 * active, tells the task to cancel and goes back to the screen it was opened from.
 */
public class TaskHandler extends GuiScreenBase {

    private final GuiScreenBase parentScreen;

    private final BaseTask task;

    private volatile String title = "";

    private volatile String error;

    private volatile boolean cancelled;

    private boolean started;

    public TaskHandler(GuiScreenBase parentScreen, BaseTask task) {
        this.parentScreen = parentScreen;
        this.task = task;
        task.setTaskHandler(this);
    }

    @Override
    public void initGui() {
        buttonList.clear();
        buttonList.add(new ButtonWidget(0, width / 2 - 100, height / 4 + 120 + 12, MessageCatalog.getInstance().translate("gui.cancel")));
        // Laid out again on every resize; the task itself starts once.
        if (!started) {
            started = true;
            new Thread(task).start();
        }
        task.init();
    }

    @Override
    public void updateScreen() {
        task.update();
    }

    @Override
    protected void actionPerformed(ButtonWidget button) {
        if (button.buttonId == 0) {
            cancelled = true;
            task.cancel();
            mc.displayGuiScreen(parentScreen);
        }
        task.onClick(button);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        String line = title;
        if (line != null) {
            drawCenteredString(fontRenderer, line, width / 2, height / 2 - 50, 0xFFFFFF);
        }
        String failure = error;
        if (failure != null) {
            drawCenteredString(fontRenderer, failure, width / 2, height / 2 - 10, 0xFFFFFF);
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /** Shows the line the task gives (what it is doing). */
    public void log(String s) {
        title = s;
    }

    /** Shows the error the task reports. */
    public void logError(String s) {
        error = s;
    }

    public Minecraft getMinecraft() {
        return mc;
    }

    /** Whether the task should go on: true until the cancel button is pressed. */
    public boolean isActive() {
        return !cancelled;
    }
}
