package unnamed;

public final class PassiveBlock extends Blocks {

  protected PassiveBlock(int i) {
    super(19, Material.rock);
    // Walking on the block and clicking it do nothing, since both overrides are empty.
    lightOpacity = 48;
  }

  @Override
  public final void onEntityWalk(World2 world, int x, int y, int z) {
  }

  @Override
  public final void onBlockClicked(World2 world, int x, int y, int z) {
  }
}
