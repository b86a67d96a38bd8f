package unnamed;

public class ChatOptionsScreen extends GuiScreenBase {

    private final GuiScreenBase parent;
    private final Environment environment;

    private String chatTitle;
    private String multiplayerTitle;
    private int rowY = 0;

    public ChatOptionsScreen(GuiScreenBase parent, Environment environment) {

        this.parent = parent;
        this.environment = environment;
    }

    @Override
    public void init() {

        Language i18n = Language.getInstance();

        int i = 0;

        chatTitle = i18n.translate("options.chat.title");
        multiplayerTitle = i18n.translate("options.multiplayer.title");

        // Two per row: i % 2 picks the column (x = width / 2 - 155 or + 5) and i >> 1 the row, 24
        // px apart; i = 3 lands right, at height / 6 + 24.
        for (GameOption o : CHAT_OPTIONS) {
            if (o.isFloat()) {
                buttonList.add(new SliderButton(
                    o.getTranslationKey(),
                    this.width / 2 - 155 + (i % 2) * 160,
                    this.height / 6 + 24 * (i >> 1),
                    o,
                    environment.getDisplayString(o),
                    environment.getOptionFloatValue(o)
                ));
            } else {
                buttonList.add(new Panel2(
                    o.getTranslationKey(),
                    this.width / 2 - 155 + (i % 2) * 160,
                    this.height / 6 + 24 * (i >> 1),
                    o,
                    environment.getDisplayString(o)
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

        for (GameOption o : MULTIPLAYER_OPTIONS) {
            if (o.isFloat()) {
                buttonList.add(new SliderButton(
                    o.getTranslationKey(),
                    this.width / 2 - 155 + (i % 2) * 160,
                    this.height / 6 + 24 * (i >> 1),
                    o,
                    environment.getDisplayString(o),
                    environment.getOptionFloatValue(o)
                ));
            } else {
                buttonList.add(new Panel2(
                    o.getTranslationKey(),
                    this.width / 2 - 155 + (i % 2) * 160,
                    this.height / 6 + 24 * (i >> 1),
                    o,
                    environment.getDisplayString(o)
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
            environment.cycle(((Panel2) button).getOption(), 1);
            button.label = environment.getDisplayString(GameOption.getById(button.buttonId));
        }

        // Id 200 is the Done button added in init(): save, then return to the parent screen.
        if (button.buttonId == 200) {
            ((Environment) (Object) minecraft.player).save();
            minecraft.displayGuiScreen((Component2)(Object)parent);
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {

        renderBackground();

        drawCenteredString(
            font,
            chatTitle,
            this.width / 2,
            20,
            0xFFFFFF
        );

        drawCenteredString(
            font,
            multiplayerTitle,
            this.width / 2,
            rowY + 7,
            0xFFFFFF
        );

        super.render(mouseX, mouseY, partialTicks);
    }

    private static final GameOption[] CHAT_OPTIONS = new GameOption[] {
        GameOption.CHAT_VISIBILITY,
        GameOption.CHAT_COLOR,
        GameOption.CHAT_LINKS,
        GameOption.CHAT_OPACITY,
        GameOption.CHAT_LINKS_PROMPT,
        GameOption.CHAT_SCALE,
        GameOption.CHAT_HEIGHT_FOCUSED,
        GameOption.CHAT_HEIGHT_UNFOCUSED,
        GameOption.CHAT_WIDTH
    };

    private static final GameOption[] MULTIPLAYER_OPTIONS = new GameOption[] {
        GameOption.SHOW_CAPE
    };
}
