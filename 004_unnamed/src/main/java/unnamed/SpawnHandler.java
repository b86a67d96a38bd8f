/*
 * Throws one item of the stack as an AuraTile carrying the stack's power, placed at the source
 * position shifted by the frame-data analyzer's offsets, then shrinks the stack by one; prepare
 * fires world event 1002 at the source.
 */
package unnamed;

final class SpawnHandler extends Base {
    @Override
    public ItemStack apply(final Environment2 env, final ItemStack stack) {
        final var analyzer = Toolkit.createAnalyzer(env.getFrameData());
        final double x = env.getX() + analyzer.getOffsetX();
        // Height gets a fixed 0.2 lift, not an analyzer offset.
        final double y = env.getY() + 0.2f;
        final double z = env.getZ() + analyzer.getOffsetZ();
        final AuraTile thrown = new AuraTile(
                env.getWorld(),
                x,
                y,
                z,
                stack.getPower()
        );
        env.getWorld().spawnEntity(thrown);

        stack.split(1);

        return stack;
    }

    @Override
    protected void prepare(final Environment2 env) {
        env.getWorld().worldEvent(
                1002,
                env.getX(),
                env.getY(),
                env.getZ(),
                0
        );
    }
}
