package unnamed;

import java.util.function.Consumer;

/**
 * What the timed effects (Cooldown2) read of the running client: the player and the world in play,
 * the display's size, the options' GUI scale, the font, and where an effect's line of text goes (the
 * chat panel, where 001's effects print theirs). The main client hands them over at the start of
 * each tick.
 */
public final class BlockRegistry {
    public static PlayerEntity player;
    public static World2 world;
    public static int displayWidth;
    public static int displayHeight;
    public static int guiScale;
    public static TextWrapper fontRenderer;
    public static Consumer<String> sink;
}
