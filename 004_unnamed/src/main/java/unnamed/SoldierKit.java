/*
 * Reports DisplayEntry.SOLDIER's id as its variant and extends the inherited configure with one
 * extra category.
 */
package unnamed;

import java.util.List;

final class SoldierKit extends CreativeTabs {
    SoldierKit(int ordinal, String name) {
        super(ordinal, name);
    }

    @Override
    public int variantId() {
        return DisplayEntry.SOLDIER.id;
    }

    @Override
    public void configure(List list) {
        // Runs the inherited setup before the soldier-specific category is added.
        super.configure(list);
        configure(list,
                Category3.WEIGHTED_LIGHT_RULE);
    }
}
