/*
 * Extends Point3i with a changeable long value and a world reference fixed at construction.
 */
package unnamed;

public class WorldVector extends Point3i {
    public long value;
    final World2 world;

    public WorldVector(World2 world, int x, int y, int z, long value) {
        super(x, y, z);
        this.world = world;
        this.value = value;
    }
}
