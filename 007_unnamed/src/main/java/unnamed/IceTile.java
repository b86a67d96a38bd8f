/*
 * Item with color subtypes: each stack's damage value, passed through ColorTile.convertIndex,
 * selects both its icon and its name suffix.
 */
package unnamed;

public class IceTile extends TileItem {

    public IceTile(int i) {
        super(i);
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    @Override
    public int getIconIndex(ItemStack object) {
        // Uses the same converted index as getItemName, so each stack's icon and name stay
        // matched.
        return Tile2.coloredTile.getTextureIndex(2, ColorTile.convertIndex(object.getDamage()));
    }

    // The damage value is used directly as the placed metadata.
    @Override
    public int getMetadata(int i) {
        return i;
    }

    @Override
    public String getItemName(ItemStack object) {
        return super.getBaseName() + "." + SubtypeNames.NAMES[ColorTile.convertIndex(object.getDamage())];
    }
}
