/*
 * An item that stacks to 16 and, when used, plays a bow sound and spawns a SnowballSpawner from
 * the player.
 */
package unnamed;

public class BowItem4 extends DisplayEntry {

	public BowItem4(int i) {
		super(i);
		this.maxStackSize = 16;
		this.setCreativeTab(CreativeTabs.TOOLS);
	}

	@Override
	public ItemStack useItem(ItemStack itemStack, World2 level,
			PlayerEntity entityPlayer) {
		// Players with instabuild keep the item; otherwise meta drops by one per use.
		if (!entityPlayer.abilities.instabuild) {
			itemStack.meta -= 1;
		}
		// The random factor lies in [0.8, 1.2), so the pitch ranges from about 0.33 to 0.5.
		level.playSound(entityPlayer, "random.bow", 0.5F, 0.4F
				/ (random.nextFloat() * 0.4F + 0.8F));
		if (!level.isRemote) {
			level.addEntity(new SnowballSpawner(level, entityPlayer));
		}
		return itemStack;
	}
}
