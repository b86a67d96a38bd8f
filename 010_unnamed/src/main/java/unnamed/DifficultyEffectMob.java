/*
 * A mob whose melee hit on a LivingEntity3 adds a timed effect whose length grows with world
 * difficulty. It also reports scale 0.7 and max age 12, and sets its display name from a string
 * table that the static block fills when the class loads.
 */
package unnamed;

public class DifficultyEffectMob extends ConfigurableMob {

	static {
		initStringTable10();
	}

	@Override
	public final boolean attack(Entity4 entity) {
		if (!assertionsDisabled) {
			// stateIndex is read before super.attack runs, so the state check below uses its value
			// from before this attack.
			int state = stateIndex;
			if (!super.attack(entity)) {
				return false;
			}
			if (entity instanceof LivingEntity3) {
				int i = 0;
				// Difficulty 0 or 1, or any value above 3, leaves i at 0 and adds no effect.
				if (this.world.difficulty > 1) {
					if (this.world.difficulty == 2) {
						i = 7;
					} else if (this.world.difficulty == 3) {
						i = 15;
					}
				}
				// states 1 to 7 never leave this loop
				if (state >= 1 && state <= 7) {
					while (true) {
					}
				}
				// Duration is i * 20, for example difficulty 3 gives 15 * 20 = 300.
				if (i > 0) {
					((LivingEntity3)entity).addPotionEffect(new DamageSource(Tile3.sandTile.tileId, i * 20, 0));
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final float getScaleAmount() {
		if (!assertionsDisabled) {
			return 0.7F;
		}
		return 0.0F;
	}

	@Override
	public final int getMaxAge() {
		if (!assertionsDisabled) {
			return 12;
		}
		return 2092871827;
	}

	
	private DifficultyEffectMob(World2 world1) {
		super(world1);
		// Reads entry 0 of the table that initStringTable10 filled during class loading.
		displayName2 = stringTable4[0];
		setSize(0.7F, 0.5F);
	}

	
	private static String[] stringTable4;
	public static boolean assertionsDisabled;
	public static int stateIndex;

	
	private static void initStringTable10() {
		if (!assertionsDisabled) {
			stringTable4 = (new String[] {
				StringDecoder.decode("",
					-1493442738)
			});
		}
	}
}
