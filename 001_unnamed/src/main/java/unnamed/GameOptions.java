/*
 * Holds the option values and key bindings in memory; the constructor fills them from the file,
 * and every setter rewrites the whole file at once through save. A missing file or a line that
 * fails to parse leaves the defaults set by the field initializers. The options screen drives it
 * by option number: setOptionValue or setOptionFloatValue changes a value, then getOptionLabel
 * gives the text to show. Load and save failures are printed, never thrown.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.lwjgl.input.Keyboard;

/**
 * The player's options and key bindings, kept in settings.txt as one "name:value" line each. The
 * options screen shows the options by index: 0, 1 and 3 are sliders, the others buttons that step
 * through their values.
 */
public final class GameOptions {
    /**
     * Indexed by option number; optionCount comes from its length, so options run 0 to 7.
     */
    private static final String[] OPTION_NAMES = { "Music volume", "Sound volume", "Flip mouse Y", "Mouse speed",
            "View range", "Head sway", "Red-cyan 3D", "Detail" };
    /**
     * Indexed by renderDistance, which every setter keeps in 0..3.
     */
    private static final String[] RENDER_DISTANCES = { "largest", "large", "small", "smallest" };

    /** Music volume, option 0. */
    public float optionA = 1.0F;
    /** Sound volume, option 1. */
    public float optionB = 1.0F;
    /** Mouse sensitivity, option 3. */
    public float optionC = 0.5F;
    public boolean invertMouse;
    /** 0 is the farthest, 3 the nearest. */
    public int renderDistance;
    public boolean viewBobbing = true;
    public boolean anaglyph;
    public boolean fancyGraphics = true;
    public boolean fancyEffects = true;
    public boolean shadowsEnabled = true;
    public float gamma;
    public boolean hideGui;
    public boolean thirdPersonView;
    /** 2 looks at the player from the front. */
    public int thirdPersonMode;
    public String texturePack = "Default";

    public KeyBinding keyBindForward = new KeyBinding("Ahead", Keyboard.KEY_W);
    public KeyBinding keyBindLeft = new KeyBinding("Leftward", Keyboard.KEY_A);
    public KeyBinding keyBindBack = new KeyBinding("Backward", Keyboard.KEY_S);
    public KeyBinding keyBindRight = new KeyBinding("Rightward", Keyboard.KEY_D);
    public KeyBinding keyBindJump = new KeyBinding("Leap", Keyboard.KEY_SPACE);
    public KeyBinding keyBindInventory = new KeyBinding("Inventory", Keyboard.KEY_I);
    /**
     * This order gives the index used by getKeyDescription and setKeyBinding; the file matches
     * bindings by description instead, so renaming a description loses its stored key.
     */
    public KeyBinding[] keyBindings = { keyBindForward, keyBindLeft, keyBindBack, keyBindRight,
            keyBindJump, keyBindInventory };

    public int optionCount = OPTION_NAMES.length;

    private File optionsFile;

    /**
     * Options read from settings.txt in the given directory, if it is there.
     */
    public GameOptions(File directory) {
        this.optionsFile = new File(directory, "settings.txt");
        // Runs after all field initializers, so any name absent from the file keeps its default.
        load();
    }

    /**
     * 0 for an option that a button steps through, 1 for a slider.
     */
    public static int getOptionType(int option) {
        // For example, option 2 gives 0 and option 3 gives 1.
        return option == 0 || option == 1 || option == 3 ? 1 : 0;
    }

    public String getKeyDescription(int index) {
        // index must be 0 to 5, or the array access throws.
        return keyBindings[index].description + ": " + Keyboard.getKeyName(keyBindings[index].keyCode);
    }

    public void setKeyBinding(int index, int keyCode) {
        keyBindings[index].keyCode = keyCode;
        save();
    }

    /**
     * Steps a button option by step; sliders are set with setOptionFloatValue.
     */
    public void setOptionValue(int option, int step) {
        if (option == 2) invertMouse = !invertMouse;
        // Addition binds tighter than &, so the sum wraps: 3 + 1 gives 0, and 0 - 1 gives -1 & 3 =
        // 3.
        if (option == 4) renderDistance = renderDistance + step & 3;
        if (option == 5) viewBobbing = !viewBobbing;
        if (option == 6) anaglyph = !anaglyph;
        if (option == 7) fancyGraphics = !fancyGraphics;
        // Saves even when option is a slider number or out of range and nothing changed.
        save();
    }

    public void setOptionFloatValue(int option, float value) {
        if (option == 0) optionA = value;
        if (option == 1) optionB = value;
        if (option == 3) optionC = value;
        save();
    }

    public String getOptionLabel(int option) {
        // An option above 7 throws here before the switch.
        String name = OPTION_NAMES[option] + ": ";
        switch (option) {
        case 0: return name + percent(optionA);
        case 1: return name + percent(optionB);
        case 2: return name + (invertMouse ? "yes" : "no");
        // Shown doubled: the default 0.5 reads 100%.
        case 3: return name + (int) (optionC * 200.0F) + "%";
        case 4: return name + RENDER_DISTANCES[renderDistance];
        case 5: return name + (viewBobbing ? "yes" : "no");
        case 6: return name + (anaglyph ? "yes" : "no");
        default: return name + (fancyGraphics ? "high" : "low");
        }
    }

    private static String percent(float value) {
        // The cast truncates: 0.755 shows 75%.
        return value == 0.0F ? "muted" : (int) (value * 100.0F) + "%";
    }

    private void load() {
        if (!optionsFile.exists()) {
            return;
        }
        try {
            BufferedReader reader = new BufferedReader(new FileReader(optionsFile));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // The limit of 2 splits at the first colon only, so "texturePack:a:b" gives
                    // the value "a:b"; lines without a colon are skipped.
                    String[] parts = line.split(":", 2);
                    if (parts.length == 2) {
                        set(parts[0], parts[1]);
                    }
                }
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            System.out.println("Failed to load options");
            e.printStackTrace();
        }
    }

    private void set(String name, String value) {
        if (name.equals("musicVolume")) optionA = Float.parseFloat(value);
        if (name.equals("soundVolume")) optionB = Float.parseFloat(value);
        if (name.equals("mouseSpeed")) optionC = Float.parseFloat(value);
        // Any value but exactly "true" reads as false.
        if (name.equals("flipMouseY")) invertMouse = value.equals("true");
        // & 3 keeps the range: 5 gives 1, -1 gives 3.
        if (name.equals("viewRange")) renderDistance = Integer.parseInt(value) & 3;
        if (name.equals("headSway")) viewBobbing = value.equals("true");
        if (name.equals("redCyan3d")) anaglyph = value.equals("true");
        if (name.equals("highDetail")) fancyGraphics = value.equals("true");
        if (name.equals("texturePack")) texturePack = value;
        for (int i = 0; i < keyBindings.length; i++) {
            // For example, the line "keyAhead:17" sets the Ahead binding.
            if (name.equals("key" + keyBindings[i].description)) {
                keyBindings[i].keyCode = Integer.parseInt(value);
            }
        }
    }

    /**
     * gamma, hideGui, the third-person fields, fancyEffects and shadowsEnabled are not written, so
     * they reset to their defaults on each start.
     */
    public void save() {
        try {
            PrintWriter writer = new PrintWriter(new FileWriter(optionsFile));
            try {
                writer.println("musicVolume:" + optionA);
                writer.println("soundVolume:" + optionB);
                writer.println("mouseSpeed:" + optionC);
                writer.println("flipMouseY:" + invertMouse);
                writer.println("viewRange:" + renderDistance);
                writer.println("headSway:" + viewBobbing);
                writer.println("redCyan3d:" + anaglyph);
                writer.println("highDetail:" + fancyGraphics);
                writer.println("texturePack:" + texturePack);
                for (int i = 0; i < keyBindings.length; i++) {
                    writer.println("key" + keyBindings[i].description + ":" + keyBindings[i].keyCode);
                }
            } finally {
                // Closing flushes the lines to the file.
                writer.close();
            }
        } catch (IOException e) {
            // The caller is not told; the file may be left partly written.
            System.out.println("Failed to save options");
            e.printStackTrace();
        }
    }
}
