package unnamed;

public class TaskPoller {

    private final Task task;

    private final int intervalMs;

    public int retryCount;

    public int startIndex;

    public int endIndex;

    public TaskPoller(Task task, int intervalMs, int startIndex, int endIndex) {
        this.task = task;
        this.intervalMs = intervalMs;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public void poll() {
        pollTask();
    }

    public boolean accepts(ItemStack event) {
        return true;
    }

    public ItemStack currentEvent() {
        return task.eventAt(intervalMs);
    }

    public boolean hasEvent() {
        // Looks the event up again on every call; nothing is cached between calls.
        return currentEvent() != null;
    }

    public void onEvent(ItemStack event) {
        // After processing, the task is run again, so every handled event is followed by one more
        // poll.
        task.process(intervalMs, event);
        pollTask();
    }

    public void pollTask() {
        task.run();
    }

    public int pendingCount() {
        return task.pendingCount();
    }

    public int noValue() {
        // Always -1 here, used as the no-value marker.
        return -1;
    }

    public ItemStack eventAt(int index) {
        return task.eventAt(intervalMs, index);
    }
}
