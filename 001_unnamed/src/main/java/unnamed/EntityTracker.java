package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The option parser: it knows its options by name and reads the arguments in turn, each through its
 * state (ItemRendererBase): while options are read, an option token hands the option its turn
 * (Node5.accept); once options end (pop), every argument left is a plain argument.
 */
final class EntityTracker {
    private final Map options = new HashMap();
    /** Whether the first plain argument ends the options (the program's own name for isEmpty's flag). */
    private final boolean optionsEndAtFirstArgument;
    private ItemRendererBase state;

    EntityTracker(boolean optionsEndAtFirstArgument) {
        this.optionsEndAtFirstArgument = optionsEndAtFirstArgument;
    }

    void recognize(Node5 option) {
        for (Iterator i = option.getName().iterator(); i.hasNext();) {
            this.options.put(i.next(), option);
        }
    }

    SpawnOptions parse(String... arguments) {
        EntityRef list = new EntityRef(arguments);
        SpawnOptions found = new SpawnOptions();
        this.state = ItemRendererBase.createFlagged(this.optionsEndAtFirstArgument);
        while (list.isPresent()) {
            this.state.renderPart(this, list, found);
        }
        return found;
    }

    /**
     * Whether the first plain argument ends the options.
     */
    boolean isEmpty() {
        return this.optionsEndAtFirstArgument;
    }

    /**
     * Ends the options: every argument left is a plain argument.
     */
    void pop() {
        this.state = ItemRendererBase.create();
    }

    void spawnFromSource(String argument, EntityRef arguments, SpawnOptions found) {
        found.arguments.add(argument);
    }

    /**
     * An option token, -name or --name, with its argument after an '=' if one is written onto it.
     */
    void readOption(String token, EntityRef arguments, SpawnOptions found) {
        String name = token.substring(NameFilter.isAllowed(token) ? 2 : 1);
        int equals = name.indexOf('=');
        Node5 option = (Node5) this.options.get(equals < 0 ? name : name.substring(0, equals));
        if (option == null) {
            throw MultiMessageException.of(name);
        }
        option.accept(this, arguments, found, equals < 0 ? null : name.substring(equals + 1));
    }
}
