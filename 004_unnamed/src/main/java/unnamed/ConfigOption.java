package unnamed;

import java.util.ArrayList;

public class ConfigOption extends OptionBase {

    // Takes its state over from the given option.
    public ConfigOption(net.minecraft.server.MinecraftServer world, OptionContext level, String name, int id, SnapshotData toggle, OptionBase base, OptionValue value, java.util.logging.Logger chatGui) {
        super(world, level, name, id, toggle, value, chatGui);
        // Runs after super, so these values replace whatever the superclass constructor set; a
        // null base throws NullPointerException here.
        this.linkedValue = base.linkedValue;
        this.state = base.getState();
        // Entries go into a new ArrayList object rather than sharing base's list object.
        this.entries = new ArrayList(base.getEntries());
    }

    /**
     * An empty override, so any work an inherited initialize() would do is skipped.
     */
    @Override
    protected void initialize() {

    }
}
