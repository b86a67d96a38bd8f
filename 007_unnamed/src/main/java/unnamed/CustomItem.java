/*
 * An item that stacks to 16; when use stops, it removes one from the stack, plays a bow sound and,
 * outside a client world, spawns a projectile.
 */
package unnamed;

public class CustomItem extends Items {
    public CustomItem(int i) {
        super(i);
        this.maxStackSize = 16;
    }

    @Override
    public ItemStack onStoppedUsing(ItemStack itemstack, World world, Player entityplayer) {
        --itemstack.count;
        // Pitch ranges from 0.4/1.2 ≈ 0.33 to 0.4/0.8 = 0.5.
        world.playSound(entityplayer, "random.bow", 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));

        if (!world.isClient) {
            world.spawnEntity(new ProjectileEntity2(world, entityplayer));
        }

        return itemstack;
    }
}
