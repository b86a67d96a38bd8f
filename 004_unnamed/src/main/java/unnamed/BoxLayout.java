package unnamed;

final class BoxLayout extends Base {
    private final Base fallback = new Base();

    @Override
    public ItemStack apply(Environment2 env, ItemStack stack) {
        FrameAnalyzer frame = Toolkit.createAnalyzer(env.getFrameData());
        World2 level = env.getWorld();

        // Pad scales by 1.125 here, so pad 2 shifts the position 2.25.
        double x = env.getOriginX() + frame.getOffsetX() * 1.125F;
        double y = env.getOriginY() + frame.getOffsetY() * 1.125F;
        double z = env.getOriginZ() + frame.getOffsetZ() * 1.125F;

        // Tile coordinates use the unscaled pad.
        int xx = env.getX() + frame.getOffsetX();
        int yy = env.getY() + frame.getOffsetY();
        int zz = env.getZ() + frame.getOffsetZ();

        StateNode tile = level.getBlockMaterial(xx, yy, zz);
        double yOffset;
        // Water in front raises the boat one unit; air over water keeps y.
        if (StateNode.cornerNode.equals(tile)) {
            yOffset = 1D;
        } else {
            // otherwise the target must be air with water below it
            if (!StateNode.wrapperNode.equals(tile) || !StateNode.cornerNode.equals(level.getBlockMaterial(xx, yy - 1, zz))) {
                return fallback.resolve(env, stack);
            }
            yOffset = 0D;
        }

        level.addEntity(new PendingMove(level, x, y + yOffset, z));
        // One item is taken only after a boat is set.
        stack.split(1);

        return stack;
    }

    @Override
    protected void prepare(Environment2 env) {
        env.getWorld().worldEvent(1000,
                env.getX(),
                env.getY(),
                env.getZ(),
                0);
    }
}
