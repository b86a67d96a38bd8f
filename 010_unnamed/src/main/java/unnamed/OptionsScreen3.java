package unnamed;

public final class OptionsScreen3 extends GuiScreenBase {

    private GameSettings game;
    private GuiScreenBase parentScreen;
    private String title;
    private static GameSettingsOption[] options;
    private static String[] labels;
    public static int stage;

    @Override
    public final void drawScreen(int i, int j, float f)  {
        drawBackground();
        drawCenteredString(fontRenderer, title, width / 2, 20, 16777215);
        super.drawScreen(i, j, f);
    }

    static {
        initLabels();
        options = new GameSettingsOption[]{
                GameSettingsOption.SENSITIVITY, GameSettingsOption.GAMMA,
                GameSettingsOption.MUSIC_VOLUME, GameSettingsOption.INVERT_MOUSE,
                GameSettingsOption.DIFFICULTY, GameSettingsOption.KEY_PLAYER_LIST};
    }
    
    @Override
    public final void initGui() {
        MessageCatalog controlsCatalog = MessageCatalog.getInstance();
        title = controlsCatalog.translate(labels[1]);
        byte byte0 = 0;
        GameSettingsOption aoptionsetting[];
        int l = (aoptionsetting = options).length;
        for(int i1 = 0; i1 < l; i1++) {
            GameSettingsOption gamesettingsoption = aoptionsetting[i1];
            if(!gamesettingsoption.isFloat()) {
            	ToolBlock guibutton = new ToolBlock(gamesettingsoption.ordinal(), width / 2 - 155 + byte0 % 2 * 160, height / 6 + 24 * (byte0 >> 1), gamesettingsoption, game.getOptionDisplayString(gamesettingsoption));
                if (gamesettingsoption == GameSettingsOption.KEY_PLAYER_LIST) {
                    // this option cannot be changed while a loaded world is open
                    if (mc.world != null && mc.world.getWorldInfo().isLoaded()) {
                        guibutton.enabled = false;
                        guibutton.label = Translator.lookup(labels[2]) + labels[3] + Translator.lookup(labels[4]);
                    }
                }
                buttonList.add(guibutton);
            } else {
                buttonList.add(new SliderButton2(gamesettingsoption.ordinal(), width / 2 - 155 + byte0 % 2 * 160, height / 6 + 24 * (byte0 >> 1), gamesettingsoption, game.getOptionDisplayString(gamesettingsoption), game.getOptionFloat(gamesettingsoption)));
            }
            byte0++;
        }
        buttonList.add(new ButtonWidget(101, width / 2 - 100, height / 6 + 96 - 6, controlsCatalog.translate(labels[5])));
        buttonList.add(new ButtonWidget(100, width / 2 - 100, height / 6 + 120 - 6, controlsCatalog.translate(labels[6])));
        buttonList.add(new ButtonWidget(102, width / 2 - 100, height / 6 + 144 - 6, controlsCatalog.translate(labels[7])));
        buttonList.add(new ButtonWidget(200, width / 2 - 100, height / 6 + 168, controlsCatalog.translate(labels[8])));
    }
    
    public OptionsScreen3(GuiScreenBase guiscreen, GameSettings gamesettings)  {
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
        if(!guibutton.enabled) {
            return;
        }
        if(guibutton.buttonId < 100) {
            if(guibutton instanceof ToolBlock) {
                game.setOptionValue(((ToolBlock)guibutton).getMaterial(), 1);
                guibutton.label = game.getOptionDisplayString(GameSettingsOption.getById(guibutton.buttonId));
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
        	mc.setIngameNotInFocus();
            mc.displayGuiScreen(parentScreen);
        }
    }
}
