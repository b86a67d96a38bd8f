package unnamed;

/** The point in front of a dispenser where what it fires starts. */
public final class Input {
    private final double x;
    private final double y;
    private final double z;

    Input(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }
}
