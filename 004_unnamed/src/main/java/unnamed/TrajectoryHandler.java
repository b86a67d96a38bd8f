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
        final Entity4 entity = EntityFactory.create(
                env.getWorld(),
                stack.getItemType(),
                x,
                y,
                z
        );

        // The tag is applied only when both the entity type and the stack allow it.
        if (entity instanceof final LivingEntity3 interactable && stack.canInteract()) {
            interactable.interact(stack.getTag());
        }

        stack.grow(1);

        return stack;
    }
}
