/*
 * Callback for container updates: whole contents as a list, one slot's new stack by index, or a
 * progress bar's index and value.
 */
package unnamed;

import java.util.List;

public interface Listener2 {

    public abstract void sendContents(AbstractContainer crafting2, List list);

    public abstract void sendSlotChange(AbstractContainer actor, int i, ItemStack itemstack);

    public abstract void sendProgressBar(AbstractContainer actor, int i, int j);
}
