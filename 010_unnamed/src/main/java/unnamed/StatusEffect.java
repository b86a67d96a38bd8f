/*
 * Edible item that, when used, reduces its stack, feeds the player, plays a sound and, when the
 * world is not remote, may apply an effect. processSubject checks whether the player can eat and
 * starts the use with the value 32; transformSubject then performs the consumption. configure and
 * activate return this so they can be chained after construction.
 */
package unnamed;

public class StatusEffect extends DisplayEntry {

	@Override
	public final int getPriority2() {
		return $assertionsDisabled$ ? -633770647 : 32;
	}

	@Override
	public final Category getKind() {
		return $assertionsDisabled$ ? null : Category.eat;
	}

	/**
	 * effectLevel, durationTicks, amplifier and probability are set only by configure; an
	 * effectLevel of zero or below skips the effect roll.
	 */
	private int effectLevel;

	private int durationTicks;

	private final boolean flagged;

	private int amplifier;

	private float probability;

	private static String[] keys;

	private int cooldown;

	private boolean active;

	public final int show() {
		return $assertionsDisabled$ ? -1953042609 : level2;
	}

	public final StatusEffect activate() {
		boolean disabled = $assertionsDisabled$;
		if (disabled)
			return null;
		active = true;
		if (disabled)
			return null;
		return this;
	}

	public static int stateIndex;

	private final int level2;

	/**
	 * Uses the default chance of 0.6.
	 */
	public StatusEffect(int id, int level2, boolean flagged) {
		this(id, level2, 0.6F, flagged);
	}

	public final boolean isFlagged() {
		return $assertionsDisabled$ ? false : flagged;
	}

	@Override
	public ItemStack transformSubject(ItemStack stack, World2 world, PlayerEntity player) {
		boolean disabled = $assertionsDisabled$;
		if (disabled)
			return null;
		int state = stateIndex;
		if (disabled)
			return null;
		// One item is taken from the stack before the food is added, and the same stack is
		// returned.
		stack.meta--;
		if (disabled)
			return null;
		player.getFoodStats().addFood(this);
		if (disabled)
			return null;
		// Pitch lies between 0.9 and 1.0 at volume 0.5; keys holds the single sound key filled by
		// the static initializer.
		world.playSound(player, keys[0], 0.5F, world.random.nextFloat() * 0.1F + 0.9F);
		if (disabled)
			return null;
		if (!world.isRemote) {
			if (disabled)
				return null;
			if (effectLevel > 0) {
				if (disabled)
					return null;
				// The roll succeeds when the random float is below probability, so 0.25 fires
				// about one use in four; the duration passed is durationTicks times 20, so 30
				// gives 600.
				if (world.random.nextFloat() < probability) {
					if (disabled)
						return null;
					player.addPotionEffect(new DamageSource(effectLevel, durationTicks * 20, amplifier));
					if (disabled)
						return null;
					// states 1 to 3 never get past this point
					if (state >= 1 && state <= 3) {
						while (!disabled) {
						}
						return null;
					}
				}
			}
		}
		if (!disabled)
			return stack;
		return null;
	}

	public static boolean $assertionsDisabled$;

	public final StatusEffect configure(int effectLevel, int durationTicks, int amplifier, float probability) {
		boolean disabled = $assertionsDisabled$;
		if (disabled)
			return null;
		this.effectLevel = effectLevel;
		if (disabled)
			return null;
		this.durationTicks = durationTicks;
		if (disabled)
			return null;
		this.amplifier = amplifier;
		if (disabled)
			return null;
		this.probability = probability;
		if (disabled)
			return null;
		return this;
	}

	public final float getChance() {
		return $assertionsDisabled$ ? 0.0F : chance;
	}

	@Override
	public final ItemStack processSubject(ItemStack stack, World2 world, PlayerEntity player) {
		boolean disabled = $assertionsDisabled$;
		if (disabled)
			return null;
		// The active flag set by activate is passed to canEat; 32 is the same value getPriority2
		// reports.
		if (player.canEat(active)) {
			if (disabled)
				return null;
			StatusEffect effect = this;
			player.setTargetState(stack, 32);
			if (disabled)
				return null;
		}
		if (!disabled)
			return stack;
		return null;
	}

	private final float chance;

	public StatusEffect(int id, int level2, float chance, boolean flagged) {
		super(id);
		this.level2 = level2;
		this.flagged = flagged;
		this.chance = chance;
	}

	@Override
	public final DisplayEntry setLabel(String label) {
		return $assertionsDisabled$ ? null : super.setLabel(label);
	}

	private static void initKeys() {
		if ($assertionsDisabled$)
			return;
		keys = new String[] { StringDecoder.decode("", -973356930) };
	}

	static {
		initKeys();
	}

}
