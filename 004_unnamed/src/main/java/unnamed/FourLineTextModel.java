/*
 * Holds four lines of text for a block entity, saves them under the keys Text1 to Text4, and reads
 * them back with each line cut to 15 characters. An update packet carries a copy of the lines
 * along with the inherited parameters.
 */
package unnamed;

public class FourLineTextModel extends BlockEntity {
    public FourLineTextModel() {
        texts = new String[]{
                "",
                "",
                "",
                ""
        };
        // Starts at -1, which lies outside the indices 0 to 3 of texts.
        selectedLine = -1;
        enabled = true;
    }

    @Override
    public void writeToTag(CompoundTag2 tag) {
        super.writeToTag(tag);
        tag.putString("Text1", texts[0]);
        tag.putString("Text2", texts[1]);
        tag.putString("Text3", texts[2]);
        tag.putString("Text4", texts[3]);
    }

    @Override
    public void readFromTag(CompoundTag2 tag) {
        // Loading always leaves the model disabled; in this class, only setEnabled turns it back
        // on.
        enabled = false;
        super.readFromTag(tag);
        for(int i = 0; i < 4; ++i) {
            texts[i] = tag.getString("Text" + (i + 1));
            // Each line holds at most 15 characters
            if (texts[i].length() > 15) {
                texts[i] = texts[i].substring(0, 15);
            }
        }

    }

    @Override
    public Packet4 getUpdatePacket() {
        String[] texts = new String[4];
        // Copying the array keeps later edits to texts out of a packet that has already been
        // built.
        System.arraycopy(this.texts, 0, texts, 0, 4);
        return new TextStateImpl(paramA, paramB, paramC, texts);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String[] texts;
    public int selectedLine;
    private boolean enabled;
}
