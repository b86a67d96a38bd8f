/*
 * Builds a settings menu from a fixed list of six options and decoded label strings. Both are set
 * up in the static initializer. initGui lays each option out in a two-column grid, as a toggle
 * button or as a slider depending on isFloat, and then adds four navigation buttons.
 * actionPerformed changes toggled options on the shared GameSettings and opens sub-screens,
 * passing this screen as their parent. Button 200 saves the settings and returns to the screen
 * that opened this one.
 */
package unnamed;

public final class OptionsScreen3 extends GuiScreenBase {

    private GameSettings game;
    private GuiScreenBase parentScreen;
    private String title;
    private static What[] options;
    private static String[] labels;
    public static int stage;

    @Override
    public final void drawScreen(int i, int j, float f)  {
        drawBackground();
        drawCenteredString(fontRenderer, title, width / 2, 20, 16777215);
        super.drawScreen(i, j, f);
    }

    static {
        // Labels must be filled before any constructor runs, because the constructor reads
        // labels[0].
        initLabels();
        options = new What[]{
                What.MUSIC, What.SOUND,
                What.INVERT_MOUSE, What.SENSITIVITY,
                What.FOV, What.DIFFICULTY};
    }
    
    @Override
    public final void initGui() {
        MessageCatalog controlsCatalog = MessageCatalog.getInstance();
        title = controlsCatalog.translate(labels[1]);
        // Counts the option controls placed so far. Column is byte0 % 2 (0 or 160 px right) and
        // row is byte0 >> 1 (24 px each), so the third option (byte0 = 2) sits left at height / 6
        // + 24.
        byte byte0 = 0;
        What aoptionsetting[];
        int l = (aoptionsetting = options).length;
        for(int i1 = 0; i1 < l; i1++) {
            What gamesettingsoption = aoptionsetting[i1];
            if(!gamesettingsoption.isFloat()) {
            	// Button id is the option's ordinal, which actionPerformed maps back with
            	// What.getById.
            	ToolBlock guibutton = new ToolBlock(gamesettingsoption.ordinal(), width / 2 - 155 + byte0 % 2 * 160, height / 6 + 24 * (byte0 >> 1), gamesettingsoption, game.getOptionDisplayString(gamesettingsoption));
                if (gamesettingsoption == What.DIFFICULTY) {
                    // this option cannot be changed while a loaded world is open
                    if (mc.world != null && mc.world.getWorldInfo().isLocked()) {
                        guibutton.enabled = false;
                        // Only the outer parts go through Translator, and labels[3] is inserted as
                        // is between them.
                        guibutton.label = Translator.lookup(labels[2]) + labels[3] + Translator.lookup(labels[4]);
                    }
                }
                buttonList.add(guibutton);
            } else {
                // Sliders start at the option's current float value and are not handled in
                // actionPerformed.
                buttonList.add(new SliderButton2(gamesettingsoption.ordinal(), width / 2 - 155 + byte0 % 2 * 160, height / 6 + 24 * (byte0 >> 1), gamesettingsoption, game.getOptionDisplayString(gamesettingsoption), game.getOptionFloatValue(gamesettingsoption)));
            }
            byte0++;
        }
        // Six options fill three rows ending at offset 48, so navigation rows start at 90 and step
        // by 24.
        buttonList.add(new ButtonWidget(101, width / 2 - 100, height / 6 + 96 - 6, controlsCatalog.translate(labels[5])));
        buttonList.add(new ButtonWidget(100, width / 2 - 100, height / 6 + 120 - 6, controlsCatalog.translate(labels[6])));
        buttonList.add(new ButtonWidget(102, width / 2 - 100, height / 6 + 144 - 6, controlsCatalog.translate(labels[7])));
        buttonList.add(new ButtonWidget(200, width / 2 - 100, height / 6 + 168, controlsCatalog.translate(labels[8])));
    }
    
    public OptionsScreen3(GuiScreenBase guiscreen, GameSettings gamesettings)  {
        // Placeholder title, replaced by the translated labels[1] in initGui.
        title = labels[0];
        parentScreen = guiscreen;
        game = gamesettings;
    }
    
    private static void initLabels() {
    	labels = new String[] {
    			StringDecoder.decode("", 862961867),
    			StringDecoder.decode("", 1189839261),
    			StringDecoder.decode("", 1169484695),
    			StringDecoder.decode("", -681451319),
    			StringDecoder.decode("", -160349561),
    			StringDecoder.decode("", 640979075),
    			StringDecoder.decode("", 2072110679),
    			StringDecoder.decode("", 1749258946),
    			StringDecoder.decode("", 639091766)
        	};
    }
    
    @Override
    protected final void actionPerformed(ButtonWidget guibutton) {
        // Skips disabled buttons, such as difficulty while the loaded world is locked.
        if(!guibutton.enabled) {
            return;
        }
        // Ids below 100 are option ordinals. A toggle is advanced by 1, then its label is reread
        // so it shows the new value.
        if(guibutton.buttonId < 100) {
            if(guibutton instanceof ToolBlock) {
                game.setOptionValue(((ToolBlock)guibutton).getMaterial(), 1);
                guibutton.label = game.getOptionDisplayString(What.getById(guibutton.buttonId));
            }
        }
        if(guibutton.buttonId == 101) {
        	mc.setIngameNotInFocus();
            mc.displayGuiScreen(new OptionsScreen2(this, game));
        }
        if(guibutton.buttonId == 100) {
        	mc.setIngameNotInFocus();
            mc.displayGuiScreen(new ButtonMenuScreen(this, game));
        }
        if(guibutton.buttonId == 102) {
        	mc.setIngameNotInFocus();
            mc.displayGuiScreen(new ConfirmScreen2(this, game));
        }
        if(guibutton.buttonId == 200) {
        	// Saves before leaving so changes persist after returning to the parent.
        	game.saveOptions();
        	mc.setIngameNotInFocus();
            mc.displayGuiScreen(parentScreen);
        }
    }
}
