/*
 * Holds one replaceable value under a fixed channel and slot number, with a ready flag that
 * callers can switch.
 */
package unnamed;

public class ValueHolder2 {
    private final int channel;
    private final int slot;
    private Object value;
    /**
     * Package-private, so classes in this package can change it without calling setReady.
     */
    boolean ready;

    public ValueHolder2(int channel, int slot, Object value) {
        this.slot = slot;
        this.value = value;
        this.channel = channel;
        // Every new holder starts ready, even when value is null.
        this.ready = true;
    }

    public int getSlot() {
        return slot;
    }

    public void setValue(Object capp) {
        this.value = capp;
    }

    public Object getValue () {
        return value;
    }

    public int getChannel() {
        return channel;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
