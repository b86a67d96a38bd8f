/*
 * A menu screen that draws a centered title and four lines of text, taken from a label table
 * filled once when the class loads. It has one button, which switches to PanoramaMenuScreen.
 * initGui builds that button from labels[0], and drawScreen lays out labels[1] to labels[5]
 * relative to the screen size. actionPerformed reacts to the button's id 0. When the static
 * assertionsDisabled flag is true, the overridden methods do nothing.
 */
package unnamed;

public final class MainMenuScreen extends GuiScreenBase {
    private int ticks;
    /**
     * Six entries: index 0 is the button caption, 1 is the title and 2 to 5 are the text lines.
     * The static initializer fills them before any instance exists.
     */
    private static String[] labels;
    public static int phase;
    public static boolean assertionsDisabled;


    static {
        initLabels();
    }


    private static void initLabels() {
        boolean disabled = assertionsDisabled;
        if(!disabled) {
            labels = new String[] {
                    StringDecoder.decode("", 1858795529),
                    StringDecoder.decode("", 1850231057),
                    StringDecoder.decode("", 1136710433),
                    StringDecoder.decode("", 1063730238),
                    StringDecoder.decode("", 467091132),
                    StringDecoder.decode("", 34264494)
            };
        }
    }

    public MainMenuScreen() {
        this.ticks = 0;
    }

    @Override
    public final void updateScreen() {
        boolean disabled = assertionsDisabled;
        if(!disabled) {
            ++this.ticks;
        }
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        boolean disabled = assertionsDisabled;
        int state = phase;
        if(!disabled) {
            this.drawBackground();
            // The title sits at a quarter of the height minus 40, in white (0xFFFFFF). For a
            // height of 240 it lands at y 20, and the gray (0xA0A0A0) lines below land at 60, 78,
            // 87 and 105, each starting 140 left of center.
            drawCenteredString(this.fontRenderer, labels[1], this.width / 2, this.height / 4 - 60 + 20, 16777215);
            this.drawString(this.fontRenderer, labels[2], this.width / 2 - 140, this.height / 4 - 60 + 60, 10526880);
            this.drawString(this.fontRenderer, labels[3], this.width / 2 - 140, this.height / 4 - 60 + 60 + 18, 10526880);
            this.drawString(this.fontRenderer, labels[4], this.width / 2 - 140, this.height / 4 - 60 + 60 + 27, 10526880);
            // control states 1 to 3 spin here forever
            switch(state) {
            case 1:
            case 2:
            case 3:
                while(!disabled) {
                }
                return;
            default:
                break;
            }

            // This line sits 18 below the previous one, a wider gap than the 9 between labels[3]
            // and labels[4].
            this.drawString(this.fontRenderer, labels[5], this.width / 2 - 140, this.height / 4 - 60 + 60 + 45, 10526880);
            super.drawScreen(mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public final void initGui() {
        boolean disabled = assertionsDisabled;
        if(!disabled) {
            // Cleared first so that a repeated initGui does not add a second button.
            this.buttonList.clear();
            // Button id 0 starts 100 left of center at a quarter of the height plus 132;
            // actionPerformed matches on this id.
            this.buttonList.add(new ButtonWidget(0, this.width / 2 - 100, this.height / 4 + 120 + 12, labels[0]));
        }
    }

    @Override
    protected final void actionPerformed(ButtonWidget button) {
        boolean disabled = assertionsDisabled;
        int state = phase;
        if(!disabled) {
            if(!button.enabled) {
                return;
            } else if(button.buttonId == 0) {
                // Replaces this screen with a new PanoramaMenuScreen; ids other than 0 fall
                // through with no effect.
                this.mc.displayGuiScreen(new PanoramaMenuScreen());
                // control states 1 and 2 spin here forever
                switch(state) {
                case 1:
                case 2:
                    while(!disabled) {
                    }
                    return;
                default:
                    break;
                }
            }
        }
    }

}
