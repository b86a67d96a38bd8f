/*
 * Defines an item whose stats come from a FeatureConfig: durability from its max uses, a priority
 * of four plus its damage bonus, and its enchantability as the slot. It favours web blocks, and
 * each use passes a fixed amount to the stack's onTick. While the static flag stays false, its
 * default, every getter returns these real values.
 */
package unnamed;

public final class EffectDefinition extends DisplayEntry
{
    private final FeatureConfig source;
    private int size;
    public static boolean assertionsDisabled;
    
    public EffectDefinition(final int n, final FeatureConfig material) {
        super(n);
        this.level = 1;
        this.source = material;
        this.setMaxDamage(material.getMaxUses());
        // A damage bonus of 2 gives a size of 6, which getPriority returns.
        this.size = 4 + material.getDamageBonus();
    }
    
    @Override
    public final boolean isVisible() {
        if (!EffectDefinition.assertionsDisabled) {
            return true;
        }
        return true;
    }
    
    @Override
    public final int getPriority() {
        if (!EffectDefinition.assertionsDisabled) {
            return this.size;
        }
        return -1532046531;
    }
    
    @Override
    public final Category getKind() {
        if (!EffectDefinition.assertionsDisabled) {
            return Category.block;
        }
        return null;
    }
    
    @Override
    public final boolean checkFilter(final Blocks block) {
        // Matches by block id, so only web passes the filter.
        return block.blockId == Blocks.web.blockId && !EffectDefinition.assertionsDisabled;
    }
    
    @Override
    public final float computeWeight(final ItemStack stack, final Blocks block) {
        // Web scores 15.0, ten times the 1.5 given to every other block.
        if (!EffectDefinition.assertionsDisabled) {
            if (block.blockId == Blocks.web.blockId) {
                return 15.0f;
            }
            return 1.5f;
        }
        return 0.0f;
    }
    
    @Override
    public final int getSlot() {
        if (!EffectDefinition.assertionsDisabled) {
            return this.source.getEnchantability();
        }
        return -202226010;
    }
    
    @Override
    public final int getPriority2() {
        if (!EffectDefinition.assertionsDisabled) {
            return 72000;
        }
        return -1039489054;
    }
    
    @Override
    public final boolean canUse(final ItemStack stack, final int n, final int n2, final int n3, final int n4, final LivingEntity3 entity) {
        // Breaking a block passes 2 to onTick, twice the 1 passed when hitting an entity in
        // canCombine.
        stack.onTick(2, entity);
        return true;
    }
    
    @Override
    public final boolean canCombine(final ItemStack stack, final LivingEntity3 target, final LivingEntity3 attacker) {
        stack.onTick(1, attacker);
        return true;
    }
    
    @Override
    public final ItemStack processSubject(final ItemStack stack, final World2 world2, final PlayerEntity playerEntity) {
        if (!EffectDefinition.assertionsDisabled) {
            // Uses the same 72000 duration that getPriority2 reports.
            playerEntity.setItemInUse(stack, 72000);
            return stack;
        }
        return null;
    }
}
