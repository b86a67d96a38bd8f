package net.minecraft.client;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.AchievementPopup;
import unnamed.BlockPos;
import unnamed.BlockRegistry;
import unnamed.ChatRenderer;
import unnamed.GameLoopThread;
import unnamed.SnapshotData;
import unnamed.LocalWorld;
import unnamed.ItemSwingRenderer;
import unnamed.InventoryHudRenderer;
import unnamed.ClientPlayer;
import unnamed.DimensionProvider;
import unnamed.BlockKind;
import unnamed.Entity4;
import unnamed.ItemStack;
import unnamed.Region2;
import unnamed.GameSettings;
import unnamed.GuiScreenBase;
import unnamed.IngameHud;
import unnamed.ItemSearchScreen;
import unnamed.LoadingScreen;
import unnamed.InteractionHandler;
import unnamed.MappingCache;
import unnamed.MessageBundle;
import unnamed.MouseHelper;
import unnamed.MovementInputUpdater;
import unnamed.OptionStore;
import unnamed.OsFamily;
import unnamed.PanoramaMenuScreen;
import unnamed.PauseMenu;
import unnamed.PotionEffectScreen;
import unnamed.ParticleManager;
import unnamed.RegisteredObject;
import unnamed.SaveManager;
import unnamed.ResourcePackManager;
import unnamed.ScaledResolution;
import unnamed.ServerData;
import unnamed.TextWrapper;
import unnamed.TextureManager;
import unnamed.TickTimer;
import unnamed.TitleScreen;
import unnamed.VertexBatchBuilder;
import unnamed.World2;
import unnamed.WorldFormatConverter;
import unnamed.WorldRenderer;
import unnamed.WrappedException;

/**
 * The main client class. It creates the display on the canvas that the window classes give it,
 * runs the game loop (input, ticks, the screen in view, rendering) on the thread that runs it, and
 * shuts down when the loop ends. A window class subclasses it and shows a crash report in its
 * window through {@link #showScreen(WrappedException)}.
 */
public class Minecraft implements Runnable {
    private static Minecraft instance;
    private static final Logger LOGGER = Logger.getLogger("Client");
    /** The random source shared by the client's effects and screens. */
    public static final Random rand = new Random();
    private static File workDir;

    public final Component component;
    public final Canvas canvas;
    public final GameContainer applet;
    public int displayWidth;
    public int displayHeight;
    public boolean fullscreen;
    /** Whether the game loop is to keep running; clearing it ends the loop and shuts down. */
    public volatile boolean I1i1lii1IiI11ll = true;
    public volatile boolean paused;
    public boolean darkBackground;
    public GuiScreenBase currentScreen;
    public GameSettings gameSettings;
    public ResourcePackManager resourcePackManager;
    public TextureManager textureManager;
    public TextWrapper fontRenderer;
    /** The font of the enchanting table's runes (the font sheet alternate.png). */
    public TextWrapper alternateFont;
    public SaveManager soundManager;
    /** The player's session: name and session id. */
    public MessageBundle session;
    public ClientPlayer player;
    /** The world in view, or null on the menus. */
    public World2 world;
    public InteractionHandler playerController;
    /** What the crosshair points at within the player controller's reach (a block face or an entity), or null. */
    public Region2 objectMouseOver;
    /** The particles of the world in view. */
    public ParticleManager effectRenderer;
    /** The world renderer: the 3D view of the world in view from the player. */
    public WorldRenderer renderGlobal;
    /** The overlay over the world in view (chat lines, a timed message); the callers name it so. */
    public IngameHud ilili1ll11l1iIl;
    /** The popup that slides in when an achievement is unlocked (or to tell what one is). */
    public AchievementPopup achievementPopup;
    /** The screen that shows what the client is busy with (loading, generating or leaving a world). */
    public LoadingScreen loadingScreen;
    /** The statistics and achievements of the player. */
    public MappingCache stats;
    /** Whether the client runs in its limited (demo) mode; the applet sets it from its parameters. */
    static boolean limitedMode;
    /**
     * The client's alternate world mode: while set, textures are tinted, statistics read 666 and the world
     * generators and blocks take their alternate branches. Nothing in the client sets it yet.
     */
    static boolean alternateMode;
    /** Whether clouds are off for the whole client, whatever the options say. Nothing in the client sets it yet. */
    static boolean cloudsDisabled;
    /** Whether the overlay is shown; 001's OverlayRenderer clears it while it runs. Nothing reads it yet. */
    public static boolean overlayVisible = true;
    /** Set by the intro screen once its panel step has run. */
    public boolean active;
    /** Whether a world is being loaded; the game menu opens no achievements screen meanwhile. */
    public volatile boolean loadingWorld;
    /** Whether the game has the mouse and keyboard (no screen in view, the pointer grabbed). */
    public boolean inGameHasFocus;
    /** The mouse's movement while the game has it, which turns the player. */
    public MouseHelper mouseHelper;
    /** The working directory of the client (options, saves, downloaded resources). */
    public File gameDir;
    /** The worlds saved in the working directory. */
    private OptionStore saveStore;
    /** The server that the client last connected to from the server list (a listed entry or a direct connect's address), or null. */
    private ServerData serverData;
    private final TickTimer timer = new TickTimer(20.0F);
    private Thread gameThread;
    /** The chat panel: the lines received, the lines the player sent, its scroll (the chat screen reads it). */
    public final ChatRenderer modelSource = new ChatRenderer(this);
    private boolean crashed;
    /** The size of the client's own window, kept while the full screen is on. */
    private int windowedWidth;
    private int windowedHeight;

    public Minecraft(Component component, Canvas canvas, GameContainer applet, int width, int height, boolean fullscreen) {
        this.component = component;
        this.canvas = canvas;
        this.applet = applet;
        this.displayWidth = width > 0 ? width : 854;
        this.displayHeight = height > 0 ? height : 480;
        this.windowedWidth = this.displayWidth;
        this.windowedHeight = this.displayHeight;
        this.fullscreen = fullscreen;
        instance = this;
    }

    /** The client's log. */
    public Logger getLogger() {
        return LOGGER;
    }

    /** The system time in milliseconds, for the timing of screens and animations. */
    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    public static long G() {
        return getSystemTime();
    }

    /** Whether the client runs in its limited (demo) mode, where saving and leaving to other worlds are off. */
    public static boolean isLimitedMode() {
        return limitedMode;
    }

    /** Whether the debug information is on (living things then show their ids); the name the renderers call. */
    public static boolean iI1Iili11liIiI1() {
        return instance != null && instance.gameSettings != null && instance.gameSettings.showDebugInfo;
    }

    /** Whether clouds are off for the whole client (GameSettings.shouldRenderClouds). */
    public static boolean areCloudsDisabled() {
        return cloudsDisabled;
    }

    /** Whether the client runs in its alternate world mode. */
    public static boolean iIi1iI11l11llll() {
        return alternateMode;
    }

    /** Reports an OpenGL error, if one is pending, with the place it was found. */
    public static void checkGLError(String where) {
        int error = GL11.glGetError();
        if (error != GL11.GL_NO_ERROR) {
            System.err.println("OpenGL error at " + where + ": " + error + " " + org.lwjgl.opengl.Util.translateGLErrorString(error));
        }
    }

    /** Whether blocks are drawn with ambient occlusion (smooth lighting), the setting of the running client. */
    public static boolean isAmbientOcclusionEnabled() {
        Minecraft client = instance;
        return client != null && client.gameSettings != null && client.gameSettings.ambientOcclusion;
    }

    public static boolean u() {
        return isAmbientOcclusionEnabled();
    }

    public static boolean ilI1I1Ii1i11liI1() {
        return isAmbientOcclusionEnabled();
    }

    /** Draws a part of the bound 256 by 256 texture, from (u, v), at (x, y) in screen units. */
    public static void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
        float unit = 1.0F / 256.0F;
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        batch.beginQuads();
        batch.addVertexWithTexCoord(x, y + height, 0.0D, u * unit, (v + height) * unit);
        batch.addVertexWithTexCoord(x + width, y + height, 0.0D, (u + width) * unit, (v + height) * unit);
        batch.addVertexWithTexCoord(x + width, y, 0.0D, (u + width) * unit, v * unit);
        batch.addVertexWithTexCoord(x, y, 0.0D, u * unit, v * unit);
        batch.flush();
    }

    public static void IliIiIlI1ililI1l(int x, int y, int u, int v, int width, int height) {
        drawTexturedRect(x, y, u, v, width, height);
    }

    /** The name some callers give {@link #checkGLError(String)}. */
    public static void Lt3PabQc25NLjkiswuLqJLgKKI5GL9wf0WyzQWVTqoQ5NDJaXLpeg0oDcVNT5NTW6CA7cF0420X4yNqC4RKio2gKzn1HG3ryHcu8xLlMjYnJHWwx0R7tGcem9QJfYj2rEIpoTtepEd3Bkxb92H1HccdChm21oowkPY7p2L1YN2wqCacMXyL0ZEKfPPYDj1VZtu74H0PlJ1kmtgLVs7Qc51iRM4uF7fjQ5FvnHWwCqJk3idxx2xDhJG9Mwb9v5cQt(String where) {
        checkGLError(where);
    }

    /** Stops the running client (from the shutdown hook). */
    public static void E() {
        Minecraft client = instance;
        if (client != null) {
            client.shutdown();
        }
    }

    /** The operating system the client runs on, from the os.name property. */
    public static OsFamily getOs() {
        String name = System.getProperty("os.name").toLowerCase();
        if (name.contains("win")) {
            return OsFamily.WINDOWS;
        }
        if (name.contains("mac")) {
            return OsFamily.MACOS;
        }
        if (name.contains("solaris") || name.contains("sunos")) {
            return OsFamily.SOLARIS;
        }
        if (name.contains("linux") || name.contains("unix")) {
            return OsFamily.LINUX;
        }
        return OsFamily.UNKNOWN;
    }

    public static OsFamily c() {
        return getOs();
    }

    /** The running main client. */
    public static Minecraft getInstance() {
        return instance;
    }

    public static Minecraft x() {
        return getInstance();
    }

    public static Minecraft Il11iIIliilI11I() {
        return getInstance();
    }

    /** The version of the client, from the manifest of the jar it runs from (null when unpacked). */
    public static String ilili1ll11l1iIl() {
        return Minecraft.class.getPackage() == null ? null : Minecraft.class.getPackage().getImplementationVersion();
    }

    /** The working directory of the client, in the user's home; made on first use. */
    public static File getMinecraftDir() {
        if (workDir == null) {
            workDir = new File(System.getProperty("user.home"), ".client");
            if (!workDir.exists() && !workDir.mkdirs()) {
                throw new RuntimeException("The working directory could not be created: " + workDir);
            }
        }
        return workDir;
    }

    /** Shows a crash report in place of the game; the window classes show it in their window. */
    public void showScreen(WrappedException report) {
        report.cause.printStackTrace();
    }

    /** Creates the display on the canvas (or in a window of its own without one) and the input devices. */
    public void startGame() throws LWJGLException {
        if (this.canvas != null) {
            Graphics g = this.canvas.getGraphics();
            if (g != null) {
                g.setColor(Color.BLACK);
                g.fillRect(0, 0, this.displayWidth, this.displayHeight);
                g.dispose();
            }
            Display.setParent(this.canvas);
        } else if (this.fullscreen) {
            Display.setFullscreen(true);
            this.displayWidth = Display.getDisplayMode().getWidth();
            this.displayHeight = Display.getDisplayMode().getHeight();
        } else {
            Display.setDisplayMode(new DisplayMode(this.displayWidth, this.displayHeight));
        }
        Display.create();
        Keyboard.create();
        Mouse.create();
        this.mouseHelper = new MouseHelper(this.canvas != null ? this.canvas : this.component);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glClearDepth(1.0D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glCullFace(GL11.GL_BACK);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glViewport(0, 0, this.displayWidth, this.displayHeight);
        File dir = getMinecraftDir();
        this.gameDir = dir;
        this.gameSettings = new GameSettings(this, dir);
        this.resourcePackManager = new ResourcePackManager(this, dir);
        this.textureManager = new TextureManager(this.resourcePackManager, this.gameSettings);
        // The animated tiles: still and flowing water and lava, fire (two tiles), the portal and the
        // compass. The clock's (RotatingTileRenderer) reads images whose names are hidden text and
        // can't be made.
        this.textureManager.addAnimation(new unnamed.WaterTextureFX());
        this.textureManager.addAnimation(new unnamed.RippleWaterTexture());
        this.textureManager.addAnimation(new unnamed.FireEffect2());
        this.textureManager.addAnimation(new unnamed.FireEffect());
        this.textureManager.addAnimation(new unnamed.AnimatedNoiseTexture());
        this.textureManager.addAnimation(new unnamed.FireTextureFX(0));
        this.textureManager.addAnimation(new unnamed.FireTextureFX(1));
        this.textureManager.addAnimation(new unnamed.CompassTextureFx(this));
        this.fontRenderer = new TextWrapper(this.gameSettings, "/font/default.png", this.textureManager, false);
        this.alternateFont = new TextWrapper(this.gameSettings, "/font/alternate.png", this.textureManager, false);
        this.soundManager = new SaveManager();
        this.soundManager.applyState(this.gameSettings);
        this.stats = new MappingCache(this.session, dir);
        this.saveStore = new WorldFormatConverter(new File(dir, "worlds"));
        this.effectRenderer = new ParticleManager(this.world, this.textureManager);
        this.renderGlobal = new WorldRenderer(this);
        this.ilili1ll11l1iIl = new IngameHud(this);
        this.achievementPopup = new AchievementPopup(this);
        this.loadingScreen = new LoadingScreen(this);
        this.displayGuiScreen(new PanoramaMenuScreen());
    }

    /** Puts a screen in view (null closes the one in view), laid out for the display's size. */
    public void displayGuiScreen(GuiScreenBase screen) {
        if (this.currentScreen != null) {
            this.currentScreen.onGuiClosed();
        }
        if (screen == null && !this.hasWorld()) {
            screen = new PanoramaMenuScreen();
        }
        this.currentScreen = screen;
        if (screen != null) {
            this.setIngameNotInFocus();
            this.layOut(screen);
        } else {
            this.setIngameFocus();
        }
    }

    /** Gives a screen the scaled size of the display. */
    private void layOut(GuiScreenBase screen) {
        ScaledResolution resolution = new ScaledResolution(this);
        screen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
    }

    /** Sets up the projection that screens draw in: one unit per scaled pixel, y downwards. */
    private void setupOverlayRendering() {
        ScaledResolution resolution = new ScaledResolution(this);
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, resolution.scaledWidthD, resolution.scaledHeightD, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }

    /** The name some callers give {@link #displayGuiScreen(GuiScreenBase)}. */
    public void IliIiIlI1ililI1l(GuiScreenBase screen) {
        this.displayGuiScreen(screen);
    }

    /** The name some callers give {@link #setWorld(World2)}. */
    public void IliIiIlI1ililI1l(World2 world) {
        this.setWorld(world);
    }

    /** Puts a screen in view; the name some callers use, with their own screen types. */
    public void a(Object screen) {
        this.displayGuiScreen((GuiScreenBase) screen);
    }

    /** Gives the game the mouse and keyboard back: the screen in view closes and the pointer is grabbed. */
    public void setIngameFocus() {
        if (this.inGameHasFocus || !Display.isActive()) {
            return;
        }
        this.inGameHasFocus = true;
        this.mouseHelper.resetMouse();
        this.displayGuiScreen(null);
    }

    /** Lets the mouse go, as when a screen opens. */
    public void setIngameNotInFocus() {
        if (this.inGameHasFocus) {
            RegisteredObject.resetAll();
            this.inGameHasFocus = false;
            this.mouseHelper.centerMouse();
        }
    }

    public void e() {
        this.setIngameFocus();
    }

    public void h() {
        this.toggleFullscreen();
    }

    /** Runs the client on a thread of its own (for canvases that hold the client itself). */
    public void start() {
        if (this.gameThread == null) {
            this.gameThread = new Thread(this, "game loop");
            this.gameThread.start();
        }
    }

    /** Ends the game loop and waits for the client's thread. */
    public void stop() {
        if (this.gameThread == null) {
            return;
        }
        this.shutdown();
        try {
            this.gameThread.join(10000L);
        } catch (InterruptedException e) {
            this.shutdownNow();
        }
        this.gameThread = null;
    }

    /** Switches between the window (or the canvas) and the full screen. */
    public void toggleFullscreen() {
        try {
            this.fullscreen = !this.fullscreen;
            if (this.fullscreen) {
                this.windowedWidth = this.displayWidth;
                this.windowedHeight = this.displayHeight;
                Display.setDisplayMode(Display.getDesktopDisplayMode());
                this.displayWidth = Display.getDisplayMode().getWidth();
                this.displayHeight = Display.getDisplayMode().getHeight();
            } else if (this.canvas != null) {
                this.displayWidth = Math.max(1, this.canvas.getWidth());
                this.displayHeight = Math.max(1, this.canvas.getHeight());
            } else {
                this.displayWidth = this.windowedWidth;
                this.displayHeight = this.windowedHeight;
            }
            Display.setFullscreen(this.fullscreen);
            if (!this.fullscreen && this.canvas == null) {
                Display.setDisplayMode(new DisplayMode(this.displayWidth, this.displayHeight));
            }
            Display.update();
            if (this.currentScreen != null) {
                this.layOut(this.currentScreen);
            }
        } catch (LWJGLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands a downloaded resource, named without the folder it was downloaded to, to the sound
     * manager's sound pool. Which folder holds streaming sounds or music is given by no file, so
     * every resource goes to the one pool.
     */
    public void installResource(String name, File file) {
        this.soundManager.addEntry(name.substring(name.indexOf('/') + 1), file);
    }

    /** The worlds saved in the working directory: listed, loaded, renamed and deleted by the world screens. */
    public OptionStore getSaveStore() {
        return this.saveStore;
    }

    public OptionStore getOptions() {
        return this.getSaveStore();
    }

    public OptionStore getServerStore() {
        return this.getSaveStore();
    }

    /** The window the client runs in (the frame that holds its applet or canvas), or null. */
    public java.awt.Frame getFrame() {
        Component c = this.component != null ? this.component : this.canvas;
        while (c != null && !(c instanceof java.awt.Frame)) {
            c = c.getParent();
        }
        return (java.awt.Frame) c;
    }

    /** Whether a world is loaded. */
    public boolean hasWorld() {
        return this.world != null;
    }

    /** Keeps a chat line the player sent, unless it repeats the last one. */
    public void addToSentMessages(String message) {
        this.modelSource.addSentMessage(message);
    }

    public static void iIIiIII1ii1Iilii(String message) {
        instance.addToSentMessages(message);
    }

    public ServerData getServerData() {
        return this.serverData;
    }

    public void setServerData(ServerData serverData) {
        this.serverData = serverData;
    }

    /** Whether the world in view is run by a server the client is connected to. */
    public boolean isConnected() {
        return this.world != null && this.world.isRemote;
    }

    /**
     * Puts a new player in the world in view in place of the old one (after death, or when the end
     * credits close; the login to a server makes its first player so): at the spawn point of the
     * world of the dimension given (put in view first when another is), under the old player's
     * entity id. A world run by a server places the player itself, so nothing is done for it here.
     * The death screen closes, and so does the screen in view when the end credits asked.
     */
    public void respawn(boolean serverWorld, int dimension, boolean afterCredits) {
        if (this.world == null || serverWorld) {
            return;
        }
        int entityId = 0;
        if (this.player != null) {
            entityId = this.player.entityId;
            this.world.removeEntity(this.player);
        }
        if (this.world.provider.dimension != dimension) {
            // The player comes back in that dimension's world of the same save (out of the end after the credits).
            World2 to = new LocalWorld(this.world, DimensionProvider.createProvider(dimension));
            this.setWorld(to);
            this.playerController.onSelect(to);
        }
        this.player = (ClientPlayer) this.playerController.createPlayer(this.world);
        this.player.input = new MovementInputUpdater(this.gameSettings);
        this.player.dimension = dimension;
        if (entityId != 0) {
            this.player.entityId = entityId;
        }
        BlockPos spawn = this.world.getSpawnPoint();
        this.player.setLocationAndAngles(spawn.x + 0.5D, spawn.y, spawn.z + 0.5D, 0.0F, 0.0F);
        this.world.spawnEntity(this.player);
        this.playerController.initPlayer(this.player);
        // The controller gives the player what its game mode lets it do (the creative one: flying, building from nothing).
        this.playerController.onFinish(this.player);
        if (afterCredits || this.currentScreen instanceof PauseMenu) {
            this.displayGuiScreen(null);
        }
    }

    /**
     * Plays the world kept in the save folder given, under the name given: a new one made from the
     * settings, or (settings null) the saved one, whose player controller then follows the game
     * mode it was made in (1: the creative one, as the create-world screen chooses). The player
     * enters at the world's spawn point, or, in a saved world, where it was saved.
     */
    public void startWorld(String folder, String name, SnapshotData settings) {
        this.setWorld(null);
        World2 world = new LocalWorld(this.getSaveStore().getHandler(folder, false), name, settings);
        if (settings == null) {
            this.playerController = world.getWorldInfo().getVersion() == 1
                    ? new InventoryHudRenderer(this) : new ItemSwingRenderer(this);
        }
        this.setWorld(world);
        this.playerController.onSelect(world);
        this.respawn(false, world.provider.dimension, false);
        // A saved world puts its saved player back in place of the new one at the spawn point.
        unnamed.CompoundTag2 saved = world.getWorldInfo().getPayload();
        if (saved != null) {
            this.player.loadFrom(saved);
            world.getWorldInfo().clearPayload(saved);
        }
    }

    /**
     * Takes the player to the dimension given (through a portal, or out of the end): the world of
     * that dimension, from the same save, is put in view and the player enters it where it stands.
     * A world run by a server moves the player itself. Here the player is put in a portal near
     * where it stands, built if none is near (in the end: on a pad); the code gives no scale
     * between the dimensions' coordinates, so none is applied.
     */
    public void IliIiIlI1ililI1l(int dimension) {
        if (this.world == null || this.player == null || this.world.isRemote) {
            return;
        }
        ClientPlayer traveller = this.player;
        World2 from = this.world;
        from.removeEntity(traveller);
        traveller.isDead = false;
        traveller.dimension = dimension;
        World2 to = new LocalWorld(from, DimensionProvider.createProvider(dimension));
        this.setWorld(to);
        this.playerController.onSelect(to);
        traveller.world = to;
        traveller.setPositionAndRotation(traveller.posX, traveller.posY, traveller.posZ, traveller.rotationYaw, traveller.rotationPitch);
        new unnamed.SafeSpotPlacer().buildShelter(to, traveller);
        to.spawnEntity(traveller);
        this.player = traveller;
    }

    /** Puts the world given in view (null: none), with the status given on the loading screen meanwhile. */
    public void changeWorldWithStatus(World2 world, String status) {
        this.loadingScreen.onNamed(status);
        this.setWorld(world);
    }

    /** Puts the world given in view; null leaves the world in view for the menus. */
    public void setWorld(World2 world) {
        // The world left is saved whole first (the death screen clears the field of a world it deletes, so that one is not).
        if (this.world != null && this.world != world) {
            this.world.saveWorld(this.loadingScreen);
        }
        this.world = world;
        if (this.effectRenderer != null) {
            this.effectRenderer.setWorld(world);
        }
        if (this.renderGlobal != null) {
            this.renderGlobal.setWorld(world);
        }
        if (world == null) {
            this.player = null;
        }
    }

    @Override
    public void run() {
        this.I1i1lii1IiI11ll = true;
        try {
            this.startGame();
        } catch (Exception e) {
            this.crashed = true;
            this.showScreen(new WrappedException("Failed to start game", e));
            this.shutdownNow();
            return;
        }
        try {
            new GameLoopThread(this, "idle timer");
            while (this.I1i1lii1IiI11ll) {
                if (this.applet != null && !this.applet.isActive()) {
                    break;
                }
                this.runGameLoop();
            }
            // Quitting leaves the world in view, which saves it.
            this.setWorld(null);
        } catch (Throwable t) {
            this.crashed = true;
            this.showScreen(new WrappedException("Unexpected error", t));
        } finally {
            this.shutdownNow();
        }
    }

    /** One pass of the game loop: the ticks that are due, then one frame. */
    private void runGameLoop() {
        if (Display.isCloseRequested()) {
            this.shutdown();
            return;
        }
        this.checkResize();
        if (this.paused) {
            Thread.yield();
        } else {
            this.timer.update();
            for (int i = 0; i < this.timer.ticks; ++i) {
                this.runTick();
            }
        }
        this.render(this.paused ? 1.0F : this.timer.partialTicks);
        Display.update();
        Thread.yield();
    }

    /** Follows the size of the canvas the display lives on. */
    private void checkResize() {
        if (this.canvas == null || this.fullscreen) {
            return;
        }
        int width = Math.max(1, this.canvas.getWidth());
        int height = Math.max(1, this.canvas.getHeight());
        if (width != this.displayWidth || height != this.displayHeight) {
            this.displayWidth = width;
            this.displayHeight = height;
            GL11.glViewport(0, 0, width, height);
            if (this.currentScreen != null) {
                this.layOut(this.currentScreen);
            }
        }
    }

    /**
     * One game tick: the input, the tick of the screen in view and the tick of the world in view.
     * The timed effects' holder (BlockRegistry) first gets the player and the world in play, the
     * display's size and scale, the font and the chat that they write to.
     */
    public void runTick() {
        // The vectors handed out from the shared pool last one tick; the next tick takes them up again.
        unnamed.Vector3.resetPool();
        BlockRegistry.player = this.player;
        BlockRegistry.world = this.world;
        BlockRegistry.displayWidth = this.displayWidth;
        BlockRegistry.displayHeight = this.displayHeight;
        BlockRegistry.guiScale = this.gameSettings.guiScale;
        BlockRegistry.fontRenderer = this.fontRenderer;
        BlockRegistry.sink = this.modelSource::printChatMessage;
        this.stats.commitIfDirty();
        // A screen that pauses the game stops the world this machine runs; a server's world goes on.
        boolean worldPaused = this.currentScreen != null && this.currentScreen.doesGuiPauseGame() && !this.isConnected();
        if (this.world != null && !worldPaused) {
            this.world.difficulty = this.gameSettings.difficulty;
            this.world.updateEntities();
            this.world.tick();
            this.textureManager.updateAnimations();
            this.effectRenderer.updateParticles();
            this.ilili1ll11l1iIl.updateTick();
            if (this.player != null) {
                // the held item sinks out of view and rises with the new one after a change (001's renderer ticked it)
                unnamed.RenderManager.instance.heldItemRenderer.updateEquipProgress();
            }
        }
        // A player whose health is gone gets the death screen, whose button respawns it (respawn closes it).
        if (this.player != null && this.player.getHealth() <= 0 && !(this.currentScreen instanceof PauseMenu)) {
            this.displayGuiScreen(new PauseMenu());
        }
        if (this.currentScreen != null) {
            this.currentScreen.handleInput();
            if (this.currentScreen != null) {
                this.currentScreen.updateScreen();
            }
        } else {
            while (Keyboard.next()) {
                RegisteredObject.setFlag(Keyboard.getEventKey(), Keyboard.getEventKeyState());
                if (Keyboard.getEventKeyState()) {
                    RegisteredObject.retain(Keyboard.getEventKey());
                    if (Keyboard.getEventKey() == Keyboard.KEY_ESCAPE) {
                        this.displayGuiScreen(new TitleScreen());
                    } else if (Keyboard.getEventKey() == this.gameSettings.keyInventory.id && this.player != null) {
                        this.displayGuiScreen(new PotionEffectScreen(this.player));
                    } else if (Keyboard.getEventKey() == this.gameSettings.keyChat.id && this.player != null) {
                        this.displayGuiScreen(new ItemSearchScreen());
                    } else if (Keyboard.getEventKey() == this.gameSettings.keyDrop.id && this.player != null) {
                        this.player.dropOneItem();
                    }
                }
            }
            // Mouse buttons are bound as key codes from -100 up (attack, use, pick block).
            while (Mouse.next()) {
                if (Mouse.getEventButton() >= 0) {
                    RegisteredObject.setFlag(Mouse.getEventButton() - 100, Mouse.getEventButtonState());
                    if (Mouse.getEventButtonState()) {
                        RegisteredObject.retain(Mouse.getEventButton() - 100);
                    }
                }
                if (Mouse.getEventDWheel() != 0 && this.player != null) {
                    this.player.inventory.scrollSlot(Mouse.getEventDWheel());
                }
            }
            if (this.world != null && this.player != null) {
                this.playerController.onClose();
                this.updateObjectMouseOver(1.0F);
                while (this.gameSettings.keyAttack.release()) {
                    this.clickMouse(0);
                }
                while (this.gameSettings.keyUseItem.release()) {
                    this.clickMouse(1);
                }
                if (this.player.isUsingItem() && !this.gameSettings.keyUseItem.dirty) {
                    this.playerController.onRelease(this.player);
                }
                this.holdAttack(this.gameSettings.keyAttack.dirty);
            }
        }
    }

    /** Holding the attack key on a block goes on digging it; letting go starts the next dig from nothing. */
    public void holdAttack(boolean held) {
        Region2 hit = this.objectMouseOver;
        if (held && hit != null && hit.kind == BlockKind.BLOCK) {
            this.playerController.drawScreen(hit.x, hit.y, hit.width, hit.height);
            this.effectRenderer.addBlockHitEffects(hit.x, hit.y, hit.width, hit.height);
        } else {
            this.playerController.onStart();
        }
    }

    /**
     * Finds what the crosshair points at: the block face the player's look ray hits within the
     * controller's reach, or, nearer than that block and no farther than 3, the entity whose box
     * (grown by its collision border) the ray crosses or the eye is in.
     */
    public void updateObjectMouseOver(float partialTicks) {
        double reach = this.playerController.getProgress();
        this.objectMouseOver = this.player.raycast(reach, partialTicks);
        unnamed.Vector3 eye = this.player.getInterpolatedPosition(partialTicks);
        unnamed.Vector3 look = this.player.getLookVector(partialTicks);
        double range = Math.min(3.0D, this.objectMouseOver == null ? reach : this.objectMouseOver.bounds.distance(eye));
        unnamed.Vector3 end = eye.add(look.x * range, look.y * range, look.z * range);
        List entities = this.world.getEntitiesWithinAABBExcludingEntity(this.player,
                this.player.boundingBox.addCoord(look.x * range, look.y * range, look.z * range).expand(1.0D, 1.0D, 1.0D));
        Entity4 nearest = null;
        double closest = range;
        for (Object o : entities) {
            Entity4 entity = (Entity4) o;
            if (!entity.isPushable()) {
                continue;
            }
            float border = entity.getCollisionBorder();
            unnamed.BoundingBox box = entity.boundingBox.expand(border, border, border);
            Region2 hit = box.calculateIntercept(eye, end);
            double distance = box.intersects(eye) ? 0.0D : hit == null ? Double.MAX_VALUE : eye.distance(hit.bounds);
            if (distance <= closest) {
                nearest = entity;
                closest = distance;
            }
        }
        if (nearest != null) {
            this.objectMouseOver = new Region2(nearest);
        }
    }

    /**
     * A press of the attack key (button 0) or the use key (button 1), through the player controller:
     * attack hits the entity pointed at or starts digging the block; use interacts with the entity,
     * uses the block or places against its face with what is held, and else uses the held item itself.
     */
    public void clickMouse(int button) {
        Region2 hit = this.objectMouseOver;
        ItemStack held = this.player.inventory.getSelectedStack();
        this.player.swingItem();
        if (hit != null && hit.kind == BlockKind.ENTITY) {
            if (button == 0) {
                this.playerController.onUse(this.player, hit.owner);
            } else {
                this.playerController.onInteract(this.player, hit.owner);
            }
        } else if (hit != null && button == 0) {
            this.playerController.onTick(hit.x, hit.y, hit.width, hit.height);
        } else if (button == 1 && hit != null && this.playerController.tryPlaceAt(this.player, this.world, held, hit.x, hit.y, hit.width, hit.height)) {
            // A stack placed down to nothing leaves the hand, as one used down to nothing does (InteractionHandler.useItem).
            if (held != null && held.meta == 0) {
                this.player.destroyCurrentItem();
            }
        } else if (button == 1 && held != null) {
            this.playerController.useItem(this.player, this.world, held);
        }
    }

    /** Draws one frame: the screen in view over a cleared display. */
    private void render(float partialTicks) {
        GL11.glViewport(0, 0, this.displayWidth, this.displayHeight);
        GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        if (this.world != null) {
            if (this.playerController != null) {
                this.playerController.onScale(partialTicks);
            }
            if (this.inGameHasFocus && this.player != null) {
                // The mouse turns the player: the sensitivity s gives (0.6 s + 0.2)^3 * 8 per count (001's renderer).
                this.mouseHelper.updateMouseDelta();
                float s = this.gameSettings.mouseSensitivity * 0.6F + 0.2F;
                float scale = s * s * s * 8.0F;
                this.player.turn(this.mouseHelper.deltaX * scale, this.mouseHelper.deltaY * scale * (this.gameSettings.invertMouse ? -1 : 1));
            }
            this.renderGlobal.renderWorld(partialTicks);
            this.setupOverlayRendering();
            this.ilili1ll11l1iIl.render(partialTicks);
        }
        if (this.currentScreen != null) {
            this.setupOverlayRendering();
            int mouseX = Mouse.getX() * this.currentScreen.width / this.displayWidth;
            int mouseY = this.currentScreen.height - Mouse.getY() * this.currentScreen.height / this.displayHeight - 1;
            this.currentScreen.drawScreen(mouseX, mouseY, partialTicks);
        }
        this.achievementPopup.draw();
    }

    /** Asks the game loop to end; the game thread then shuts down. */
    public void shutdown() {
        this.I1i1lii1IiI11ll = false;
    }

    /** Releases the display and the input devices; the process ends too, unless a crash report is on show. */
    public void shutdownNow() {
        this.I1i1lii1IiI11ll = false;
        try {
            if (Keyboard.isCreated()) {
                Keyboard.destroy();
            }
            if (Mouse.isCreated()) {
                Mouse.destroy();
            }
            Display.destroy();
        } finally {
            if (!this.crashed) {
                System.exit(0);
            }
        }
    }
}
