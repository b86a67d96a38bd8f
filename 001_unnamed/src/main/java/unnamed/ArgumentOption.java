package unnamed;

import java.util.Collection;
import java.util.Collections;

/**
 * An option that takes an argument: written onto the option (name=value), or read by the subclass
 * from the arguments that follow.
 */
abstract class ArgumentOption extends Node5 {
    final boolean argumentRequired;
    private String argName = "";

    ArgumentOption(String name, boolean argumentRequired) {
        this(Collections.singletonList(name), argumentRequired, "");
    }

    ArgumentOption(Collection names, boolean argumentRequired, String description) {
        super(names, description);
        this.argumentRequired = argumentRequired;
    }

    /**
     * The name the option's help gives its argument.
     */
    final void setArgName(String argName) {
        this.argName = argName;
    }

    @Override
    final void accept(EntityTracker tracker, EntityRef arguments, SpawnOptions found, String argument) {
        if (argument == null) {
            process(tracker, arguments, found);
        } else {
            process(found, argument);
        }
    }

    /**
     * Reads the option's argument, if any, from the arguments that follow it.
     */
    protected abstract void process(EntityTracker tracker, EntityRef arguments, SpawnOptions found);

    /**
     * Records the option with its argument.
     */
    protected final void process(SpawnOptions found, String argument) {
        found.add(this, argument);
    }

    /**
     * Whether the option takes even an argument that looks like an option (isSkipped): one whose
     * argument is required (the program's own rule, as no file gives one).
     */
    final boolean isTerminal() {
        return this.argumentRequired;
    }

    final boolean isSkipped(String argument) {
        return resolve(argument) != null;
    }

    @Override
    protected Object resolve(String argument) {
        return argument;
    }
}
