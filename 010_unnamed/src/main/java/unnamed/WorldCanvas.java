/*
 * Shows a world as an isometric grid of tile images on an AWT canvas, panned by mouse drag and
 * driven from the keyboard. The constructor resolves a per-OS data directory and fills a 64x64
 * pool of reusable tile slots. render (or renderWorld) walks the visible staggered rows, stamps
 * each slot with the current frame number and queues slots that need work into the shared
 * pendingTiles list. Eight worker threads started by startThreads pull from that list and build
 * textures only for slots stamped within the last two frames. Loading a world or changing
 * difficulty clears the queue and resets every slot while holding the list's lock.
 */
package unnamed;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferStrategy;
import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class WorldCanvas extends Canvas implements KeyListener, MouseListener, MouseMotionListener, Runnable {
    /**
     * Lookup table filled once by the static initializer; every directory, property and label
     * lookup in the class indexes into it, so the indices used here must stay in step with
     * initStrings.
     */
    private static String[] strings;
    private World2 world;
    private int cameraX;
    private int cameraY;
    private boolean showOverlay;
    private int scale;
    private int lastMouseX;
    private int lastMouseY;
    /**
     * Incremented once per render or renderWorld pass and copied into each visible slot's offset;
     * workers compare the two to skip slots that have scrolled out of view.
     */
    private int frameCount = 0;
    /**
     * Fixed pool of slots reused for any tile coordinate; getTile picks a slot by the low six bits
     * of each coordinate.
     */
    private TextureBuffer[][] tiles;
    /**
     * Work queue shared by the paint path and the worker threads; compound steps on it are wrapped
     * in synchronized (pendingTiles) even though the list is itself synchronized, so a size check
     * and a remove, or a clear and a reset, happen as one step.
     */
    private List pendingTiles;
    private File dataDir;
    /**
     * Polled by every worker loop; stop clears it and each worker exits after its current pass.
     */
    private boolean running;
    public static int state;
    
    public WorldCanvas() {
	super();
	scale = 2;
	showOverlay = true;
	running = true;
	pendingTiles = Collections.synchronizedList(new LinkedList());
	tiles = new TextureBuffer[64][64];
	// Fields hold only their defaults before the constructor body, so dataDir is still null here
	// and this block always runs.
	if (dataDir == null) {
	    String worldName = strings[38];
	    String home = System.getProperty(strings[39], strings[40]);
	    String osName = System.getProperty(strings[41]).toLowerCase();
	    // The first matching substring wins, so the order of the tests matters; two tokens lead to
	    // solaris, two lead to linux, and anything else falls to unknown.
	    OperatingSystem os = osName.contains(strings[42]) ? OperatingSystem.windows
	            : osName.contains(strings[43]) ? OperatingSystem.macos
	            : osName.contains(strings[44]) ? OperatingSystem.solaris
	            : osName.contains(strings[45]) ? OperatingSystem.solaris
	            : osName.contains(strings[46]) ? OperatingSystem.linux
	            : osName.contains(strings[47]) ? OperatingSystem.linux
	            : OperatingSystem.unknown;
	    File workDir;
	    switch (os) {
	    case linux:
	    case solaris: {
	        workDir = new File(home, new StringBuilder(strings[48]).append(worldName).append('/').toString());
	        break;
	    }
	    case windows: {
	        String appData = System.getenv(strings[49]);
	        // If the environment variable is missing, the folder is placed under the home value
	        // instead.
	        if (appData != null) {
	            workDir = new File(appData, new StringBuilder(strings[50]).append(worldName).append('/').toString());
	        } else {
	            workDir = new File(home, new StringBuilder(strings[51]).append(worldName).append('/').toString());
	        }   break;
	    }
	    case macos: {
	        // Unlike the other branches, no trailing slash is appended here.
	        workDir = new File(home, new StringBuilder(strings[52]).append(worldName).toString());
	        break;
	    }
	    default: {
	        workDir = new File(home, worldName + '/');
	        break;
	    }
	    }
	    // An existing directory is accepted as it is; otherwise a failed mkdirs aborts
	    // construction with a RuntimeException naming the path.
	    if (!workDir.exists() && !workDir.mkdirs()) {
	        throw new RuntimeException(new StringBuilder(strings[53]).append(workDir).toString());
	    }
	    dataDir = workDir;
	}
	// Every slot starts with a null world so render can call getTile before any world is loaded;
	// loadWorld later resets the slots against a real world.
	for (int x = 0; x < 64; ++x) {
	    for (int z = 0; z < 64; ++z) {
	        tiles[x][z] = new TextureBuffer(null, x, z);
	    }
	}
	addMouseListener(this);
	addMouseMotionListener(this);
	addKeyListener(this);
	setFocusable(true);
	// Focus is requested so keyPressed receives keys without a click first.
	requestFocus();
	setBackground(Color.red);
    }
    
    /**
     * Uses the same first-match order as the constructor's inline test, reading its tokens from
     * indices 31 to 37.
     */
    private static OperatingSystem detectOs() {
	String osName;
	if ((osName = System.getProperty(strings[31]).toLowerCase()).contains(strings[32])) {
	    return OperatingSystem.windows;
	}
	if (osName.contains(strings[33])) {
	    return OperatingSystem.macos;
	}
	if (osName.contains(strings[34])) {
	    return OperatingSystem.solaris;
	}
	if (osName.contains(strings[35])) {
	    return OperatingSystem.solaris;
	}
	if (osName.contains(strings[36])) {
	    return OperatingSystem.linux;
	}
	if (osName.contains(strings[37])) {
	    return OperatingSystem.linux;
	}
	return OperatingSystem.unknown;
    }
    
    /**
     * Left empty, like paint, so AWT's repaint path neither clears the canvas to its background
     * colour nor draws anything; all drawing goes through render.
     */
    @Override
    public void update(Graphics g) {
    }
    
    private void setDifficulty(int difficulty) {
	// Before any world is loaded, the key press is ignored.
	if (world == null) {
	    return;
	}
	// Holding the lock keeps workers from taking a queued slot between the clear and the reset of
	// all 4096 slots.
	synchronized (pendingTiles) {
	    world.difficulty = difficulty;
	    pendingTiles.clear();
	    for (int x = 0; x < 64; ++x) {
	        for (int z = 0; z < 64; ++z) {
	            tiles[x][z].reset(world, x, z);
	        }
	    }
	}
    }
    
    @Override
    public void paint(Graphics g) {
    }
    
    @Override
    public void mouseClicked(MouseEvent e) {
	// Double click toggles the zoom between 1 and 2
	if (e.getClickCount() == 2) {
	    // 3 - 2 = 1 and 3 - 1 = 2, so this only alternates because the constructor starts scale at
	    // 2; the mouse handlers divide by scale, so it must never become 0.
	    scale = 3 - scale;
	    repaint();
	}
    }
    
    @Override
    public void mousePressed(MouseEvent e) {
	// Stored in unscaled units so mouseDragged can compute deltas in the same space as cameraX and
	// cameraY.
	lastMouseX = e.getX() / scale;
	lastMouseY = e.getY() / scale;
    }
    
    @Override
    public void mouseReleased(MouseEvent e) {
    }
    
    @Override
    public void mouseEntered(MouseEvent e) {
    }
    
    @Override
    public void mouseExited(MouseEvent e) {
    }
    
    @Override
    public void mouseDragged(MouseEvent e) {
	int mouseX = e.getX() / scale;
	int mouseY = e.getY() / scale;
	// Example: at scale 2, a drag from x=100 to x=140 gives 50 then 70, so cameraX grows by 20,
	// which the scale in render turns back into the 40 screen pixels the mouse moved.
	cameraX += mouseX - lastMouseX;
	cameraY += mouseY - lastMouseY;
	lastMouseX = mouseX;
	lastMouseY = mouseY;
	repaint();
    }
    
    @Override
    public void keyTyped(KeyEvent e) {
    }
    
    @Override
    public void keyPressed(KeyEvent e) {
	// Keys 0 to 9 set difficulties 11, 10, 9, 7, 6, 5, 3, 2, 1, 0 in that order; F1 to F5 load the
	// worlds named by strings[57] to strings[61].
	if (e.getKeyCode() == KeyEvent.VK_0) {
	    setDifficulty(11);
	}
	if (e.getKeyCode() == KeyEvent.VK_1) {
	    setDifficulty(10);
	}
	if (e.getKeyCode() == KeyEvent.VK_2) {
	    setDifficulty(9);
	}
	if (e.getKeyCode() == KeyEvent.VK_3) {
	    setDifficulty(7);
	}
	if (e.getKeyCode() == KeyEvent.VK_4) {
	    setDifficulty(6);
	}
	if (e.getKeyCode() == KeyEvent.VK_5) {
	    setDifficulty(5);
	}
	if (e.getKeyCode() == KeyEvent.VK_6) {
	    setDifficulty(3);
	}
	if (e.getKeyCode() == KeyEvent.VK_7) {
	    setDifficulty(2);
	}
	if (e.getKeyCode() == KeyEvent.VK_8) {
	    setDifficulty(1);
	}
	if (e.getKeyCode() == KeyEvent.VK_9) {
	    setDifficulty(0);
	}
	if (e.getKeyCode() == KeyEvent.VK_F1) {
	    loadWorld(strings[57]);
	}
	if (e.getKeyCode() == KeyEvent.VK_F2) {
	    loadWorld(strings[58]);
	}
	if (e.getKeyCode() == KeyEvent.VK_F3) {
	    loadWorld(strings[59]);
	}
	if (e.getKeyCode() == KeyEvent.VK_F4) {
	    loadWorld(strings[60]);
	}
	if (e.getKeyCode() == KeyEvent.VK_F5) {
	    loadWorld(strings[61]);
	}
	if (e.getKeyCode() == KeyEvent.VK_SPACE) {
	    cameraY = 0;
	    cameraX = 0;
	}
	if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
	    showOverlay = !showOverlay;
	}
	// A repaint is requested after every key, whether or not one matched.
	repaint();
    }
    
    @Override
    public void keyReleased(KeyEvent e) {
    }
    
    @Override
    public void mouseMoved(MouseEvent e) {
    }
    
    /**
     * Starts one UpdateThread and eight workers that all run this canvas's run method and share
     * pendingTiles.
     */
    public void startThreads() {
	new UpdateThread(this).start();
	for (int i = 0; i < 8; ++i) {
	    new Thread(this).start();
	}
    }
    
    public void stop() {
	running = false;
    }
    
    @Override
    public void run() {
	// Each worker builds its own IsoChunkImager, so none is shared between threads.
	IsoChunkImager solver = new IsoChunkImager();
	while (running) {
	    TextureBuffer tile = null;
	    // The size check and the remove must be atomic, or two workers could both see one entry
	    // and one would call remove(0) on an empty list.
	    synchronized (pendingTiles) {
	        if (pendingTiles.size() > 0) {
	            tile = (TextureBuffer)pendingTiles.remove(0);
	        }
	    }
	    if (tile != null) {
	        // Only work on tiles that were visible in one of the last frames
	        if (frameCount - tile.offset < 2) {
	            solver.updateTexture(tile);
	            repaint();
	        } else {
	            // Clearing ready lets render queue the slot again once it becomes visible.
	            tile.ready = false;
	        }
	    }
	    try {
	        // The short sleep keeps idle workers from spinning on an empty queue.
	        Thread.sleep(2L);
	    } catch (InterruptedException e) {
	        e.printStackTrace();
	    }
	}
    }
    
    /**
     * Draws one frame through a two-buffer strategy; the first call only creates the strategy and
     * returns, so nothing appears until the next call.
     */
    public void render() {
	BufferStrategy bufferStrategy = getBufferStrategy();
	if (bufferStrategy == null) {
	    createBufferStrategy(2);
	    return;
	}
	Graphics2D g2d = (Graphics2D)bufferStrategy.getDrawGraphics();
	++frameCount;
	// Saved so the overlay can be drawn in plain screen pixels after the world transform has been
	// applied.
	final AffineTransform originalTransform = g2d.getTransform();
	g2d.setClip(0, 0, this.getWidth(), this.getHeight());
	g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
	// Order matters: centre on the screen, scale, then pan, so camera offsets are in world units
	// and scaling happens about the screen centre.
	g2d.translate(this.getWidth() / 2, this.getHeight() / 2);
	g2d.scale(scale, scale);
	g2d.translate(cameraX, cameraY);
	if (world != null) {
	    final BlockPos spawn = world.getSpawnPoint();
	    // Centres the spawn point; for example, spawn x=10, z=20 shifts by -30 horizontally and by
	    // -(-10+20)+64 = 54 vertically.
	    g2d.translate(-(spawn.x + spawn.z), -(-spawn.x + spawn.z) + 64);
	}
	// The clip bounds now come back in world units, so the visible tile range is computed in the
	// same space as the tile positions.
	final Rectangle clipBounds = g2d.getClipBounds();
	g2d.setColor(new Color(-15724512));
	g2d.fillRect(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
	// Columns are 32 units wide (tileX << 5), hence the division by 16 and then by 2; the extra
	// columns on each side add a margin around the visible range.
	final int startAtX = clipBounds.x / 16 / 2 - 2 - 3;
	final int endAtX = (clipBounds.x + clipBounds.width) / 16 / 2 + 1 + 3;
	// Rows are 16 units apart; the end row reaches a further 144 units below the clip because each
	// image is drawn 144 units above its row and can reach into view from below.
	for (int startAtY = clipBounds.y / 16 - 1 - 6, endAtY = (clipBounds.y + clipBounds.height + 16 + 128) / 16 + 1 + 6, tileY = startAtY; tileY <= endAtY; ++tileY) {
	    for (int tileX = startAtX; tileX <= endAtX; ++tileX) {
	        // Screen rows are staggered, so convert the isometric row/column into tile coordinates
	        final int tilePixX = tileX - (tileY >> 1);
	        // Example: tileY=3 and tileX=5 give 5-1=4 and 5+2=7; >> floors for negatives, so
	        // tileY=-3 gives 5-(-2)=7 and 5+(-1)=4.
	        final int tilePixY = tileX + (tileY + 1 >> 1);
	        final TextureBuffer gameTile = this.getTile(tilePixX, tilePixY);
	        // Stamps the slot as visible in this frame, for the staleness test in run.
	        gameTile.offset = frameCount;
	        if (!gameTile.dirty) {
	            // ready marks a slot as already queued, so it is not added again on later frames
	            // while the flag stays set.
	            if (!gameTile.ready) {
	                gameTile.ready = true;
	                pendingTiles.add(gameTile);
	            }
	        }
	        else {
	            gameTile.ready = false;
	            if (!gameTile.loaded) {
	                // Odd rows shift right by half a column; for example, tileX=5 and tileY=3 draw
	                // at x = 160 + 16 = 176 and y = 48 - 144 = -96.
	                final int x = (tileX << 4 << 1) + ((tileY & 0x1) << 4);
	                final int y = (tileY << 4) - 128 - 16;
	                g2d.drawImage(gameTile.image, x, y, null);
	            }
	        }
	    }
	}
	if (showOverlay) {
	    g2d.setTransform(originalTransform);
	    final int infoBarY = this.getHeight() - 32 - 4;
	    // Integer.MIN_VALUE is 0x80000000, which with hasalpha gives black at alpha 128, a
	    // half-transparent bar.
	    g2d.setColor(new Color(Integer.MIN_VALUE, true));
	    g2d.fillRect(4, this.getHeight() - 32 - 4, this.getWidth() - 8, 32);
	    g2d.setColor(Color.WHITE);
	    final String textA = strings[55];
	    // The text is centred by subtracting half its measured width; the baseline sits 20 pixels
	    // below the top of the 32-pixel bar.
	    g2d.drawString(textA, this.getWidth() / 2 - g2d.getFontMetrics().stringWidth(textA) / 2, infoBarY + 20);
	}
	g2d.dispose();
	// dispose comes before show, and show flips the back buffer onto the canvas.
	bufferStrategy.show();
    }
    
    /**
     * Does the same world and overlay drawing as render but into a caller-supplied graphics, with
     * strings[56] as the label; it also advances frameCount and disposes the graphics, so the
     * caller must not use it afterwards.
     */
    private void renderWorld(Graphics2D g2d) {
	++frameCount;
	final AffineTransform originalTransform = g2d.getTransform();
	final int width = this.getWidth();
	final int height = this.getHeight();
	g2d.setClip(0, 0, width, height);
	g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
	g2d.translate(width / 2, height / 2);
	g2d.scale(scale, scale);
	g2d.translate(cameraX, cameraY);
	if (world != null) {
	    final BlockPos spawn = world.getSpawnPoint();
	    g2d.translate(-(spawn.x + spawn.z), -(-spawn.x + spawn.z) + 64);
	}
	final Rectangle clipBounds = g2d.getClipBounds();
	g2d.setColor(new Color(-15724512));
	g2d.fillRect(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
	final int startAtX = clipBounds.x / 16 / 2 - 2 - 3;
	final int endAtX = (clipBounds.x + clipBounds.width) / 16 / 2 + 1 + 3;
	for (int startAtY = clipBounds.y / 16 - 1 - 6, endAtY = (clipBounds.y + clipBounds.height + 16 + 128) / 16 + 1 + 6, tileY = startAtY; tileY <= endAtY; ++tileY) {
	    for (int tileX = startAtX; tileX <= endAtX; ++tileX) {
	        final int tilePixX = tileX - (tileY >> 1);
	        final int tilePixY = tileX + (tileY + 1 >> 1);
	        final TextureBuffer gameTile = this.getTile(tilePixX, tilePixY);
	        gameTile.offset = frameCount;
	        if (!gameTile.dirty) {
	            if (!gameTile.ready) {
	                gameTile.ready = true;
	                pendingTiles.add(gameTile);
	            }
	        }
	        else {
	            gameTile.ready = false;
	            if (!gameTile.loaded) {
	                final int x = (tileX << 4 << 1) + ((tileY & 0x1) << 4);
	                final int y = (tileY << 4) - 128 - 16;
	                g2d.drawImage(gameTile.image, x, y, null);
	            }
	        }
	    }
	}
	if (showOverlay) {
	    g2d.setTransform(originalTransform);
	    final int infoBarY = this.getHeight() - 32 - 4;
	    g2d.setColor(new Color(Integer.MIN_VALUE, true));
	    g2d.fillRect(4, this.getHeight() - 32 - 4, this.getWidth() - 8, 32);
	    g2d.setColor(Color.WHITE);
	    final String textB = strings[56];
	    g2d.drawString(textB, this.getWidth() / 2 - g2d.getFontMetrics().stringWidth(textB) / 2, infoBarY + 20);
	}
	g2d.dispose();
    }
    
    // Tiles are cached in a 64x64 grid indexed by the low six bits of their coordinates
    private TextureBuffer getTile(final int x, final int z) {
	// The mask also wraps negatives: x=-1 becomes 63 and x=64 becomes 0, so each slot is shared by
	// many coordinates.
	final int upperX = x & 0x3F, upperZ = z & 0x3F;
	final TextureBuffer tile = tiles[upperX][upperZ];
	// A slot is reused as it is only when its width and height fields equal the requested
	// coordinates.
	if (tile.width == x && tile.height == z) {
	    return tile;
	}
	// Otherwise the slot is taken off the queue before init, so it is not handed to a worker later
	// under its old coordinates.
	synchronized (pendingTiles) {
	    pendingTiles.remove(tile);
	}
	tile.init(x, z);
	return tile;
    }
    
    /**
     * Returns the cached directory; the resolution below, using strings[0] to strings[15], only
     * runs if dataDir is still null.
     */
    private File getDataDir() {
	if (dataDir != null) {
	    return dataDir;
	}
	final String worldName = strings[0];
	final String home = System.getProperty(strings[1], strings[2]);
	final String osName = System.getProperty(strings[3]).toLowerCase();
	final OperatingSystem os = osName.contains(strings[4]) ? OperatingSystem.windows
	        : osName.contains(strings[5]) ? OperatingSystem.macos
	        : osName.contains(strings[6]) ? OperatingSystem.solaris
	        : osName.contains(strings[7]) ? OperatingSystem.solaris
	        : osName.contains(strings[8]) ? OperatingSystem.linux
	        : osName.contains(strings[9]) ? OperatingSystem.linux
	        : OperatingSystem.unknown;
	File workDir = null;
	switch (os) {
	case linux:
	case solaris: {
	    workDir = new File(home, new StringBuilder(strings[10]).append(worldName).append('/').toString());
	    break;
	}
	case windows: {
	    final String appData = System.getenv(strings[11]);
	    if (appData != null) {
	        workDir = new File(appData, new StringBuilder(strings[12]).append(worldName).append('/').toString());
	    } else {
	        workDir = new File(home, new StringBuilder(strings[13]).append(worldName).append('/').toString());
	    }   break;
	}
	case macos: {
	    workDir = new File(home, new StringBuilder(strings[14]).append(worldName).toString());
	    break;
	}
	default: {
	    workDir = new File(home, worldName + '/');
	    break;
	}
	}
	if (!workDir.exists() && !workDir.mkdirs()) {
	    throw new RuntimeException(new StringBuilder(strings[15]).append(workDir).toString());
	}
	// Caches the result so later calls return at once.
	return dataDir = workDir;
    }
    
    /**
     * Resolves the same per-OS folder for a given name, with no caching, and creates the directory
     * if it is missing.
     */
    private static File getWorkingDirectory(final String worldName) {
	final String home = System.getProperty(strings[16], strings[17]);
	final String osName = System.getProperty(strings[18]).toLowerCase();
	final OperatingSystem os = osName.contains(strings[19]) ? OperatingSystem.windows
	        : osName.contains(strings[20]) ? OperatingSystem.macos
	        : osName.contains(strings[21]) ? OperatingSystem.solaris
	        : osName.contains(strings[22]) ? OperatingSystem.solaris
	        : osName.contains(strings[23]) ? OperatingSystem.linux
	        : osName.contains(strings[24]) ? OperatingSystem.linux
	        : OperatingSystem.unknown;
	File workDir;
	switch (os) {
	case linux:
	case solaris: {
	    workDir = new File(home, new StringBuilder(strings[25]).append(worldName).append('/').toString());
	    break;
	}
	case windows: {
	    final String appData = System.getenv(strings[26]);
	    if (appData != null) {
	        workDir = new File(appData, new StringBuilder(strings[27]).append(worldName).append('/').toString());
	    } else {
	        workDir = new File(home, new StringBuilder(strings[28]).append(worldName).append('/').toString());
	    }   break;
	}
	case macos: {
	    workDir = new File(home, new StringBuilder(strings[29]).append(worldName).toString());
	    break;
	}
	default: {
	    workDir = new File(home, worldName + '/');
	    break;
	}
	}
	if (!workDir.exists() && !workDir.mkdirs()) {
	    throw new RuntimeException(new StringBuilder(strings[30]).append(workDir).toString());
	}
	return workDir;
    }
    
    private void loadWorld(final String worldName) {
        
        // The camera returns to the origin, and a fresh random id is made for each load.
        cameraX = (cameraY = 0); final long id = new Random().nextLong();
        // The save handler works in the strings[54] subfolder of dataDir, so the constructor must
        // have set dataDir first.
        world = new LocalWorld(new WorldSaveHandlerImpl(new File(dataDir, strings[54]), worldName, false), worldName,
                        new SnapshotData(id, 0, true, false, ValueKind.NONE));
        // Each load starts at difficulty 0, whatever was set before.
        this.world.difficulty = 0;
        // As in setDifficulty, queued work is dropped and every slot is reset against the new
        // world while holding the lock.
        synchronized (pendingTiles) {
            pendingTiles.clear();
            for (int x = 0; x < 64; ++x) {
                for (int z = 0; z < 64; ++z) {
                    tiles[x][z].reset(world, x, z);
                }
            }
        }
    }
    
    /**
     * Builds the lookup table as one array; each entry's position is the index used elsewhere, so
     * entries must not be reordered.
     */
    private static void initStrings() {
	strings = new String[] { StringDecoder.decode("", 1309947896), StringDecoder.decode("", 2128954252), StringDecoder.decode("", -682482302), StringDecoder.decode("", -926278476), StringDecoder.decode("", 145548210), StringDecoder.decode("", -1654533520), StringDecoder.decode("", 498587116), StringDecoder.decode("", 691610386), StringDecoder.decode("", 1375568708), StringDecoder.decode("", 1095575824), StringDecoder.decode("", 74955911), StringDecoder.decode("", 475171191), StringDecoder.decode("", -843189138), StringDecoder.decode("", 1102988762), StringDecoder.decode("", 780343244), StringDecoder.decode("", -1926430418), StringDecoder.decode("", 782770019), StringDecoder.decode("", -1108489686), StringDecoder.decode("", 1400950880), StringDecoder.decode("", -73144664), StringDecoder.decode("", 1370177137), StringDecoder.decode("", 805755553), StringDecoder.decode("", -1322345985), StringDecoder.decode("", 1410351406), StringDecoder.decode("", -1859079980), StringDecoder.decode("", 570730558), StringDecoder.decode("", -1882372422), StringDecoder.decode("", -1637340507), StringDecoder.decode("", -1073944772), StringDecoder.decode("", -808021260), StringDecoder.decode("", 660694560), StringDecoder.decode("", 1215648202), StringDecoder.decode("", -1313823928), StringDecoder.decode("", -2002796036), StringDecoder.decode("", 31628519), StringDecoder.decode("", -1973307969), StringDecoder.decode("", -605089288), StringDecoder.decode("", -2090846877), StringDecoder.decode("", 985431829), StringDecoder.decode("", -1162921673), StringDecoder.decode("", 748014489), StringDecoder.decode("", -1012269180), StringDecoder.decode("", 386437993), StringDecoder.decode("", -625571021), StringDecoder.decode("", -663182365), StringDecoder.decode("", 371242003), StringDecoder.decode("", -1542912775), StringDecoder.decode("", -1671240370), StringDecoder.decode("", -1012053887), StringDecoder.decode("", 1834281884), StringDecoder.decode("", 1854531767), StringDecoder.decode("", 1290060490), StringDecoder.decode("", 372429241), StringDecoder.decode("", 974293785), StringDecoder.decode("", -1266068352), StringDecoder.decode("", 804233280), StringDecoder.decode("", -1196578816), StringDecoder.decode("", -1495268527), StringDecoder.decode("", -249770503), StringDecoder.decode("", 263264297), StringDecoder.decode("", 1171349352), StringDecoder.decode("", -1097163999) };
    }
    
    /**
     * Static accessor for the running flag of the given canvas.
     */
    static boolean isRunning(final WorldCanvas canvas) {
	return canvas.running;
    }
    
    static {
	// Runs before any constructor, so strings is ready when the constructor reads indices 38 to
	// 53.
	initStrings();
    }
}
