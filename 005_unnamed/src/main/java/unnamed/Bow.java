/*
 * Bow item stacking to 16 whose right-click consumes one, plays a sound and spawns an arrow.
 */
package unnamed;

public class Bow extends Item {

    public Bow(int id) {
        super(id);
        this.maxStackSize = 16;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World5 world, Player player) {
        itemstack.stackSize--;
        // Pitch falls between about 0.33 and 0.5.
        world.playSound(player, "random.bow", 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
        if (!world.isRemote) {
            world.spawnEntity(new Arrow(world, player));
        }
        return itemstack;
    }
}
