/*
 * A chat screen with one extra button that, like the Escape key, sends a stop-sleeping request
 * through the player's network handler. Enter sends the trimmed field text as chat.
 */
package unnamed;

public class ChatScreen
        extends Screen
{
    @Override
    public void init()
    {
        super.init();
        I18n i18n = I18n.getInstance();
        // Id 1 is what buttonClicked matches, and x is half the width minus 100, 40 pixels above
        // the bottom.
        this.buttons.add(new Button(1, this.width / 2 - 100, this.height - 40, i18n.translate("multiplayer.stopSleeping")));
    }

    @Override
    protected void charTyped(char c, int i)
    {
        // 1 is the Escape key, 28 the Enter key
        if (i == 1) {
            this.stopSleeping();
        } else if (i == 28) {
            String s = this.chatField.getText().trim();
            // Input of only whitespace trims to empty and sends nothing, but the field is still
            // cleared below.
            if (s.length() > 0) {
                ((AbstractClientPlayerEntity)(Object) MinecraftClient.player).sendChatMessage(s);
            }

            // Clearing and scroll reset run on every Enter, even when nothing was sent.
            this.chatField.setText("");
            ((ChatHud)(Object) MinecraftClient.chatHud).getChatLines().resetScroll();
        } else {
            super.charTyped(c, i);
        }
    }

    @Override
    protected void buttonClicked(Button button)
    {
        if (button.id == 1) {
            this.stopSleeping();
        } else {
            // Any other button id goes to the base screen's handling.
            super.buttonClicked(button);
        }
    }

    private void stopSleeping()
    {
        // action 3 asks the server to wake the player up
        ((AbstractClientPlayerEntity)(Object) MinecraftClient.player).netHandler.addMessage(new ChatLine((Entity4)(Object) MinecraftClient.player, 3));
    }
}
