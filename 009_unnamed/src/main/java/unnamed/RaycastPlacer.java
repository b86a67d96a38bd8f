/*
 * Casts a ray from the player's eye up to five units along the look direction when the item is
 * right-clicked. If the hit has type 0, it spawns a PlacedEntity above the hit block and takes one
 * item from the stack.
 */
package unnamed;

import unnamed.DoubleValue;
import unnamed.MathHelper;

public class RaycastPlacer extends Item
{
    public RaycastPlacer(int id)
    {
        super(id);
        maxStackSize = 1;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack,
                                      World world,
                                      EntityPlayer entity)
    {
        // A factor of 1 makes each interpolation below give the current value, since prev + (cur -
        // prev) * 1 = cur.
        float v = 1f;
        double distance = 5.0;
        float playerPitch = entity.prevRotationPitch
                + (entity.rotationPitch
                - entity.prevRotationPitch)
                * v;
        float playerYaw = entity.prevRotationYaw
                + (entity.rotationYaw
                - entity.prevRotationYaw)
                * v;
        // Eye position of the entity, interpolated between the previous and current tick
        Vec3 start = Vec3.createVector(entity.prevPosX
                + (entity.posX
                - entity.prevPosX)
                * v,
                entity.prevPosY
                + (entity.posY
                - entity.prevPosY)
                * v + 1.62
                - entity.yOffset,
                entity.prevPosZ
                + (entity.posZ
                - entity.prevPosZ)
                * v);
        // 0.017453292 converts degrees to radians. For yaw 0 and pitch 0 this gives vx = 0, vy = 0
        // and vz = 1, so the player faces +z.
        float a0 = MathHelper.cos(-playerYaw * 0.017453292f - 3.1415927f);
        float a1 = MathHelper.sin(-playerYaw * 0.017453292f - 3.1415927f);
        float a2 = -MathHelper.cos(-playerPitch * 0.017453292f);
        float a3 = MathHelper.sin(-playerPitch * 0.017453292f);
        float vx = a1 * a2;
        float vy = a3;
        float vz = a0 * a2;
        DoubleValue hitObject = world.rayTraceBlocks(start, start.addVector(vx * distance, vy * distance, vz * distance), true);
        // With no hit, the stack is returned unchanged.
        if (hitObject == null)
        {
            return stack;
        }
        if (hitObject.typeOfHit == 0)
        {
            int x2 = hitObject.blockX;
            int y = hitObject.blockY;
            int z = hitObject.blockZ;
            // Spawning is skipped when the world is remote. The offsets centre the entity on the
            // block's x and z, 1.5 above its y.
            if (!world.isRemote)
                world.spawnEntity(new PlacedEntity(world, x2 + 0.5f, y + 1.5f, z + 0.5f));
            --stack.stackSize;
        }
        return stack;
    }
}
