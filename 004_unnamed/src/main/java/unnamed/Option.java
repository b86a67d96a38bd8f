/*
 * Base for named options that subclasses save to and load from a CompoundTag2; each starts
 * disabled until enable or setEnabled(true) is called.
 */
package unnamed;

public abstract class Option {

    public final String name;
    private boolean enabled = false;

    public Option(String name) {
        this.name = name;
    }

    public abstract void save(CompoundTag2 tag);

    public abstract void load(CompoundTag2 tag);

    public void enable() {
        setEnabled(true);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
