/*
 * Walks an array of path nodes by index and turns the current node into a world position that is
 * offset by an entity's width.
 */
package unnamed;

/**
 * Steps through an array of path nodes one at a time.
 */
public class ArrayCursor {
  private HeapNode[] nodes;
  private int count;
  private int index;

  public ArrayCursor() {
  }

  public ArrayCursor(HeapNode[] nodes) {
    this.nodes = nodes;
  }

  public void next() {
    index++;
  }

  public boolean isDone() {
    if (this.index >= this.nodes.length) return true;
    return false;
  }

  public Vec3 positionFor(Entity8 e) {
    // The int cast applies to width + 1 before halving, so a width of 0.6 gives (int)1.6 = 1 and
    // an x and z offset of 0.5, while y stays the node's own.
    return Vec3.acquire(this.nodes[this.index].x + (int)(e.width + 1.0F) * 0.5D, this.nodes[this.index].y, this.nodes[this.index].z + (int)(e.width + 1.0F) * 0.5D);
  }
}
