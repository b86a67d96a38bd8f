/*
 * Holds an int in a ValueTrackingComponent block entity and hands it back as a dropped item.
 * setPower writes the value and sets meta 1. Activating a block with nonzero meta, or removing it,
 * calls emitParticles. That method plays an event and a sound, zeroes the value and meta, and
 * spawns a one-count ItemStack whose id is the stored value. Every world change runs only when
 * isRemote is false.
 */
package unnamed;

public final class PowerBlock extends AbstractDirectionalBlock {
    protected PowerBlock(int id, int texture) {
        // The id and texture arguments are not passed on; the superclass always gets 84 and 74.
        super(84, 74, StateNode.GLASS);
    }
    private static void emitParticles(World2 world, int x, int y, int z) {
        if (world.isRemote) {
            return;
        }
        ValueTrackingComponent mawe;
        try {
            mawe = (ValueTrackingComponent) world.getBlockEntity(x, y, z);
            // a missing block entity ends the call
            mawe.getClass();
        } catch (NullPointerException e) {
            return;
        }
        final int out;
        // A zero value means nothing is held, so nothing drops and meta is left as it is.
        if ((out = mawe.storedValue) == 0) {
            return;
        }

        world.playWorldEvent(1005, x, y, z, 0);
        world.playSound((String) null, x, y, z);
        // Clearing the value and meta before spawning means a second call drops nothing.
        mawe.storedValue = 0;
        mawe.updateIndex();
        world.setBlockMeta(x, y, z, 0);

        // With nextFloat 0.5 each, the item spawns at x+0.5, y+1.01, z+0.5; x and z stay in [0.15,
        // 0.85).
        final double d = world.random.nextFloat() * 0.7F + 0.15000000596046448;
        final double d1 = world.random.nextFloat() * 0.7F + 0.06000000238418579 + 0.6;
        final double d2 = world.random.nextFloat() * 0.7F + 0.15000000596046448;
        final DroppedItem entityitem = new DroppedItem(world, x + d, y + d1, z + d2, new ItemStack(out, 1, 0));

        entityitem.pickupDelay = 10;
        world.spawnEntity(entityitem);
    }

    public static void setPower(World2 world, int x, int y, int z, int power) {
        if (world.isRemote) {
            return;
        }
        ValueTrackingComponent mawe;
        try {
            mawe = (ValueTrackingComponent) world.getBlockEntity(x, y, z);
            // a missing block entity ends the call
            mawe.toString();
        } catch (NullPointerException e) {
            return;
        }

        mawe.storedValue = power;
        mawe.updateIndex();
        // Meta 1 marks a stored value.
        world.setBlockMeta(x, y, z, 1);
    }

    @Override
    public final BlockEntity getDefaultState() {
        return new ValueTrackingComponent();
    }

    @Override
    public final int getTextureForSide(int side) {
        // The top (side 1) has its own texture, the next one.
        return textureIndex + (side != 1 ? 0 : 1);
    }

    @Override
    public final void onBlockRemoved(World2 world, int x, int y, int z) {
        emitParticles(world, x, y, z);

        super.onBlockRemoved(world, x, y, z);
    }

    @Override
    public final boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity player) {
        // Meta 0 means nothing is stored, so the activation is not consumed.
        if (world.getMeta(x, y, z) == 0) {
            return false;
        } else {
            emitParticles(world, x, y, z);

            return true;
        }
    }


    @Override
    public final void dropBlockAsItemWithChance(World2 world, int x, int y, int z, int blockData, float chance, int fortune) {
        if (world.isRemote) {
            return;
        }
        // Fortune is always passed as 0, so it never affects the drop.
        super.dropBlockAsItemWithChance(world, x, y, z, blockData, chance, 0);
    }
}
