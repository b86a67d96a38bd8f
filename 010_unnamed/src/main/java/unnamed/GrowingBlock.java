/*
 * Defines a randomly ticking block that spreads onto nearby dirt when there is enough light and
 * turns back into dirt when it is covered and dark. It drops whatever dirt drops and picks
 * textures by face. Its side texture changes when the block above is made of one of two materials.
 * The static disabled flag makes each method return early or give a fixed value, and the static
 * growthStage is checked both when choosing textures and after spreading.
 */
package unnamed;

import java.util.Random;

public final class GrowingBlock extends Blocks
{

    public static boolean disabled;
    public static int growthStage;
    private static String particleNames[];

    static
    {
        initParticleNames();
    }

    @Override
    public final int getTextureForSideAndMeta(int i, int j) {
        if(disabled)
            return 1467082131;
        // Face 1 takes texture 78, face 0 takes 2, and any other face takes 77.
        if(i == 1)
            return 78;
        if(growthStage == 1 || growthStage == 2) {
            // stages 1 and 2 never return
            while(true) { }
        }
        if(i != 0) {
            return 77;
        } else
        {
            return 2;
        }
    }

    @Override
    public final int idDropped(int i, Random random, int j)
    {
        if(disabled)
            return -1340856768;
        // Delegates to dirt with metadata 0, so the drop ignores this block's own metadata.
        return dirt.idDropped(0, random, j);
    }

    @Override
    public final void randomDisplayTick(World2 world, int i, int j, int k, Random random)
    {
        if(disabled)
            return;
        super.randomDisplayTick(world, i, j, k, random);
        // About one call in ten spawns the first named particle at a random x and z inside the
        // block, just above its top face.
        if(random.nextInt(10) == 0) {
            world.spawnParticle(particleNames[0], (float)i + random.nextFloat(), (float)j + 1.1F, (float)k + random.nextFloat(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public final int getFlowDirection(BlockAccess2 blockaccess, int i, int j, int k, int l)
    {
        if(disabled)
            return -1459357460;
        if(l == 1)
            return 78;
        if(l == 0)
            return 2;
        StateNode material = blockaccess.getMaterial(i, j + 1, k);
        // Side faces switch to texture 68 only when the block above is of endNode or rearNode
        // material.
        if(material == StateNode.endNode || material == StateNode.rearNode)
            return 68;
        else
            return 77;
    }

    @Override
    public final void randomTick(World2 world, int i, int j, int k, Random random)
    {
        if(disabled)
            return;
        // Spreading and reverting run only when the world is not remote.
        if(world.isRemote)
            return;
        // Both conditions must hold, so low light alone does not revert the block when the block
        // above lets light through.
        if(world.getLightLevel(i, j + 1, k) < 4 && Blocks.lightOpacity[world.getBlockId(i, j + 1, k)] > 2)
        {
            world.setBlock(i, j, k, dirt.blockID);
            return;
        }
        if(world.getLightLevel(i, j + 1, k) >= 9)
        {
            // Makes four tries per tick. Each picks x and z within one block, and y from three
            // below to one above, since nextInt(5) minus 3 gives -3 to 1.
            for(int l = 0; l < 4; l++)
            {
                int i1 = (i + random.nextInt(3)) - 1;
                int j1 = (j + random.nextInt(5)) - 3;
                int k1 = (k + random.nextInt(3)) - 1;
                int l1 = world.getBlockId(i1, j1 + 1, k1);
                if(world.getBlockId(i1, j1, k1) == dirt.blockID && world.getLightLevel(i1, j1 + 1, k1) >= 4 && Blocks.lightOpacity[l1] <= 2)
                {
                    world.setBlock(i1, j1, k1, blockID);
                    if(growthStage >= 1 && growthStage <= 12)
                    {
                        // stages 1 to 12 never return
                        while(true) { }
                    }
                }
            }

        }
    }

    protected GrowingBlock(int i)
    {
        // The constructor argument is ignored, and the superclass always gets 110 and leaf
        // material.
        super(110, StateNode.leafNode);
        textureIndex = 77;
        setTickRandomly(true);
    }

    private static void initParticleNames()
    {
        if(disabled)
            return;
        particleNames = (new String[] {
            StringDecoder.decode("", -202111945)
        });
    }

}
