/*
 * Simulates a block that falls under gravity and then becomes a placed block again. On the server,
 * the first tick removes the source block, and only if it still matches tileId. While falling, the
 * block moves with gravity and drag each tick. On landing it is placed back with its data and any
 * saved tile-entity data, or dropped as an item, and it is also dropped as an item if it falls too
 * long. fall() may hurt entities it lands on and can wear down an anvil. The NBT read and write
 * methods keep these fields across saves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Falling block entity that carries a block id and data and places that block where it lands.
 */
public class ImitatingFallingBlock extends Entity4 
{	
	/**
	 * A value of 0 makes onUpdate kill the entity on its next tick; readEntityFromNBT replaces 0
	 * with sand.
	 */
	public int tileId;
	public int data;
	/** How long the block has fallen for */
	public int fallTime = 0;
	public boolean dropItem = true;
	/**
	 * Set by fall() once an anvil's damage level passes 2, which blocks both placement and the
	 * item drop on landing.
	 */
	private boolean isBreakingAnvil = false;
	/** Whether the entity should hurt the entities it lands on */
	private boolean hurtEntities = false;
	/** The maximum amount of damage that should be dealt on landing */
	private int fallHurtMax = 40;
	/** The amount of damage dealt per fallen block, limited by fallHurtMax */
	private float fallHurtAmount = 2.0F;
	/**
	 * Tag merged into the tile entity of the placed block on landing, apart from its x, y and z
	 * entries.
	 */
	public CompoundTag2 tileEntityData = null;

	public ImitatingFallingBlock(World2 worldIn) 
	{
		super(worldIn);
	}
	public ImitatingFallingBlock(World2 worldIn, double x, double y, double z, int tileId) 
	{
		this(worldIn, x, y, z, tileId, 0);
	}

	public ImitatingFallingBlock(World2 worldIn, double x, double y, double z, int tileId, int data) 
	{
		super(worldIn);
		this.tileId = tileId;
		this.data = data;
		this.preventEntitySpawning = true;
		setSize(0.98F, 0.98F);
		this.yOffset = this.height / 2.0F;
		setPosition(x, y, z);
		this.motionX = 0.0D;
		this.motionY = 0.0D;
		this.motionZ = 0.0D;
		// Setting the previous position to the spawn point makes the first tick's movement start
		// from where the entity was created.
		this.prevX = x;
		this.prevY = y;
		this.prevZ = z;
	}

	@Override
	protected boolean canTriggerWalking() 
	{
		return false;
	}

	@Override
	protected void entityInit() {}

	@Override
	public boolean canBeCollidedWith() 
	{
		return !this.isDead;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void onUpdate() 
	{
		if (this.tileId == 0) 
		{
			setDead();
			return;
		}

		this.prevX = this.posX;
		this.prevY = this.posY;
		this.prevZ = this.posZ;
		this.fallTime++;
		// Gravity is applied before the move, and the drag multipliers after it, so each tick's
		// speed is scaled down once the move is done.
		this.motionY -= 0.03999999910593033D;
		moveEntity(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 0.9800000190734863D;
		this.motionY *= 0.9800000190734863D;
		this.motionZ *= 0.9800000190734863D;
		if (!this.world.isRemote) 
		{
			int blockX = MathHelper.floorDouble(this.posX);
			int blockY = MathHelper.floorDouble(this.posY);
			int blockZ = MathHelper.floorDouble(this.posZ);
			// On the first server tick the source block must still be at this position; otherwise
			// the entity dies at once and nothing is removed or placed.
			if (this.fallTime == 1) 
			{
				if (this.world.getBlockId(blockX, blockY, blockZ) != this.tileId) 
				{
					setDead();
					return;
				}
				this.world.setBlockToAir(blockX, blockY, blockZ);
			}
			if (this.onGround) 
			{
				this.motionX *= 0.699999988079071D;
				this.motionZ *= 0.699999988079071D;
				this.motionY *= -0.5D;
				// While a moving-piston block occupies the landing cell, the entity only bounces
				// and keeps living, trying again next tick.
				if (this.world.getBlockId(blockX, blockY, blockZ) != Block.PISTON_MOVING.blockId) 
				{
					setDead();
					// Placement needs all four checks to pass, in order, and setBlock runs last,
					// so a failed earlier check never places anything; if any check fails, the
					// item may drop instead.
					if (!this.isBreakingAnvil
							&& this.world.canPlaceEntityOnSide(this.tileId, blockX, blockY, blockZ, true, 1, null, null)
							&& !BlockSand.canFallBelow(this.world, blockX, blockY - 1, blockZ)
							&& this.world.setBlock(blockX, blockY, blockZ, this.tileId, this.data, 3)) 
					{
						if (Block.byId[this.tileId] instanceof BlockSand) 
						{
							((BlockSand) Block.byId[this.tileId]).onFinishFalling(this.world, blockX, blockY, blockZ, this.data);
						}
						if (this.tileEntityData != null && Block.byId[this.tileId] instanceof TileEntityProvider) 
						{
							TileEntity tileEntity = this.world.getBlockTileEntity(blockX, blockY, blockZ);
							if (tileEntity != null) 
							{
								CompoundTag2 tag = new CompoundTag2();
								tileEntity.writeToNBT(tag);
								// Copy the stored data onto the placed block, keeping its own position
								for (Tag child : (Collection<Tag>) this.tileEntityData.getValues()) 
								{
									// Skipping the position entries keeps the tile entity at the
									// cell where it landed rather than where the data was saved.
									if (!child.getName().equals("x") && !child.getName().equals("y") && !child.getName().equals("z")) 
									{
										tag.putTag(child.getName(), child.copy());
									}
								}
								tileEntity.readFromNBT(tag);
								tileEntity.onInventoryChanged();
							}
						}
					} 
					else if (this.dropItem && !this.isBreakingAnvil) 
					{
						entityDropItem(new ItemStack(this.tileId, 1, Block.byId[this.tileId].damageDropped(this.data)), 0.0F);
					}
				}
			} 
			else if (this.fallTime > 100 && !this.world.isRemote && (blockY < 1 || blockY > 256) || this.fallTime > 600) 
			{
				if (this.dropItem) 
				{
					entityDropItem(new ItemStack(this.tileId, 1, Block.byId[this.tileId].damageDropped(this.data)), 0.0F);
				}
				setDead();
			}
		}
	}

	/**
	 * Called when the mob is falling. Calculates and applies fall damage.
	 */
	@Override
	protected void fall(float distance) 
	{
		if (!this.hurtEntities) 
		{
			return;
		}

		// Example: distance 5.5 gives damage ceil(4.5) = 5, so each entity takes min(floor(5 *
		// 2.0), 40) = 10.
		int damage = MathHelper.ceilingFloat(distance - 1.0F);

		if (damage > 0) 
		{
			// The entity list is copied before damage is dealt, so attacking entities cannot
			// change the list being looped over.
			List entities = new ArrayList<>(this.world.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox));
			DamageSource source = this.tileId == Block.ANVIL.blockId ? DamageSource.ANVIL : DamageSource.FALLING_BLOCK;

			for (Entity4 entity : (List<Entity4>) entities) 
			{
				entity.attackEntityFrom(source, Math.min(MathHelper.floorFloat(damage * this.fallHurtAmount), this.fallHurtMax));
			}

			// The chance grows with damage; at damage 5 it is 0.05 + 0.25 = 0.30.
			if (this.tileId == Block.ANVIL.blockId && this.rand.nextFloat() < 0.05000000074505806 + damage * 0.05) 
			{
				// The upper bits of the data value hold the anvil's damage level
				int damageLevel = this.data >> 2;
				int rotation = this.data & 3;
				if (++damageLevel > 2) 
				{
					this.isBreakingAnvil = true;
				} 
				else 
				{
					this.data = rotation | damageLevel << 2;
				}
			}
		}
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	protected void writeEntityToNBT(CompoundTag2 tag) 
	{
		tag.putByte("Tile", (byte) this.tileId);
		tag.putInt("TileID", this.tileId);
		tag.putByte("Data", (byte) this.data);
		tag.putByte("Time", (byte) this.fallTime);
		tag.putBoolean("DropItem", this.dropItem);
		tag.putBoolean("HurtEntities", this.hurtEntities);
		tag.putFloat("FallHurtAmount", this.fallHurtAmount);
		tag.putInt("FallHurtMax", this.fallHurtMax);

		if (this.tileEntityData != null) 
		{
			tag.putCompound("TileEntityData", this.tileEntityData);
		}
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	protected void readEntityFromNBT(CompoundTag2 tag) 
	{
		// The int entry is preferred; the byte entry is read as unsigned 0 to 255 when no int
		// entry is present.
		if (tag.contains("TileID")) 
		{
			this.tileId = tag.getInt("TileID");
		} 
		else 
		{
			this.tileId = tag.getByte("Tile") & 255;
		}

		this.data = tag.getByte("Data") & 255;
		this.fallTime = tag.getByte("Time") & 255;

		// Saves without the HurtEntities entry enable hurting only for anvils and keep the default
		// amount and maximum.
		if (tag.contains("HurtEntities")) 
		{
			this.hurtEntities = tag.getBoolean("HurtEntities");
			this.fallHurtAmount = tag.getFloat("FallHurtAmount");
			this.fallHurtMax = tag.getInt("FallHurtMax");
		} 
		else if (this.tileId == Block.ANVIL.blockId) 
		{
			this.hurtEntities = true;
		}

		if (tag.contains("DropItem")) 
		{
			this.dropItem = tag.getBoolean("DropItem");
		}

		if (tag.contains("TileEntityData")) 
		{
			this.tileEntityData = tag.getOrCreateCompound("TileEntityData");
		}

		if (this.tileId == 0) 
		{
			this.tileId = Block.SAND.blockId;
		}
	}

	@Override
	public float getShadowSize() 
	{
		return 0.0F;
	}

	public World2 getWorld() 
	{
		return this.world;
	}

	/**
	 * Sets the fall hurt mechanism for the entity
	 */
	public void setHurtEntities(boolean hurtEntities) 
	{
		this.hurtEntities = hurtEntities;
	}
	
	@Override
	public boolean canRenderOnFire() 
	{
		return false;
	}
	
	@Override
	public void addEntityCrashInfo(NbtWriter info) 
	{
		super.addEntityCrashInfo(info);
		// Adds the falling block's id and data to the crash report after the base entity details.
		info.addInfo("Immitating block ID", this.tileId);
		info.addInfo("Immitating block data", this.data);
	}
}
