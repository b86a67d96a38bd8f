/*
 * Blocks4 block with the default material; getDamageDropped ignores meta and returns hitpoints
 * minus 16, so 20 gives 4.
 */
package unnamed;

public final class LimitedSpan extends Blocks4 {
    public LimitedSpan(int id, int hitpoints) {
        super(id, Material2.DEFAULT);
        this.damageDropped = hitpoints;
    }

    public final int getDamageDropped(int meta) {
        return this.damageDropped - 16;
    }
}
