/*
 * Breaks blocks on the client by building up progress over repeated calls, and reports every
 * action to a PacketSink. spread starts an action and finishes at once when the block's relative
 * hardness is at least 1. Otherwise onSpreadAt is called again and again at the same position and
 * adds that hardness to progress. Once progress reaches 1, trySpread finishes the break, and a
 * cooldown of five calls follows. Held-item changes are reported through updateHeldItem before
 * item use and before each spreading call.
 */
package unnamed;

public final class SpreaderHandler extends Spreader {

	public SpreaderHandler(SpreadContext context, PacketSink sink) {
		super(context);
		this.sink = sink;
	}

	/**
	 * Last target position; a first call at any other position takes the restart branch.
	 */
	private int lastX = -1, lastY = -1, lastZ = -1;
	private float progress = 0.0F, prevProgress = 0.0F;
	private float tickCount = 0.0F;
	/**
	 * Number of onSpreadAt calls still to skip after a finished break.
	 */
	private int cooldown = 0;
	/**
	 * Set by spread and onSpreadAt so that reset sends its packet and clears state only once after
	 * activity.
	 */
	private boolean dirty = false;
	private PacketSink sink;
	
	public final void rotateEntity(MoveTableBuilder entity) {
    	entity.rotationYaw = -180.0F;
    }
	
    @Override
	public final boolean trySpread(int x, int y, int z, int face) {
		sink.send(new StatePacket(3, x, y, z, face));
		// Read before super.trySpread changes the world, so the drop below uses the block that was
		// there.
		int meta = game.world.getMeta(x, y, z);
		int light = game.world.getLightValue(x, y, z);
		boolean result = super.trySpread(x, y, z, face);
		FlyingSkinPlayer player;
		Tile stack;
		// The held stack is told about the broken block, and a stack whose count reaches 0 is
		// dropped.
		if ((stack = (player=game.player).controller.getHeldItem()) != null) {
			stack.onStoppedUsing(meta, x, y, z);
			if (stack.count == 0) {
				game.player.dropHeldItem();
			}
		}
		// Drops only when the break succeeded and the player can harvest that block.
		if (result && game.player.canTakeDamage(Blocks4.blocksById[meta])) {
			Blocks4.blocksById[meta].dropBlockAsItem(game.world, x, y, z, light);	
		}
		return result;
	}

	@Override
	public final void spread(int x, int y, int z, int face) {
		dirty = true;
		sink.send(new StatePacket(0, x, y, z, face));
		int meta;
		// Meta 0 means nothing is there; onBlockClicked fires only on the first hit, before any
		// progress.
		if ( (meta = game.world.getMeta(x, y, z)) > 0 && progress == 0.0F) {
			Blocks4.blocksById[meta].onBlockClicked(game.world, x, y, z, game.player);
		}
		// Blocks that break in a single hit are finished immediately
		if (meta > 0 && Blocks4.blocksById[meta].getPlayerRelativeBlockHardness(game.player) >= 1.0F) {
			trySpread(x, y, z, face);
		}
	}
	
	@Override
	public final void reset() {
		if (!dirty) return;
		dirty = false;
		sink.send(new StatePacket(2, 0, 0, 0, 0));
		progress = 0.0F;
		cooldown = 0;
	}
	
	@Override
	public final void onSpreadAt(int x, int y, int z, int button) {	
		dirty = true;
		updateHeldItem();
		sink.send(new StatePacket(1, x, y, z, button));
		
		// The packet is still sent while cooling down, but five calls pass before progress
		// resumes.
		if (cooldown > 0) {
			cooldown--;
			return;
		}
		
		if (x == lastX && y == lastY && z == lastZ) {
			int meta;
			if ((meta = game.world.getMeta(x, y, z)) == 0) {
				return;
			}

			final Blocks4 block;
			// Example with hardness 0.25: call 1 at a new position only records it, and calls 2 to
			// 5 give 0.25, 0.5, 0.75 and 1.0, so the fifth call breaks the block.
			progress += ((block = Blocks4.blocksById[meta]).getPlayerRelativeBlockHardness(game.player));
			
			// tickCount counts the calls that add progress, so particles appear on every fourth
			// one, starting with the first.
			if (tickCount % 4.0F == 0.0F && block != null) {
				game.particles.spawnParticle(block.defaultTint.getParticleId(), (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, ((float)block.defaultTint.getTintLevel() + 1.0F) / 8.0F, block.defaultTint.getScale() * 0.5F);
			}
			
			tickCount++;
			
			if (progress >= 1.0F) {
				trySpread(x, y, z, button);
				progress = 0.0F;
				prevProgress = 0.0F;
				tickCount = 0.0F;
				cooldown = 5;
			}
			
		} else {
			// Target changed: restart progress on the new position
			progress = 0.0F;
			prevProgress = 0.0F;
			tickCount = 0.0F;
			lastX = x;
			lastY = y;
			lastZ = z;
		}
	}
	
	@Override
	public final void setSpreadRate(float partialTicks) {
		if (progress <= 0) {
			game.timer.speed = 0.0F;
			game.velocity.value = 0.0F;
		} else {
			// Interpolate between the previous and current progress
			float value = prevProgress + (progress - prevProgress) * partialTicks;
			game.timer.speed = value;
			game.velocity.value = value;
		}
	}

	@Override
	public final float getSpreadRate() {
		return 4.0F;
	}

	@Override
	public final void updatePos(World3 blockRef) {}

	@Override
	public final void onRemoved() {
		updateHeldItem();
		// Saves the current progress as the start point for interpolation in setSpreadRate.
		prevProgress = progress;
		game.particles.clear();
	}
	
	private int lastItemId = 0;
	
	/**
	 * Sends a record only when the held item id changes; an empty hand counts as id 0.
	 */
	private void updateHeldItem() {
		Tile stack = game.player.controller.getHeldItem();
		int id = 0;
		if (stack != null) {
			id = stack.itemId;
		}
		if (id != lastItemId) {
			sink.send(new CoordinateRecord(0, lastItemId = id));
		}
	}
	
	@Override
	public final boolean onItemUse(MoveTableBuilder entity, World3 blockRef, Tile stack, int x, int y, int z, int face) {
		updateHeldItem();
		// A null stack is reported as item id -1.
		sink.send(new ItemUsePacket(stack == null ? -1 : stack.itemId, x, y, z, face));
		return super.onItemUse(entity, blockRef, stack, x, y, z, face);
	}

	@Override
	public final boolean onItemUse(MoveTableBuilder entity, World3 blockRef, Tile stack) {
		updateHeldItem();
		// Use without a target block is sent with coordinates -1 and face 255.
		sink.send(new ItemUsePacket(stack == null ? -1 : stack.itemId, -1, -1, -1, 255));
		return super.onItemUse(entity, blockRef, stack);
	}
	
	@Override
	public final MoveTableBuilder createBuilder(World3 blockRef) {
		return new FakePlayer(game, blockRef, game.entityName, sink);
	}
	
	@Override
	public final void onAttack(MoveTableBuilder entity, Entity8 target) {
		// Each packet is sent before the local action: type 1 here for an attack, type 0 below for
		// a visit.
		sink.send(new PositionPacket(entity.entityId, target.entityId, 1));
		entity.attackTarget(target);
	}
	
	@Override
	public final void onVisit(MoveTableBuilder entity, Entity8 target) {
		sink.send(new PositionPacket(entity.entityId, target.entityId, 0));
		entity.onCollideWithPlayer(target);
	}
	
}
