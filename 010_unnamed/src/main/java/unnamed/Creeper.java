/*
 * A mob that counts a fuse up or down each tick by the signed byte in data watcher slot 16 and
 * explodes once the fuse reaches 30. Slot 17 holds a flag that doubles the blast strength from 3
 * to 6. Any damage sets that flag, and it is saved to and restored from tags. getFuseProgress
 * blends the previous and current fuse values by a partial tick.
 */
package unnamed;

public class Creeper extends AbstractMobEntity
{
	/**
	 * Accumulated fuse ticks, kept within 0 to 30 by onUpdate.
	 */
	private int		fuse;

	/**
	 * Fuse value at the start of the current tick, used only by getFuseProgress.
	 */
	private int		lastFuse;

	private static String[]		lookupKeys;

	private Creeper(World2 world)
	{
		super(world);
		displayName2 = lookupKeys[0];
		addTasks();
	}

	private void addTasks()
	{
		inputState.addEntry(1, new RandomStrollGoal(this));
		inputState.addEntry(2, new TargetTrackingTask(this));
		inputState.addEntry(3, new TargetFollower(this, MonsterEntity.class, 6.0F, 0.25F, 0.3F));
		inputState.addEntry(4, new TargetTracker(this, 0.25F, false));
		inputState.addEntry(5, new LookAtPlayerGoal(this, 0.2F));
		inputState.addEntry(6, new TargetChaseTask(this, PlayerEntity.class, 8.0F));
		// Two goals share priority 6.
		inputState.addEntry(6, new SmokeEmitterTask(this));
		animator.addEntry(1, new NearestTargetGoal(this, PlayerEntity.class, 16.0F, 0,
				true));
		animator.addEntry(2, new NearbyTargetTracker(this, false));
	}

	@Override
	public final int getMaxAge()
	{
		return 20;
	}

	@Override
	protected final void entityInit()
	{
		super.entityInit();
		// Slot 16 starts at -1, so the fuse winds down until setFuseState stores a positive value;
		// slot 17 starts with the flag cleared.
		dataWatcher.addEntry(16, (byte) -1);
		dataWatcher.addEntry(17, (byte) 0);
	}

	@Override
	public final void onUpdate()
	{
		int fuseState;
		if (isEntityAlive())
		{
			// Copied before fuse changes so getFuseProgress can interpolate across this tick.
			lastFuse = fuse;
			fuseState = updatePotionEffects();
			// The sound plays only when a positive state starts the fuse from zero.
			if (fuseState > 0 && fuse == 0)
			{
				this.world.playSound(this, lookupKeys[3], 1.0F, 0.5F);
			}

			fuse += fuseState;
			if (fuse < 0)
			{
				fuse = 0;
			}

			// With state 1 from zero this is reached after 30 ticks; only the non-remote world
			// creates the explosion and removes the entity.
			if (fuse >= 30)
			{
				fuse = 30;
				if (!this.world.isRemote)
				{
					if (getSoundPitch())
					{
						this.world.createExplosion(this, posX, posY, posZ, 6.0F);
					}
					else
					{
						this.world.createExplosion(this, posX, posY, posZ, 3.0F);
					}

					setDead();
				}
			}
		}

		// Runs every tick, whether or not the entity is alive.
		super.onUpdate();
	}

	@Override
	protected final int getDropItemId()
	{
		return DisplayEntry.gunpowder.id;
	}

	@Override
	protected final String getHurtSound()
	{
		return lookupKeys[4];
	}

	@Override
	protected final String getLabel()
	{
		return lookupKeys[5];
	}

	@Override
	public final boolean attack(Entity4 entity)
	{
		return true;
	}

	@Override
	public final boolean isFlying()
	{
		return true;
	}

	public final float getFuseProgress(float partialTick)
	{
		// With lastFuse 10, fuse 11 and partialTick 0.5 this gives 10.5 / 28 = 0.375; a fuse of 30
		// gives about 1.07.
		return (lastFuse + (fuse - lastFuse) * partialTick) / 28.0F;
	}

	@Override
	public final void readFromTag(CompoundTag2 filesystemdatapair)
	{
		super.readFromTag(filesystemdatapair);
		dataWatcher.setValue(17, (byte) (filesystemdatapair.getBoolean(lookupKeys[2]) ? 1
				: 0));
	}

	@Override
	public final void applyInput(CompoundTag2 filesystemdatapair)
	{
		super.applyInput(filesystemdatapair);
		// The tag is written only when the flag is set.
		if (dataWatcher.getByte(17) == 1)
		{
			filesystemdatapair.putBoolean(lookupKeys[1], true);
		}
	}

	@Override
	public final void handleDamage(DamageSource3 entitydamagesource)
	{
		super.handleDamage(entitydamagesource);
		// Every hit sets the flag, so a later explosion uses strength 6.
		dataWatcher.setValue(17, (byte) 1);
	}

	@Override
	public final void tickAndClearSlots(Material material)
	{
		super.tickAndClearSlots(material);
		if (material.getFluidOrNull() instanceof CreatureEntity)
		{
			// Drops one item whose id is record13's id plus 0 to 9.
			dropItem(DisplayEntry.record13.id + rand.nextInt(10), 1, 0.0F);
		}
	}

	public final void setFuseState(int state)
	{
		// The cast keeps only the low 8 bits of state.
		dataWatcher.setValue(16, (byte) state);
	}

	/** Positive values advance the fuse, negative values wind it back. */
	public final int updatePotionEffects()
	{
		return dataWatcher.getByte(16);
	}

	public final boolean getSoundPitch()
	{
		if (dataWatcher.getByte(17) == 1)
		{
			return true;
		}
		return false;
	}

	static
	{
		// Runs when the class loads, so lookupKeys is filled before the constructor reads
		// lookupKeys[0].
		Creeper_initLookupKeys();
	}

	private static void Creeper_initLookupKeys()
	{
		lookupKeys = new String[]
		{
		"",
		"",
		"",
		"",
		"",
		""
	};
		lookupKeys[0] = StringDecoder.decode(lookupKeys[0], 494345283);
		lookupKeys[1] = StringDecoder.decode(lookupKeys[1], -484877837);
		lookupKeys[2] = StringDecoder.decode(lookupKeys[2], -692848444);
		lookupKeys[3] = StringDecoder.decode(lookupKeys[3], -153938000);
		lookupKeys[4] = StringDecoder.decode(lookupKeys[4], -86059459);
		lookupKeys[5] = StringDecoder.decode(lookupKeys[5], 653812707);
	}
}
