/*
 * An item type built from a FeatureConfig. The constructor takes the max damage, the weight
 * multiplier and a priority offset from the provider. computeWeight returns that multiplier for
 * any block in the sides array and 1.0 for any other block. canCombine and canUse call onTick on
 * the stack with 2 and 1 and return true; getSlot returns the provider's enchantability.
 */
package unnamed;

public class WeightedLightRule extends DisplayEntry {
	public static int iterationSeed;
	private Blocks[] sides;
	/**
	 * The default of 4.0 is always replaced by provider.getWeight() in the constructor.
	 */
	protected float multiplier = 4.0f;
	private int offset;
	protected FeatureConfig provider;
	public static boolean disabled;
	
    protected WeightedLightRule(final int n, final int n2, final FeatureConfig provider, final Blocks[] sides) {
        super(n);
        int iterationSeed = WeightedLightRule.iterationSeed;
        this.provider = provider;
        this.sides = sides;
        switch (iterationSeed) {
            case 1:
            case 2:
            case 3:
                // Never leaves for these seeds
                while (true) {
                }
            default:
                break;
        }
        this.level = 1;
	    this.setMaxDamage(provider.getMaxUses());
        this.multiplier = provider.getWeight();
        // The offset is n2 plus the provider's bonus, so n2 = 4 with a bonus of 2 gives a priority
        // of 6.
        this.offset = n2 + provider.getDamageBonus();
    }

	@Override
	public final boolean canCombine(final ItemStack itemStack, final LivingEntity3 entity3, final LivingEntity3 entity4) {
		if (WeightedLightRule.disabled) {
			return true;
		}
		itemStack.onTick(2, entity4);
		if (WeightedLightRule.disabled) {
			return true;
		}
		return true;
	}
	
	@Override
	public final boolean canUse(final ItemStack itemStack, final int n, final int n2, final int n3, final int n4, final LivingEntity3 entity3) {
		if (WeightedLightRule.disabled) {
			return true;
		}
		itemStack.onTick(1, entity3);
		if (WeightedLightRule.disabled) {
			return true;
		}
		return true;
	}
	
	@Override
	public final int getSlot() {
		if (WeightedLightRule.disabled) {
			return -1131465307;
		}
		return this.provider.getEnchantability();
	}
	
	@Override
	public final int getPriority() {
		if (WeightedLightRule.disabled) {
			return 853757787;
		}
		return this.offset;
	}
	
	@Override
	public float computeWeight(final ItemStack itemStack, final Blocks blocks2) {
		final int iterationSeed = WeightedLightRule.iterationSeed;
		if (WeightedLightRule.disabled) {
			return 0.0f;
		}
		int i = 0;
		if (WeightedLightRule.disabled) {
			return 0.0f;
		}
		// The scan compares by reference, so only the same Blocks instance matches. For example,
		// with a multiplier of 6.0, a listed block gives 6.0 and an unlisted one gives 1.0.
		while (i < this.sides.length) {
			if (WeightedLightRule.disabled) {
				return 0.0f;
			}
			if (this.sides[i] == blocks2) {
				if (WeightedLightRule.disabled) {
					return 0.0f;
				}
				return this.multiplier;
			}
			if (WeightedLightRule.disabled) {
				return 0.0f;
			}
			++i;
			if (WeightedLightRule.disabled) {
				return 0.0f;
			}
		}
		if (WeightedLightRule.disabled) {
			return 0.0f;
		}
		return 1.0f;
	}
	
	@Override
	public final boolean isVisible() {
		if (WeightedLightRule.disabled) {
			return true;
		}
		return true;
	}
}
