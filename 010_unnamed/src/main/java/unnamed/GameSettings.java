package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public final class GameSettings
{
    public RegisteredObject keyPickBlock;
    public boolean advancedOpengl;
    public boolean debugCamEnable;
    public boolean clouds;
    /** Touch input: a screen passes on only the first of several presses held at once (off unless set). */
    public boolean isMouseGrabbed;
    private static String[] strings;
    private static final String[] particleNames;
    public float fovSetting;
    public boolean noclip;
    private File optionsFile;
    public int particleSetting;
    public boolean viewBobbing;
    public int difficulty;
    public int guiScale;
    public int thirdPersonView;
    public RegisteredObject keyForward;
    public RegisteredObject keyDrop;
    public int renderDistance;
    public RegisteredObject keyLeft;
    private static final String[] renderDistanceNames;
    private float debugCamRate;
    public RegisteredObject keyInventory;
    public int limitFramerate;
    public String language;
    public boolean smoothCamera;
    public boolean ambientOcclusion;
    private Minecraft minecraft;
    public boolean showDebugInfo;
    public boolean invertMouse;
    public RegisteredObject keySneak;
    public String skin;
    public RegisteredObject[] keyBindings;
    public float soundVolume;
    private static final String[] guiScaleNames;
    private static final String[] limitFramerateNames;
    public float musicVolume;
    public RegisteredObject keyUseItem;
    public RegisteredObject keyBack;
    public float noclipRate;
    public boolean anaglyph;
    public boolean showDebugChart;
    public RegisteredObject keyAttack;
    public String lastServer;
    public boolean hideGui;
    private static final String[] difficultyNames;
    public boolean fancyGraphics;
    public RegisteredObject keyPlayerList;
    public RegisteredObject keyChat;
    public RegisteredObject keyJump;
    public RegisteredObject keyRight;
    public float mouseSensitivity;
    public float gammaSetting;
    /** The chat panel's options (ChatRenderer reads them), at the values the chat shows by default; the options file keeps no key for them. */
    public float chatOpacity = 1.0F;
    public float chatScale = 1.0F;
    public float chatWidth = 1.0F;
    public float chatHeightOpen = 1.0F;
    public float chatHeightClosed = 0.4375F;
    /** Whether chat lines keep their colour codes. */
    public boolean unicode = true;
    /** Chat visibility: 0 shown, 1 commands only, 2 hidden. */
    public int renderMode;
    /** The program's own keys for the three states above: no file names them. */
    private static final String[] chatVisibilityNames = { "options.chat.visibility.shown", "options.chat.visibility.commandsOnly", "options.chat.visibility.hidden" };
    /** The chat options screen's switches for chat links, asking before a link opens, and capes. */
    public boolean chatLinks = true;
    public boolean chatLinksPrompt = true;
    public boolean showCape = true;
    
    static {
        initStrings();
        renderDistanceNames = new String[] { GameSettings.strings[0], GameSettings.strings[1], GameSettings.strings[2], GameSettings.strings[3] };
        difficultyNames = new String[] { GameSettings.strings[4], GameSettings.strings[5], GameSettings.strings[6], GameSettings.strings[7] };
        guiScaleNames = new String[] { GameSettings.strings[8], GameSettings.strings[9], GameSettings.strings[10], GameSettings.strings[11] };
        particleNames = new String[] { GameSettings.strings[12], GameSettings.strings[13], GameSettings.strings[14] };
        limitFramerateNames = new String[] { GameSettings.strings[15], GameSettings.strings[16], GameSettings.strings[17] };
    }
    
    public final String getOptionDisplayString(final What option) {
        final MessageCatalog translate = MessageCatalog.getInstance();
        final String label = translate.translate(option.getTranslationKey()) + GameSettings.strings[52];
        if (option.isFloat()) {
            final float value = this.getOptionFloatValue(option);
            if (option == What.SENSITIVITY) {
                if (value == 0.0f) {
                    return label + translate.translate(GameSettings.strings[53]);
                }
                if (value == 1.0f) {
                    return label + translate.translate(GameSettings.strings[54]);
                }
                return label + (int)(value * 200.0f) + GameSettings.strings[55];
            }
            else if (option == What.FOV) {
                if (value == 0.0f) {
                    return label + translate.translate(GameSettings.strings[56]);
                }
                if (value == 1.0f) {
                    return label + translate.translate(GameSettings.strings[57]);
                }
                return label + (int)(70.0f + value * 40.0f);
            }
            else if (option == What.GAMMA) {
                if (value == 0.0f) {
                    return label + translate.translate(GameSettings.strings[58]);
                }
                if (value == 1.0f) {
                    return label + translate.translate(GameSettings.strings[59]);
                }
                return label + GameSettings.strings[60] + (int)(value * 100.0f) + GameSettings.strings[61];
            }
            else {
                if (value == 0.0f) {
                    return label + translate.translate(GameSettings.strings[62]);
                }
                return label + (int)(value * 100.0f) + GameSettings.strings[63];
            }
        }
        if (!option.isBoolean()) {
            if (option == What.RENDER_DISTANCE) {
                return label + getTranslation(renderDistanceNames, this.renderDistance);
            }
            if (option == What.DIFFICULTY) {
                return label + getTranslation(difficultyNames, this.difficulty);
            }
            if (option == What.GUI_SCALE) {
                return label + getTranslation(guiScaleNames, this.guiScale);
            }
            if (option == What.PARTICLES) {
                return label + getTranslation(particleNames, this.particleSetting);
            }
            if (option == What.FRAMERATE_LIMIT) {
                return label + getTranslation(limitFramerateNames, this.limitFramerate);
            }
            if (option == What.CHAT_VISIBILITY) {
                return label + getTranslation(chatVisibilityNames, this.renderMode);
            }
            if (option == What.GRAPHICS) {
                if (this.fancyGraphics) {
                    return label + translate.translate(GameSettings.strings[66]);
                }
                return label + translate.translate(GameSettings.strings[67]);
            }
            return label;
        }
        if (this.getOptionOrdinalValue(option)) {
            return label + translate.translate(GameSettings.strings[64]);
        }
        return label + translate.translate(GameSettings.strings[65]);
    }
    
    public final void setKeyBinding(final int index, final int keyCode) {
        this.keyBindings[index].id = keyCode;
        this.saveOptions();
    }
    
    public final void saveOptions() {
        try {
            final PrintWriter printWriter = new PrintWriter(new FileWriter(this.optionsFile));
            printWriter.println(GameSettings.strings[101] + this.musicVolume);
            printWriter.println(GameSettings.strings[102] + this.soundVolume);
            printWriter.println(GameSettings.strings[103] + this.invertMouse);
            printWriter.println(GameSettings.strings[104] + this.mouseSensitivity);
            printWriter.println(GameSettings.strings[105] + this.fovSetting);
            printWriter.println(GameSettings.strings[106] + this.gammaSetting);
            printWriter.println(GameSettings.strings[107] + this.renderDistance);
            printWriter.println(GameSettings.strings[108] + this.guiScale);
            printWriter.println(GameSettings.strings[109] + this.particleSetting);
            printWriter.println(GameSettings.strings[110] + this.viewBobbing);
            printWriter.println(GameSettings.strings[111] + this.anaglyph);
            printWriter.println(GameSettings.strings[112] + this.advancedOpengl);
            printWriter.println(GameSettings.strings[113] + this.limitFramerate);
            printWriter.println(GameSettings.strings[114] + this.difficulty);
            printWriter.println(GameSettings.strings[115] + this.fancyGraphics);
            printWriter.println(GameSettings.strings[116] + this.ambientOcclusion);
            printWriter.println(GameSettings.strings[117] + this.clouds);
            printWriter.println(GameSettings.strings[118] + this.skin);
            printWriter.println(GameSettings.strings[119] + this.lastServer);
            printWriter.println(GameSettings.strings[120] + this.language);
            for (int i = 0; i < this.keyBindings.length; ++i) {
                printWriter.println(GameSettings.strings[121] + this.keyBindings[i].name + GameSettings.strings[122] + this.keyBindings[i].id);
            }
            printWriter.close();
        }
        catch (Exception ex) {
            System.out.println(GameSettings.strings[123]);
            ex.printStackTrace();
        }
    }
    
    // Out-of-range indices fall back to the first entry.
    private static String getTranslation(final String[] names, int index) {
        if (index < 0 || index >= names.length) {
            index = 0;
        }
        return MessageCatalog.getInstance().translate(names[index]);
    }
    
    public GameSettings() {
        this.difficulty = 3;
        this.musicVolume = 1.0f;
        this.soundVolume = 1.0f;
        this.mouseSensitivity = 0.5f;
        this.invertMouse = false;
        this.renderDistance = 0;
        this.viewBobbing = true;
        this.anaglyph = false;
        this.advancedOpengl = false;
        this.limitFramerate = 1;
        this.fancyGraphics = true;
        this.ambientOcclusion = true;
        this.clouds = true;
        this.skin = GameSettings.strings[35];
        this.keyForward = new RegisteredObject(GameSettings.strings[36], 17);
        this.keyLeft = new RegisteredObject(GameSettings.strings[37], 30);
        this.keyBack = new RegisteredObject(GameSettings.strings[38], 31);
        this.keyRight = new RegisteredObject(GameSettings.strings[39], 32);
        this.keyJump = new RegisteredObject(GameSettings.strings[40], 57);
        this.keyInventory = new RegisteredObject(GameSettings.strings[41], 18);
        this.keyDrop = new RegisteredObject(GameSettings.strings[42], 16);
        this.keyChat = new RegisteredObject(GameSettings.strings[43], 20);
        this.keySneak = new RegisteredObject(GameSettings.strings[44], 42);
        this.keyAttack = new RegisteredObject(GameSettings.strings[45], -100);
        this.keyUseItem = new RegisteredObject(GameSettings.strings[46], -99);
        this.keyPlayerList = new RegisteredObject(GameSettings.strings[47], 15);
        this.keyPickBlock = new RegisteredObject(GameSettings.strings[48], -98);
        this.keyBindings = new RegisteredObject[] { this.keyAttack, this.keyUseItem, this.keyForward, this.keyLeft, this.keyBack, this.keyRight, this.keyJump, this.keySneak, this.keyDrop, this.keyInventory, this.keyChat, this.keyPlayerList, this.keyPickBlock };
        this.difficulty = 3;
        this.hideGui = false;
        this.thirdPersonView = 0;
        this.showDebugInfo = false;
        this.showDebugChart = false;
        this.lastServer = GameSettings.strings[49];
        this.noclip = false;
        this.smoothCamera = false;
        this.debugCamEnable = false;
        this.noclipRate = 1.0f;
        this.fovSetting = 0.0f;
        this.gammaSetting = 0.0f;
        this.guiScale = 0;
        this.particleSetting = 0;
        this.language = GameSettings.strings[50];
    }
    
    public final void setOptionFloatValue(final What option, final float value) {
        if (option == What.MUSIC) {
            this.musicVolume = value;
            final SaveManager soundManager = this.minecraft.soundManager;
        }
        if (option == What.SOUND) {
            this.soundVolume = value;
            final SaveManager soundManager = this.minecraft.soundManager;
        }
        if (option == What.SENSITIVITY) {
            this.mouseSensitivity = value;
        }
        if (option == What.FOV) {
            this.fovSetting = value;
        }
        if (option == What.GAMMA) {
            this.gammaSetting = value;
        }
        if (option == What.CHAT_OPACITY) {
            this.chatOpacity = value;
        }
        if (option == What.CHAT_SCALE) {
            this.chatScale = value;
        }
        if (option == What.CHAT_HEIGHT_FOCUSED) {
            this.chatHeightOpen = value;
        }
        if (option == What.CHAT_HEIGHT_UNFOCUSED) {
            this.chatHeightClosed = value;
        }
        if (option == What.CHAT_WIDTH) {
            this.chatWidth = value;
        }
    }
    
    public final String getKeyBindingDescription(final int index) {
        return MessageCatalog.getInstance().translate(this.keyBindings[index].name);
    }
    
    // Negative key codes stand for mouse buttons.
    public static String getKeyDisplayString(final int keyCode) {
        if (keyCode < 0) {
            return Translator.format(GameSettings.strings[51], new Object[] { Integer.valueOf(keyCode + 101) });
        }
        return Keyboard.getKeyName(keyCode);
    }
    
    public final String getKeyBindingKeyName(final int index) {
        return getKeyDisplayString(this.keyBindings[index].id);
    }
    
    private static float parseOptionFloat(final String s) {
        if (s.equals(GameSettings.strings[99])) {
            return 1.0f;
        }
        if (s.equals(GameSettings.strings[100])) {
            return 0.0f;
        }
        return Float.parseFloat(s);
    }
    
    public final void setOptionValue(final What option, final int step) {
        if (option == What.INVERT_MOUSE) {
            this.invertMouse = !this.invertMouse;
        }
        if (option == What.RENDER_DISTANCE) {
            this.renderDistance = (this.renderDistance + step & 0x3);
        }
        if (option == What.GUI_SCALE) {
            this.guiScale = (this.guiScale + step & 0x3);
        }
        if (option == What.PARTICLES) {
            this.particleSetting = (this.particleSetting + step) % 3;
        }
        if (option == What.VIEW_BOBBING) {
            this.viewBobbing = !this.viewBobbing;
        }
        if (option == What.RENDER_CLOUDS) {
            this.clouds = !this.clouds;
        }
        if (option == What.ADVANCED_OPENGL) {
            this.advancedOpengl = !this.advancedOpengl;
            this.minecraft.renderGlobal.loadRenderers();
        }
        if (option == What.ANAGLYPH) {
            this.anaglyph = !this.anaglyph;
            this.minecraft.textureManager.refreshTextures();
        }
        if (option == What.FRAMERATE_LIMIT) {
            this.limitFramerate = (this.limitFramerate + step + 3) % 3;
        }
        if (option == What.DIFFICULTY) {
            this.difficulty = 3;
        }
        if (option == What.GRAPHICS) {
            this.fancyGraphics = !this.fancyGraphics;
            this.minecraft.renderGlobal.loadRenderers();
        }
        if (option == What.AMBIENT_OCCLUSION) {
            this.ambientOcclusion = !this.ambientOcclusion;
            this.minecraft.renderGlobal.loadRenderers();
        }
        if (option == What.CHAT_VISIBILITY) {
            this.renderMode = (this.renderMode + step) % 3;
        }
        if (option == What.CHAT_COLOR) {
            this.unicode = !this.unicode;
        }
        if (option == What.CHAT_LINKS) {
            this.chatLinks = !this.chatLinks;
        }
        if (option == What.CHAT_LINKS_PROMPT) {
            this.chatLinksPrompt = !this.chatLinksPrompt;
        }
        if (option == What.SHOW_CAPE) {
            this.showCape = !this.showCape;
        }
        this.saveOptions();
    }
    
    private static void initStrings() {
        GameSettings.strings = new String[] {
            StringCipher.Decoder.decrypt("", -2042100114),
            StringCipher.Decoder.decrypt("", 1440414814),
            StringCipher.Decoder.decrypt("", 1499464209),
            StringCipher.Decoder.decrypt("", 125677133),
            StringCipher.Decoder.decrypt("", -665397521),
            StringCipher.Decoder.decrypt("", -1089751005),
            StringCipher.Decoder.decrypt("", 751225733),
            StringCipher.Decoder.decrypt("", 224830488),
            StringCipher.Decoder.decrypt("", 515245122),
            StringCipher.Decoder.decrypt("", -1588601741),
            StringCipher.Decoder.decrypt("", -2043535519),
            StringCipher.Decoder.decrypt("", 726265436),
            StringCipher.Decoder.decrypt("", 1777318203),
            StringCipher.Decoder.decrypt("", 1841470416),
            StringCipher.Decoder.decrypt("", 2031268757),
            StringCipher.Decoder.decrypt("", -1643501859),
            StringCipher.Decoder.decrypt("", 116965153),
            StringCipher.Decoder.decrypt("", 884801985),
            StringCipher.Decoder.decrypt("", -1969655010),
            StringCipher.Decoder.decrypt("", -975280815),
            StringCipher.Decoder.decrypt("", 676500999),
            StringCipher.Decoder.decrypt("", 411105132),
            StringCipher.Decoder.decrypt("", -1641877583),
            StringCipher.Decoder.decrypt("", -1158874004),
            StringCipher.Decoder.decrypt("", 2029400970),
            StringCipher.Decoder.decrypt("", 94756916),
            StringCipher.Decoder.decrypt("", 84663290),
            StringCipher.Decoder.decrypt("", 1753853022),
            StringCipher.Decoder.decrypt("", 92576947),
            StringCipher.Decoder.decrypt("", 1063498759),
            StringCipher.Decoder.decrypt("", -1309469948),
            StringCipher.Decoder.decrypt("", 1015793960),
            StringCipher.Decoder.decrypt("", 2073622652),
            StringCipher.Decoder.decrypt("", -290462695),
            StringCipher.Decoder.decrypt("", 487484009),
            StringCipher.Decoder.decrypt("", -1264054902),
            StringCipher.Decoder.decrypt("", -871511076),
            StringCipher.Decoder.decrypt("", -132688667),
            StringCipher.Decoder.decrypt("", 341401671),
            StringCipher.Decoder.decrypt("", -82955275),
            StringCipher.Decoder.decrypt("", -2054320416),
            StringCipher.Decoder.decrypt("", -702445522),
            StringCipher.Decoder.decrypt("", -537542979),
            StringCipher.Decoder.decrypt("", -915799238),
            StringCipher.Decoder.decrypt("", -1325178966),
            StringCipher.Decoder.decrypt("", 134910480),
            StringCipher.Decoder.decrypt("", -731237710),
            StringCipher.Decoder.decrypt("", 2055767145),
            StringCipher.Decoder.decrypt("", 999854592),
            StringCipher.Decoder.decrypt("", 434478328),
            StringCipher.Decoder.decrypt("", -73241969),
            StringCipher.Decoder.decrypt("", -829257867),
            StringCipher.Decoder.decrypt("", 771443971),
            StringCipher.Decoder.decrypt("", 958375289),
            StringCipher.Decoder.decrypt("", -592926399),
            StringCipher.Decoder.decrypt("", -1704167072),
            StringCipher.Decoder.decrypt("", 1461782939),
            StringCipher.Decoder.decrypt("", -626068627),
            StringCipher.Decoder.decrypt("", 1093070393),
            StringCipher.Decoder.decrypt("", -792405647),
            StringCipher.Decoder.decrypt("", 647837211),
            StringCipher.Decoder.decrypt("", -749410542),
            StringCipher.Decoder.decrypt("", -860310421),
            StringCipher.Decoder.decrypt("", 1143390732),
            StringCipher.Decoder.decrypt("", -1595480395),
            StringCipher.Decoder.decrypt("", 1834653223),
            StringCipher.Decoder.decrypt("", 865535609),
            StringCipher.Decoder.decrypt("", 821961622),
            StringCipher.Decoder.decrypt("", -270139987),
            StringCipher.Decoder.decrypt("", 1416358304),
            StringCipher.Decoder.decrypt("", 1411946321),
            StringCipher.Decoder.decrypt("", -286770979),
            StringCipher.Decoder.decrypt("", 900144454),
            StringCipher.Decoder.decrypt("", 1825418160),
            StringCipher.Decoder.decrypt("", -1531342895),
            StringCipher.Decoder.decrypt("", 1989274972),
            StringCipher.Decoder.decrypt("", 1053664693),
            StringCipher.Decoder.decrypt("", -1406155425),
            StringCipher.Decoder.decrypt("", -2095127698),
            StringCipher.Decoder.decrypt("", 1579356916),
            StringCipher.Decoder.decrypt("", -14538356),
            StringCipher.Decoder.decrypt("", 696773134),
            StringCipher.Decoder.decrypt("", 836792018),
            StringCipher.Decoder.decrypt("", -895211170),
            StringCipher.Decoder.decrypt("", -1936451224),
            StringCipher.Decoder.decrypt("", -1335595549),
            StringCipher.Decoder.decrypt("", -1783234392),
            StringCipher.Decoder.decrypt("", -188647496),
            StringCipher.Decoder.decrypt("", 1812335357),
            StringCipher.Decoder.decrypt("", 1110823677),
            StringCipher.Decoder.decrypt("", -49421421),
            StringCipher.Decoder.decrypt("", 1080747399),
            StringCipher.Decoder.decrypt("", 1228420650),
            StringCipher.Decoder.decrypt("", 479109793),
            StringCipher.Decoder.decrypt("", -118296713),
            StringCipher.Decoder.decrypt("", 1812180682),
            StringCipher.Decoder.decrypt("", -122044044),
            StringCipher.Decoder.decrypt("", -887977543),
            StringCipher.Decoder.decrypt("", -428967998),
            StringCipher.Decoder.decrypt("", 38879843),
            StringCipher.Decoder.decrypt("", -1844431865),
            StringCipher.Decoder.decrypt("", 28507876),
            StringCipher.Decoder.decrypt("", -1812137659),
            StringCipher.Decoder.decrypt("", 300520791),
            StringCipher.Decoder.decrypt("", -1191405951),
            StringCipher.Decoder.decrypt("", 1625312887),
            StringCipher.Decoder.decrypt("", 49171783),
            StringCipher.Decoder.decrypt("", -663927290),
            StringCipher.Decoder.decrypt("", 1006002260),
            StringCipher.Decoder.decrypt("", -1148012996),
            StringCipher.Decoder.decrypt("", 1580832588),
            StringCipher.Decoder.decrypt("", -1844599545),
            StringCipher.Decoder.decrypt("", 2006341969),
            StringCipher.Decoder.decrypt("", 10898170),
            StringCipher.Decoder.decrypt("", 1230223643),
            StringCipher.Decoder.decrypt("", 1088097573),
            StringCipher.Decoder.decrypt("", 1267487962),
            StringCipher.Decoder.decrypt("", -1975173894),
            StringCipher.Decoder.decrypt("", 299639440),
            StringCipher.Decoder.decrypt("", -520938108),
            StringCipher.Decoder.decrypt("", -9830098),
            StringCipher.Decoder.decrypt("", -10144933),
            StringCipher.Decoder.decrypt("", -1513764934),
            StringCipher.Decoder.decrypt("", -1239065356) };
    }
    
    public GameSettings(final Minecraft minecraft, final File directory) {
        this.difficulty = 3;
        this.musicVolume = 1.0f;
        this.soundVolume = 1.0f;
        this.mouseSensitivity = 0.5f;
        this.invertMouse = false;
        this.renderDistance = 0;
        this.viewBobbing = true;
        this.anaglyph = false;
        this.advancedOpengl = false;
        this.limitFramerate = 1;
        this.fancyGraphics = true;
        this.ambientOcclusion = true;
        this.clouds = true;
        this.skin = GameSettings.strings[18];
        this.keyForward = new RegisteredObject(GameSettings.strings[19], 17);
        this.keyLeft = new RegisteredObject(GameSettings.strings[20], 30);
        this.keyBack = new RegisteredObject(GameSettings.strings[21], 31);
        this.keyRight = new RegisteredObject(GameSettings.strings[22], 32);
        this.keyJump = new RegisteredObject(GameSettings.strings[23], 57);
        this.keyInventory = new RegisteredObject(GameSettings.strings[24], 18);
        this.keyDrop = new RegisteredObject(GameSettings.strings[25], 16);
        this.keyChat = new RegisteredObject(GameSettings.strings[26], 20);
        this.keySneak = new RegisteredObject(GameSettings.strings[27], 42);
        this.keyAttack = new RegisteredObject(GameSettings.strings[28], -100);
        this.keyUseItem = new RegisteredObject(GameSettings.strings[29], -99);
        this.keyPlayerList = new RegisteredObject(GameSettings.strings[30], 15);
        this.keyPickBlock = new RegisteredObject(GameSettings.strings[31], -98);
        this.keyBindings = new RegisteredObject[] { this.keyAttack, this.keyUseItem, this.keyForward, this.keyLeft, this.keyBack, this.keyRight, this.keyJump, this.keySneak, this.keyDrop, this.keyInventory, this.keyChat, this.keyPlayerList, this.keyPickBlock };
        this.difficulty = 3;
        this.hideGui = false;
        this.thirdPersonView = 0;
        this.showDebugInfo = false;
        this.showDebugChart = false;
        this.lastServer = GameSettings.strings[32];
        this.noclip = false;
        this.smoothCamera = false;
        this.debugCamEnable = false;
        this.noclipRate = 1.0f;
        this.fovSetting = 0.0f;
        this.gammaSetting = 0.0f;
        this.guiScale = 0;
        this.particleSetting = 0;
        this.language = GameSettings.strings[33];
        this.minecraft = minecraft;
        this.optionsFile = new File(directory, GameSettings.strings[34]);
        this.loadOptions();
    }
    
    public final float getOptionFloatValue(final What option) {
        if (option == What.FOV) {
            return this.fovSetting;
        }
        if (option == What.GAMMA) {
            return this.gammaSetting;
        }
        if (option == What.MUSIC) {
            return this.musicVolume;
        }
        if (option == What.SOUND) {
            return this.soundVolume;
        }
        if (option == What.SENSITIVITY) {
            return this.mouseSensitivity;
        }
        if (option == What.CHAT_OPACITY) {
            return this.chatOpacity;
        }
        if (option == What.CHAT_SCALE) {
            return this.chatScale;
        }
        if (option == What.CHAT_HEIGHT_FOCUSED) {
            return this.chatHeightOpen;
        }
        if (option == What.CHAT_HEIGHT_UNFOCUSED) {
            return this.chatHeightClosed;
        }
        if (option == What.CHAT_WIDTH) {
            return this.chatWidth;
        }
        return 0.0f;
    }
    
    public final boolean shouldRenderClouds() {
        return this.renderDistance < 2 && this.clouds && !Minecraft.areCloudsDisabled();
    }
    
    private boolean getOptionOrdinalValue(final What option) {
        switch (option) {
            case INVERT_MOUSE: {
                return this.invertMouse;
            }
            case VIEW_BOBBING: {
                return this.viewBobbing;
            }
            case ANAGLYPH: {
                return this.anaglyph;
            }
            case ADVANCED_OPENGL: {
                return this.advancedOpengl;
            }
            case AMBIENT_OCCLUSION: {
                return this.ambientOcclusion;
            }
            case RENDER_CLOUDS: {
                return this.clouds;
            }
            case CHAT_COLOR: {
                return this.unicode;
            }
            case CHAT_LINKS: {
                return this.chatLinks;
            }
            case CHAT_LINKS_PROMPT: {
                return this.chatLinksPrompt;
            }
            case SHOW_CAPE: {
                return this.showCape;
            }
            default: {
                return false;
            }
        }
    }
    
    private void loadOptions() {
        try {
            if (!this.optionsFile.exists()) {
                return;
            }
            final BufferedReader bufferedReader = new BufferedReader(new FileReader(this.optionsFile));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                try {
                    final String[] split = line.split(GameSettings.strings[68]);
                    if (split[0].equals(GameSettings.strings[69])) {
                        this.musicVolume = parseOptionFloat(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[70])) {
                        this.soundVolume = parseOptionFloat(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[71])) {
                        this.mouseSensitivity = parseOptionFloat(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[72])) {
                        this.fovSetting = parseOptionFloat(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[73])) {
                        this.gammaSetting = parseOptionFloat(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[74])) {
                        this.invertMouse = split[1].equals(GameSettings.strings[75]);
                    }
                    if (split[0].equals(GameSettings.strings[76])) {
                        this.renderDistance = Integer.parseInt(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[77])) {
                        this.guiScale = Integer.parseInt(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[78])) {
                        this.particleSetting = Integer.parseInt(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[79])) {
                        this.viewBobbing = split[1].equals(GameSettings.strings[80]);
                    }
                    if (split[0].equals(GameSettings.strings[81])) {
                        this.anaglyph = split[1].equals(GameSettings.strings[82]);
                    }
                    if (split[0].equals(GameSettings.strings[83])) {
                        this.advancedOpengl = split[1].equals(GameSettings.strings[84]);
                    }
                    if (split[0].equals(GameSettings.strings[85])) {
                        this.limitFramerate = Integer.parseInt(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[86])) {
                        this.difficulty = Integer.parseInt(split[1]);
                    }
                    if (split[0].equals(GameSettings.strings[87])) {
                        this.fancyGraphics = split[1].equals(GameSettings.strings[88]);
                    }
                    if (split[0].equals(GameSettings.strings[89])) {
                        this.ambientOcclusion = split[1].equals(GameSettings.strings[90]);
                    }
                    if (split[0].equals(GameSettings.strings[91])) {
                        this.clouds = split[1].equals(GameSettings.strings[92]);
                    }
                    if (split[0].equals(GameSettings.strings[93])) {
                        this.skin = split[1];
                    }
                    if (split[0].equals(GameSettings.strings[94])) {
                        if (split.length >= 2) {
                            this.lastServer = split[1];
                        }
                    }
                    if (split[0].equals(GameSettings.strings[95])) {
                        if (split.length >= 2) {
                            this.language = split[1];
                        }
                    }
                    for (int j = 0; j < this.keyBindings.length; ++j) {
                        if (split[0].equals(GameSettings.strings[96] + this.keyBindings[j].name)) {
                            this.keyBindings[j].id = Integer.parseInt(split[1]);
                        }
                    }
                }
                catch (Exception ex) {
                    System.out.println(GameSettings.strings[97] + line);
                }
            }
            this.difficulty = 3;
            RegisteredObject.reregisterAll();
            bufferedReader.close();
        }
        catch (Exception ex2) {
            System.out.println(GameSettings.strings[98]);
            ex2.printStackTrace();
        }
    }
}
