/*
 * Handles using this entry on a target found by `computeTarget`, which gets a flag that is true
 * only when `mode5` is 0. With `mode5` 0, a hit block whose material and metadata match one of two
 * cases is cleared and a different stack is returned. A negative `mode5` returns `entrySwamp`
 * without placing anything. A positive `mode5` places that block ID beside the hit face, or in a
 * hell-like world may play a sound and spawn particles instead. Non-block hits matter only when
 * `mode5` is 0 and the hit owner is a `FollowingAnimal`.
 */
package unnamed;

public final class ParticleTrailRule extends DisplayEntry
{

    /**
     * Block ID placed when used; 0 picks up instead.
     */
    private int mode5;

    private static String[] particleNames;

    static
    {
        initParticleNames();
    }

    @Override
    public ItemStack processSubject(ItemStack itemstack, World2 world, PlayerEntity entityplayer)
    {
        // Previous position plus the full delta equals the current position, e.g. prev 10 and pos
        // 12 give 12; only the sound uses `x`, `y` and `z`.
        double x = entityplayer.prevPosX + (entityplayer.posX - entityplayer.prevPosX);
        // Adds 1.62 and subtracts `yOffset` to move the sound up from the feet position.
        double y = entityplayer.prevPosY + (entityplayer.posY - entityplayer.prevPosY) + 1.62 - entityplayer.yOffset;
        double z = entityplayer.prevPosZ + (entityplayer.posZ - entityplayer.prevPosZ);
        boolean flag = mode5 == 0;
        Region2 movingobjectposition = computeTarget(world, entityplayer, flag);

        // Nothing targeted leaves the held stack unchanged.
        if (movingobjectposition == null)
        {
            return itemstack;
        }

        if (movingobjectposition.kind == BlockKind.BLOCK)
        {
            int blockX = movingobjectposition.x;
            int blockY = movingobjectposition.y;
            // The z coordinate is read from the result's `width` field.
            int blockZ = movingobjectposition.width;

            if (mode5 == 0)
            {
                // Only metadata 0 is picked up; the block is cleared to ID 0, and creative
                // (`instabuild`) players keep their stack.
                if (world.getMaterial(blockX, blockY, blockZ) == StateNode.cornerNode && world.getMetadata(blockX, blockY, blockZ) == 0)
                {
                    world.setBlockWithNotify(blockX, blockY, blockZ, 0);

                    if (entityplayer.abilities.instabuild)
                    {
                        return itemstack;
                    }
                    else
                    {
                        return new ItemStack(entryDiamondOre);
                    }
                }

                if (world.getMaterial(blockX, blockY, blockZ) == StateNode.altNode && world.getMetadata(blockX, blockY, blockZ) == 0)
                {
                    world.setBlockWithNotify(blockX, blockY, blockZ, 0);

                    if (entityplayer.abilities.instabuild)
                    {
                        return itemstack;
                    }
                    else
                    {
                        return new ItemStack(entryGravel);
                    }
                }
            }
            else
            {
                if (mode5 < 0)
                {
                    return new ItemStack(entrySwamp);
                }

                // `height` selects the face neighbour: 0 and 1 change y, 2 and 3 change z, 4 and 5
                // change x; e.g. 5 at (3,4,7) targets (4,4,7), and any other value targets the hit
                // block itself.
                if (movingobjectposition.height == 0)
                {
                    blockY--;
                }

                if (movingobjectposition.height == 1)
                {
                    blockY++;
                }

                if (movingobjectposition.height == 2)
                {
                    blockZ--;
                }

                if (movingobjectposition.height == 3)
                {
                    blockZ++;
                }

                if (movingobjectposition.height == 4)
                {
                    blockX--;
                }

                if (movingobjectposition.height == 5)
                {
                    blockX++;
                }

                // Placement happens only into air or a non-enabled material; otherwise control
                // falls through and the stack is returned unchanged.
                if (world.isAirBlock(blockX, blockY, blockZ) || !(world.getMaterial(blockX, blockY, blockZ).isEnabled()))
                {
                    if (world.provider.isHellLike() && mode5 == Blocks.Layout.blockId)
                    {
                        // Pitch is 2.6 plus a difference of two floats in [0,1) times 0.8, so it
                        // lies between 1.8 and 3.4.
                        world.playSound(x + 0.5, y + 0.5, z + 0.5, particleNames[0], 0.5F, 2.6F + (world.random.nextFloat() - world.random.nextFloat()) * 0.8F);

                        for (int j = 0; j < 8; j++)
                        {
                            world.spawnParticle(particleNames[1], blockX + Math.random(), blockY + Math.random(), blockZ + Math.random(), 0.0D, 0.0D, 0.0D);
                        }
                    }
                    else
                    {
                        world.setBlockAndMetadataWithNotify(blockX, blockY, blockZ, mode5, 0);
                    }

                    // The stack is used up, even if nothing was placed, unless the player is in
                    // creative.
                    if (entityplayer.abilities.instabuild)
                    {
                        return itemstack;
                    }

                    return new ItemStack(entrySwamp);
                }
            }
        }
        else if (mode5 == 0 && (movingobjectposition.owner instanceof FollowingAnimal))
        {
            return new ItemStack(entryMelon);
        }

        return itemstack;
    }

    public ParticleTrailRule(int id, int mode)
    {
        super(id);
        level = 1;
        mode5 = mode;
    }

    /** Initializes the effect names. */
    private static void initParticleNames()
    {
        // Index 0 names the sound and index 1 the particle used above.
        particleNames = new String[] {StringDecoder.decode("", 1319250805), StringDecoder.decode("", -1664672444)};
    }
}
