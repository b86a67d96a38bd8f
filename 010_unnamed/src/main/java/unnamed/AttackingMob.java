/*
 * A small mob that hits any entity closer than 1.2 units whose bounding box overlaps its own
 * vertically, and it takes as target the closest player within 8 units. When canPerform receives a
 * NamedEntry source, a 20-tick counter starts. When updateAi counts it down to zero on the server,
 * rareBlock blocks near the mob are removed. With neither target nor path, each AI tick tests one
 * random neighbouring block: if RedstoneBlock accepts it, the block becomes rareBlock and the mob
 * dies; otherwise searchNearby runs.
 */
package unnamed;

public class AttackingMob extends AbstractMobEntity
{
	private static String[] stringTable = {
			StringDecoder.decode("", -1153390154),
			StringDecoder.decode("", -715812679),
			StringDecoder.decode("", -1749508834),
			StringDecoder.decode("", -161374866),
			StringDecoder.decode("", 1061970394),
	};

	@Override
	public final Instrument getTeam()
	{
		return Instrument.DEFAULT;
	}

	@Override
	protected final boolean canTriggerWalking()
	{
		return false;
	}

	@Override
	protected final int getDropItemId()
	{
		return 0;
	}

	@Override
	public final int getMaxAge()
	{
		return 8;
	}

	private int attackCooldown5;
	
	@Override
	protected final boolean checkSpawn() {return true;}

	@Override
	public final boolean canPerform(Material source, int amount)
	{
		// The counter is set only when it is not already running, so repeated calls within 20
		// ticks do not delay the trigger.
		if(attackCooldown5 <= 0 && source instanceof NamedEntry)
			attackCooldown5 = 20;

		return super.canPerform(source, amount);
	}

	@Override
	protected final void faceTarget(Entity4 entity4, float distance)
	{
		// fireTicks serves as the attack cooldown here: it is set to 20 after each hit and blocks
		// further hits while positive.
		if(fireTicks > 0)
			return;

		if(distance < 1.2F && entity4.boundingBox.maxY > boundingBox.minY && entity4.boundingBox.minY < boundingBox.maxY){
			fireTicks = 20;
			// The damage amount is baseWeight, which the constructor sets to 1.
			entity4.canPerform(Material.createBare(this), baseWeight);
		}
	}

	public AttackingMob(World2 world)
	{
		super(world);
		displayName2 = stringTable[0];
		setSize(0.3F, 0.7F);
		fallDistance3 = 0.6F;
		baseWeight = 1;
	}

	@Override
	protected final String getLabel()
	{
		return stringTable[3];
	}

	@Override
	protected final void playSound(int x, int y, int z, int unused)
	{
		this.world.playSound(this,  stringTable[4], 1.0F, 1.0F);
	}

	@Override
	protected final String getDisplayName()
	{
		return stringTable[1];
	}

	@Override
	protected final Entity4 findTarget()
	{
		return this.world.getClosestPlayer(this, 8D);
	}
	
	@Override
	protected final String getHurtSound()
	{
		return stringTable[2];
	}
	
	@Override
	public final float pathWeight(int px, int py, int pz)
	{
		// A position directly above preferredGround scores a fixed 10; every other position uses
		// the superclass weight.
		return this.world.getBlockId(px, py - 1, pz) != Blocks.preferredGround.id ? super.pathWeight(px, py, pz) : 10F;
	}
	
	@Override
	public final void readFromTag(CompoundTag2 nbt)
	{
		super.readFromTag(nbt);
	}

	@Override
	public final void applyInput(CompoundTag2 nbt)
	{
		super.applyInput(nbt);
	}

	@Override
	public final void onUpdate()
	{
		// Yaw is copied into baseY before the superclass update runs.
		baseY = rotationYaw;
		super.onUpdate();
	}

	@Override
	protected final void updateAi()
	{
		super.updateAi();

		// Block removal and block conversion below run only on the server.
		if(this.world.isRemote)
			return;

		if(attackCooldown5 > 0)
		{
			attackCooldown5--;
			if(attackCooldown5 == 0){
				int i = MathUtil3.floorDoubleToInt(posX);
				int j = MathUtil3.floorDoubleToInt(posY);
				int l = MathUtil3.floorDoubleToInt(posZ);
				boolean found = false;
				// offsets are visited outward from the mob: 0, 1, -1, 2, -2, ...
				for(int k1 = 0; !found && k1 <= 5 && k1 >= -5; k1 = k1 > 0 ? -k1 : 1 - k1)
				{
					// The step k > 0 ? -k : 1 - k makes the range end inclusive: 10 is followed by
					// -10, then 11, which ends the loop.
					for(int l1 = 0; !found && l1 <= 10 && l1 >= -10; l1 = l1 > 0 ? -l1 : 1 - l1)
					{
						for(int i2 = 0; !found && i2 <= 10 && i2 >= -10; i2 = i2 > 0 ? -i2 : 1 - i2)
						{
							int j2 = this.world.getBlockId(i + l1, j + k1, l + i2);
							if(j2 == Blocks.rareBlock.id)
							{
								// The event data packs the block id in the low bits and the
								// metadata shifted left by 12.
								this.world.playEvent(2001, i + l1, j + k1, l + i2, Blocks.rareBlock.id + (this.world.getMeta(i + l1, j + k1, l + i2) << 12));
								this.world.setBlockId(i + l1, j + k1, l + i2, 0);
								Blocks.rareBlock.onBlockDestroyedByPlayer(this.world, i + l1, j + k1, l + i2, 0);
								// A removal ends the search only half the time, so one countdown
								// can clear several blocks.
								if(rand.nextBoolean())
									found = true;
							}
						}
					}
				}
			}
		}

		// An existing target is dropped once no path is left.
		if (this.target != null || this.hasPath())
		{
			if (this.target != null && !this.hasPath())
				this.target = null;
		}
		else
		{
			int j = MathUtil3.floorDoubleToInt(this.posX);
			int k = MathUtil3.floorDoubleToInt(this.posY + 0.5D);
			int l = MathUtil3.floorDoubleToInt(this.posZ);
			// A random index from 0 to 5 picks one of the six neighbour offsets.
			int d = this.rand.nextInt(6);
			int id = this.world.getBlockId(j + DirectionTables.xOffsets[d], k + DirectionTables.yOffsets[d], l + DirectionTables.zOffsets[d]);
			if (RedstoneBlock.isValidKind(id))
			{
				// The kind index from RedstoneBlock is stored as the new block's metadata.
				this.world.setBlockAndMetadataNotify(j + DirectionTables.xOffsets[d], k + DirectionTables.yOffsets[d], l + DirectionTables.zOffsets[d], Blocks.rareBlock.id, RedstoneBlock.getKindIndex(id));
				this.spawnBubbles();
				this.setDead();
			}
			else
			{
				this.searchNearby();
			}
		}
	}
	
	@Override
	public final boolean canJump()
	{
		if(super.canJump())
		{
			PlayerEntity entity = this.world.findNearestEntity(this, 5.0);
			try {
				// A null result makes hashCode throw, and the catch turns that into true. Jumping
				// is therefore allowed only when the superclass allows it and no player is within
				// 5 units.
				entity.hashCode();
			}catch (NullPointerException npe){
				// no entity within range
				return true;
			}
			return false;
		}
		return false;
	}
}
