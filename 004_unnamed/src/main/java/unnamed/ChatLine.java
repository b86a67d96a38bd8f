package unnamed;

/**
 * One line of the chat: its text, the tick it was added at and the id of the message it belongs
 * to (0 for none).
 */
public class ChatLine {
    private final int updateCounter;
    private final String text;
    private final int chatLineId;

    public ChatLine(int updateCounter, String text, int chatLineId) {
        this.updateCounter = updateCounter;
        this.text = text;
        this.chatLineId = chatLineId;
    }

    public int getUpdatedCounter() {
        return updateCounter;
    }

    public String getText() {
        return text;
    }

    public int getChatLineId() {
        return chatLineId;
    }
}
