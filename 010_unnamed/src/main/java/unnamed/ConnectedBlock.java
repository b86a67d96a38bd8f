/*
 * Keeps a thin two-by-three block filling inside an obsidian ring, removing a block whenever its
 * column or sides no longer fit that ring. fillFrame checks a ring of obsidian around a given spot
 * and places six Blocks.portal blocks in its opening. randomDisplayTick adds sound and particles,
 * and setBlockBoundsBasedOnState and shouldSideBeRendered choose the thin axis from which
 * neighbours match. Most methods first read the static assertionsOff, returning early or giving
 * alternate values when it is true, and copy connectStates into a local that is checked against
 * small ranges.
 */
package unnamed;

import java.util.Random;

public final class ConnectedBlock extends FlaggedPiece
{
    public static int connectStates;
    /**
     * When true, onNeighborBlockChange, randomDisplayTick and setBlockBoundsBasedOnState do
     * nothing, fillFrame reports true without placing anything, and several getters switch to
     * their second return value.
     */
    public static boolean assertionsOff;
    /**
     * Index 0 is passed to playSound and index 1 to spawnParticle in randomDisplayTick.
     */
    private static String[] sounds;

    static
    {
        // This runs at class load while assertionsOff still holds its default false, so sounds is
        // filled before any instance method can read it.
        initStrings();
    }

    public ConnectedBlock(int i, int j)
    {
        // The constructor arguments i and j are ignored; the superclass always gets the same fixed
        // values.
        super(90, 14, StateNode.curtain, false);
    }

    /**
     * Removes this block when the obsidian frame around it is no longer intact.
     */
    @Override
    public void onNeighborBlockChange(World2 world, int i, int j, int k, int l)
    {
        boolean off = assertionsOff;
        if(off)
        {
            return;
        }

        int state = connectStates;
        // The plane defaults to the z axis; a matching block on either x side switches dx/dz to
        // the x axis, and these offsets are used in the side check further down.
        int dx = 0;
        int dz = 1;
        if(world.getBlockId(i - 1, j, k) == blockID || world.getBlockId(i + 1, j, k) == blockID)
        {
            dx = 1;
            dz = 0;
        }

        int bottom = j;

        // Spins forever while connectStates is between 1 and 16.
        if(state >= 1 && state <= 16)
        {
            while(true)
            {
            }
        }

        // Walks down to the lowest matching block in this column.
        while(world.getBlockId(i, bottom - 1, k) == blockID)
        {
            bottom--;
        }

        // The column must rest on obsidian, otherwise this block removes itself.
        if(world.getBlockId(i, bottom - 1, k) != Blocks.obsidian.blockID)
        {
            world.setBlock(i, j, k, 0);
            return;
        }

        // Counts matching blocks upward from the bottom, capped at 4. Example: matches at y 10, 11
        // and 12 with obsidian at 13 give height 3 and pass the top check.
        int height = 1;
        while(height < 4 && world.getBlockId(i, bottom + height, k) == blockID)
        {
            height++;
        }

        if(height == 3 && world.getBlockId(i, bottom + height, k) == Blocks.obsidian.blockID)
        {
            boolean alongX = world.getBlockId(i - 1, j, k) == blockID || world.getBlockId(i + 1, j, k) == blockID;
            boolean alongZ = world.getBlockId(i, j, k - 1) == blockID || world.getBlockId(i, j, k + 1) == blockID;
            // Matching neighbours along both axes cannot belong to one flat opening, so the block
            // is removed.
            if(alongX && alongZ)
            {
                world.setBlock(i, j, k, 0);
                return;
            }

            // The block stays only if one side along the plane is obsidian and the opposite side
            // is another matching block, as at either column of a two-wide opening. Example with
            // dx=1: obsidian at i+1 and a match at i-1.
            if(world.getBlockId(i + dx, j, k + dz) == Blocks.obsidian.blockID && world.getBlockId(i - dx, j, k - dz) == blockID
                    || world.getBlockId(i - dx, j, k - dz) == Blocks.obsidian.blockID && world.getBlockId(i + dx, j, k + dz) == blockID)
            {
                return;
            }

            world.setBlock(i, j, k, 0);
            return;
        }

        // Any height other than 3, or a top not capped by obsidian, removes the block.
        world.setBlock(i, j, k, 0);
    }

    private static void initStrings()
    {
        if(!assertionsOff)
        {
            sounds = new String[] {StringDecoder.decode("", -1839039305),
                    StringDecoder.decode("", -358456164)};
        }
    }

    /**
     * A randomly called display update to be able to add particles or other items for display
     */
    @Override
    public void randomDisplayTick(World2 world, int i, int j, int k, Random random)
    {
        boolean off = assertionsOff;
        if(off)
        {
            return;
        }

        int state = connectStates;
        // About one call in 100 plays the sound, at pitch from 0.8 to 1.2.
        if(random.nextInt(100) == 0)
        {
            world.playSound(i + 0.5, j + 0.5, k + 0.5, sounds[0], 0.5F, random.nextFloat() * 0.4F + 0.8F);
        }

        for(int i1 = 0; i1 < 4; i1++)
        {
            double d = i + random.nextFloat();
            double d1 = j + random.nextFloat();
            double d2 = k + random.nextFloat();
            // j1 is either -1 or +1 and picks which face of the thin block a particle leaves from.
            int j1 = (random.nextInt(2) << 1) - 1;
            double d3 = (random.nextFloat() - 0.5) * 0.5;
            double d4 = (random.nextFloat() - 0.5) * 0.5;
            double d5 = (random.nextFloat() - 0.5) * 0.5;

            // With no matching x neighbours the opening lies along z, so particles start a quarter
            // block off centre on x and move outward along x at up to 2; otherwise the same is
            // done on z.
            if(world.getBlockId(i - 1, j, k) != blockID && world.getBlockId(i + 1, j, k) != blockID)
            {
                d = i + 0.5 + 0.25 * j1;
                d3 = random.nextFloat() * 2.0F * j1;
            }
            else
            {
                d2 = k + 0.5 + 0.25 * j1;
                d5 = random.nextFloat() * 2.0F * j1;
            }

            world.spawnParticle(sounds[1], d, d1, d2, d3, d4, d5);

            // Spins forever while connectStates is between 1 and 13.
            if(state >= 1 && state <= 13)
            {
                while(true)
                {
                }
            }
        }
    }

    /**
     * Looks for an obsidian frame around the given position and fills its 2x3 opening.
     */
    public static boolean fillFrame(World2 world, int i, int j, int k)
    {
        boolean off = assertionsOff;
        if(off)
        {
            return true;
        }

        int state = connectStates;
        int l = 0;
        int k1 = 0;
        // l marks obsidian beside the spot on x and k1 on z; exactly one must be set, so l == k1
        // (both or neither) rejects the spot.
        if(world.getBlockId(i - 1, j, k) == Blocks.obsidian.blockID || world.getBlockId(i + 1, j, k) == Blocks.obsidian.blockID)
        {
            l = 1;
        }

        if(world.getBlockId(i, j, k - 1) == Blocks.obsidian.blockID || world.getBlockId(i, j, k + 1) == Blocks.obsidian.blockID)
        {
            k1 = 1;
        }

        if(l == k1)
        {
            return false;
        }

        // If the cell on the negative side is air, the origin moves there, so (i, k) becomes the
        // lower column of the two-wide opening.
        if(world.getBlockId(i - l, j, k - k1) == 0)
        {
            i -= l;
            k -= k1;
        }

        // Spins forever while connectStates is between 1 and 14.
        if(state >= 1 && state <= 14)
        {
            while(true)
            {
            }
        }

        // Scans a 4-wide by 5-tall area from one before the origin; edge cells must be obsidian
        // and inner cells air or fire, and the condition below skips the four corners, so they may
        // hold anything.
        for(int across = -1; across <= 2; across++)
        {
            for(int up = -1; up <= 3; up++)
            {
                boolean edge = across == -1 || across == 2 || up == -1 || up == 3;
                if(across != -1 && across != 2 || up != -1 && up != 3)
                {
                    int id = world.getBlockId(i + l * across, j + up, k + k1 * across);
                    if(edge)
                    {
                        if(id != Blocks.obsidian.blockID)
                        {
                            return false;
                        }
                    }
                    else if(id != 0 && id != Blocks.fire.blockID)
                    {
                        return false;
                    }
                }
            }
        }

        // editingBlocks is set only while the six blocks are placed and cleared again afterwards.
        world.editingBlocks = true;
        // Fills the 2 by 3 opening from the origin, stepping along whichever axis l or k1
        // selected.
        for(int across = 0; across < 2; across++)
        {
            for(int up = 0; up < 3; up++)
            {
                world.setBlock(i + l * across, j + up, k + k1 * across, Blocks.portal.blockID);
            }
        }

        world.editingBlocks = false;
        return true;
    }

    /**
     * The type of render function that is called for this block
     */
    @Override
    public int getRenderType()
    {
        // Returns 1 while assertionsOff is false.
        if(!assertionsOff)
        {
            return 1;
        }

        return -2092895822;
    }

    @Override
    public boolean isOpaqueCube()
    {
        // Reported as not opaque while assertionsOff is false.
        if(!assertionsOff)
        {
            return false;
        }

        return true;
    }

    /**
     * Returns no bounding box.
     */
    @Override
    public BoundingBox getCollisionBoundingBox(World2 world, int i, int j, int k)
    {
        // Both branches return null, so the block never has a collision box here.
        if(!assertionsOff)
        {
            return null;
        }

        return null;
    }

    @Override
    public boolean shouldSideBeRendered(BlockAccess2 blockaccess, int i, int j, int k, int l)
    {
        boolean off = assertionsOff;
        if(off)
        {
            return true;
        }

        int i1 = connectStates;
        // The value from getLightValue is compared with blockID; a match at this position itself
        // hides the face.
        if(blockaccess.getLightValue(i, j, k) == blockID)
        {
            return false;
        }

        // Spins forever while connectStates is 1 or 2.
        if(i1 >= 1 && i1 <= 2)
        {
            while(true)
            {
            }
        }

        // Each flag holds when the cell one step away matches and the cell two steps away does
        // not.
        boolean flag3 = blockaccess.getLightValue(i - 1, j, k) == blockID && blockaccess.getLightValue(i - 2, j, k) != blockID;
        boolean flag4 = blockaccess.getLightValue(i + 1, j, k) == blockID && blockaccess.getLightValue(i + 2, j, k) != blockID;
        boolean flag5 = blockaccess.getLightValue(i, j, k - 1) == blockID && blockaccess.getLightValue(i, j, k - 2) != blockID;
        boolean flag6 = blockaccess.getLightValue(i, j, k + 1) == blockID && blockaccess.getLightValue(i, j, k + 2) != blockID;
        boolean flag7 = flag3 || flag4;
        boolean flag8 = flag5 || flag6;
        // Faces 4 and 5 are drawn when such a match lies on x, faces 2 and 3 when it lies on z;
        // every other face returns false.
        if(flag7 && l == 4)
        {
            return true;
        }

        if(flag7 && l == 5)
        {
            return true;
        }

        if(flag8 && l == 2)
        {
            return true;
        }

        if(flag8 && l == 3)
        {
            return true;
        }

        return false;
    }

    /**
     * Determines how many items are dropped and in what amounts upon harvesting.
     */
    @Override
    public int quantityDropped(Random random)
    {
        // Nothing is dropped while assertionsOff is false.
        if(!assertionsOff)
        {
            return 0;
        }

        return -814265892;
    }

    @Override
    public boolean renderAsNormalBlock()
    {
        if(!assertionsOff)
        {
            return false;
        }

        return true;
    }

    /**
     * Updates the blocks bounds based on its current state. Args: world, x, y, z
     */
    @Override
    public void setBlockBoundsBasedOnState(BlockAccess2 blockaccess, int i, int j, int k)
    {
        boolean off = assertionsOff;
        if(off)
        {
            return;
        }

        int l = connectStates;
        // With no matching x neighbours the bounds become a slab from 0.375 to 0.625 on x;
        // otherwise the same thin slab is taken on z.
        if(blockaccess.getLightValue(i - 1, j, k) != blockID && blockaccess.getLightValue(i + 1, j, k) != blockID)
        {
            setBlockBounds(0.375F, 0.0F, 0.0F, 0.625F, 1.0F, 1.0F);
            return;
        }

        // Spins forever while connectStates is between 1 and 3.
        if(l >= 1 && l <= 3)
        {
            while(true)
            {
            }
        }

        setBlockBounds(0.0F, 0.0F, 0.375F, 1.0F, 1.0F, 0.625F);
    }

    @Override
    public void onEntityCollidedWithBlock(World2 world, int i, int j, int k, Entity4 entity)
    {}
}
