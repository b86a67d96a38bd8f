/*
 * Defines the "fire" weapon enchantment, capped at level two, with base value rising twenty per
 * level.
 */
package unnamed;

public class FireWeapon extends Enchantment{
    protected FireWeapon(int cost, int range) {
        super(cost, range, Tooltips.weapon);
        setIdentifier("fire");
    }

    @Override
    public int getBaseValue(int level) {
        // Level 1 yields 10, level 2 yields 30.
        return 10 + 20 * (level-1);
    }

    @Override
    public int getUpgradeValue(int level) {
        // Adds 50 to the parent's base value, not to this class's override.
        return super.getBaseValue(level) + 50;
    }

    @Override
    public int getMaxLevel() {return 2;}
}
