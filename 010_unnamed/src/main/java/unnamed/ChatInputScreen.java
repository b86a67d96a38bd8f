/*
 * Turns the inherited search screen into a chat input. Enter sends the trimmed field text as a
 * chat line and then resets the field. Button 1 and Escape both call updateMatches, which sends a
 * DataTag built with the player and 3 over the player's connection. Any other key or button falls
 * through to the parent screen.
 */
package unnamed;

public final class ChatInputScreen extends ItemSearchScreen {
    private static String[] buttonLabels;

    static {
        initLabels();
    }

    private static void initLabels() {
        buttonLabels = new String[] {
            StringDecoder.decode("", -1228999140),
            StringDecoder.decode("", 62155655)
        };
    }

    private void updateMatches() {
        // The packet goes out only when the player is a PlayerMovementSender; otherwise nothing
        // happens.
        if (this.mc.player instanceof PlayerMovementSender) {
            ((PlayerMovementSender) this.mc.player).connection.sendPacket(new DataTag(this.mc.player, 3));
        }
    }

    @Override
    protected final void actionPerformed(ButtonWidget button) {
        if (button.buttonId == 1) {
            this.updateMatches();
        } else {
            super.actionPerformed(button);
        }
    }

    @Override
    public final void initGui() {
        super.initGui();
        MessageCatalog catalog = MessageCatalog.getInstance();
        // Id 1 is what actionPerformed checks for. The button sits 100 pixels left of centre and
        // 40 pixels above the bottom edge.
        this.buttonList.add(new ButtonWidget(1, this.width / 2 - 100, this.height - 40, catalog.translate(buttonLabels[0])));
    }

    @Override
    protected final void keyTyped(char typedChar, int keyCode) {
        // 1 is Escape, 28 is Enter
        if (keyCode == 1) {
            this.updateMatches();
        } else if (keyCode == 28) {
            String text = this.searchField.getText().trim();
            // Blank or whitespace-only input is not sent, but the field and scroll are still reset
            // below.
            if (text.length() > 0) {
                this.mc.player.sendChatLine(text);
            }

            this.searchField.setText(buttonLabels[1]);
            this.mc.modelSource.resetScroll();
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }
}
