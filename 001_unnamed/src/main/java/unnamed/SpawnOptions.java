package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The options a parser has found, in the order met, each with the arguments it was given, and the
 * plain arguments.
 */
final class SpawnOptions {
    final Map found = new LinkedHashMap();
    final List arguments = new ArrayList();

    /**
     * Records an option met without an argument.
     */
    void visit(Node5 option) {
        arguments(option);
    }

    void add(Node5 option, String argument) {
        arguments(option).add(argument);
    }

    private List arguments(Node5 option) {
        List list = (List) this.found.get(option);
        if (list == null) {
            list = new ArrayList();
            this.found.put(option, list);
        }
        return list;
    }
}
