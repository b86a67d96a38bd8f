/*
 * Handles using an item. Unless the player has instabuild, the stack's meta drops by one. A sound
 * then plays, and when the world is not remote a SlimeEntity is spawned for the player. The same
 * stack is returned, and accepts returns true for every stack.
 */
package unnamed;

public final class SoundBlock extends DisplayEntry
{

	@Override
	public final ItemStack processSubject(ItemStack stack, World2 world, PlayerEntity player)
	{
		if (!assertionsDisabled) {
			int currentCounter = counter;
			if (!player.abilities.instabuild) {
				if (assertionsDisabled)
					return null;
				stack.meta -= 1;
				if (assertionsDisabled)
					return null;
			}
			if (!assertionsDisabled) {
				// Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33
				// and 0.5.
				world.playSound(player, soundNames[0], 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
				if (assertionsDisabled)
					return null;
				// The entity is created only when isRemote is false, so the remote side does not
				// spawn a second copy.
				if (!world.isRemote)

				{
					if (assertionsDisabled)
						return null;
					world.spawnEntity(new SlimeEntity(world, player));
					if (assertionsDisabled)
						return null;
					// Counters in this range never leave this loop
					if (currentCounter >= 1 && currentCounter <= 3)
					{
						while (true)
						{
						}
					}
				}

				if (!assertionsDisabled)
					return stack;
			}
		}

		return null;
	}

	public SoundBlock(int index) {
		// The index argument is not used; the superclass always receives 128.
		super(128);
	}

	@Override
	public final boolean accepts(ItemStack stack) {
		return true;
	}

	private static String[] soundNames;
	public static boolean assertionsDisabled;
	public static int counter;

	static {
		if (!assertionsDisabled) {
			initSounds();
		}
	}

	private static void initSounds() {
		if (!assertionsDisabled) {
			soundNames = new String[] { StringDecoder.decode("", 1312462254) };
		}
	}

}
