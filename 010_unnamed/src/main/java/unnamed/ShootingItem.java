/*
 * A bow-like item. processSubject starts a 72000-tick use when the player can build instantly or
 * holds the selected item. updateSubject then fires an arrow whose speed, damage, knockback and
 * fire come from the time held and from values DiceScorer finds on the stack.
 */
package unnamed;

public final class ShootingItem extends DisplayEntry {
	/**
	 * Filled once by the static initializer; only index 0 is used, as the shot sound.
	 */
	private static String[] SOUND_NAMES;

	static {
		initSounds();
	}

	public ShootingItem(final int id) {
		super(5);
		level = 1;
		setMaxDamage(384);
	}

	@Override
	public final int getPriority2() {
		return 72000;
	}

	@Override
	public final Category getKind() {
		return Category.bow;
	}

	@Override
	public final ItemStack processSubject(final ItemStack stack, final World2 world,
			final PlayerEntity player) {
		if (player.abilities.instabuild
				|| player.inventory.hasItem(DisplayEntry.selected.id)) {
			player.startUsing(stack, 72000);
		}

		return stack;
	}

	@Override
	public final ItemStack transformSubject(final ItemStack stack, final World2 world,
			final PlayerEntity player) {
		return stack;
	}

	@Override
	public final void updateSubject(final ItemStack stack, final World2 world, final PlayerEntity player,
			final int remaining) {
		// Instant-build players count as having an arrow; otherwise the DiceScorer lookup for
		// LONG_VALUE_TYPE must be positive.
		boolean isArrow = player.abilities.instabuild
				? true : DiceScorer.findIndexOf(IdentifiedType.LONG_VALUE_TYPE.typeId, stack) > 0;
		if (isArrow || player.inventory.hasItem(DisplayEntry.selected.id)) {
			// Ticks held, since the use starts at 72000 remaining.
			final int damage = 72000 - remaining;
			// Charge grows with the time held and is capped at 1.
			float power = damage / 20.0F;
			// Example: 20 ticks gives 1 and (1 + 2) / 3 = 1, a full critical shot; 10 ticks gives
			// 0.5 and (0.25 + 1) / 3 ≈ 0.42.
			power = (power * power + power * 2.0F) / 3.0F;

			// Holding for fewer than 3 ticks gives a charge below 0.1, and nothing is fired.
			if (power < 0.1) {
				return;
			}

			if (power > 1.0F) {
				power = 1.0F;
			}

			final ArrowEntity2 arrow = new ArrowEntity2(world, player, power * 2.0F);

			if (power == 1.0F) {
				arrow.critical = true;
			}

			final int damageBonus = DiceScorer.findIndexOf(IdentifiedType.SEQUENCE_HEADER_TYPE.typeId, stack);

			if (damageBonus > 0) {
				// Example: a value of 2 adds 1.5 damage.
				arrow.setDamage(arrow.getDamage() + damageBonus * 0.5 + 0.5);
			}

			final int knockback = DiceScorer.findIndexOf(IdentifiedType.SHORT_VALUE_TYPE.typeId, stack);

			if (knockback > 0) {
				arrow.setKnockback(knockback);
			}

			if (DiceScorer.findIndexOf(IdentifiedType.BYTE_ARRAY_TYPE.typeId, stack) > 0) {
				arrow.setOnFire(100);
			}

			stack.onTick(1, player);
			world.playSound(player, SOUND_NAMES[0], 1.0F,
					1.0F / (this.random.nextFloat() * 0.4F + 1.2F) + power * 0.5F);

			// The selected item is consumed only when no arrow was granted; otherwise the arrow's
			// gravity flag is cleared instead.
			if (!isArrow) {
				player.inventory.removeItem(DisplayEntry.selected.id);
			} else {
				arrow.gravity = false;
			}

			// The arrow is spawned only when the world is not remote.
			if (!world.isRemote) {
				world.spawnEntity(arrow);
			}
		}

	}

	@Override
	public final int getSlot() {
		return 1;
	}

	private static void initSounds() {
		SOUND_NAMES = new String[]{
			StringDecoder.decode("", 505258426)};
	}

}
