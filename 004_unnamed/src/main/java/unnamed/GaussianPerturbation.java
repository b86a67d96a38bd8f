package unnamed;

import java.util.Random;

final class GaussianPerturbation extends Base {
  @Override
  public ItemStack perturb(Environment2 environment, ItemStack stack) {
    FrameAnalyzer frameAnalyzer = SourceHelper.frameAnalyzer(environment.getPos());
    Input input = SourceHelper.getInput(environment);
    // The sample starts 0.3 of the scale past the input offset on each axis.
    double x = input.getOffsetX() + frameAnalyzer.getScaleX() * 0.3F;
    double y = input.getOffsetY() + frameAnalyzer.getScaleY() * 0.3F;
    double z = input.getOffsetZ() + frameAnalyzer.getScaleZ() * 0.3F;
    World2 world = environment.getWorld();
    Random random = world.random;
    // Each velocity component is the frame scale plus Gaussian jitter with standard deviation
    // 0.05, so a scale of 1 gives roughly 0.95 to 1.05 most of the time.
    double dx = random.nextGaussian() * 0.05 + frameAnalyzer.getScaleX();
    double dy = random.nextGaussian() * 0.05 + frameAnalyzer.getScaleY();
    double dz = random.nextGaussian() * 0.05 + frameAnalyzer.getScaleZ();
    world.addSample(new Sample2(world, x, y, z, dx, dy, dz));
    // Each call costs one damage; the same stack is returned.
    stack.damage(1);
    return stack;
  }

  @Override
  protected void configure(Environment2 environment) {
    environment.getWorld().playEvent(1009, environment.getBlockX(), environment.getBlockY(), environment.getBlockZ(), 0);
  }
}
