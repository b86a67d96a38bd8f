/*
 * Holds one map entry, either a tile at x, y, z, w or an entity; both constructors fill placerItem
 * through a factory's obtain call with the source's coordinates.
 */
package unnamed;

public class MapObject {
    public ObjectKind kind = ObjectKind.TILE;

    public int x, y;

    public int z, w;

    public Vec3 placerItem;

    public Entity4 entity;

    public MapObject(int x, int y, int z, int w, Vec3 placerItem) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.placerItem = placerItem.factory.obtain(placerItem.x,
                placerItem.y,
                placerItem.z);
    }

    public MapObject(Entity4 entity) {
        // Overrides the TILE default set by the field initializer, so kind reflects this
        // constructor.
        this.kind = ObjectKind.ENTITY;
        this.entity = entity;
        this.placerItem = entity.world.getFactory()
                .obtain(entity.posX,
                entity.posY,
                entity.posZ);
    }
}
