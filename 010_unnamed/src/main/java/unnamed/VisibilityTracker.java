package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers which entities its owner could and could not see, so each one is ray-traced at most
 * once between two clears; LivingEntity3 empties both lists at the start of each AI pass.
 */
public class VisibilityTracker {
    private final LivingEntity3 owner;
    public final List visible = new ArrayList();
    public final List hidden = new ArrayList();

    public VisibilityTracker(LivingEntity3 owner) {
        this.owner = owner;
    }

    /** Whether nothing blocks the line between the owner's eyes and the entity's. */
    public boolean canSee(Entity4 entity) {
        if (this.visible.contains(entity)) {
            return true;
        }
        if (this.hidden.contains(entity)) {
            return false;
        }
        boolean seen = this.owner.collidesWith(entity);
        if (seen) {
            this.visible.add(entity);
        } else {
            this.hidden.add(entity);
        }
        return seen;
    }
}
