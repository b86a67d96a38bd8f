/*
 * Firing needs consumeItem on the player's inventory to succeed; only then does a sound play and a
 * LargeProjectile spawn.
 */
package unnamed;

public final class BowItem3 extends Block {

    public BowItem3(int id) {
        super(5);
        hardness = 1;
    }

    @Override
    public final Tile onBlockDroppedStack(Tile stack, World3 world, MoveTableBuilder player) {
        if (player.inventory.consumeItem(registeredBlock.blockId)) {
            // Pitch runs from about 0.83 to 1.25 as nextFloat runs from 0 to 1.
            world.playSoundAtEntity(player, "random.bow", 1.0F, 1.0F / (random.nextFloat() * 0.4F + 0.8F));
            world.addTile(new LargeProjectile(world, player));
        }
        return stack;
    }
}
