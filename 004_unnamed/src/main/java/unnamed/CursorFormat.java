/*
 * Keeps a counter from 0 to 24, saved under "note", and sends a note-block event built from it.
 * The event's variant comes from the block below, and it is only sent when the required block sits
 * above.
 */
package unnamed;

public class CursorFormat extends BlockEntity {
    public byte counter = 0;
    public boolean flag = false;

    @Override
    public void saveAdditional(CompoundTag2 tag) {
        super.saveAdditional(tag);
        tag.putByte("note", counter);
    }

    @Override
    public void loadAdditional(CompoundTag2 tag) {
        super.loadAdditional(tag);
        counter = tag.getByte("note");
        // Clamps out-of-range saved values, so a stored 30 loads as 24.
        if(counter<0) counter=0;
        if(counter>24) counter=24;
    }

    public void advance() {
        // 24 wraps to 0. setChanged flags the new value for saving.
        counter = (byte) ((counter + 1) % 25);
        setChanged();
    }

    public void updateCursor(World2 level, int x, int y, int z) {
        if(level.getBlock(x, y+1, z) != Block.REQUIRED_ABOVE) return;
        Block below = level.getBlock(x, y-1, z);
        // the block underneath selects the variant
        int variant = 0;
        if(below == Block.CHIPPED_ANVIL) variant = 1;
        if(below == Block.DAMAGED_ANVIL) variant = 2;
        if(below == Block.ANVIL) variant = 3;
        if(below == Block.COBBLESTONE) variant = 4;

        level.blockEvent(x, y, z,
                BlockKind.NOTE_BLOCK.id,
                variant,
                counter);
    }
}
