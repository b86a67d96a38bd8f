/*
 * For a player who is neither in instabuild mode nor ridden, uses up one unit of the stack, plays
 * a sound and spawns a ControlledEntity bound to that player.
 */
package unnamed;

public final class Walker extends DisplayEntry {

    public Walker(int aValue0)
    {
        super(112);
        level = 16;
    }

    @Override
    public final ItemStack processSubject(
            final ItemStack itemStack, final World2 world, final PlayerEntity entityLiving)
    {
        // Instabuild players get the stack back untouched, so nothing is consumed, played or
        // spawned.
        if (entityLiving.abilities.instabuild)
            return itemStack;

        // Only acts on an entity nobody is riding
        if (entityLiving.riddenByEntity != null)
            return itemStack;

        // Lowering meta runs on both sides, while the spawn below happens only when isRemote is
        // false.
        itemStack.meta -= 1;
        // nextFloat lies in [0, 1), so the divisor lies in [0.8, 1.2) and the pitch in (0.33,
        // 0.5].
        world.playSound(entityLiving, soundNames[0], 0.5f,
                        0.4f / (random.nextFloat() * 0.4f + 0.8f)
        );

        if (!world.isRemote) {
            world.spawnEntity(new ControlledEntity(world, entityLiving));
        }

        return itemStack;
    }

    private static String[] soundNames; static { initSoundNames(); }
    private static void initSoundNames()
    {
        soundNames = new String[]{StringDecoder.decode("", -834484575)};
    }
}
