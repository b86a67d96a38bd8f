package unnamed;

import java.util.List;

final class KnightKit extends CreativeTabs {
    KnightKit(int ordinal, String name) {
        super(ordinal, name);
    }

    @Override
    public int variantId() {
        return DisplayEntry.KNIGHT.id;
    }

    @Override
    public void configure(List list) {
        // The inherited fill runs first, then the armor pieces, bow and weapon kinds are added.
        super.configure(list);
        configure(list,
                Category3.ANY_SECTION, Category3.SECTION_0, Category3.SECTION_1, Category3.SECTION_2, Category3.SECTION_3,
                // 010's two single sections whose index no file gives stand with the four
                Category3.SPECIAL, Category3.HEAD_PIECE, Category3.SHOOTING_ITEM, Category3.EFFECT_DEFINITION);
    }
}
