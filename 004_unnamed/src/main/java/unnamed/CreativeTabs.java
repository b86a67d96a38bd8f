package unnamed;

/**
 * A group of the creative inventory that an item is listed under (DisplayEntry.setCreativeTab).
 */
public final class CreativeTabs {
    public static final CreativeTabs MISC = new CreativeTabs();

    private CreativeTabs() {
    }
}
