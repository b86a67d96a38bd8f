package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * One option a parser knows: its names and description. When the parser meets the option in its
 * arguments it hands it its turn through accept, with the argument written onto the option (as in
 * name=value), or null.
 */
abstract class Node5 {
    private final List names = new ArrayList();
    private final String description;

    protected Node5(Collection names, String description) {
        this.names.addAll(names);
        this.description = description;
    }

    /**
     * The option's names; a MissingArgumentException lists them.
     */
    public final Collection getName() {
        return Collections.unmodifiableList(this.names);
    }

    abstract void accept(EntityTracker tracker, EntityRef arguments, SpawnOptions found, String argument);

    /**
     * The value that an argument of this option stands for.
     */
    protected abstract Object resolve(String argument);
}
