/*
 * A button whose action copies the word from its stored ChatUrlLink to the clipboard whenever the
 * static assertionsOff flag is false.
 */
package unnamed;

final class ClickAction extends ButtonScreen2 {

    public static boolean assertionsOff;
    private ItemSearchScreen owner;
    private ChatUrlLink kind;

    ClickAction(ItemSearchScreen guiItemSearch, GuiScreenBase guiScreen, String string, int n, ChatUrlLink parser) {
        super(guiScreen, string, 0);
        this.kind = parser;
    }

    @Override
    public final void onAction() {
        if (!ClickAction.assertionsOff) {
            GuiInputScreen.setClipboardString(this.kind.getWord());
        }
    }
}
