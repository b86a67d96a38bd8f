/*
 * Block whose break-speed multiplier and resistance grow with biomeId, and which damages the tile
 * by 1 when added and by 2 on entity collision.
 */
package unnamed;

public class WeightedPart extends Block {

    private Blocks4[] parts;
    private float multiplier;
    private int maxLevel, cachedLevel;

    public WeightedPart(final int index, final int tier, final int biomeId, final Blocks4[] wjs) {
        super(index);
        this.multiplier = 4;
        this.parts = wjs;
        this.hardness = 1;
        // For biomeId 3, resistance is 32<<3 = 256, then shifted left by 2 more to 1024.
        this.resistance = 32 << biomeId;
        if (biomeId == 3) {
            this.resistance <<= 2;
        }
        // + binds tighter than <<, so biomeId 3 gives (3+1)<<1 = 8.
        this.multiplier = biomeId + 1 << 1;
        this.maxLevel = tier + biomeId;
    }

    @Override
    public final float getPlayerRelativeHardness(Blocks4 wj) {
        // Compares by identity; only a listed part gets the multiplier, any other gets 1.
        for (int i = 0; i < this.parts.length; i++) {
            if (this.parts[i] == wj) {
                return this.multiplier;
            }
        }
        return 1.0F;
    }

    @Override
    public final void onEntityCollided(Tile k, Creature3 qn) {
        k.damageItem(2);
    }

    @Override
    public final void onBlockAdded(Tile k) {
        k.damageItem(1);
    }

    @Override
    public final int getRenderType() {
        return this.maxLevel;
    }

    @Override
    public final boolean isTickable() {
        return true;
    }

}
