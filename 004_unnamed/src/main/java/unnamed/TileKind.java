package unnamed;

public class TileKind {
    public final String name;
    public final float hardness;
    public final float resistance;

    public TileKind(String id, float hardness, float resistance) {
        this.name = id;
        this.hardness = hardness;
        this.resistance = resistance;
    }

    public float getHardness() {
        return hardness;
    }

    public float getResistance() {
        return resistance;
    }

    public String getDigSound() {
        // For name "stone" this yields "dig.stone"; getName returns this prefixed string, never
        // the bare name field.
        return "dig."+name;
    }

    public String getStepSound() {
        return "step."+name;
    }

    // Same as the dig sound.
    public String getName() {
        return getDigSound();
    }
}
