/*
 * Keeps chat history and draws it as a fading overlay. printChatMessage sends each message through
 * addMessage, which stores it whole in chatLines and wraps it into drawnChatLines; both lists keep
 * the newest entry at index 0 and hold at most 100 entries. render, scrollChat and getChatUrl all
 * read drawnChatLines starting at the shared scrollAmount offset. refreshChatLines rebuilds the
 * wrapped lines from the stored messages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ChatRenderer extends DrawUtils {
	private final Minecraft mc;
	private final List sentMessages;
	private final List chatLines;
	private final List drawnChatLines;
	private int scrollAmount;
	private boolean scrolled;

	public ChatRenderer(Minecraft minecraft) {
		sentMessages = new ArrayList();
		chatLines = new ArrayList();
		drawnChatLines = new ArrayList();
		scrollAmount = 0;
		scrolled = false;
		mc = minecraft;
	}

	public void render(int updateCounter) {
		if (mc.gameSettings.renderMode == 2)
			return;
		int maxLines = getMaxLines();
		int chatOpen = 0;
		int visibleLines = 0;
		int lineCount = drawnChatLines.size();
		// Maps the opacity setting into 0.1..1.0, so a setting of 0 still gives 0.1.
		float opacity = mc.gameSettings.chatOpacity
				* 0.9F + 0.1F;
		if (lineCount <= 0)
			return;
		if (isChatOpen())
			chatOpen = 1;
		float scale = getChatScale();
		int lineWidth = MathUtil.ceil(getChatWidth()
				/ scale);
		GL11.glPushMatrix();
		GL11.glTranslatef(2.0F, 20F, 0.0F);
		GL11.glScalef(scale, scale, 1.0F);
		for (int lineIndex = 0; lineIndex
				+ scrollAmount < drawnChatLines.size()
				&& lineIndex < maxLines; lineIndex++) {
			ChatLine line = (ChatLine) drawnChatLines.get(lineIndex
					+ scrollAmount);
			if (line != null) {
				// Age is counted in update ticks since the line was added.
				int age = updateCounter
						- line.getUpdatedCounter();
				if (age < 200 || chatOpen != 0) {
					// A line stays fully opaque for 180 ticks and then fades out over the last 20.
					// For example, age 190 gives alpha (1 - 0.95) * 10 = 0.5 and alphaInt 255 *
					// 0.25 = 63.
					double alpha = (1.0D - (double) age / 200D) * 10D;
					if (alpha < 0.0D)
						alpha = 0.0D;
					if (alpha > 1.0D)
						alpha = 1.0D;
					int alphaInt = (int) (255D * (alpha * alpha));
					if (chatOpen != 0)
						alphaInt = 255;
					int alphaValue = (int) ((float) alphaInt * opacity);
					visibleLines++;
					// Lines that are almost fully transparent are skipped entirely.
					if (alphaValue > 3) {
						int x = 0;
						// Rows stack upward from the translated origin, 9 units each, the same row
						// height getMaxLines divides by.
						int y = -lineIndex * 9;
						drawRect(x,
								y - 9, x + lineWidth + 4, y, alphaValue / 2 << 24);
						GL11.glEnable(3042);
						String text = line.getText();
						if (!mc.gameSettings.unicode)
							text = TextWrapper.stripMarkup(text);
						mc.fontRenderer
								.drawString(text,
										x, y - 8, 0xffffff + (alphaValue << 24));
					}
				}
			}
		}
		if (chatOpen != 0) {
			// scroll bar
			int fontHeight = mc.fontRenderer.fontHeight;
			GL11.glTranslatef(-3F, 0.0F, 0.0F);
			// Example with a font height of 8: 40 lines with 20 visible give barHeight 360,
			// visibleBar 180 and barSize 90. A scrollAmount of 10 gives barOffset 45.
			int barHeight = lineCount * fontHeight + lineCount;
			int visibleBar = visibleLines * fontHeight + visibleLines;
			int barOffset = scrollAmount
					* visibleBar / lineCount;
			int barSize = visibleBar * visibleBar / barHeight;
			if (barHeight != visibleBar) {
				int alpha = barOffset <= 0 ? 96 : 170;
				drawRect(0,
						-barOffset, 2, -barOffset - barSize,
						(scrolled
								? 13382451 : 0x3333aa) + (alpha << 24));
				drawRect(2,
						-barOffset, 1, -barOffset - barSize,
						0xcccccc + (alpha << 24));
			}
		}
		GL11.glPopMatrix();
	}

	public void clearChatMessages() {
		chatLines.clear();
		drawnChatLines.clear();
		sentMessages.clear();
	}

	public void printChatMessage(String message) {
		printChatMessage(message,
				0);
	}

	public void printChatMessage(String message,
			int chatLineId) {
		// The timestamp comes from mc.ilili1ll11l1iIl's update counter, and that counter is what
		// render measures age against.
		addMessage(message,
				chatLineId,
				mc.ilili1ll11l1iIl
						.getUpdateCounter(),
				false);
		mc.getLogger()
				.info("[CHAT] "
						+ message);
	}

	private void addMessage(String message,
			int chatLineId, int updateCounter, boolean refreshing) {
		boolean wasOpen = isChatOpen();
		boolean firstLine = true;
		// A non-zero id replaces an earlier line that has the same id.
		if (chatLineId != 0)
			deleteChatLine(chatLineId);
		for (Iterator iterator = mc.fontRenderer
				.wrapLines(message,
						MathUtil.floor(getChatWidth()
								/ getChatScale()))
				.iterator(); iterator.hasNext();) {
			String lineText = (String) iterator.next();
			// While chat is open and scrolled up, each new wrapped line pushes the scroll by one,
			// so the view keeps showing the same lines.
			if (wasOpen && scrollAmount
					> 0) {
				scrolled = true;
				scrollChat(1);
			}
			// wrapped continuation lines are indented
			if (!firstLine)
				lineText = " " + lineText;
			firstLine = false;
			drawnChatLines.add(0,
					new ChatLine(updateCounter, lineText, chatLineId));
		}

		while (drawnChatLines.size()
				> 100)
			drawnChatLines.remove(drawnChatLines.size()
					- 1);
		// A refresh re-wraps messages that are already stored, so it skips storing them again and
		// chatLines gets no duplicates.
		if (!refreshing) {
			chatLines.add(0,
					new ChatLine(updateCounter, message.trim(), chatLineId));
			while (chatLines.size()
					> 100)
				chatLines.remove(chatLines.size()
						- 1);
		}
	}

	public void refreshChatLines() {
		drawnChatLines.clear();
		resetScroll();
		// Walks from the oldest message to the newest, so inserting each at index 0 restores the
		// original order.
		for (int i = chatLines.size()
				- 1; i >= 0; i--) {
			ChatLine line = (ChatLine) chatLines.get(i);
			addMessage(line.getText(),
					line.getChatLineId(),
					line.getUpdatedCounter(),
					true);
		}

	}

	public List getSentMessages() {
		return sentMessages;
	}

	public void addSentMessage(String message) {
		// Only a repeat of the most recent sent message is dropped; earlier duplicates are kept.
		if (sentMessages.isEmpty()
				|| !((String) sentMessages.get(sentMessages.size()
						- 1)).equals(message))
			sentMessages.add(message);
	}

	public void resetScroll() {
		scrollAmount = 0;
		scrolled = false;
	}

	public void scrollChat(int amount) {
		scrollAmount += amount;
		int size = drawnChatLines.size();
		// Clamps scrolling so the last page still fills the window. With 30 lines and 20 visible,
		// the limit is 10. If there are fewer lines than fit, the limit is negative and the next
		// check resets it to 0.
		if (scrollAmount
				> size
						- getMaxLines())
			scrollAmount = size
					- getMaxLines();
		if (scrollAmount
				<= 0) {
			scrollAmount = 0;
			scrolled = false;
		}
	}

	public ChatUrlLink getChatUrl(int mouseX,
			int mouseY) {
		if (!isChatOpen())
			return null;
		int scaleFactor = (new ScaledResolution(mc.gameSettings,
				mc.displayWidth,
				mc.displayHeight)).scaleFactor;
		float scale = getChatScale();
		// Converts the mouse position into the same scaled space render draws in: first divide by
		// the GUI scale factor, then remove the chat offset, then divide by the chat scale.
		int x = mouseX / scaleFactor - 3;
		int y = mouseY / scaleFactor - 25;
		int scaledX = MathUtil.floor((float) x
				/ scale);
		int scaledY = MathUtil.floor((float) y
				/ scale);
		if (scaledX < 0 || scaledY < 0)
			return null;
		int min = Math.min(getMaxLines(),
				drawnChatLines.size());
		// Restricts rows to min(maxLines, drawn lines), which keeps lineIndex within
		// drawnChatLines.
		if (scaledX > MathUtil.floor(getChatWidth()
				/ getChatScale()) || scaledY >= mc.fontRenderer.fontHeight
						* min + min)
			return null;
		int lineIndex = scaledY
				/ (mc.fontRenderer.fontHeight
						+ 1)
				+ scrollAmount;
		return new ChatUrlLink(mc.fontRenderer,
				(ChatLine) drawnChatLines.get(lineIndex),
				scaledX,
				scaledY - (lineIndex
						- scrollAmount) * mc.fontRenderer.fontHeight
						+ lineIndex);
	}

	public void printChatFormatted(String key,
			Object... args) {
		printChatMessage(Language.getInstance()
				.translate(key,
						args));
	}

	public boolean isChatOpen() {
		// Chat counts as open whenever the current screen is an ItemSearchScreen.
		return (Object) mc.currentScreen instanceof ItemSearchScreen;
	}

	// removes the first matching drawn line; stored lines are only searched if none was drawn
	public void deleteChatLine(int id) {
		Iterator iterator = drawnChatLines.iterator();
		while (iterator.hasNext()) {
			if (((ChatLine) iterator.next()).getChatLineId() == id) {
				iterator.remove();
				return;
			}
		}
		iterator = chatLines.iterator();
		while (iterator.hasNext()) {
			if (((ChatLine) iterator.next()).getChatLineId() == id) {
				iterator.remove();
				return;
			}
		}
	}

	public int getChatWidth() {
		return scaleToChatWidth(mc.gameSettings.chatWidth);
	}

	public int getChatHeight() {
		return scaleToChatHeight(isChatOpen()
				? mc.gameSettings.chatHeightOpen
				: mc.gameSettings.chatHeightClosed);
	}

	public float getChatScale() {
		return mc.gameSettings.chatScale;
	}

	public static final int scaleToChatWidth(float f) {
		int maxWidth = 320;
		int minWidth = 40;
		// Maps the setting onto 40..320. For example, 0.5 gives 0.5 * 280 + 40 = 180.
		return MathUtil.floor(f
				* (float) (maxWidth
						- minWidth) + (float) minWidth);
	}

	public static final int scaleToChatHeight(float f) {
		int maxHeight = 180;
		int minHeight = 20;
		// Maps the setting onto 20..180, so a setting of 1 gives 180, which getMaxLines turns into
		// 20 lines.
		return MathUtil.floor(f
				* (float) (maxHeight
						- minHeight) + (float) minHeight);
	}

	public int getMaxLines() {
		return getChatHeight()
				/ 9;
	}
}
