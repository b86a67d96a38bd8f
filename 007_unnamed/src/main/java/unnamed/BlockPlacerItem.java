/*
 * Casts a ray up to 5 units from the player's eye along the look direction and, when it hits a
 * tile, spawns an item entity above that tile and uses up the item.
 */
package unnamed;

import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;
import unnamed.PlayerEntity;
import unnamed.Vec3;
import unnamed.ItemEntity;
import unnamed.HitType;

public class BlockPlacerItem extends Item {
	/**
	 * With a max stack size of one, the decrement in use leaves a count of zero.
	 */
	public BlockPlacerItem(int id) { super(id); this.maxCount = 1; }

	@Override
	public ItemStack use(ItemStack stack, World world, PlayerEntity player) {
		// A factor of 1.0f makes the interpolation return the current pitch.
		float particlePitch = player.prevPitch + (player.pitch - player.prevPitch) * 1.0f;
		float particleYaw = player.prevYaw + (player.yaw - player.prevYaw) * 1.0f;
		// eye position: interpolated player position raised by the eye height
		Vec3 eyePos = Vec3.create(player.prevX + (player.x - player.prevX) * 1.0f,
				player.prevY + (player.y - player.prevY) * 1.0f + 1.62 - player.yOffset,
				player.prevZ + (player.z - player.prevZ) * 1.0f);
		// Yaw 0, pitch 0 gives cosYaw -1, sinYaw 0 and cosPitch -1, so the ray points along +Z.
		float cosYaw = MathUtil.cos(-particleYaw * (float) (Math.PI / 180.0f) - (float) Math.PI);
		float sinYaw = MathUtil.sin(-particleYaw * (float) (Math.PI / 180.0f) - (float) Math.PI);
		float cosPitch = -MathUtil.cos(-particlePitch * (float) (Math.PI / 180.0f));
		float sinPitch = MathUtil.sin(-particlePitch * (float) (Math.PI / 180.0f));
		float rayX = sinYaw * cosPitch;
		float rayY = sinPitch;
		float rayZ = cosYaw * cosPitch;
		double reach = 5.0;
		Vec3 rayEnd = eyePos.add(rayX * reach, rayY * reach, rayZ * reach);
		HitResult hit = world.raycast(eyePos, rayEnd, true);
		if (hit == null) return stack; // no block / miss

		// use block position info
		if (hit.type == HitType.TILE) {
			int x = hit.blockX;
			int y = hit.blockY;
			int z = hit.blockZ;
			// Only the non-client side spawns the entity, but both sides decrement the count.
			if (!world.isClient) world.spawnEntity(new ItemEntity(world, x + 0.5f, y + 1.5f, z + 0.5f));
			stack.count--;
		}

		return stack;
	}
}
