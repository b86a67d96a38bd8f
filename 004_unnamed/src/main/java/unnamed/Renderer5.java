package unnamed;

/**
 * Base renderer.
 * Override {@code createResult()} to add functionality.
 */
public abstract class Renderer5 extends Base {

    @Override
    public ItemStack apply(final Environment2 env, final ItemStack stack) {
        World2 world = env.getWorld();
        Input input = Toolkit.createInput(env);
        FrameAnalyzer analyzer = Toolkit.createAnalyzer(env.getFrameData());

        Result2 result = this.createResult(world, input);
        // The face's y step is raised by 0.1, so a level face aims slightly upward.
        result.shoot(analyzer.getOffsetX(),
                            analyzer.getOffsetY() + 0.1f,
                            analyzer.getOffsetZ(),
                            this.getRange(),
                            this.getScale());
        // createResult must return an object that is also an Entity, or this cast throws
        // ClassCastException.
        world.addEntity((Entity4) result);

        // One item of the caller's stack is used up, as Base uses one.
        stack.split(1);

        return stack;
    }

    protected abstract Result2 createResult(final World2 world, final Input input);

    @Override
    protected void prepare(final Environment2 env) {
        env.getWorld().playEffect(1002,
                                  env.getX(),
                                  env.getY(),
                                  env.getZ(),
                                  0);
    }

    /**
     * Subclasses may override this and getRange; they supply the spread and the speed.
     */
    protected float getScale() {
        return 6;
    }

    protected float getRange() {
        return 1.1f;
    }
}
