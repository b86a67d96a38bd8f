/*
 * Handles use of an item: casts a five-unit ray from the player's eye along the view direction. If
 * it strikes a block and no pushable entity surrounds the eye, it spawns a PendingMove centred on
 * that block's top when the world is not remote, and decrements the stack's meta unless the player
 * has instabuild.
 */
package unnamed;

import java.util.List;

public final class EntityMover3 extends DisplayEntry {

	public EntityMover3(int index) {
		super(77);
		level = 1;
	}

	public static boolean assertionsDisabled;
	public static int phase;

	@Override
	public final ItemStack processSubject(ItemStack paramItemStack,
			World2 paramWorld, PlayerEntity player) {
		// When assertionsDisabled is set, null is returned before any work.
		boolean disabled = assertionsDisabled;
		if (disabled) {
			return null;
		}
		// phase is read once so the later check uses its value at entry.
		int phaseAtStart = phase;
		float f1 = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch);
		float f2 = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw);
		double d1 = player.prevPosX + (player.posX - player.prevPosX);
		// Each prev + (cur - prev) term equals the current value; Y is raised by 1.62 minus
		// yOffset to reach eye height.
		double d2 = player.prevPosY + (player.posY - player.prevPosY) + 1.62D - player.yOffset;
		double d3 = player.prevPosZ + (player.posZ - player.prevPosZ);
		Vector3 localObject1 = Vector3.obtain(d1, d2, d3);
		// 0.01745329 turns degrees into radians; f7, f8 and f9 form the unit look direction, e.g.
		// yaw 0 and pitch 0 give (0, 0, 1).
		float f3 = MathUtil3.cos(-f2 * 0.01745329F - 3.1415927F);
		float f4 = MathUtil3.sin(-f2 * 0.01745329F - 3.1415927F);
		float f5 = -MathUtil3.cos(-f1 * 0.01745329F);
		float f6 = MathUtil3.sin(-f1 * 0.01745329F);
		float f7 = f4 * f5;
		float f8 = f6;
		float f9 = f3 * f5;
		double reachLength = 5.0D;
		double d4 = f7 * reachLength;
		double d5 = f8 * reachLength;
		double d6 = f9 * reachLength;
		Vector3 localObject2 = localObject1.add(d4, d5, d6);
		Region2 hit = paramWorld.rayTrace(localObject1, localObject2, true, false);
		if (hit == null) {
			return paramItemStack;
		}
		Vector3 look = player.getLookVector(1.0F);
		boolean entityInWay = false;
		// Candidates lie in the player's box swept five units along the look vector, grown by one
		// on each axis.
		List entities = paramWorld.getEntities(player, player.boundingBox.addCoord(look.x * reachLength, look.y * reachLength, look.z * reachLength).expand(1.0D, 1.0D, 1.0D));
		for (int index = 0; index < entities.size(); index++) {
			Entity4 entity = (Entity4) entities.get(index);
			if (entity.isPushable()) {
				float stepSize = entity.getCollisionBorder();
				BoundingBox box = entity.boundingBox.expand(stepSize, stepSize, stepSize);
				// Only the eye point is tested, against each pushable entity's box grown by its
				// collision border.
				if (box.intersects(localObject1)) {
					entityInWay = true;
				}
			}
		}
		if (entityInWay) {
			return paramItemStack;
		}
		if (hit.kind == BlockKind.BLOCK) {
			if (phaseAtStart >= 1 && phaseAtStart <= 23) {
				// Phases 1 to 23 never leave this loop
				for (;;) {
				}
			}
			int blockX = hit.x;
			int blockY = hit.y;
			// The hit's z coordinate is held in its width field.
			int blockZ = hit.width;
			if (!paramWorld.isRemote) {
				// A CollisionType block lowers the spawn one level, to that block's own height.
				if (paramWorld.getBlockId(blockX, blockY, blockZ) == Blocks.CollisionType.blockId) {
					blockY--;
				}
				paramWorld.addEntity(new PendingMove(paramWorld, blockX + 0.5F, blockY + 1.0F, blockZ + 0.5F));
			}
			// Players with instabuild use the item without cost.
			if (!player.abilities.instabuild) {
				paramItemStack.meta -= 1;
			}
		}
		return paramItemStack;
	}

}
