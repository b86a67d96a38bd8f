package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shapeless recipe: each ingredient may lie in any cell of the 3x3 grid and is used once, and no
 * other cell may hold anything. An ingredient power of -1 accepts any power, as in TileGrid.
 */
final class PieceRemovalValidator implements Collidable {
    private final ItemStack output;
    private final List ingredients;

    PieceRemovalValidator(ItemStack output, List ingredients) {
        this.output = output;
        this.ingredients = ingredients;
    }

    @Override
    public final int getId() {
        return this.ingredients.size();
    }

    @Override
    public final boolean intersects(ItemContainer grid) {
        ArrayList remaining = new ArrayList(this.ingredients);
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                ItemStack slot = grid.getSlot(col, row);
                if (slot == null) {
                    continue;
                }
                boolean found = false;
                Iterator iterator = remaining.iterator();
                while (iterator.hasNext()) {
                    ItemStack wanted = (ItemStack) iterator.next();
                    if (slot.kind == wanted.kind && (wanted.getPower() == -1 || slot.getPower() == wanted.getPower())) {
                        iterator.remove();
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
        }
        return remaining.isEmpty();
    }

    @Override
    public final ItemStack getBounds() {
        return this.output;
    }

    @Override
    public final ItemStack getCenter(ItemContainer grid) {
        return this.output.copy();
    }
}
