package unnamed;

import java.util.List;

final class SoldierKit extends Config {
    SoldierKit(int ordinal, String name) {
        super(ordinal, name);
    }

    @Override
    public int value() {
        return KitValues.SOLDIER.value;
    }

    @Override
    public void fill(List list) {
        // The inherited fill runs first, then digger is added on top of it.
        super.fill(list);
        addKinds(list,
                ItemKind.digger);
    }
}
