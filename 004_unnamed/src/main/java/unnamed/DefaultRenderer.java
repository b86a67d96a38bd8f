package unnamed;

final class DefaultRenderer extends Renderer5 {

    @Override
    protected Result2 createResult(final World2 world, final Input input) {
        // The position comes from the input; apply aims the arrow afterwards.
        ArrowEntity2 result = new ArrowEntity2(world,
                                           input.getX(),
                                           input.getY(),
                                           input.getZ());
        result.gravity = true;
        return result;
    }
}
