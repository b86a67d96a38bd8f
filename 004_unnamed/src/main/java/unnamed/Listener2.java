package unnamed;

import java.util.List;

/**
 * Receives full-contents, single-slot and progress-bar updates for an actor.
 */
public interface Listener2 {

    public abstract void sendContents(Actor crafting2, List list);

    public abstract void sendSlotChange(Actor actor, int i, ItemStack itemstack);

    public abstract void sendProgressBar(Actor actor, int i, int j);
}
