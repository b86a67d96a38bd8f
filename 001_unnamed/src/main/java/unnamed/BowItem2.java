/*
 * Tickable full-cube block whose drop handler either damages the stack with the fish hook's
 * current item or plays a bow sound and spawns a trail, then calls startDeath.
 */
package unnamed;

public final class BowItem2 extends Block {
	public BowItem2(int id) {
        super(90);
        this.resistance = 64;
    }
	
	@Override
	public final boolean isTickable() {
        return true;
    }

    @Override
    public final boolean isFullCube() {
        return true;
    }

    @Override
    public final Tile onBlockDroppedStack(Tile stack, World3 world, MoveTableBuilder player) {
        if (player.fishHook != null)
            stack.damageItem(player.fishHook.getCurrentItem());
        else {
            // Pitch stays between about 0.33 and 0.5, since nextFloat is in [0, 1): 0.4 / 0.8 =
            // 0.5 and 0.4 / 1.2 ≈ 0.33.
            world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
            if (!world.isRemote)
                world.addTile(new TrailEntity(world, player));
        }

        player.startDeath();
        return stack;
    }
}
