package unnamed;

/** Reads a dispenser for its behaviours: the face it looks out of and the point in front of it. */
public final class Toolkit {

    private Toolkit() {
    }

    /** The face for a dispenser's metadata: 3 looks to +z, 2 to -z, 5 to +x, any other to -x. */
    public static FrameAnalyzer createAnalyzer(int meta) {
        if (meta == 3) {
            return new FrameAnalyzer(0, 0, 1);
        }
        if (meta == 2) {
            return new FrameAnalyzer(0, 0, -1);
        }
        if (meta == 5) {
            return new FrameAnalyzer(1, 0, 0);
        }
        return new FrameAnalyzer(-1, 0, 0);
    }

    /** The point 0.6 out from the middle of the dispenser's block along its face. */
    public static Input createInput(Environment2 env) {
        FrameAnalyzer face = createAnalyzer(env.getFrameData());
        return new Input(env.getX() + 0.5 + face.getOffsetX() * 0.6,
                         env.getY() + 0.5 + face.getOffsetY() * 0.6,
                         env.getZ() + 0.5 + face.getOffsetZ() * 0.6);
    }
}
