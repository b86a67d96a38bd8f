/*
 * Builds an AuraTile at the input's coordinates carrying the stored stack's power, and halves the
 * inherited scale while raising the inherited range by a quarter.
 */
package unnamed;

class BoostedResolver extends Renderer5 {
    final ItemStack stack;
    final ResolverImpl resolver;

    BoostedResolver(ResolverImpl resolver, ItemStack stack) {
        this.resolver = resolver;
        this.stack = stack;
    }

    @Override
    protected Result2 createResult(World2 world, Input input) {
        return new AuraTile(
            world,
            input.getX(),
            input.getY(),
            input.getZ(),
            this.stack.getPower()
        );
    }

    @Override
    protected float getScale() {
        return super.getScale() * 0.5f;
    }

    @Override
    protected float getRange() {
        // A base range of 8 becomes 10.
        return super.getRange() * 1.25f;
    }
}
