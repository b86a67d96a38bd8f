package unnamed;

/**
 * The dispense behaviour of an item that has no other: one item of the stack is dropped out of the
 * dispenser's face, with a click (event 1000) and smoke at the face (event 2000). Subclasses
 * override apply (what is fired) and prepare (the sound).
 */
public class Base implements Converter {

    @Override
    public ItemStack resolve(Environment2 env, ItemStack stack) {
        ItemStack rest = this.apply(env, stack);
        this.prepare(env);
        FrameAnalyzer face = Toolkit.createAnalyzer(env.getFrameData());
        // The smoke's data is the face as a 3x3 grid index: +x gives 5, -x 3, -z 1 and +z 7.
        env.getWorld().worldEvent(2000, env.getX(), env.getY(), env.getZ(),
                                  face.getOffsetX() + 1 + (face.getOffsetZ() + 1) * 3);
        return rest;
    }

    /** Drops one item of the stack out of the face; returns the rest. */
    protected ItemStack apply(Environment2 env, ItemStack stack) {
        World2 world = env.getWorld();
        FrameAnalyzer face = Toolkit.createAnalyzer(env.getFrameData());
        Input at = Toolkit.createInput(env);
        DroppedItem item = new DroppedItem(world, at.getX(), at.getY() - 0.3, at.getZ(), stack.split(1));
        // Forward speed is 0.2 to 0.3 blocks per tick along the face, with Gaussian jitter of
        // standard deviation 0.045 on each axis.
        double speed = world.random.nextDouble() * 0.1 + 0.2;
        item.motionX = face.getOffsetX() * speed + world.random.nextGaussian() * 0.007499999832361937 * 6.0;
        item.motionY = 0.20000000298023224 + world.random.nextGaussian() * 0.007499999832361937 * 6.0;
        item.motionZ = face.getOffsetZ() * speed + world.random.nextGaussian() * 0.007499999832361937 * 6.0;
        world.spawnEntity(item);
        return stack;
    }

    protected void prepare(Environment2 env) {
        env.getWorld().worldEvent(1000, env.getX(), env.getY(), env.getZ(), 0);
    }
}
