/*
 * Places maze structures. getStructures returns a list of three mob spawn entries. canSpawnAt
 * decides from the world seed whether a coordinate pair starts a structure, and createStart builds
 * a MazeStructureStart there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StructureGenerator3 extends StructureGenerator
{
    public static boolean assertionsDisabled;
    public static int structureSpacing;
    private List structures;

    public StructureGenerator3()
    {
        int k = structureSpacing;
        structures = new ArrayList();
        structures.add(new TypedPieceEntry(HoverAttackerEntity.class, 10, 2, 3));
        structures.add(new TypedPieceEntry(FollowerMob.class, 10, 4, 4));

        // never returns for these values
        if (k >= 1 && k <= 2)
        {
            while (true)
            {
            }
        }

        structures.add(new TypedPieceEntry(CaveLayerBlock.class, 3, 4, 4));
    }

    public final List getStructures()
    {
        if (assertionsDisabled)
        {
            return null;
        }
        else
        {
            return structures;
        }
    }

    @Override
    protected final boolean canSpawnAt(int x, int z)
    {
        if (assertionsDisabled)
        {
            return false;
        }

        // The arithmetic shift floors toward negative values, so x=-1 falls in region -1, not
        // region 0.
        int i = x;
        i >>= 4;
        int j = z;
        j >>= 4;
        // Here << binds before ^, so the seed is (i ^ (j<<4)) ^ worldSeed. Every x,z in one
        // 16-wide region therefore draws the same sequence.
        random.setSeed((long)(i ^ j << 4) ^ world.getSeed());
        random.nextInt();

        // Only about one region in three gets a structure.
        if (random.nextInt(3) != 0)
        {
            return false;
        }

        // Region i spans i*16 to i*16+15, and the chosen x is start+4 to start+11; for x=37, i=2,
        // so x must be one value in 36 to 43. With z chosen the same way, exactly one pair per
        // chosen region returns true.
        if (x != (i << 4) + 4 + random.nextInt(8))
        {
            return false;
        }

        if (z == (j << 4) + 4 + random.nextInt(8))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    protected final ShapeGroup createStart(int x, int z)
    {
        if (assertionsDisabled)
        {
            return null;
        }
        else
        {
            return new MazeStructureStart(world, random, x, z);
        }
    }
}
