package unnamed;

/**
 * The block entity of a sign: its four lines of text, the line being edited (-1 for none) and
 * whether the text may still be edited.
 */
public class SignTextLines extends BlockEntity {
    public String[] lines = new String[] {"", "", "", ""};
    public int cursor = -1;
    private boolean editable = true;

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void writePosition(CompoundTag2 tag) {
        super.writePosition(tag);
        for (int i = 0; i < 4; ++i) {
            tag.putString("Text" + (i + 1), this.lines[i]);
        }
    }

    /** A sign read from its tag is no longer editable; each line keeps at most 15 characters. */
    @Override
    public void readPosition(CompoundTag2 tag) {
        this.editable = false;
        super.readPosition(tag);
        for (int i = 0; i < 4; ++i) {
            this.lines[i] = tag.getString("Text" + (i + 1));
            if (this.lines[i].length() > 15) {
                this.lines[i] = this.lines[i].substring(0, 15);
            }
        }
    }
}
