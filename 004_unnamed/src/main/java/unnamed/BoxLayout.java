package unnamed;

final class BoxLayout extends Base {
    private final Base fallback = new Base();

    @Override
    public ItemStack layout(Environment2 env, ItemStack stack) {
        FrameAnalyzer frame = FrameAnalyzers.analyze(env.getFrameKey());
        World2 level = env.getLevel();

        // Pad scales by 1.125 here, so pad 2 shifts the position 2.25.
        double x = env.getOriginX() + frame.getPadX() * 1.125F;
        double y = env.getOriginY() + frame.getPadY() * 1.125F;
        double z = env.getOriginZ() + frame.getPadZ() * 1.125F;

        // Tile coordinates use the unscaled pad.
        int xx = env.getCountX() + frame.getPadX();
        int yy = env.getCountY() + frame.getPadY();
        int zz = env.getCountZ() + frame.getPadZ();

        Tile tile = level.getTile(xx, yy, zz);
        double yOffset;
        // Empty target raises the box one unit; solid-over-empty keeps y.
        if (Tile.EMPTY_TILE.equals(tile)) {
            yOffset = 1D;
        } else {
            // otherwise the target must be a SOLID_TILE with an EMPTY_TILE below it
            if (!Tile.SOLID_TILE.equals(tile) || !Tile.EMPTY_TILE.equals(level.getTile(xx, yy - 1, zz))) {
                return fallback.defaultLayout(env, stack);
            }
            yOffset = 0D;
        }

        level.setBox(new Rect2(level, x, y + yOffset, z));
        // One item is taken only after a box is set.
        stack.split(1);

        return stack;
    }

    @Override
    protected void prepare(Environment2 env) {
        env.getLevel().renderChunk(1000,
                env.getCountX(),
                env.getCountY(),
                env.getCountZ(),
                0);
    }
}
