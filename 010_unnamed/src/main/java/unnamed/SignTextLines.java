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
}
