/*
 * Defines a fence block with fence material that blocks movement above its own height, refuses to
 * be placed on another fence or on non-solid ground, and reports itself as neither opaque nor
 * solid with render type 11.
 */
package unnamed;

import java.util.ArrayList;

public class FenceBlock
        extends PollingThread {
    public FenceBlock(int id,
            int texture) {
        super(id, texture,
                Material.fence);
    }

    @Override
    public void addCollisionBoxes(World world,
            int x, int y, int z,
            BoundingBox box,
            ArrayList list) {
        // The collision box spans one block in width and depth but 1.5 blocks in height, so for a
        // fence at y = 64 the box reaches y = 65.5.
        list.add(BoundingBox.getBoundingBox(x,
                y, z, x + 1, y + 1.5, z + 1));
    }

    // A fence cannot stand on another fence or on a non-solid material.
    @Override
    public boolean canPlaceBlockAt(World world,
            int x, int y, int z) {
        if (world.getBlockId(x,
                y - 1, z)
                == blockID) {
            return false;
        }
        if (!world.getBlockMaterial(x,
                y - 1, z)
                .isSolid()) {
            return false;
        }
        // Once the fence-specific checks pass, the parent class's placement rules still decide.
        return super.canPlaceBlockAt(world,
                x, y, z);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isSolid() {
        return false;
    }

    @Override
    public int getRenderType() {
        return 11;
    }

}
