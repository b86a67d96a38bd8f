package unnamed;

/**
 * The snowball (part 001's item, id 76): up to 16 to a stack; used, it throws one snowball
 * (ThrownSnowball) where the player looks. Its sound name is hidden text, read as 010's twin reads
 * it and decoded nowhere.
 */
public final class SnowballThrower extends Block {

    private static String[] sounds;

    public SnowballThrower(int id) {
        super(id);
        this.hardness = 16;
    }

    @Override
    public final Tile onBlockDroppedStack(Tile stack, World3 world, MoveTableBuilder player) {
        --stack.count;
        world.playSoundAtEntity(player, sounds[0], 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
        if (!world.isRemote) {
            world.addTile(new ThrownSnowball(world, player));
        }
        return stack;
    }

    static {
        sounds = new String[] { StringDecoder.decode("", 240352946) };
    }
}
