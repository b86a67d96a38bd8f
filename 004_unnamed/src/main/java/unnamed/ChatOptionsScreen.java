package unnamed;

public class ChatOptionsScreen extends GuiScreenBase {

    private final GuiScreenBase parent;
    private final GameSettings environment;

    private String chatTitle;
    private String multiplayerTitle;
    private int rowY = 0;

    public ChatOptionsScreen(GuiScreenBase parent, GameSettings environment) {

        this.parent = parent;
        this.environment = environment;
    }

    @Override
    public void initGui() {

        Language i18n = Language.getInstance();

        int i = 0;

        chatTitle = i18n.translate("options.chat.title");
        multiplayerTitle = i18n.translate("options.multiplayer.title");

        // Two per row: i % 2 picks the column (x = width / 2 - 155 or + 5) and i >> 1 the row, 24
        // px apart; i = 3 lands right, at height / 6 + 24.
        for (What o : CHAT_OPTIONS) {
            if (o.isFloat()) {
                buttonList.add(new SliderButton2(
                    o.ordinal(),
                    this.width / 2 - 155 + (i % 2) * 160,
                    this.height / 6 + 24 * (i >> 1),
                    o,
                    environment.getOptionDisplayString(o),
                    environment.getOptionFloatValue(o)
                ));
            } else {
                buttonList.add(new Panel2(
                    o.ordinal(),
                    this.width / 2 - 155 + (i % 2) * 160,
                    this.height / 6 + 24 * (i >> 1),
                    o,
                    environment.getOptionDisplayString(o)
                ));
            }

            i++;
        }

        // Round an odd count up so the multiplayer group starts on a fresh row; nine chat options
        // give i = 9, rounded to 10.
        if (i % 2 == 1) i++;

        // The multiplayer title's row, which render() reads; with i = 10 this is height / 6 + 120.
        rowY = this.height / 6 + 24 * (i >> 1);

        // Skip one full row (two slots) for that title, so multiplayer buttons start at i = 12, at
        // height / 6 + 144.
        i += 2;

        for (What o : MULTIPLAYER_OPTIONS) {
            if (o.isFloat()) {
                buttonList.add(new SliderButton2(
                    o.ordinal(),
                    this.width / 2 - 155 + (i % 2) * 160,
                    this.height / 6 + 24 * (i >> 1),
                    o,
                    environment.getOptionDisplayString(o),
                    environment.getOptionFloatValue(o)
                ));
            } else {
                buttonList.add(new Panel2(
                    o.ordinal(),
                    this.width / 2 - 155 + (i % 2) * 160,
                    this.height / 6 + 24 * (i >> 1),
                    o,
                    environment.getOptionDisplayString(o)
                ));
            }

            i++;
        }

        buttonList.add(new ButtonWidget(
            200,
            this.width / 2 - 100,
            this.height / 6 + 168,
            i18n.translate("gui.done")
        ));
    }

    @Override
    protected void actionPerformed(ButtonWidget button) {

        // Hidden buttons ignore clicks.
        if (!button.visible) return;

        // Only Panel2 buttons with ids below 100 cycle; sliders and Done are not cycled here.
        if (button.buttonId < 100 && button instanceof Panel2) {
            environment.setOptionValue(((Panel2) button).getGameOption(), 1);
            button.label = environment.getOptionDisplayString(What.getById(button.buttonId));
        }

        // Id 200 is the Done button added in initGui(): save, then return to the parent screen.
        if (button.buttonId == 200) {
            environment.saveOptions();
            mc.displayGuiScreen(parent);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {

        drawDefaultBackground();

        drawCenteredString(
            fontRenderer,
            chatTitle,
            this.width / 2,
            20,
            0xFFFFFF
        );

        drawCenteredString(
            fontRenderer,
            multiplayerTitle,
            this.width / 2,
            rowY + 7,
            0xFFFFFF
        );

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    private static final What[] CHAT_OPTIONS = new What[] {
        What.CHAT_VISIBILITY,
        What.CHAT_COLOR,
        What.CHAT_LINKS,
        What.CHAT_OPACITY,
        What.CHAT_LINKS_PROMPT,
        What.CHAT_SCALE,
        What.CHAT_HEIGHT_FOCUSED,
        What.CHAT_HEIGHT_UNFOCUSED,
        What.CHAT_WIDTH
    };

    private static final What[] MULTIPLAYER_OPTIONS = new What[] {
        What.SHOW_CAPE
    };
}
