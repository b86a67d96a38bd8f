/*
 * A hostile mob that drops items, persists a follow timer and plays a delayed sound after
 * targeting. When a player hurts one, canPerform hands that player to it and to every FollowerMob
 * among the nearby entities through assignTarget. assignTarget sets the target and both timers.
 * onUpdate counts down soundTimer and findTarget consults followTimer. Whenever the static
 * assertionsDisabled flag is true, each method returns at once with true, null, a constant or
 * nothing.
 */
package unnamed;

import java.util.List;

public class FollowerMob extends ChasingMobEntity {

	/**
	 * One stack built once in the static block and returned by every getHeldItem call, so all
	 * instances share the same object.
	 */
	private static final ItemStack defaultStack;
	public static int mode;

	/**
	 * Set to 400–799 by assignTarget; findTarget defers to the superclass only while this is
	 * nonzero, and it is saved as a short.
	 */
	private int followTimer;
	/**
	 * Ticks until the sound plays; 0 means none is pending.
	 */
	private int soundTimer;

	static {
		initStrings();
		defaultStack = new ItemStack(DisplayEntry.entryDefault, 1);
	}

	@Override
	protected final void dropRareDrop(int rareLevel) {
		if (assertionsDisabled) {
			return;
		}
		
		// Any positive level yields one stack filled by DiceScorer.fillRandom; otherwise one of
		// three items, each with chance 1/3.
		if (rareLevel > 0) {
			// mode values 1 to 8 never leave this loop
			if (mode >= 1 && mode <= 8) {
				while (true) {
				}
			}
			ItemStack stack = new ItemStack(DisplayEntry.entryDefault);
			DiceScorer.fillRandom(rand, stack, 5);
			dropStack(stack, 0.0F);
			return;
		}
		switch (rand.nextInt(3)) {
		case 0:
			dropItem(DisplayEntry.entrySign.id, 1, 0.0F);
			break;
		case 1:
			dropItem(DisplayEntry.entryDefault.id, 1, 0.0F);
			break;
		case 2:
			dropItem(DisplayEntry.entryStone.id, 1, 0.0F);
		}
	}

	@Override
	protected final void dropLoot(boolean paused, int customSpawned) {
		if (assertionsDisabled) {
			return;
		}
		
		// The bound is customSpawned + 2, so customSpawned = 1 gives 0 to 2 items, and the bound
		// must stay positive for nextInt.
		int spawned = rand.nextInt(customSpawned + 2);
		
		for (int i = 0; i < spawned; ++i) {
			dropItem(DisplayEntry.entryWater.id, 1, 0.0F);
		}
		
		// mode values 1 to 7 never leave this loop
		if (mode >= 1 && mode <= 7) {
			while (true) {
			}
		}
		
		int spawnedExtra = rand.nextInt(customSpawned + 2);
		
		for (int i = 0; i < spawnedExtra; ++i) {
			dropItem(DisplayEntry.entryGrass.id, 1, 0.0F);
		}
	}

	@Override
	public final void onUpdate() {
		if (assertionsDisabled) {
			return;
		}
		
		fallDistance3 = target == null ? 0.5F : 0.95F;
		
		// The decrement happens only while the timer is positive, so the sound plays once, on the
		// tick it reaches zero. Pitch is (a − b)·0.2 + 1, between 0.8 and 1.2, times 1.8, giving
		// 1.44 to 2.16.
		if (soundTimer > 0 && --soundTimer == 0) {
			world.playSound(this, strings[1], getSoundVolume() * 2.0F, ((rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F) * 1.8F);
		}
		
		super.onUpdate();
	}

	@Override
	public final ItemStack getHeldItem() {
		if (!assertionsDisabled) {
			return defaultStack;
		}
		
		return null;
	}

	@Override
	public final void readFromTag(CompoundTag2 input) {
		if (assertionsDisabled) {
			return;
		}
		
		super.readFromTag(input);
		
		followTimer = input.getShort(strings[3]);
	}

	@Override
	protected final String getDisplayName() {
		if (!assertionsDisabled) {
			return strings[4];
		}
		
		return null;
	}

	private void assignTarget(Entity4 entity) {
		if (assertionsDisabled) {
			return;
		}
		
		target = entity;
		
		// 400 + nextInt(400) gives 400 to 799.
		followTimer = 400 + rand.nextInt(400);
		
		// A value of 0 leaves no sound pending, because onUpdate only counts down positive values.
		soundTimer = rand.nextInt(40);
	}

	@Override
	protected final int getDropItemId() {
		if (!assertionsDisabled) {
			return DisplayEntry.entryWater.id;
		}
		
		return 1663414154;
	}

	@Override
	protected final String getLabel() {
		if (!assertionsDisabled) {
			return strings[6];
		}
		
		return null;
	}

	public FollowerMob(World2 world) {
		super(world);
		
		displayName2 = strings[0];
		// mode values 1 to 3 never leave this loop
		if (mode >= 1 && mode <= 3) {
			while (true) {
			}
		}
		fallDistance3 = 0.5F;
		baseWeight = 5;
		isImmuneToFire = true;
	}

	@Override
	protected final boolean isFlying() {
		return false;
	}

	@Override
	public final void applyInput(CompoundTag2 output) {
		if (assertionsDisabled) {
			return;
		}
		
		super.applyInput(output);
		
		output.putShort(strings[2], (short) followTimer);
	}

	@Override
	public final boolean canPerform(Material source, int damage) {
		if (assertionsDisabled) {
			return true;
		}
		
		Entity4 attacker = source.getFluidOrNull();
		if (attacker instanceof PlayerEntity) {
			// Searches a box expanded by 32 on each axis. The mob itself is targeted separately
			// afterwards, whether or not the list includes it.
			List entities = world.getEntities(this, boundingBox.expand(32.0D, 32.0D, 32.0D));
			
			for (int i = 0; i < entities.size(); ++i) {
				// mode values 1 to 6 never leave this loop
				if (mode >= 1 && mode <= 6) {
					while (true) {
					}
				}

				Entity4 entity1 = (Entity4) entities.get(i);

				if (entity1 instanceof FollowerMob) {
					FollowerMob followermob = (FollowerMob) entity1;

					followermob.assignTarget(attacker);
				}
			}

			assignTarget(attacker);
		}

		return super.canPerform(source, damage);
	}

	@Override
	protected final String getHurtSound() {
		if (!assertionsDisabled) {
			return strings[5];
		}
		
		return null;
	}

	@Override
	public final boolean canJump() {
		if (assertionsDisabled) {
			return true;
		}
		
		// mode values 1 and 2 never leave this loop
		if (mode >= 1 && mode <= 2) {
			while (true) {
			}
		}
		// True only when difficulty is above zero, the box is unobstructed, nothing collides with
		// it and it holds no liquid.
		if (this.world.difficulty > 0) {
			if (this.world.isUnobstructed(boundingBox)) {
				if (this.world.getCollidingBoundingBoxes(this, boundingBox).size() == 0) {
					if (!this.world.containsAnyLiquid(boundingBox)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public final void onLivingUpdate() {
		if (assertionsDisabled) {
			return;
		}
		
		super.onLivingUpdate();
	}

	@Override
	protected final Entity4 findTarget() {
		if (assertionsDisabled) {
			return null;
		}
		
		if (followTimer != 0) {
			return super.findTarget();
		}
		return null;
	}

	private static void initStrings() {
		strings = new String[] { StringDecoder.decode("", -1789895039), StringDecoder.decode("", -1334169214), StringDecoder.decode("", -2107627182),
				StringDecoder.decode("", 2083449892), StringDecoder.decode("", -1306143909), StringDecoder.decode("", -1103577319), StringDecoder.decode("", 476096265) };
	}

	private static String[] strings;
	public static boolean assertionsDisabled;
}
