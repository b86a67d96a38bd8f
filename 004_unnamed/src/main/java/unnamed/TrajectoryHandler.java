package unnamed;

final class TrajectoryHandler extends Base {
    @Override
    public ItemStack apply(final Environment2 env, final ItemStack stack) {
        // A fresh analyzer is made from the current level on every call, so the X and Z offsets
        // always follow that level.
        final var analyzer = Toolkit.createAnalyzer(env.getFrameData());
        final double x = env.getX() + analyzer.getOffsetX();
        // 0.2f widens to double, adding about 0.2000000030, not exactly 0.2.
        final double y = env.getY() + 0.2f;
        final double z = env.getZ() + analyzer.getOffsetZ();
        final Entity4 entity = PistonBlock.trySpawnEntity(
                env.getWorld(),
                stack.getPower(),
                x,
                y,
                z
        );

        // The stack's tag is read as the creature's own data only when the creature is a living
        // one and the stack has a tag.
        if (entity instanceof final LivingEntity3 interactable && stack.hasSubTag()) {
            interactable.readFromTag(stack.getTag());
        }

        // One item is taken, as the siblings take theirs.
        stack.split(1);

        return stack;
    }
}
