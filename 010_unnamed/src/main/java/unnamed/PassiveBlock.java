/*
 * A block that ignores its constructor argument and does nothing when walked on or clicked.
 */
package unnamed;

public final class PassiveBlock extends Blocks {

  /**
   * The id 19 and texture index 48 are fixed, whatever i is.
   */
  protected PassiveBlock(int i) {
    super(19, StateNode.mainNode);
    blockIndexInTexture = 48;
  }

  @Override
  public final void onEntityWalking(World2 world, int x, int y, int z, Entity4 entity) {
  }

  @Override
  public final void onBlockClicked(World2 world, int x, int y, int z, PlayerEntity player) {
  }
}
