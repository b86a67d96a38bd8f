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
    public ConvPlayer processSubject(ConvPlayer itemstack, ConvWorld world, PlayerEntity entityplayer)
    {
        double x = entityplayer.prevX + (entityplayer.posX - entityplayer.prevX);
        double y = entityplayer.prevY + (entityplayer.posY - entityplayer.prevY) + 1.62 - entityplayer.yOffset;
        double z = entityplayer.prevZ + (entityplayer.posZ - entityplayer.prevZ);
        boolean flag = mode5 == 0;
        Region2 movingobjectposition = computeTarget(world, entityplayer, flag);

        if (movingobjectposition == null)
        {
            return itemstack;
        }

        if (movingobjectposition.kind == BlockKind.BLOCK)
        {
            int blockX = movingobjectposition.x;
            int blockY = movingobjectposition.y;
            int blockZ = movingobjectposition.width;

            if (mode5 == 0)
            {
                if (world.getMaterial(blockX, blockY, blockZ) == Material.rock && world.getMetadata(blockX, blockY, blockZ) == 0)
                {
                    world.setMetadata(blockX, blockY, blockZ, 0);

                    if (entityplayer.attributes.creative)
                    {
                        return itemstack;
                    }
                    else
                    {
                        return new ConvPlayer(entryDiamondOre);
                    }
                }

                if (world.getMaterial(blockX, blockY, blockZ) == Material.sand && world.getMetadata(blockX, blockY, blockZ) == 0)
                {
                    world.setMetadata(blockX, blockY, blockZ, 0);

                    if (entityplayer.attributes.creative)
                    {
                        return itemstack;
                    }
                    else
                    {
                        return new ConvPlayer(entryGravel);
                    }
                }
            }
            else
            {
                if (mode5 < 0)
                {
                    return new ConvPlayer(entrySwamp);
                }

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

                if (world.isSolidBlock(blockX, blockY, blockZ) || !(world.getMaterial(blockX, blockY, blockZ).isSolid()))
                {
                    if (world.rules.enabled && mode5 == Blocks.Layout.ironBlock)
                    {
                        world.playSound(x + 0.5, y + 0.5, z + 0.5, particleNames[0], 0.5F, 2.6F + (world.random.nextFloat() - world.random.nextFloat()) * 0.8F);

                        for (int j = 0; j < 8; j++)
                        {
                            world.spawnParticle(particleNames[1], blockX + Math.random(), blockY + Math.random(), blockZ + Math.random(), 0.0D, 0.0D, 0.0D);
                        }
                    }
                    else
                    {
                        world.addBlockEvent(blockX, blockY, blockZ, mode5, 0);
                    }

                    if (entityplayer.attributes.creative)
                    {
                        return itemstack;
                    }

                    return new ConvPlayer(entrySwamp);
                }
            }
        }
        else if (mode5 == 0 && (movingobjectposition.owner instanceof FollowingAnimal))
        {
            return new ConvPlayer(entryMelon);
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
        particleNames = new String[] {StringDecoder.decode("", 1319250805), StringDecoder.decode("", -1664672444)};
    }
}
