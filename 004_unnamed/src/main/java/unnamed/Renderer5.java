package unnamed;

/**
 * Base renderer.
 * Override {@code createResult()} to add functionality.
 */
public abstract class Renderer5 extends Base {

    @Override
    public ItemStack render(final Environment2 env, final ItemStack stack) {
        World2 world = env.getWorld();
        Input input = Toolkit.createInput(env);
        FrameAnalyzer analyzer = Toolkit.createAnalyzer(env.getFrameData());

        Result2 result = this.createResult(world, input);
        // The analyzer's scale is raised by 0.1, so a frame scale of 1.0 becomes 1.1.
        result.setTransform(analyzer.getSpacing(),
                            analyzer.getScale() + 0.1f,
                            analyzer.getOffset(),
                            this.getScale(),
                            this.getSpacing());
        // createResult must return an object that is also an Entity, or this cast throws
        // ClassCastException.
        world.addEntity((Entity4) result);

        // The caller's stack is changed in place and always left holding exactly one item.
        stack.meta = 1;

        return stack;
    }

    protected abstract Result2 createResult(final World2 world, final Input input);

    @Override
    protected void prepare(final Environment2 env) {
        env.getWorld().playEffect(1002,
                                  env.getPosX(),
                                  env.getPosY(),
                                  env.getPosZ(),
                                  0);
    }

    /**
     * Subclasses may override this and getScale; they supply the last two transform arguments.
     */
    protected float getSpacing() {
        return 6;
    }

    protected float getScale() {
        return 1.1f;
    }
}
