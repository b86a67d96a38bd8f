package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A group of the creative inventory (the files also name it BlockRegistry): its place and label,
 * the block or item whose icon it shows, and the items listed under it (DisplayEntry.setCreativeTab).
 * The named groups are declared as their callers read them; no file says which place, label or
 * icon each has, so they are not assigned here.
 */
public abstract class CreativeTabs {
    public static CreativeTabs MISC;

    private final int index;
    private final String label;

    protected CreativeTabs(int index, String label) {
        this.index = index;
        this.label = label;
    }

    /** The id of the block or item whose icon the group shows. */
    public abstract int variantId();

    /** Adds a stack of each item listed under this group. */
    public void configure(List list) {
        for (DisplayEntry item : DisplayEntry.itemsList) {
            if (item != null && item.getCreativeTab() == this) {
                list.add(new ItemStack(item));
            }
        }
    }

    /**
     * Adds a stack for each enchantment type that may be put on one of the kinds given, carrying it
     * at its highest level. No file says which item carries it: the book, the program's own choice.
     */
    public void configure(List list, Category3... kinds) {
        for (IdentifiedType type : IdentifiedType.VALUES) {
            if (type != null && Arrays.asList(kinds).contains(type.owner)) {
                ItemStack stack = new ItemStack(DisplayEntry.book);
                stack.applyType(type, type.getCategory());
                list.add(stack);
            }
        }
    }
}
