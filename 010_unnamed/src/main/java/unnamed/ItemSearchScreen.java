/*
 * A chat input screen: a one-line text field along the bottom edge takes typed text, and Enter
 * sends the trimmed text through the player before closing. Up and Down step through the
 * sent-message history, and Tab completes the word before the cursor from the entries held by the
 * player's connection. Left clicks on chat links store the link's URI and open a confirmation
 * screen, which answers through confirmClicked. While the static guard flag is set, input and
 * drawing handlers do nothing. initGui must run before any handler that touches searchField.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ItemSearchScreen extends GuiScreenBase {
    /**
     * Index into the sent-message history; it equals the history size when the field shows the
     * user's own draft rather than a past message.
     */
    private int previousCount;
    private boolean filtering;
    protected GuiTextField searchField;
    /**
     * Lower-cased copy of filterText, passed to matchesPrefix so matching ignores case.
     */
    private String lowerFilter;
    private String filterText;
    /**
     * Index of the next match Tab will insert; it wraps to 0 once it passes the end of matches.
     */
    private int matchCursor;
    private List matches;
    /**
     * Holds the draft text saved when the user first steps up into history, so stepping back down
     * restores it.
     */
    private String label;
    private String placeholder;
    /**
     * URI waiting for the user's answer on the confirmation screen; it is cleared after any answer
     * with id 0.
     */
    private URI pendingUri;
    public static int stateCode;
    /**
     * When true, the key, mouse, confirm and draw handlers return at once.
     */
    public static boolean guard;
    private static String[] stringTable;

    static {
        initStrings();
    }

    private static void initStrings() {
        stringTable = new String[] {
                StringDecoder.decode("", -192810697),
                StringDecoder.decode("", -1530278702),
                StringDecoder.decode("", -701414480),
                StringDecoder.decode("", 35327228),
                StringDecoder.decode("", -1044271497),
                StringDecoder.decode("", -1936265972),
                StringDecoder.decode("", 1727149357),
                StringDecoder.decode("", -1365770593),
                StringDecoder.decode("", -47216617),
                StringDecoder.decode("", 592852455),
                StringDecoder.decode("", 385973143),
                StringDecoder.decode("", -137587497),
                StringDecoder.decode("", 1393995814)
        };
    }

    /**
     * Repeats keyTyped's Tab-completion steps. The first call gathers matches for the word before
     * the cursor, and later calls cycle through them while filtering stays set.
     */
    private void updateMatches() {
        if(!this.filtering) {
            int prevCursor = this.searchField.getNthWordFromCursor(-1);
            // Nothing to complete when the cursor sits at the start of a word.
            if(this.searchField.getCursorPosition() - prevCursor <= 0) {
                return;
            }

            this.matches.clear();
            this.filterText = this.searchField.getText().substring(prevCursor);
            this.lowerFilter = this.filterText.toLowerCase();
            Iterator iterator = ((PlayerMovementSender) this.mc.player).connection.entries.iterator();

            while(iterator.hasNext()) {
                CaseInsensitivePrefix match = (CaseInsensitivePrefix)iterator.next();
                if(match.matchesPrefix(this.lowerFilter)) {
                    this.matches.add(match);
                }
            }

            if(this.matches.size() == 0) {
                return;
            }

            this.filtering = true;
            this.matchCursor = 0;
            // The negative count deletes backwards from the cursor to the word start, so the
            // partial word is replaced by the full match.
            this.searchField.deleteFromCursor(prevCursor
                    - this.searchField.getCursorPosition());
        } else {
            // Removes the match inserted on the previous Tab before writing the next one.
            this.searchField.deleteWords(-1);
            if(this.matchCursor >= this.matches.size()) {
                this.matchCursor = 0;
            }
        }

        Iterator matchIterator;
        // With one match it is inserted without listing; with several, all originals are joined
        // and printed to chat so the user sees the choices.
        if(this.matches.size() > 1) {
            StringBuilder builder = new StringBuilder();
            matchIterator = this.matches.iterator();

            while(matchIterator.hasNext()) {
                CaseInsensitivePrefix match = (CaseInsensitivePrefix)matchIterator.next();
                if(builder.length() > 0) {
                    builder.append(stringTable[12]);
                }

                builder.append(match.original);
            }

           this.mc.modelSource.printChatMessage(builder.toString());
        }

        this.searchField.writeText(((CaseInsensitivePrefix)this.matches.get(this.matchCursor++)).original);
    }

    @Override
    public final void updateScreen() {
        searchField.updateCursorCounter();
    }

    public ItemSearchScreen(String placeholder) {
        super();
        this.label = stringTable[4];
        this.previousCount = -1;
        this.filtering = false;
        this.filterText = stringTable[5];
        this.lowerFilter = stringTable[6];
        this.matchCursor = 0;
        this.matches = new ArrayList();
        this.pendingUri = null;
        this.placeholder = stringTable[7];
        // The argument replaces the table value and becomes the field's starting text in initGui.
        this.placeholder = placeholder;
    }

    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        // Starting at the history size puts the cursor past the newest message, on the draft line.
        this.previousCount = this.mc.modelSource.getSentMessages().size();
        // The field spans the bottom 12 pixels, holds at most 100 characters and keeps focus, so
        // every key reaches it.
        this.searchField = new GuiTextField(this.fontRenderer, 4, this.height - 12, this.width - 4, 12);
        this.searchField.setMaxStringLength(100);
        this.searchField.setEnableBackgroundDrawing(false);
        this.searchField.setFocused(true);
        this.searchField.setText(this.placeholder);
        this.searchField.setCanLoseFocus(false);
    }

    public ItemSearchScreen() {
        super();
        this.label = stringTable[0];
        this.previousCount = -1;
        this.filtering = false;
        this.filterText = stringTable[1];
        this.lowerFilter = stringTable[2];
        this.matchCursor = 0;
        this.matches = new ArrayList();
        this.pendingUri = null;
        this.placeholder = stringTable[3];
    }

    @Override
    public final void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
        // Returns the chat view to its unscrolled position when the screen closes.
        this.mc.modelSource.resetScroll();
    }

    /**
     * Clamps the target to 0..size, where size means the draft line. With 5 sent messages and the
     * draft shown (previousCount 5), Up gives index 4: the draft is saved into label and message 4
     * is shown. Down then gives 5, which restores label. Up from index 0 clamps back to 0 and
     * changes nothing.
     */
    private void moveSelection(int delta) {
        int index = this.previousCount + delta;
        int size = this.mc.modelSource.getSentMessages().size();
        if(index < 0) {
            index = 0;
        }

        if(index > size) {
            index = size;
        }

        if(index != this.previousCount) {
            if(index == size) {
                this.previousCount = size;
                this.searchField.setText(this.label);
            } else {
                if(this.previousCount == size) {
                    this.label = this.searchField.getText();
                }

                this.searchField.setText((String)this.mc.modelSource.getSentMessages().get(index));
                this.previousCount = index;
            }

        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        boolean guarded = guard;
        if(guarded) {
            return;
        }

        // LWJGL key codes are used here: 15 Tab, 1 Escape, 28 Enter, 200 Up, 208 Down, 201 Page
        // Up, 209 Page Down.
        if(keyCode == 15) {
            // Example: with the text "give he", the word start gives "he", and every entry whose
            // matchesPrefix accepts "he" is collected. The first match replaces "he", and each
            // further Tab swaps in the next one.
            completion: {
                if(!this.filtering) {
                    int prevCursor = this.searchField.getNthWordFromCursor(-1);
                    if(this.searchField.getCursorPosition() - prevCursor <= 0) {
                        break completion;
                    }

                    this.matches.clear();
                    this.filterText = this.searchField.getText().substring(prevCursor);
                    this.lowerFilter = this.filterText.toLowerCase();
                    Iterator iterator = ((PlayerMovementSender) this.mc.player).connection.entries.iterator();

                    while(iterator.hasNext()) {
                        CaseInsensitivePrefix match = (CaseInsensitivePrefix)iterator.next();
                        if(match.matchesPrefix(this.lowerFilter)) {
                            this.matches.add(match);
                        }
                    }

                    if(this.matches.size() == 0) {
                        break completion;
                    }

                    this.filtering = true;
                    this.matchCursor = 0;
                    this.searchField.deleteFromCursor(prevCursor
                            - this.searchField.getCursorPosition());
                } else {
                    this.searchField.deleteWords(-1);
                    if(this.matchCursor >= this.matches.size()) {
                        this.matchCursor = 0;
                    }
                }

                if(this.matches.size() > 1) {
                    StringBuilder builder = new StringBuilder();
                    Iterator matchIterator = this.matches.iterator();

                    while(matchIterator.hasNext()) {
                        CaseInsensitivePrefix match = (CaseInsensitivePrefix)matchIterator.next();
                        if(builder.length() > 0) {
                            builder.append(stringTable[8]);
                        }

                        builder.append(match.original);
                    }

                    this.mc.modelSource.printChatMessage(builder.toString());
                }

                this.searchField.writeText(((CaseInsensitivePrefix)this.matches.get(this.matchCursor++)).original);
            }
        } else {
            // Any key other than Tab ends the cycle, so the next Tab starts a fresh search from
            // the current word.
            this.filtering = false;
        }

        if(keyCode == 1) {
            this.mc.displayGuiScreen((GuiScreenBase)null);
        } else if(keyCode == 28) {
            // Whitespace-only input is not sent, but the screen still closes.
            String text = this.searchField.getText().trim();
            if(text.length() > 0) {
                Minecraft.iIIiIII1ii1Iilii(text);
                this.mc.player.sendChatLine(text);
            }

            this.mc.displayGuiScreen((GuiScreenBase)null);
        } else if(keyCode == 200) {
            this.moveSelection(-1);
        } else if(keyCode == 208) {
            this.moveSelection(1);
        } else if(keyCode == 201) {
            this.mc.modelSource.scrollChat(19);
        } else if(keyCode == 209) {
            this.mc.modelSource.scrollChat(-19);
        } else {
            this.searchField.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    protected final void mouseClicked(int mouseX, int mouseY, int button) {
        boolean guarded = guard;
        if(guarded) {
            return;
        }

        if(button == 0) {
            // Raw window coordinates from Mouse are used to find the chat link, not the scaled
            // mouseX and mouseY.
            ChatUrlLink component = this.mc.modelSource.getChatUrl(Mouse.getX(), Mouse.getY());
            if(component != null) {
                URI uri = component.toUri();
                if(uri != null) {
                    this.pendingUri = uri;
                    // This screen is passed both as parent and as callback, with id 0, which
                    // confirmClicked checks for.
                    this.mc.displayGuiScreen(new ClickAction(this, this, component.getWord(), 0, component));
                    return;
                }
            }
        }

        // Clicks that did not open a link reach the text field and then the base class.
        this.searchField.mouseClicked(mouseX, mouseY, button);
        super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public final void handleMouseInput() {
        boolean guarded = guard;
        if(guarded) {
            return;
        }

        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();
        if(wheel != 0) {
            // Each wheel event is clamped to one step up or down. Without Shift it scrolls 7
            // lines; with Shift held, it scrolls 1.
            if(wheel > 1) {
                wheel = 1;
            }

            if(wheel < -1) {
                wheel = -1;
            }

            if(!GuiInputScreen.isShiftKeyDown()) {
                wheel *= 7;
            }

            this.mc.modelSource.scrollChat(wheel);
        }
    }

    @Override
    public final void confirmClicked(boolean confirmed, int id) {
        boolean guarded = guard;
        if(guarded) {
            return;
        }

        // Id 0 is the id given to the link confirmation screen opened in mouseClicked.
        if(id == 0) {
            if(confirmed) {
                try {
                    // The handler class and its methods are looked up reflectively
                    Class handlerClass = Class.forName(stringTable[9]);
                    // The static no-argument method found by name supplies the object that then
                    // receives pendingUri. Any failure on this path is printed and does not stop
                    // the screen from reopening.
                    Object handler = handlerClass.getMethod(stringTable[10]).invoke(null);
                    handlerClass.getMethod(stringTable[11], URI.class).invoke(handler, this.pendingUri);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            this.pendingUri = null;
            // Reopening this screen returns the user to chat input after either answer.
            this.mc.displayGuiScreen(this);
        }
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        boolean guarded = guard;
        if(!guarded) {
            // Integer.MIN_VALUE is ARGB 0x80000000, a half-transparent black strip behind the
            // input line, inset by 2 pixels on each side.
            drawRect(2, this.height - 14, this.width - 2, this.height - 2, Integer.MIN_VALUE);
            if(!guarded) {
                this.searchField.drawTextBox();
                if(!guarded) {
                    super.drawScreen(mouseX, mouseY, partialTicks);
                    if(!guarded) {
                        return;
                    }
                }
            }
        }
    }
}
