/*
 * Defines a block that hands its block entity to the player on the server, spills the stacks
 * stored in that entity into the world when the block is removed, and shows one particle above
 * itself on each display tick. Its collision shape is made of two boxes, a thin central post and a
 * low base plate. addCollisionBoxes builds them by setting the shared block bounds twice and
 * leaves the bounds at the plate. Activation and removal both fetch a BlockEntityType09 from the
 * world at the block's position, and removal then calls the superclass. Every method first checks
 * the static assertionsDisabled and does its real work only while it is false. particleFlag
 * chooses the path inside activation and removal, and zero takes the ordinary one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class ParticleEmitterBlock extends AbstractDirectionalBlock
{
    /**
     * Every method here does its real work only while this is false, which is the default for a
     * static boolean. When it is true, each method returns a fixed value or does nothing.
     */
    public static boolean assertionsDisabled;
    /**
     * Read once at the start of onBlockActivated and onBlockRemoved. Zero, its default, gives the
     * ordinary behaviour, and so does any value outside the cases of each method's switch.
     */
    public static int particleFlag;

    public ParticleEmitterBlock(int i)
    {
        super(117, StateNode.BLOCK_STATE);
        // Assigned after super(...) has returned, so this value overrides anything the superclass
        // constructor put in blockIndexInTexture.
        blockIndexInTexture = 157;
    }

    /**
     * The answer does not depend on assertionsDisabled, because both branches give false.
     */
    @Override
    public final boolean renderAsNormalBlock()
    {
        if(!assertionsDisabled)
        {
            return false;
        }
        return false;
    }

    /**
     * Reports non-opaque in the normal branch, which matches a shape that fills only a post and a
     * base plate rather than the whole cube.
     */
    @Override
    public final boolean isOpaqueCube()
    {
        if(!assertionsDisabled)
        {
            return false;
        }
        return true;
    }

    /**
     * The normal branch gives 25, and the other branch gives a different fixed value.
     */
    @Override
    public final int getRenderType()
    {
        if(!assertionsDisabled)
        {
            return 25;
        }
        return -789394278;
    }

    /**
     * The result depends on neither the Random nor the two ints: the normal branch always returns
     * the id field of DisplayEntry.brewingStand.
     */
    @Override
    public final int idDropped(int i, Random random, int j)
    {
        if(!assertionsDisabled)
        {
            return DisplayEntry.brewingStand.id;
        }
        return -407723644;
    }

    /**
     * Sets the bounds to the full footprint but only 0.125 high, which is the base plate.
     * addCollisionBoxes reuses this call for its second box and so leaves the block in this state.
     */
    @Override
    public final void setBlockBoundsForItemRender()
    {
        if(!assertionsDisabled)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
            if(!assertionsDisabled);
        }
    }

    /**
     * Builds the collision shape as two boxes by changing the shared block bounds between two
     * superclass calls, each made with the bounds set just before it. The order matters because
     * the last bounds set are the ones the block keeps afterwards.
     */
    @Override
    public final void addCollisionBoxes(World2 world, int i, int j, int k, BoundingBox boundingbox, ArrayList arraylist)
    {
        if(!assertionsDisabled)
        {
            // The post is 0.125 wide and centred (0.4375 to 0.5625 on x and z), and it rises to
            // 0.875 of the block's height.
            setBlockBounds(0.4375F, 0.0F, 0.4375F, 0.5625F, 0.875F, 0.5625F);
            if(!assertionsDisabled)
            {
                // Adds the post box while the post bounds are in place.
                super.addCollisionBoxes(world, i, j, k, boundingbox, arraylist);
                if(!assertionsDisabled)
                {
                    // Switches to the base plate for the second box. Because this step comes last,
                    // the block's bounds stay at the plate after the method returns, not at the
                    // post.
                    setBlockBoundsForItemRender();
                    if(!assertionsDisabled)
                    {
                        // The second superclass call, made with the plate bounds that were just
                        // set.
                        super.addCollisionBoxes(world, i, j, k, boundingbox, arraylist);
                        if(!assertionsDisabled);
                    }
                }
            }
        }
    }

    @Override
    public final BlockEntity getDefaultState()
    {
        if(!assertionsDisabled)
        {
            // Creates a new BlockEntityType09 on each call rather than reusing one. Activation and
            // removal later read an entity of this type back through world.getBlockEntity.
            return new BlockEntityType09();
        }
        return null;
    }

    /**
     * On the client it returns true without doing anything else. On the server it looks up the
     * block entity and, when one exists, passes it to the player's displayBrewingStand. With the
     * gate false and a flag that reaches the display call, every server path returns true,
     * including the one where no block entity exists.
     */
    @Override
    public final boolean onBlockActivated(World2 world, int i, int j, int k, PlayerEntity entityplayer)
    {
        // The gate and the flag are copied into locals once, so every check in this call sees the
        // same values.
        boolean disabled = assertionsDisabled;
        if(!disabled)
        {
            int flag = particleFlag;
            if(!disabled)
            {
                // The client side returns at once. The lookup and the display happen only when
                // world.isRemote is false.
                if(world.isRemote)
                {
                    if(!disabled)
                    {
                        return true;
                    }
                } else
                if(!disabled)
                {
                    // Precondition: the entity at this position must be a BlockEntityType09 or
                    // null, because the cast runs before the null test below.
                    BlockEntityType09 tileentitybrewingstand = (BlockEntityType09)world.getBlockEntity(i, j, k);
label0:
                    {
                        // Calling toString is the null test. A missing entity throws, and the
                        // catch leaves label0, skipping the display call and going straight to the
                        // return true.
                        try
                        {
                            tileentitybrewingstand.toString();
                        }
                        catch(NullPointerException nullpointerexception)
                        {
                            break label0;
                        }
                        if(disabled)
                        {
                            return false;
                        }
                        // Control flags 1 and 2 never leave the loops below
label1:
                        {
                            // A zero flag skips this block entirely. A nonzero value other than 1
                            // or 2 takes the default branch, which also leaves label1 and reaches
                            // the display call.
                            if(flag != 0)
                            {
                                if(!disabled && !disabled)
                                {
                                    switch(flag)
                                    {

                                    case 0:
                                        while(!disabled)
                                        {
                                            int step = 1;
                                            if(disabled)
                                            {
                                                return false;
                                            }
                                        }
                                        return false;
                                    case 1:
                                        if(!disabled)
                                        {
                                            int step = 1;
                                            if(!disabled)
                                            {
                                                break;
                                            }
                                        }
                                        return false;
                                    case 2:
                                        break;
                                    default:
                                        break label1;
                                    }
                                    while(!disabled)
                                    {
                                        int step = 2;
                                        if(disabled)
                                        {
                                            return false;
                                        }
                                    }
                                }
                                return false;
                            }
                        }
                        if(disabled)
                        {
                            return false;
                        }
                        // Hands the block entity that was looked up to the player; this is the
                        // only effect of activation on the server.
                        entityplayer.displayBrewingStand(tileentitybrewingstand);
                        if(disabled)
                        {
                            return false;
                        }
                    }
                    if(!disabled)
                    {
                        return true;
                    }
                }
            }
        }
        // Reached only when assertionsDisabled is true, because with it false every path has
        // already returned.
        return false;
    }

    /**
     * Spawns one particle per call with zero velocity, at a random point in a small box above the
     * centre of the block. x and z fall within 0.4 to 0.6 of the block coordinate, and y falls
     * within 0.7 to 1.0.
     */
    @Override
    public final void randomDisplayTick(World2 world, int i, int j, int k, Random random)
    {
        if(!assertionsDisabled)
        {
            // For example, if nextFloat returns 0.5 on all three draws, the particle sits at (i +
            // 0.5, j + 0.85, k + 0.5).
            double d = i + 0.4F + random.nextFloat() * 0.2F;
            if(!assertionsDisabled)
            {
                double d1 = j + 0.7F + random.nextFloat() * 0.3F;
                if(!assertionsDisabled)
                {
                    double d2 = k + 0.4F + random.nextFloat() * 0.2F;
                    if(!assertionsDisabled)
                    {
                        world.spawnParticle(particleNames[0], d, d1, d2, 0.0D, 0.0D, 0.0D);
                        if(!assertionsDisabled);
                    }
                }
            }
        }
    }

    /**
     * Builds the particle name array from StringDecoder.decode. Being private, it runs only from
     * the static block at the end of the class.
     */
    private static void initParticleNames()
    {
        if(!assertionsDisabled)
        {
            // The array has exactly one entry, which randomDisplayTick reads at index 0.
            particleNames = (new String[] {
                StringDecoder.decode("", -1872512733)
            });
            if(!assertionsDisabled);
        }
    }

    /**
     * Empties a BlockEntityType09's slots into the world as dropped item entities, then calls the
     * superclass removal. A missing entity, or an entity of another type, goes straight to the
     * superclass call. With the gate false and a flag that leads to the drop path, finishing the
     * slot loop also reaches that call.
     */
    @Override
    public final void onBlockRemoved(World2 world, int i, int j, int k)
    {
        // As in onBlockActivated, the gate and the flag are read once into locals for the whole
        // call.
        boolean disabled = assertionsDisabled;
        if(!disabled)
        {
            int flag = particleFlag;
            if(!disabled)
            {
                BlockEntity tileentity = world.getBlockEntity(i, j, k);
label0:
                {
                    try
                    {
                        // toString on the entity is the null test. The catch leaves label0 and
                        // goes directly to the superclass removal, dropping nothing.
                        tileentity.toString();
                    }
                    catch(NullPointerException nullpointerexception)
                    {
                        break label0;
                    }
                    if(disabled)
                    {
                        return;
                    }
                    // An entity of another type skips the drop loop and falls through to the
                    // superclass call as well.
                    if(tileentity instanceof BlockEntityType09)
                    {
                        if(!disabled)
                        {
                            BlockEntityType09 tileentitybrewingstand = (BlockEntityType09)tileentity;
                            if(!disabled)
                            {
                                // Slot index, running from 0 up to capacity() - 1. capacity() is
                                // read again on each pass, and reaching it breaks out of label0 to
                                // the superclass removal.
                                int i1 = 0;
                                if(!disabled)
                                {
                                    while(!disabled)
                                    {
                                        if(i1 >= tileentitybrewingstand.capacity())
                                        {
                                            if(!disabled)
                                            {
                                                break label0;
                                            }
                                            return;
                                        }
                                        if(disabled)
                                        {
                                            return;
                                        }
                                        // Each slot is fetched by index. An empty slot throws at
                                        // toString below, and the catch leaves label1 for the
                                        // index increment, so that slot drops nothing.
                                        ItemStack itemstack = tileentitybrewingstand.getEntry(i1);
label1:
                                        {
                                            try
                                            {
                                                itemstack.toString();
                                            }
                                            catch(NullPointerException nullpointerexception)
                                            {
                                                break label1;
                                            }
                                            if(!disabled)
                                            {
                                                // f, and later f1 and f2, each fall in 0.1 to 0.9,
                                                // which keeps the spawn point inside the block's
                                                // cell and away from its faces. They are drawn once
                                                // per slot, so every chunk from one slot starts at
                                                // the same point.
                                                float f = random.nextFloat() * 0.8F + 0.1F;
                                                if(!disabled)
                                                {
                                                    // Control flags 1 to 13 never leave the loop below
label2:
                                                    {
                                                        // A zero flag skips this block. Values outside 1 to
                                                        // 13 take the default branch, which also leaves
                                                        // label2 and continues to the drop code.
                                                        if(flag != 0)
                                                        {
                                                            if(!disabled && !disabled)
                                                            {
label3:
                                                                {
label4:
                                                                    {
label5:
                                                                        {
label6:
                                                                            {
label7:
                                                                                {
label8:
                                                                                    {
label9:
                                                                                        {
                                                                                            switch(flag)
                                                                                            {

                                                                                            case 0:
                                                                                                break label7;
                                                                                            case 1:
                                                                                                if(!disabled)
                                                                                                {
                                                                                                    int step = 9;
                                                                                                    if(!disabled)
                                                                                                    {
                                                                                                        break label8;
                                                                                                    }
                                                                                                }
                                                                                                return;
                                                                                            case 2:
                                                                                                if(!disabled)
                                                                                                {
                                                                                                    int step = 11;
                                                                                                    if(!disabled)
                                                                                                    {
                                                                                                        break label7;
                                                                                                    }
                                                                                                }
                                                                                                return;
                                                                                            case 3:
                                                                                                break label8;
                                                                                            case 4:
                                                                                                break label9;
                                                                                            case 5:
                                                                                                if(!disabled)
                                                                                                {
                                                                                                    int step = 10;
                                                                                                    if(!disabled)
                                                                                                    {
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                return;
                                                                                            case 6:
                                                                                                if(!disabled)
                                                                                                {
                                                                                                    int step = 0;
                                                                                                    if(!disabled)
                                                                                                    {
                                                                                                        break label9;
                                                                                                    }
                                                                                                }
                                                                                                return;
                                                                                            case 7:
                                                                                                break label6;
                                                                                            case 8:
                                                                                                if(!disabled)
                                                                                                {
                                                                                                    int step = 8;
                                                                                                    if(!disabled)
                                                                                                    {
                                                                                                        break label9;
                                                                                                    }
                                                                                                }
                                                                                                return;
                                                                                            case 9:
                                                                                                break label4;
                                                                                            case 10:
                                                                                                break label5;
                                                                                            case 11:
                                                                                                break label3;
                                                                                            case 12:
                                                                                                break;
                                                                                            case 13:
                                                                                                if(!disabled)
                                                                                                {
                                                                                                    int step = 0;
                                                                                                    if(!disabled)
                                                                                                    {
                                                                                                        break label7;
                                                                                                    }
                                                                                                }
                                                                                                return;
                                                                                            default:
                                                                                                break label2;
                                                                                            }
                                                                                            if(!disabled)
                                                                                            {
                                                                                                int step = 4;
                                                                                                if(!disabled)
                                                                                                {
                                                                                                    break label3;
                                                                                                }
                                                                                            }
                                                                                            return;
                                                                                        }
                                                                                        if(!disabled)
                                                                                        {
                                                                                            int step = 12;
                                                                                            if(!disabled)
                                                                                            {
                                                                                                break label7;
                                                                                            }
                                                                                        }
                                                                                        return;
                                                                                    }
                                                                                    if(!disabled)
                                                                                    {
                                                                                        int step = 6;
                                                                                        if(!disabled)
                                                                                        {
                                                                                            break label3;
                                                                                        }
                                                                                    }
                                                                                    return;
                                                                                }
                                                                                if(disabled)
                                                                                {
                                                                                    return;
                                                                                }
                                                                                int step = 13;
                                                                                if(disabled)
                                                                                {
                                                                                    return;
                                                                                }
                                                                            }
                                                                            if(disabled)
                                                                            {
                                                                                return;
                                                                            }
                                                                            int step = 5;
                                                                            if(disabled)
                                                                            {
                                                                                return;
                                                                            }
                                                                        }
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        int step = 3;
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                    }
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                    int step = 0;
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                }
                                                                while(!disabled)
                                                                {
                                                                    int step = 7;
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            return;
                                                        }
                                                    }
                                                    if(!disabled)
                                                    {
                                                        float f1 = random.nextFloat() * 0.8F + 0.1F;
                                                        if(!disabled)
                                                        {
                                                            float f2 = random.nextFloat() * 0.8F + 0.1F;
                                                            if(!disabled)
                                                            {
                                                                // Splits the stack's meta into chunks, one dropped
                                                                // entity per chunk, until meta is zero or less.
                                                                while(!disabled)
                                                                {
                                                                    // Checked before each chunk, so a stack whose meta
                                                                    // starts at zero or below spawns nothing for its
                                                                    // slot.
                                                                    if(itemstack.meta <= 0)
                                                                    {
                                                                        break label1;
                                                                    }
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                    // nextInt(21) gives 0 to 20, so a chunk holds 10 to
                                                                    // 30 before the cap below.
                                                                    int j1 = random.nextInt(21) + 10;
                                                                    // Caps the chunk at what remains. With meta 45,
                                                                    // draws of 30 and then 22 produce chunks of 30 and
                                                                    // then 15, which leaves meta at 0 after two
                                                                    // entities.
                                                                    if(j1 > itemstack.meta)
                                                                    {
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                        j1 = itemstack.meta;
                                                                        if(disabled)
                                                                        {
                                                                            return;
                                                                        }
                                                                    }
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                    // The slot's own stack is reduced in place, and that
                                                                    // is what ends the loop; the stack stays in its slot
                                                                    // with meta at zero or below.
                                                                    itemstack.meta -= j1;
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                    // The spawn point is the block corner (i, j, k) plus
                                                                    // the per-slot offsets. The new stack holds j1 and
                                                                    // takes its kind and getPower() from the source
                                                                    // stack.
                                                                    DroppedItem entityitem = new DroppedItem(world, i + f, j + f1, k + f2, new ItemStack(itemstack.kind, j1, itemstack.getPower()));
                                                                    // Horizontal motion is a small Gaussian jitter with
                                                                    // standard deviation 0.05. Vertical motion adds 0.2
                                                                    // to the same kind of jitter, so items almost always
                                                                    // start moving upward.
                                                                    entityitem.motionX = (float)random.nextGaussian() * 0.05F;
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                    entityitem.motionY = (float)random.nextGaussian() * 0.05F + 0.2F;
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                    entityitem.motionZ = (float)random.nextGaussian() * 0.05F;
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                    // Each chunk becomes its own entity in the world
                                                                    // before the loop checks the remaining meta again.
                                                                    world.spawnEntity(entityitem);
                                                                    if(disabled)
                                                                    {
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            // The bare returns in this method are taken only
                                                            // when the gate reads true. With it false, the drop
                                                            // loop leaves through label1 and the slot loop
                                                            // through label0.
                                                            return;
                                                        }
                                                    }
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        if(disabled)
                                        {
                                            return;
                                        }
                                        // Moves to the next slot once the current one is empty or
                                        // has been drained.
                                        i1++;
                                        if(disabled)
                                        {
                                            return;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                if(!disabled)
                {
                    // Reached from all three ordinary exits: no block entity, an entity of another
                    // type, and the end of the slot loop.
                    super.onBlockRemoved(world, i, j, k);
                    if(!disabled)
                    {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Per-instance source for the drop offsets, chunk sizes and motions in onBlockRemoved.
     * randomDisplayTick uses the Random it is given instead.
     */
    private Random random = new Random();
    /**
     * Holds the name passed to spawnParticle, set once by initParticleNames.
     */
    private static String particleNames[];

    /**
     * Runs when the class is initialised, so particleNames is filled before any instance exists
     * and before randomDisplayTick can read it.
     */
    static 
    {
        initParticleNames();
    }
}
