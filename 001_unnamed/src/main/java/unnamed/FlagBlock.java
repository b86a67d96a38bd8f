package unnamed;

/**
 * The boat item: used while looking at a block within five blocks (liquids count), it sets a boat
 * down on top of that block and is used up.
 */
public final class FlagBlock extends Block {

	public FlagBlock(int id) {
		super(id);
		this.hardness = 1;
	}

	@Override
	public final Tile onBlockDroppedStack(Tile stack, World3 world, MoveTableBuilder player) {
		float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch);
		float yaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw);
		double x = player.prevPosX + (player.posX - player.prevPosX);
		// Raises the ray start from the feet to eye height.
		double y = player.prevPosY + (player.posY - player.prevPosY) + 1.62D - (double)player.yOffset;
		double z = player.prevPosZ + (player.posZ - player.prevPosZ);
		Vec3 start = Vec3.create(x, y, z);
		float cosYaw = MathUtil4.cos(-yaw * 0.01745329F - 3.141593F);
		float sinYaw = MathUtil4.sin(-yaw * 0.01745329F - 3.141593F);
		float negCosPitch = -MathUtil4.cos(-pitch * 0.01745329F);
		float sinPitch = MathUtil4.sin(-pitch * 0.01745329F);
		// The end of the look ray, five blocks ahead of the eyes.
		Vec3 end = start.add((double)(sinYaw * negCosPitch) * 5.0D, (double)sinPitch * 5.0D, (double)(cosYaw * negCosPitch) * 5.0D);
		HitResult hit = world.rayTraceBlocks(start, end, true);
		if(hit == null) {
			return stack;
		}
		if(hit.type == 0) {
			if(!world.isRemote) {
				// The 0.5 offsets centre the boat on the block, one block up.
				world.addTile(new Boat(world, (double)((float)hit.blockX + 0.5F), (double)((float)hit.blockY + 1.0F), (double)((float)hit.blockZ + 0.5F)));
			}
			--stack.count;
		}
		return stack;
	}
}
