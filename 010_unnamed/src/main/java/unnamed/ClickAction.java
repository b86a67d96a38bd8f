package unnamed;

final class ClickAction extends ButtonScreen2 {

    public static boolean assertionsOff;
    private ItemSearchScreen owner;
    private UriParser kind;

    ClickAction(ItemSearchScreen guiItemSearch, GuiScreenBase guiScreen, String string, int n, UriParser parser) {
        super(guiScreen, string, 0);
        this.kind = parser;
    }

    @Override
    public final void onAction() {
        if (!ClickAction.assertionsOff) {
            GuiInputScreen.setClipboardString(this.kind.getUriString());
        }
    }
}
