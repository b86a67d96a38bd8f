/*
 * Runs a video-options screen. initGui lays out one toggle or slider per entry of optionValues in
 * a two-column grid, adds a button with id 200, and then sets isMacOS by checking system
 * properties. actionPerformed cycles a toggle, refreshes its label, and on id 200 saves the
 * settings and returns to parent. drawScreen draws the title and, when difficulty is 0 and isMacOS
 * is false, two extra centred lines. stringTable must be filled by the static initializer before
 * any instance exists, because the title field reads it.
 */
package unnamed;

public final class OptionsScreen2 extends GuiScreenBase {
    public static int switchState = 0;
    private boolean isMacOS = false;
    private GuiScreenBase parent;
    private static String[] stringTable;
    private GameSettings game;
    public static boolean debugOff = !true;

    /**
     * This is only a placeholder from stringTable[0]; initGui replaces it with the translation of
     * stringTable[1].
     */
    private String title = stringTable[0];

    private static What[] optionValues;

    static {
        // initStrings runs first, so stringTable is ready before any instance field reads it.
        if (!debugOff) {
            initStrings();
        }
        if (!debugOff) {
            // The order here fixes the grid: entry k goes to column k % 2 and row k / 2, so the
            // eleven entries fill rows 0 through 5.
            optionValues = new What[]{
                What.GRAPHICS, What.RENDER_DISTANCE,
                What.AMBIENT_OCCLUSION, What.FRAMERATE_LIMIT,
                What.ANAGLYPH, What.VIEW_BOBBING,
                What.GUI_SCALE, What.ADVANCED_OPENGL,
                What.GAMMA, What.RENDER_CLOUDS,
                What.PARTICLES
            };
        }
    }

    public OptionsScreen2(GuiScreenBase parent, GameSettings game) {
        if (switchState == 0) {
            this.parent = parent;
            this.game = game;
        } else switch (switchState) {
            case 1:
            case 2:
                // these states never finish construction
                while (true);
            default:
                this.parent = parent;
                this.game = game;
        }
    }

    @Override
    protected final void actionPerformed(ButtonWidget button) {
        if (!debugOff) {
            int switchState = OptionsScreen2.switchState;
            if (!button.enabled) {
                return;
            }
            // This is captured before the option changes, so the check further down can tell
            // whether the click altered guiScale.
            int previousGuiScale = game.guiScale;
            // Only ToolBlock buttons with ids below 100 are cycled here, using step 1. The label
            // is rebuilt from the id, which initGui set to the option's ordinal.
            if (button.buttonId < 100 && button instanceof ToolBlock) {
                ToolBlock optionsButton = (ToolBlock) button;
                game.setOptionValue(optionsButton.getMaterial(), 1);
                button.label = game.getOptionDisplayString(What.getById(button.buttonId));
            }
            if (button.buttonId == 200) {
                // This saves mc.gameSettings, not the game field, and then shows the stored parent
                // screen.
                mc.gameSettings.saveOptions();
                mc.displayGuiScreen(parent);
            }
            if (switchState >= 1 && switchState <= 8) {
                // these states never get past this point
                while (true);
            }
            // A scale change, for example from 2 to 3, alters the scaled width and height, so the
            // screen is resized to the new values.
            if (game.guiScale != previousGuiScale) {
                ScaledResolution res = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
                int scaledWidth = res.getScaledWidth();
                int scaledHeight = res.getScaledHeight();
                this.setWorldAndResolution(mc, scaledWidth, scaledHeight);
            }
        }
    }

    @Override
    public final void drawScreen(final int n, final int n2, final float n3) {
        if (debugOff) {
            return;
        }
        int switchState = OptionsScreen2.switchState;

        drawBackground();
        // The title is centred horizontally at y 20.
        drawCenteredString(fontRenderer, title, width / 2, 20, 16777215);
        if (!isMacOS) {
            if (game.difficulty == 0) {
                // The first line sits at height/6 + 144 and the second 12 pixels lower. For height
                // 480 that gives 224 and 236.
                drawCenteredString(fontRenderer, Translator.lookup(stringTable[7]), width / 2, height / 6 + 96 + 0x30, 0xAF0000);
                if (switchState >= 1 && switchState <= 3) {
                    // these states never get past this point
                    while (true);
                }
                drawCenteredString(fontRenderer, Translator.lookup(stringTable[8]), width / 2, height / 6 + 96 + 0x30 + 12, 0xAF0000);
            }
        }
        super.drawScreen(n, n2, n3);
    }

    private static void initStrings() {
        if (debugOff) {
            return;
        }
        stringTable = new String[]{StringDecoder.decode("", 2085372325), StringDecoder.decode("", -376322086), StringDecoder.decode("", 1303018786), StringDecoder.decode("", 1543878930), StringDecoder.decode("", -1008291444), StringDecoder.decode("", 1609306513), StringDecoder.decode("", 1605800900), StringDecoder.decode("", -2048697768), StringDecoder.decode("", -1148136285)};
    }

    @Override
    public final void initGui() {
        if (debugOff) {
            return;
        }
        // The static switchState is read once into a local, so the whole layout pass uses the same
        // value.
        int switchState = OptionsScreen2.switchState;
        MessageCatalog catalog = MessageCatalog.getInstance();
        title = catalog.translate(stringTable[1]);
        int num = 0;
        What[] options;
        int optionCount = (options = optionValues).length;
        // For num 3, x is width/2 + 5 and y is height/6 + 24, which is the right column of the
        // second row.
        for (int column = 0; column < optionCount; ++column) {
            What option = options[column];
            // Float options get a slider that starts at the current value; all other options get a
            // cycling button.
            if (!option.isFloat()) {
                buttonList.add(new ToolBlock(option.ordinal(), width / 2 - 155 + num % 2 * 160, height / 6 + 24 * (num >> 1), option, game.getOptionDisplayString(option)));
            } else {
                buttonList.add(new SliderButton2(option.ordinal(), width / 2 - 155 + num % 2 * 160, height / 6 + 24 * (num >> 1), option, game.getOptionDisplayString(option), game.getOptionFloatValue(option)));
            }
            ++num;
        }
        if (switchState >= 1 && switchState <= 15) {
            // these states never get past this point
            while (true);
        }
        // The button sits at height/6 + 168, one row below the grid's last row at height/6 + 120.
        buttonList.add(new ButtonWidget(200, width / 2 - 100, height / 6 + 168, catalog.translate(stringTable[2])));
        // The flag is reset on each initGui, so every re-layout checks the properties again.
        isMacOS = false;
        String[] propertyNames;
        int propertyCount = (propertyNames = new String[]{stringTable[3], stringTable[4], stringTable[5]}).length;
        for (int index = 0; index < propertyCount; ++index) {
            String osName = System.getProperty(propertyNames[index]);
            // unset properties are skipped
            if (osName != null && osName.indexOf(stringTable[6]) >= 0) {
                isMacOS = true;
                return;
            }
        }
    }
}
