package unnamed;

/** The face a dispenser looks out of, as the step from its block to the block in front of it. */
public final class FrameAnalyzer {
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    FrameAnalyzer(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public int getOffsetZ() {
        return this.offsetZ;
    }
}
