package unnamed;

/**
 * The sounds of one kind of block: its name picks the sounds, volume and pitch scale them.
 */
public class Block3 {
    public final String name;
    public final float volume;
    public final float pitch;

    public Block3(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public float getVolume() {
        return this.volume;
    }

    public float getPitch() {
        return this.pitch;
    }

    /** Played when the block is broken. */
    public String getBreakSound() {
        return "step." + this.name;
    }

    /** Played when something walks on the block. */
    public String getStepSoundName() {
        return "step." + this.name;
    }
}
