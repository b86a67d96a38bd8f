package unnamed;

public class SpawnWandItem extends ItemBase {
	public SpawnWandItem(int i) {
		super(i);
		maxStackSize = 1;
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World5 world5, EntityPlayer entityplayer) {
		// With a partial tick of 1, the interpolations below reduce to the current rotation and
		// position.
		float f = 1.0F;
		float f1 = entityplayer.prevRotationPitch + (entityplayer.rotationPitch - entityplayer.prevRotationPitch) * f;
		float f2 = entityplayer.prevRotationYaw + (entityplayer.rotationYaw - entityplayer.prevRotationYaw) * f;
		double f3 = entityplayer.prevPosX + (entityplayer.posX - entityplayer.prevPosX) * f;
		double f4 = entityplayer.prevPosY + (entityplayer.posY - entityplayer.prevPosY) * f + 1.62D - entityplayer.eyeOffset;
		double f5 = entityplayer.prevPosZ + (entityplayer.posZ - entityplayer.prevPosZ) * f;
		// Multiplying by 0.017453292 (pi/180) turns degrees into radians; f10 to f12 form a unit
		// look vector.
		float f6 = MathUtil.cos(-f2 * 0.017453292F - (float)Math.PI);
		float f7 = MathUtil.sin(-f2 * 0.017453292F - (float)Math.PI);
		float f8 = -MathUtil.cos(-f1 * 0.017453292F);
		float f9 = MathUtil.sin(-f1 * 0.017453292F);
		float f10 = f7 * f8;
		float f11 = f9;
		float f12 = f6 * f8;
		double d = 5.0D;
	    Vec3 vec3d = Vec3.createVector(f3, f4, f5);
	    // The ray ends 5 blocks along the look direction.
	    Vec3 vec3d1 = vec3d.addVector(f10 * d, f11 * d, f12 * d);
		MovingObjectPosition movingobjectposition = world5.rayTrace(vec3d, vec3d1, true);
		if (movingobjectposition == null) {
			return itemstack;
		}
		if (movingobjectposition.typeOfHit == 0) {
            int i = movingobjectposition.blockX;
            int j = movingobjectposition.blockY;
            int k = movingobjectposition.blockZ;
			// Only the non-remote world spawns, but the stack shrinks on both sides.
			if (!world5.isRemote) {
				// Centred on the hit block horizontally, 1.5 above its base.
				world5.spawnEntity(new SpawnedEntity(world5, (float)i + 0.5F, (float)j + 1.5F, (float)k + 0.5F));
			}
			itemstack.stackSize--;
		}
		return itemstack;
	}
}
