package unnamed;

import java.util.List;

final class KnightKit extends Config {
    KnightKit(int ordinal, String name) {
        super(ordinal, name);
    }

    @Override
    public int value() {
        return KitValues.KNIGHT.value;
    }

    @Override
    public void fill(List list) {
        // The inherited fill runs first, then the armor pieces, bow and weapon kinds are added.
        super.fill(list);
        addKinds(list,
                ItemKind.armor, ItemKind.armor_feet, ItemKind.armor_head, ItemKind.armor_legs, ItemKind.armor_torso, ItemKind.bow, ItemKind.weapon);
    }
}
