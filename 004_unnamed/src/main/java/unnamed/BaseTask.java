package unnamed;

import net.minecraft.client.Minecraft;

public abstract class BaseTask implements Runnable {

    protected TaskHandler taskHandler;

    /**
     * Must be called before log, logError, getMinecraft or isActive, which delegate to the handler
     * and throw NullPointerException while it is unset.
     */
    public void setTaskHandler(TaskHandler taskHandler) {
        this.taskHandler = taskHandler;
    }
    
    public void log(String s) {
        taskHandler.log(s);
    }

    public void logError(String s) {
        taskHandler.logError(s);
    }

    public Minecraft getMinecraft() {
        return taskHandler.getMinecraft();
    }

    public boolean isActive() {
        return taskHandler.isActive();
    }

    public void update() {
    }

    /** Called when the task's screen is cancelled; a task with something to stop stops it here. */
    public void cancel() {
    }
    
    public void onClick(ButtonWidget button) {
    }
    
    public void init() {
    }

}
