/*
 * Builds a SlimeEntity at the input's coordinates, using half the inherited scale and a quarter
 * more range.
 */
package unnamed;

final class ScaledResultFactory extends Renderer5 {
    @Override
    protected Result2 createResult(World2 world, Input input) {
        return new SlimeEntity(
            world,
            input.getX(),
            input.getY(),
            input.getZ()
        );
    }

    @Override
    protected float getScale() {
        // A base scale of 2 becomes 1.
        return super.getScale() * 0.5f;
    }

    @Override
    protected float getRange() {
        return super.getRange() * 1.25f;
    }
}
