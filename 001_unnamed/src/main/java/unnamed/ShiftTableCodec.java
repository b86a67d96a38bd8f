/*
 * Defines a block whose resistance and render type come from a shift value. It is always opaque
 * and tickable, and it calls damageItem on the tile when added or collided with.
 */
package unnamed;

public final class ShiftTableCodec extends Block {

    private int bitCount;

    public ShiftTableCodec(int id, int shift) {
        super(id);
        hardness = 1;
        // Shift 2 gives resistance 128 and bitCount 8; shift 3 gives 256, which is quadrupled to
        // 1024, and bitCount 10.
        resistance = 32 << shift;
        if (shift == 3) {
            resistance <<= 2;
        }
        bitCount = 4 + (shift << 1);
    }

    @Override
    public final boolean isOpaque() {
        return true;
    }

    @Override
    public final float getPlayerRelativeHardness(Blocks4 entityPlayer) {
        return 1.5F;
    }

    @Override
    public final void onEntityCollided(Tile block, Creature3 entity) {
        block.damageItem(1);
    }

    @Override
    public final void onBlockAdded(Tile block) {
        block.damageItem(2);
    }

    @Override
    public final int getRenderType() {
        return bitCount;
    }

    @Override
    public final boolean isTickable() {
        return true;
    }
}
