/*
 * Grows one tree at a base position. It first rolls its dimensions, then checks that the column
 * and canopy space hold only air or leaves, and that the block below is one of two allowed ground
 * blocks. Only then does it alter the world: it sets dirt under the base, lays the leaf rings from
 * the top down, and finally runs the trunk up through the leaves.
 */
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

public final class TreeGenerator extends WorldGenerator2 {

    public TreeGenerator(boolean create)
    {
        super(create);
    }

    @Override
    public final boolean generate(final World2 world, final Random random, int x, int y, int z)
    {
        // Total height is 6 to 9 blocks.
        int height = random.nextInt(4) + 6;
        // The lowest 1 or 2 rows are checked at radius 0, as bare trunk.
        int bareTrunk = 1 + random.nextInt(2);
        int leafLayers = height - bareTrunk;
        // The widest canopy ring has radius 2 or 3.
        int maxRadius = 2 + random.nextInt(2);
        boolean canGrow = true;

        if (y < 1 || y + height + 1 > 256)
            return false;

        // The space above the base must be empty or leaves only.
        for (int by = y; by <= y + 1 + height && canGrow; ++by)
        {
            int radius;

            if (by - y < bareTrunk)
                radius = 0;
            else
                radius = maxRadius;

            for (int bx = x - radius; bx <= x + radius && canGrow; ++bx)
            {
                for (int bz = z - radius; bz <= z + radius && canGrow; ++bz)
                {
                    // Any checked block outside heights 0 to 255 makes the tree fail.
                    if (by >= 0 && by < 256)
                    {
                        final int id = world.getBlockId(bx, by, bz);

                        if (id != 0 && id != Blocks.LeafBlock.id)
                            canGrow = false;
                    }
                    else
                    {
                        canGrow = false;
                    }
                }
            }
        }
        if (!canGrow)
            return false;

        int below = world.getBlockId(x, y - 1, z);

        if (below != Blocks.LowerLayer.id && below != Blocks.dirt.id)
            return false;

        // Repeats the height limit, since y + height + 1 > 256 is already rejected above.
        if (y >= 256 - height - 1)
            return false;

        // Ground is converted to dirt only after every check has passed, so a rejected site is
        // left unchanged.
        this.setBlock(world, x, y - 1, z, Blocks.dirt.id);

        // Leaves are laid top-down in rings; the ring radius grows to a limit,
        // then restarts while the limit itself grows up to maxRadius.
        int radius = random.nextInt(2);
        int radiusLimit = 1;
        boolean reachedLimit = false;

        for (int layer = 0; layer <= leafLayers; ++layer)
        {
            int ly = y + height - layer;

            for (int lx = x - radius; lx <= x + radius; ++lx)
            {
                int dx = lx - x;

                for (int lz = z - radius; lz <= z + radius; ++lz)
                {
                    int dz = lz - z;

                    // Corner blocks of each ring are skipped, which rounds the square, but a
                    // radius-0 ring still gets its single block.
                    if (Math.abs(dx) != radius || Math.abs(dz) != radius || radius <= 0)
                    {
                        // Indexes the table by the existing block id, so a position is left alone
                        // when its id's entry is true.
                        if (!Blocks.noDecorations[world.getBlockId(lx, ly, lz)])
                        {
                            if (!Minecraft.iIi1iI11l11llll())
                                this.placeBlock(world, lx, ly, lz, Blocks.LeafBlock.id, 1);
                        }
                    }
                }
            }
            if (radius >= radiusLimit)
            {
                // reachedLimit is read before it is set, so the first restart goes to 0 and every
                // later one goes to 1.
                radius = reachedLimit ? 1 : 0;
                reachedLimit = true;

                if (++radiusLimit > maxRadius)
                    radiusLimit = maxRadius;
            }
            else
            {
                ++radius;
            }
        }

        // The trunk stops 0 to 2 blocks short of the full height, so the top leaves cover it.
        int topGap = random.nextInt(3);

        for (int t = 0; t < height - topGap; ++t)
        {
            int id = world.getBlockId(x, y + t, z);

            // Trunk blocks replace only air or leaves, never other blocks.
            if (id == 0 || id == Blocks.LeafBlock.id)
            {
                this.placeBlock(world, x, y + t, z, Blocks.Wood.id, 1);
            }
        }
        return true;
    }
}
