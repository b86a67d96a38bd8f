/*
 * Runs an A* search over a block grid to route an entity toward a point. The public findPath
 * methods turn a target into grid coordinates and call searchPath. searchPath pops nodes from
 * openSet by lowest fCost, gets up to four horizontal neighbours through collectNeighbors and
 * findBestNode, and walks parent links in buildPath. There is one shared node per coordinate in
 * nodeCache, so cost, parent and closed flags persist for the whole search, and both collections
 * are cleared when a search starts. scanArea tests the entity's whole footprint against level at
 * every candidate position.
 */
package unnamed;

public class NodePathFinder
{

    private WorldAccess level;
    private BinaryHeap openSet;
    private IntHashMap nodeCache;
    /**
     * Scratch buffer that collectNeighbors fills and searchPath reads; only its first four slots
     * are ever written.
     */
    private HeapNode[] nodes;

    public NodePathFinder(WorldAccess world)
    {
        this.openSet = new BinaryHeap();
        this.nodeCache = new IntHashMap();
        this.nodes = new HeapNode[32];
        this.level = world;
    }

    public final ArrayCursor findPath(Entity8 entity, Entity8 target, float radius)
    {
        return findPathTo(entity, (double) target.posX, (double) target.boundingBox.minY, (double) target.posZ, radius);
    }

    public final ArrayCursor findPath(Entity8 entity, int x, int y, int z, float radius)
    {
        // Aims at the centre of the block, so block (3, 64, -2) becomes (3.5, 64.5, -1.5).
        return findPathTo(entity, (float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F, radius);
    }

    private ArrayCursor findPathTo(Entity8 entity, double x, double y, double z, float f)
    {
        openSet.clear();
        nodeCache.clear();
        HeapNode Item2_1 = getNode(MathUtil4.floorInt(entity.boundingBox.minX), MathUtil4.floorInt(entity.boundingBox.minY), MathUtil4.floorInt(entity.boundingBox.minZ));
        // Shifts the goal by half the entity width so it lines up with the bounding box's minimum
        // corner, the same point the start node uses.
        HeapNode Item2_2 = getNode(MathUtil4.floorInt(x - (double)(entity.width / 2.0F)), MathUtil4.floorInt(y), MathUtil4.floorInt(z - (double)(entity.width / 2.0F)));
        // Footprint in whole blocks; a width of 0.6 and a height of 1.8 give a size of 1 by 2 by
        // 1.
        HeapNode Item2_3 = new HeapNode(MathUtil4.floorInt(entity.width + 1.0F), MathUtil4.floorInt(entity.height + 1.0F), MathUtil4.floorInt(entity.width + 1.0F));
        return searchPath(entity, Item2_1, Item2_2, Item2_3, f);
    }

    private ArrayCursor searchPath(Entity8 entity, HeapNode start, HeapNode goal, HeapNode size, float radius)
    {
        // Start node
        start.gCost = 0.0f;
        start.hCost = start.distanceTo(goal);
        start.priority = start.hCost;
        openSet.clear();
        openSet.add(start);
        HeapNode nearest = start;
        while (!openSet.isEmpty())
        {
            // Pop lowest fCost
            HeapNode current = openSet.poll();
            // Goal?
            if (current.id == goal.id) {
                return buildPath(goal);
            }
            // Nearest to goal
            if (current.distanceTo(goal) < nearest.distanceTo(goal)) {
                nearest = current;
            }
            current.closed = true;
            // Get valid neighbors
            int neighborCount = collectNeighbors(entity, current, size, goal, radius);
            // Process neighbors
            for (int i = 0; i < neighborCount; i++)
            {
                HeapNode neighbor = nodes[i];
                // Skip if already open with better g
                float tentativeG = current.gCost + current.distanceTo(neighbor);
                // A node already in the heap keeps its parent unless this route is strictly
                // cheaper.
                if (neighbor.isOpen() && tentativeG >= neighbor.gCost) {
                    continue;
                }
                neighbor.parent = current;
                neighbor.gCost = tentativeG;
                neighbor.hCost = neighbor.distanceTo(goal);
                if (neighbor.isOpen())
                {
                    // Open nodes are re-sorted in place with their new fCost rather than added a
                    // second time.
                    openSet.update(neighbor, neighbor.gCost + neighbor.hCost);
                }
                else
                {
                    neighbor.priority = neighbor.gCost + neighbor.hCost;
                    openSet.add(neighbor);
                }
            }
        }
        // Null when no node got closer than the start, since a path holding only the start would
        // not move the entity.
        return nearest == start ? null : buildPath(nearest);
    }

    private int collectNeighbors(Entity8 entity, HeapNode current, HeapNode size, HeapNode goal, float radius)
    {
        int count = 0;
        // Can step up?
        int stepUp = 0;
        // stepUp is 1 only when the footprint directly above the current node is clear, which
        // allows a one-block climb onto any neighbour.
        if (scanArea(current.x, current.y + 1, current.z, size) > 0) {
            stepUp = 1;
        }
        // Four cardinal directions
        HeapNode north = findBestNode(entity, current.x, current.y, current.z + 1, size, stepUp);
        HeapNode west = findBestNode(entity, current.x - 1, current.y, current.z, size, stepUp);
        HeapNode east = findBestNode(entity, current.x + 1, current.y, current.z, size, stepUp);
        HeapNode south = findBestNode(entity, current.x, current.y, current.z - 1, size, stepUp);
        // Closed nodes and nodes at or beyond radius from the goal are dropped, which bounds the
        // search.
        if (north != null && !north.closed && north.distanceTo(goal) < radius)
        {
            nodes[count++] = north;
        }
        if (west != null && !west.closed && west.distanceTo(goal) < radius)
        {
            nodes[count++] = west;
        }
        if (east != null && !east.closed && east.distanceTo(goal) < radius)
        {
            nodes[count++] = east;
        }
        if (south != null && !south.closed && south.distanceTo(goal) < radius)
        {
            nodes[count++] = south;
        }
        return count;
    }

    private HeapNode findBestNode(Entity8 entity, int x, int y, int z, HeapNode size, int stepUp)
    {
        HeapNode node = null;
        int i = 0;
        if (scanArea(x, y, z, size) > 0) {
            node = getNode(x, y, z);
        }
            // If the same level is not clear, tries one block higher when stepUp allows it; y is
            // raised too so the drop check starts there.
            if (node == null && scanArea(x, y + stepUp, z, size) > 0)
            {
                node = getNode(x, y + stepUp, z);
                y += stepUp;
            }
            if (node != null)
            {
                int j;
                // Drop down while the space below is free, at most a few blocks
                for (j = 0; y > 0 && (j = scanArea(x, y - 1, z, size)) != 0; y--)
                {
                    if (j < 0)
                    {
                        return null;
                    }
                    if (++i >= 4)
                    {
                        return null;
                    }
                }
                // Fetches the node again at the landing height.
                if (y > 0) {
                    node = getNode(x, y, z);
                }
            }
            return node;
    }

    private final HeapNode getNode(int x, int y, int z)
    {
        // Packs the low ten bits of each coordinate into one key spaced ten bits apart; (3, 2, 1)
        // gives 3 | 2048 | 1048576 = 1050627.
        int i = (x & 1023) | ((y & 1023) << 10) | ((z & 1023) << 20);
        HeapNode node = (HeapNode)nodeCache.get(i);
        if (node == null) {
            node = new HeapNode(x, y, z);
            nodeCache.put(i, node);
        }
        return node;
    }

    /**
     * Returns 0 as soon as any cell in the footprint is solid, -1 for a liquid cell (either of the two liquid materials),
     * and 1 when every cell can be passed; solidity is checked first, so a solid cell met before a
     * liquid one gives 0.
     */
    private int scanArea(int startX, int startY, int startZ, HeapNode size)
    {
        for (int x = startX; x < startX + size.x; x++)
        {
            for (int y = startY; y < startY + size.y; y++)
            {
                for (int z = startZ; z < startZ + size.z; z++)
                {
                    Material2 flag = level.getBiome(x, y, z);
                    if (flag.isFlagA()) {
                        return 0;
                    }
                    if (flag == Material2.PLACEHOLDER_A || flag == Material2.PLACEHOLDER_B) {
                        return -1;
                    }
                }
            }
        }
        return 1;
    }

    /**
     * Counts the parent chain first so the array gets its exact size, then fills it from the end,
     * so index 0 holds the start and the last index holds target.
     */
    private static ArrayCursor buildPath(HeapNode target)
    {
        // Pass 1: count
        int count = 1;
        HeapNode node = target;
        while (node.parent != null)
        {
            count++;
            node = node.parent;
        }

        // Pass 2: fill backwards
        HeapNode[] arr = new HeapNode[count];
        node = target;
        arr[--count] = node;

        while (node.parent != null)
        {
            node = node.parent;
            arr[--count] = node;
        }

        return new ArrayCursor(arr);
    }

    public NodePathFinder() {}
}
