package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The board that score objectives (Dialog) belong to: it keeps each objective under its name. An
 * objective hands itself back through register whenever its shown text is set.
 */
public class Scoreboard {
    private final Map objectives = new HashMap();

    public void register(Dialog objective) {
        this.objectives.put(objective.getTitle(), objective);
    }
}
