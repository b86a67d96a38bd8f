package unnamed;

/**
 * The material of a tool or weapon item: how many uses it lasts, how fast it breaks the blocks it
 * is made for, the damage it adds and how well it takes enchantments.
 */
public final class FeatureConfig {
    private final int maxUses;
    private final float weight;
    private final int damageBonus;
    private final int enchantability;
    /** The hardest blocks the tool may harvest: the pickaxe (WalkableCostRule) gates some blocks on it. */
    private int harvestLevel;

    public FeatureConfig(int maxUses, float weight, int damageBonus, int enchantability) {
        this.maxUses = maxUses;
        this.weight = weight;
        this.damageBonus = damageBonus;
        this.enchantability = enchantability;
    }

    public FeatureConfig(int harvestLevel, int maxUses, float weight, int damageBonus, int enchantability) {
        this(maxUses, weight, damageBonus, enchantability);
        this.harvestLevel = harvestLevel;
    }

    public final int getHarvestLevel() {
        return this.harvestLevel;
    }

    public final int getMaxUses() {
        return this.maxUses;
    }

    /** The speed factor against the blocks the tool is made for. */
    public final float getWeight() {
        return this.weight;
    }

    public final int getDamageBonus() {
        return this.damageBonus;
    }

    public final int getEnchantability() {
        return this.enchantability;
    }
}
