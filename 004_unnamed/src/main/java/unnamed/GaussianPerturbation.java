/*
 * Spawns an orb from the input position, nudged along the frame offset, moving along that offset
 * with small Gaussian jitter, then consumes one item; prepare plays a world event at the
 * environment's position.
 */
package unnamed;

import java.util.Random;

final class GaussianPerturbation extends Base {
  @Override
  public ItemStack apply(Environment2 environment, ItemStack stack) {
    FrameAnalyzer frameAnalyzer = Toolkit.createAnalyzer(environment.getFrameData());
    Input input = Toolkit.createInput(environment);
    // The start point moves 0.3 of the offset per axis, so offset X 1.0 adds 0.3 to x.
    double x = input.getX() + frameAnalyzer.getOffsetX() * 0.3F;
    double y = input.getY() + frameAnalyzer.getOffsetY() * 0.3F;
    double z = input.getZ() + frameAnalyzer.getOffsetZ() * 0.3F;
    World2 world = environment.getWorld();
    Random random = world.random;
    // Noise has standard deviation 0.05 per axis and comes from the world's shared random.
    double dx = random.nextGaussian() * 0.05 + frameAnalyzer.getOffsetX();
    double dy = random.nextGaussian() * 0.05 + frameAnalyzer.getOffsetY();
    double dz = random.nextGaussian() * 0.05 + frameAnalyzer.getOffsetZ();
    world.spawnEntity(new OrbEntity(world, x, y, z, dx, dy, dz));
    // Each call takes one item; the same stack is returned.
    stack.split(1);
    return stack;
  }

  @Override
  protected void prepare(Environment2 environment) {
    // This uses the environment's own coordinates, not the computed spawn point.
    environment.getWorld().playEvent(1009, environment.getX(), environment.getY(), environment.getZ(), 0);
  }
}
