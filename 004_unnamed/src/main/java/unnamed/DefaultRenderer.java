package unnamed;

final class DefaultRenderer extends Renderer5 {

    @Override
    protected Result2 createResult(final World2 world, final Input input) {
        // Spacing, scale and offset come from the input; render applies the frame transform
        // afterwards.
        Projectile result = new Projectile(world,
                                           input.getSpacing(),
                                           input.getScale(),
                                           input.getOffset());
        result.state = 1;
        return result;
    }
}
