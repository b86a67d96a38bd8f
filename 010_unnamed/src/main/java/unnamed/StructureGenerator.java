/*
 * Keeps a map of structure starts by chunk, and fills it on demand: decorateRegion asks the
 * subclass hooks canSpawnAt and createStart whether a chunk gets a start and what it is.
 * generateStructures then lets every active start whose bounds overlap a chunk's decoration area
 * prune into the world. findNearestStart reseeds the shared random from the world seed, registers
 * the queried chunk's start, and picks the closest start center by squared distance. It falls back
 * to the getStarts candidates when no active start exists. hasStartAt tests a point against each
 * piece box.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class StructureGenerator extends ChunkDecorator
{
    /**
     * Keys come from ChunkPos.packCoords, values are ShapeGroup starts; an entry is added once per
     * chunk and never replaced.
     */
    private HashMap starts = new HashMap();

    /**
     * Returning null here makes findNearestStart give null when no active start exists.
     */
    protected List getStarts()
    {
        return null;
    }

    public final boolean generateStructures(World2 world, Random random, int chunkX, int chunkZ)
    {
        // Area is offset half a chunk, e.g. chunkX 2 gives x 40 to 55.
        int x = (chunkX << 4) + 8;
        int z = (chunkZ << 4) + 8;
        boolean generated = false;
        for(Iterator iterator = starts.values().iterator(); iterator.hasNext();)
        {
            ShapeGroup shapegroup = (ShapeGroup)iterator.next();
            if(shapegroup.isActive() && shapegroup.getBounds().intersects(x, z, x + 15, z + 15))
            {
                shapegroup.pruneHits(world, random, new BoundingBox3(x, z, x + 15, z + 15));
                generated = true;
            }
        }

        return generated;
    }

    public final GridCoordinate2 findNearestStart(World2 world, int x, int y, int z)
    {
        this.world = world;
        random.setSeed(world.getSeed());
        long xSeed = random.nextLong();
        long zSeed = random.nextLong();
        // Seed depends only on the world seed and the chunk, e.g. x 37 gives chunk 2 and xPart 2 *
        // xSeed, so repeated queries repeat the sequence.
        long xPart = (long)(x >> 4) * xSeed;
        long zPart = (long)(z >> 4) * zSeed;
        random.setSeed(xPart ^ zPart ^ world.getSeed());
        // The blocks argument can be null because decorateRegion never reads it.
        decorateRegion(x >> 4, z >> 4, 0, 0, null);
        double nearestDistance = Double.MAX_VALUE;
        GridCoordinate2 nearest = null;
        for(Iterator iterator = starts.values().iterator(); iterator.hasNext();)
        {
            ShapeGroup shapegroup = (ShapeGroup)iterator.next();
            if(!shapegroup.isActive())
                continue;
            // The first child stands for the whole group, so every active group needs at least one
            // child.
            StructurePiece2 structurepiece = (StructurePiece2)shapegroup.getChildren().get(0);
            GridCoordinate2 center = structurepiece.getCenter();
            int dx = center.row - x;
            int dy = center.column - y;
            int dz = center.level - z;
            // Squared distance is enough for ordering, so no square root is taken.
            double distance = dx * dx + dy * dy + dz * dz;
            if(distance < nearestDistance)
            {
                nearestDistance = distance;
                nearest = center;
            }
        }

        if(nearest != null)
            return nearest;
        // No generated start found; fall back to the candidate positions
        List list = getStarts();
        if(list == null)
            return null;
        // nearestDistance is still Double.MAX_VALUE here, since any active group would already
        // have set nearest.
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            GridCoordinate2 candidate = (GridCoordinate2)iterator.next();
            int dx = candidate.row - x;
            int dy = candidate.column - y;
            int dz = candidate.level - z;
            double distance = dx * dx + dy * dy + dz * dz;
            if(distance < nearestDistance)
            {
                nearestDistance = distance;
                nearest = candidate;
            }
        }

        return nearest;
    }

    @Override
    public final void decorate(WorldView worldview, World2 world, int chunkX, int chunkZ, byte[] blocks)
    {
        super.decorate(worldview, world, chunkX, chunkZ, blocks);
    }

    protected abstract ShapeGroup createStart(int chunkX, int chunkZ);

    protected abstract boolean canSpawnAt(int chunkX, int chunkZ);

    public final boolean hasStartAt(int x, int y, int z)
    {
        for(Iterator iterator = starts.values().iterator(); iterator.hasNext();)
        {
            ShapeGroup shapegroup = (ShapeGroup)iterator.next();
            // The cheap two-dimensional bounds test skips groups before any per-piece check.
            if(!shapegroup.isActive() || !shapegroup.getBounds().intersects(x, z, x, z))
                continue;
            for(Iterator pieces = shapegroup.getChildren().iterator(); pieces.hasNext();)
            {
                StructurePiece2 structurepiece = (StructurePiece2)pieces.next();
                if(structurepiece.getBoundingBox().contains(x, y, z))
                    return true;
            }
        }

        return false;
    }

    @Override
    protected final void decorateRegion(int chunkX, int chunkZ, int originX, int originZ, byte[] blocks)
    {
        // An already recorded chunk keeps its start and draws nothing from random.
        if(starts.containsKey(ChunkPos.packCoords(chunkX, chunkZ)))
            return;
        // One value is consumed before the spawn check, only for chunks not yet recorded.
        random.nextInt();
        if(canSpawnAt(chunkX, chunkZ))
        {
            ShapeGroup shapegroup = createStart(chunkX, chunkZ);
            // Chunks failing canSpawnAt stay unrecorded, so later calls test them again.
            starts.put(ChunkPos.packCoords(chunkX, chunkZ), shapegroup);
        }
    }
}
