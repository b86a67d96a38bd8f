/*
 * Entity that a player mounts by interacting with it, unless someone else rides it.
 */
package unnamed;

public class ShapeCollider extends BaseEntity {


    public ShapeCollider(World2 level) {
        super(level);
    }

    public ShapeCollider(World2 level, double x, double y, double z) {
        super(level, x, y, z);
    }

    @Override
    public boolean canInteract(PlayerEntity player) {
        // Another player already rides this entity
        if(rider != null && rider instanceof PlayerEntity && rider != player) {
            return true;
        }

        // A rider that is not a player blocks interaction. Past here there is no rider, or the
        // player itself rides.
        if(rider != null && rider != player) {
            return false;
        }
        // Only the non-remote side mounts, but both sides return true.
        if(!WorldState.isRemote) {
            player.mount(this);
        }


        return true;
    }

    @Override
    public int getLayer() {
        return 0;
    }
}
