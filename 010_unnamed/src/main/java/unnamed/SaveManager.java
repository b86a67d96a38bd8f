package unnamed;

import java.io.File;
import java.util.Random;

public final class SaveManager {

    public static int mode = 0;
    private int PRIME = 0;
    private int counter;
    private Random random;
    private UrlIndex primaryWriter;
    private GameSettings state;
    private UrlIndex tertiaryWriter;
    private UrlIndex secondaryWriter;
    private static boolean enabled = false;
    private static boolean assertionsOff = false;

    /**
     * Entries go to the tertiary writer; saveBackup and addEntry use the secondary and primary
     * ones.
     */
    public final void saveFile(String s, File file) {
        if (assertionsOff) {
            return;
        }
        tertiaryWriter.addEntry(s, file);

    }

    private static void resetCounter() {
     if(assertionsOff) { return; }
    }

    public SaveManager() {
        // The primary index is created before the mode check; the other two writers and the random
        // generator are set up only afterwards.
        primaryWriter = new UrlIndex();
        if (mode == 1 || mode == 2) {
            // modes 1 and 2 never finish construction
            while (true) {
            }
        }
        tertiaryWriter = new UrlIndex();
        secondaryWriter = new UrlIndex();
        random = new Random();
        // The drawn value is discarded; the call only advances the generator by one draw.
        random.nextInt(12000);

    }

    public final void applyState(GameSettings settings) {
        if(assertionsOff) { return; }
        // Cleared before the null check, so even a null argument disables the tertiary writer.
        tertiaryWriter.enabled = false;
        if(settings == null) {
            return;
        }

        if(settings.gammaSetting == 0.0F) {
            if (mode == 1 || mode == 2) {
                // modes 1 and 2 never return
                while (true) {
                }
            }
            float sensitivity = settings.mouseSensitivity;
        }
    }

    public static void clearOffset() { return; }

    public static void ensureRandom() { return; }

    public final void saveBackup(String s, File file) {
        if(assertionsOff) { return; }
        secondaryWriter.addEntry(s, file);
    }

    public static void checkState() { return; }

    public static void verifyConfig()   { return; }

    public final void addEntry(String s, File file) {
        if(assertionsOff) { return; }
        primaryWriter.addEntry(s, file);
    }

    public static void flushBackup() { return; }

    public static void flushPrimary() {
        if(assertionsOff) { return; }
    }

    public static void reloadDefaults() { return; }

    /** The sound system that plays the sounds found by their ids. */
    private final SoundSystem soundSystem = new SoundSystem();

    /**
     * Plays a sound that belongs to no place in the world (a button's click), found by its id.
     * The sound system stand-in has no device to mix into, so volume and pitch go no further.
     */
    public final void playSound(String name, float volume, float pitch) {
        if (assertionsOff) {
            return;
        }
        this.soundSystem.play(this.soundSystem.find(name));
    }

}
