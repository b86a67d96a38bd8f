package unnamed;

public class NoteBlockEntity extends BaseTileEntity {

    public byte note = 0;
    public boolean dirty = false;

    /** Serialize note. */
    @Override
    public void saveAdditional(CompoundTag tag) {
        super.saveAdditional(tag);
        tag.setByte("note", note);
    }

    /** Restore note. */
    @Override
    public void load(CompoundTag tag) {
        super.load(tag);
        note = tag.getByte("note");

        // Clamp note to the range 0..24
        if (this.note < 0) {
            this.note = 0;
        }
        if (this.note > 24) {
            this.note = 24;
        }
    }

    public void cycleNote() {
        // Wraps after 24 back to 0, so the note stays in 0..24: 23 gives 24, 24 gives 0.
        this.note = (byte) ((note + 1) % 25);
        this.setChanged();
    }

    /** Picks an instrument from the block below and passes it with the note to the level, if the block above is air. */
    public void updateInstrument(Level level, int x, int y, int z) {

        // With anything but air above, the level is left unchanged.
        if (level.getBlock(x, y + 1, z) != Block.AIR) {
            return;
        }

        Block below = level.getBlock(x, y - 1, z);

        // Any other block below keeps instrument 0, which is still passed on with the note.
        int instrument = 0;

        if (below == Block.WOOD_BLOCK) {
            instrument = 1;
        }
        if (below == Block.STONE_BLOCK) {
            instrument = 2;
        }
        if (below == Block.SAND_BLOCK) {
            instrument = 3;
        }
        if (below == Block.GLASS_BLOCK) {
            instrument = 4;
        }

        level.setBlock(x, y, z, instrument, note);
    }
}
