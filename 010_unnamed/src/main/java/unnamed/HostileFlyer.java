/*
 * Defines a large flying mob that registers movement, behaviour and target-selection tasks in its
 * constructor and leaves most per-tick work to the superclass. Each living update counts down an
 * attack cooldown and an anger timer, and may throw particles of the block underneath while
 * moving. The AI step searches for a spawn cluster within 32 blocks every 70 to 119 calls and
 * passes its origin and radius to setBounds. Bit 0 of data-watcher slot 16 holds a saved flag that
 * makes isSameClass return false for player classes.
 */
package unnamed;

public class HostileFlyer extends AbstractDialogScreen
{
	SpawnCluster path;
	/**
	 * Filled by the static initializer when the class loads, so the constructor and every method
	 * can index it.
	 */
	private static String[] strings;

	public HostileFlyer(World2 world)
	{
		super(world);
		this.path = null;
		this.displayName2 = strings[0];
		this.setSize(1.4F, 2.9F);
		this.getInventory3().setAvoidWater(true);
		// inputState receives movement and behaviour tasks keyed by these numbers; animator,
		// below, receives the target-selection tasks.
		this.inputState.addEntry(1, new TargetTracker(this, 0.25F, true));
		this.inputState.addEntry(2, new ApproachTargetGoal(this, 0.22F, 32.0F));
		this.inputState.addEntry(3, new  MoveSeeker(this, 0.16F, true));
		this.inputState.addEntry(4, new PathFollowTask(this, 0.16F));
		this.inputState.addEntry(5, new CreatureSpawnTask(this));
		this.inputState.addEntry(6, new LookAtPlayerGoal(this, 0.16F));
		this.inputState.addEntry(7, new TargetChaseTask(this, PlayerEntity.class, 6.0F));
		this.inputState.addEntry(8, new SmokeEmitterTask(this));
		this.animator.addEntry(1, new GuiSliderEntry(this));
		this.animator.addEntry(2, new NearbyTargetTracker(this, false));
		this.animator.addEntry(3, new NearestTargetGoal(this, AbstractMobEntity.class, 16.0F, 0, false, true));
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public final void onLivingUpdate()
	{
		super.onLivingUpdate();

		if (this.attackCooldown3 > 0)
		{
			--this.attackCooldown3;
		}

		if (this.angerTicks > 0)
		{
			--this.angerTicks;
		}

		// The squared horizontal speed must exceed about 2.5e-7, a speed of roughly 0.0005 per
		// tick, and then only one call in five spawns a particle.
		if (this.motionX * this.motionX + this.motionZ * this.motionZ > 2.500000277905201E-7D && this.rand.nextInt(5) == 0)
		{
			int i = MathUtil3.floorDoubleToInt(this.posX);
			// Samples the block just below the feet: 0.2 under the position, less yOffset.
			int j = MathUtil3.floorDoubleToInt(this.posY - 0.20000000298023224D - this.yOffset);
			int k = MathUtil3.floorDoubleToInt(this.posZ);
			int l = this.world.getBlockId(i, j, k);

			// Id 0 is skipped; any other id is appended to the particle name.
			if (l > 0)
			{
				this.world.spawnParticle(strings[1] + l, this.posX + (this.rand.nextFloat() - 0.5D) * this.width, this.boundingBox.minY + 0.1D, this.posZ + (this.rand.nextFloat() - 0.5D) * this.width, 4.0D * (this.rand.nextFloat() - 0.5D), 0.5D, (this.rand.nextFloat() - 0.5D) * 4.0D);
			}
		}
	}

	@Override
	public final boolean isSameClass(Class targetClass)
	{
		// Only when the flag is set and the class is a player or a subclass of one does this
		// return false; every other case defers to the superclass.
		return this.isBitFlagSet() && PlayerEntity.class.isAssignableFrom(targetClass) ? false : super.isSameClass(targetClass);
	}

	@Override
	protected final void entityInit()
	{
		super.entityInit();
		this.dataWatcher.addEntry(16, Byte.valueOf((byte)0));
	}

	public final void setBitFlag(boolean value)
	{
		byte b0 = this.dataWatcher.getByte(16);

		if (value)
		{
			// OR with 1 sets bit 0 and leaves the other bits of the byte unchanged.
			this.dataWatcher.setValue(16, Byte.valueOf((byte)(b0 | 1)));
		}
		else
		{
			// AND with -2 clears only bit 0, so a stored 3 becomes 2.
			this.dataWatcher.setValue(16, Byte.valueOf((byte)(b0 & -2)));
		}
	}

	private boolean isBitFlagSet()
	{
		return (this.dataWatcher.getByte(16) & 1) != 0;
	}

	@Override
	public final void applyInput(CompoundTag2 tag)
	{
		super.applyInput(tag);
		tag.putBoolean(strings[2], this.isBitFlagSet());
	}

	@Override
	public final void readFromTag(CompoundTag2 tag)
	{
		super.readFromTag(tag);
		this.setBitFlag(tag.getBoolean(strings[3]));
	}

	public final SpawnCluster getSoundPitch()
	{
		return this.path;
	}

	@Override
	public final boolean isFlying()
	{
		return true;
	}

	@Override
	protected final String getHurtSound() {
		return strings[7];
	}

	@Override
	protected final String getDisplayName()
	{
		return strings[6];
	}

	@Override
	protected final void playSound(int type, int data, int posX, int posY)
	{
		this.world.playSound(this, strings[9], 1.0F, 1.0F);
	}

	@Override
	protected final String getLabel() {
		return strings[8];
	}

	@Override
	public final boolean attack(Entity4 target)
	{
		this.attackCooldown3 = 10;
		// Damage ranges from 7 to 21, and the upward push below is applied only when the hit
		// lands.
		boolean flag = target.onCollideWith(Material.createBare(this), 7 + this.rand.nextInt(15));
		if (flag) {
			target.motionY += 0.4000000059604645D;
		}

		this.world.playSound(this, strings[4], 1.0F, 1.0F);
		return flag;
	}

	public final int updatePotionEffects()
	{
		return this.attackCooldown3;
	}

	public final int getAngerTicks()
	{
		return this.angerTicks;
	}

	public final void setAngry(boolean angry)
	{
		// 400 ticks of anger, counted down by onLivingUpdate.
		this.angerTicks = angry ? 400 : 0;
	}

	@Override
	protected final int getPreviousIndex(int value)
	{
		return value;
	}

	@Override
	public final int getMaxAge()
	{
		return 100;
	}

	@Override
	public final void setStepHeight(byte st)
	{
		// Status 4 restarts the same 10-tick cooldown as attack and plays a sound; status 11
		// starts the 400-tick anger timer.
		if (st == 4) {
			this.attackCooldown3 = 10;
			this.world.playSound(this, strings[5], 1.0F, 1.0F);
		} else if (st == 11) {
			this.angerTicks = 400;
		} else {
			super.setStepHeight(st);
		}
	}

	@Override
	protected final void dropLoot(boolean flag, int level) {
		// Up to two of the block drop, then three to five of the item drop
		int count = this.rand.nextInt(3);

		for (int i = 0; i < count; ++i) {
			this.dropItem(Blocks.lootBlock.blockId, 1, 0.0F);
		}

		count = 3 + this.rand.nextInt(3);

		for (int i = 0; i < count; ++i) {
			this.dropItem(DisplayEntry.lootItem.id, 1, 0.0F);
		}
	}

	private int attackCooldown3;
	private int angerTicks;

	private int pathCooldown = 0;

	@Override
	protected final void initAi()
	{
		// The counter starts at 0, so the first call searches at once; later searches come 70 to
		// 119 calls apart.
		if (--this.pathCooldown <= 0) {
			this.pathCooldown = 70 + this.rand.nextInt(50);
			this.path = this.world.clusterManager.findNearestCluster(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY), MathUtil3.floorDoubleToInt(this.posZ), 32);

			// With no cluster in range, resetTurnRate is called in place of setBounds.
			if (this.path == null) {
				this.resetTurnRate();
			} else {
				Point3i pos = this.path.getOrigin();
				this.setBounds(pos.x, pos.y, pos.z, this.path.getRadius());
			}
		}

		super.initAi();
	}

	private static void initStrings() {
		strings = new String[]{Crypt.decrypt("", 343605827), Crypt.decrypt("", -1347644207), Crypt.decrypt("", -778268695), Crypt.decrypt("", -739045267), Crypt.decrypt("", 673101037), Crypt.decrypt("", 2049856829), Crypt.decrypt("", 1427879642), Crypt.decrypt("", -1168974892), Crypt.decrypt("", 606010457), Crypt.decrypt("", -1466177229)};
	}
	
	/**
	 * Runs at class load, before any constructor reads strings[0].
	 */
	static
	{
		initStrings();
	}
}
