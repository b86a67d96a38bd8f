/*
 * Uses the item by rebuilding the player's eye position and look direction, ray-tracing up to 5
 * units, and on a tile hit building a Rect2 on top of that tile with a quarter-turn yaw. The use
 * stops if a collidable entity's widened box contains the trace start or the Rect2 overlaps
 * existing boxes. Otherwise it calls removeBox when canPlaceAt is false and lowers the stack's
 * damage unless the player is sneaking.
 */
package unnamed;

import java.util.List;

public class CollisionShapeBlock extends DisplayEntry {

    public CollisionShapeBlock(int ID) {
        super(ID);
        this.solidFlag = 1;
        this.setCollisionType(Materials.SOLID);
    }

    @Override
    public ItemStack onItemUse(ItemStack ItemStack, World2 level, PlayerEntity player) {
        // A factor of 1 makes each interpolation give the current value: prev 10, current 14 gives
        // 10 + 4 * 1 = 14.
        float partialTicks = 1.0F;
        float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks;
        float yaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks;
        double startX = player.prevPosX + (player.posX - player.prevPosX) * partialTicks;
        // Adding 1.62 and subtracting yOffset lifts the start from the feet to eye height.
        double startY = player.prevPosY + (player.posY - player.prevPosY) * partialTicks + 1.62 - player.yOffset;
        double startZ = player.prevPosZ + (player.posZ - player.prevPosZ) * partialTicks;
        Vec3 vec3d = level.getPlacerVector().getHitVector(startX, startY, startZ);
        // 0.017453292 is about pi/180, so it turns degrees into radians.
        float yawCos = MathUtil.cosDeg(-yaw * 0.017453292F - (float) Math.PI);
        float yawSin = MathUtil.sinDeg(-yaw * 0.017453292F - (float) Math.PI);
        float pitchCos = -MathUtil.cosDeg(-pitch * 0.017453292F);
        float pitchSin = MathUtil.sinDeg(-pitch * 0.017453292F);
        float lookX = yawSin * pitchCos;
        float lookY = pitchSin;
        float lookZ = yawCos * pitchCos;
        double reach = 5.0D;
        // Trace from the eye position along the look direction up to the reach distance
        MapObject hinfo = level.rayTrace(vec3d, vec3d.add(lookX * reach, lookY * reach, lookZ * reach), true);

        if (hinfo == null) {
            return ItemStack;
        } else {
            Vec3 look = player.getEyePosition(partialTicks);
            boolean blocked = false;
            float margin = 1.0F;
            // Candidates come from the player's box stretched along the look times reach, then
            // grown by the margin on every side.
            List entitylist = level.getEntitiesInArea(player, player.boundingBox.expandTowards(look.x * reach, look.y * reach, look.z * reach).expand((double) margin, (double) margin, (double) margin));
            for (int i = 0; i < entitylist.size(); ++i) {
                Entity4 entity = (Entity4) entitylist.get(i);

                if (entity.isCollidable()) {
                    float border = entity.getWidth();

                    // Each box is grown by the entity's own width before the test.
                    if (entity.boundingBox.expand((double) border, (double) border, (double) border).intersects(vec3d)) {
                        blocked = true;
                    }
                }
            }

            if (blocked) {
                return ItemStack;
            } else if (hinfo.objectKind == ObjectKind.TILE) {
                int tileX = hinfo.tileX;
                int tileY = hinfo.tileY;
                int tileZ = hinfo.tileZ;

                // A fence hit moves the placement one tile down.
                if (level.getBlockId(tileX, tileY, tileZ) == Blocks.FENCE.blockId) {
                    --tileY;
                }

                // This is the centre of the hit tile's top face.
                Rect2 staticBB = new Rect2(level, tileX + 0.5F, tileY + 1.0F, tileZ + 0.5F);
                // Snap the placed entity's yaw to the nearest quarter turn of the player's yaw
                staticBB.rotationYaw = ((MathUtil.floor((double) (player.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3) - 1) * 90;

                // Shrinking by 0.1 keeps boxes that only touch from counting as overlaps.
                if (!level.getCollidingBoxes(staticBB, staticBB.boundingBox.expand(-0.1D, -0.1D, -0.1D)).isEmpty()) {
                    return ItemStack;
                } else {
                    if (!level.canPlaceAt) {
                        level.removeBox(staticBB);
                    }

                    if (!player.abilities.isSneaking) {
                        --ItemStack.damage;
                    }
                }
            }

            // Every path returns the same stack that was passed in.
            return ItemStack;
        }
    }

}
