/*
 * Builds a SnowballEntity at the input's coordinates, keeping the scale and range inherited from
 * Renderer5.
 */
package unnamed;

final class PlainResultFactory extends Renderer5 {
    @Override
    protected Result2 createResult(World2 world, Input input) {
        return new SnowballEntity(
            world,
            input.getX(),
            input.getY(),
            input.getZ()
        );
    }
}
