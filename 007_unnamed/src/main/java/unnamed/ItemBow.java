/*
 * Bow item: each right click takes one from the stack, plays a bow sound and, only when the world
 * is not remote, spawns an arrow from the player.
 */
package unnamed;

    public class ItemBow extends Item {
        public ItemBow(int id) {
            super(id);
            this.maxDamage = 16;
        }

        @Override
        public ItemStack onItemRightClick(ItemStack itemStack, World level, EntityPlayer player) {
            --itemStack.stackSize;
            // The pitch falls between about 0.33 and 0.5.
            level.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
            if (!level.isRemote) {
                level.spawnEntityInWorld(new EntityArrow(level, player));
            }

            return itemStack;
        }
    }
