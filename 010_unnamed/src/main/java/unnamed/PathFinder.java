/*
 * Finds a walking route for an entity over a block grid with an A* search over the four horizontal
 * neighbours, returning a WaypointPath from the start to the goal or to the closest node reached.
 * The public findPath and findPathToEntity both go through findPathCentered, which resets the
 * shared heap and node cache, expands nodes with findStandableNode and assembles the result with
 * buildPath. findStandableNode works out where the entity would actually stand next to a node,
 * using checkPassable to test the entity's box of cells, stepping up one block and dropping up to
 * three. The heap, node cache and neighbour buffer are per-instance state, so one instance runs
 * one search at a time.
 */
package unnamed;

public final class PathFinder {
	public static int stateFlag;

	private MinHeapQueue openSet = new MinHeapQueue();
	/**
	 * Holds one node per packed coordinate for the current search; it is cleared at the start of
	 * each findPathCentered call so closed flags, parents and scores do not carry over between
	 * searches.
	 */
	private IntHashMap nodeMap = new IntHashMap();
	private BlockAccess2 world;
	private boolean canOpenDoors;
	private boolean allowDiagonal;
	private boolean allowDrop;
	private boolean avoidLiquid;
	/**
	 * Scratch buffer for the neighbours of the node being expanded; at most four entries are
	 * filled per expansion and only that many are read.
	 */
	private PathNode2[] neighbors = new PathNode2[32];

	public PathFinder(BlockAccess2 world, boolean canOpenDoors, boolean allowDiagonal, boolean allowDrop, boolean avoidLiquid) {
        this.world = world;
        this.canOpenDoors = canOpenDoors;
        this.allowDiagonal = allowDiagonal;
        this.allowDrop = allowDrop;
        this.avoidLiquid = avoidLiquid;
    }

	// Returns 1 if an entity of the given size fits at the position, 2 if it fits but overlaps
	// the special blocks checked below, otherwise 0 or a negative reason code.
	private int checkPassable(Entity4 entityliving, int x, int y, int z, PathNode2 size) {
        // flag records that a liquid, hazard or Layout cell was seen; such a cell must still pass
        // canPass below, and the result then becomes 2 instead of 1.
        boolean flag = false;
        // size holds cell counts, not a position: the loops cover posX by posY by posZ cells from
        // (x, y, z), e.g. size 1,2,1 tests (x,y,z) and (x,y+1,z).
        for (int i = x; i < x + size.posX; i++) {
            for (int j = y; j < y + size.posY; j++) {
                for (int k = z; k < z + size.posZ; k++) {
                    int id = world.getBlockId(i, j, k);
                    if (id <= 0) {
                        continue;
                    }
                    if (id == Blocks.liquid.id) {
                        flag = true;
                    } else if (id == Blocks.hazard.id || id == Blocks.Layout.id) {
                        // With allowDrop set, any hazard or Layout cell rejects the position at
                        // once with -1, which findStandableNode also uses to abandon a drop.
                        if (allowDrop) {
                            return -1;
                        }
                        flag = true;
                    } else if (!canOpenDoors && id == Blocks.doorWood.id) {
                        return 0;
                    }
                    Blocks block = Blocks.blocks[id];
                    if (!block.canPass(world, i, j, k)) {
                        // With allowDiagonal set, a shut wooden door (impassable) is passed over
                        // rather than rejected.
                        if (allowDiagonal && id == Blocks.doorWood.id) {
                            continue;
                        }
                        if (id == Blocks.fence.id || id == Blocks.gate.id) {
                            return -3;
                        }
                        if (id == Blocks.liquid.id) {
                            return -4;
                        }
                        StateNode material = block.material;
                        if (material == StateNode.altNode) {
                            // Cells of altNode material are tolerated only while the entity is
                            // already inside a block; otherwise -2, which findStandableNode treats
                            // as no node when it is found under a drop.
                            if (!entityliving.isInsideBlock()) {
                                return -2;
                            }
                            continue;
                        }
                        return 0;
                    }
                }
            }
        }
        return flag ? 2 : 1;
	}

    /**
     * Returns the node an entity of size m would occupy when moving into column (i, k) from height
     * j, or null; h is 1 when the space above the current node is clear. A result of 2 is returned
     * as is without dropping, while a result of 1 or a successful step-up then falls while the
     * cell below tests 1.
     */
    private PathNode2 findStandableNode(Entity4 entityliving, int i, int j, int k, PathNode2 m, int h) {
        PathNode2 node = null;
        int k1 = checkPassable(entityliving, i, j, k, m);
        if (k1 == 2) {
            return getNode(i, j, k);
        }
        if (k1 == 1) {
            node = getNode(i, j, k);
        }
        // step up by h if the position above is free
        if (node == null && h > 0 && k1 != -3 && k1 != -4 && checkPassable(entityliving, i, j + h, k, m) == 1) {
            node = getNode(i, j + h, k);
            j += h;
        }
        if (node != null) {
            int fallDistance = 0;
            int below = 0;
            // drop down onto solid ground, at most three blocks
            while (j > 0) {
                below = checkPassable(entityliving, i, j - 1, k, m);
                if (allowDrop && below == -1) {
                    return null;
                }
                if (below != 1) {
                    break;
                }
                // Worked example: three clear cells below give fallDistance 1, 2, 3 and the node
                // lands three lower; a fourth clear cell makes it 4 and the move is rejected.
                if (++fallDistance >= 4) {
                    return null;
                }
                j--;
                // The node only moves while j stays above 0, so a fall that reaches y 0 keeps the
                // node at y 1.
                if (j > 0) {
                    node = getNode(i, j, k);
                }
            }
            // Landing on an altNode cell (-2) while not inside a block discards the node.
            if (below == -2) {
                return null;
            }
        }
        return node;
	}

	public final WaypointPath findPath(Entity4 entityliving, int i, int j, int k, float maxCost) {
        // Adds 0.5 to each block coordinate so the target is the block's centre; maxCost limits
        // how far a candidate may be from the goal, not the length of the path.
        return findPathCentered(entityliving, (float) i + 0.5F, (float) j + 0.5F, (float) k + 0.5F, maxCost);
    }

    private WaypointPath findPathCentered(Entity4 entityliving, double d, double d1, double d2, float f) {
        openSet.clear();
        nodeMap.clear();
        // allowDrop is saved here and restored before returning, because the water branch clears
        // it for this search only.
        boolean flag = allowDrop;
        MathUtil3.floorDoubleToInt(entityliving.boundingBox.minY + 0.5D);
        int k;
        // When starting in water with avoidLiquid set, the start is at the box's floor height,
        // raised past any hazard or Layout blocks in the entity's column, and allowDrop is
        // switched off so such cells are not rejected as -1.
        if (avoidLiquid && entityliving.isInWater()) {
            k = (int) entityliving.boundingBox.minY;
            int i1 = world.getBlockId(MathUtil3.floorDoubleToInt(entityliving.posX), k, MathUtil3.floorDoubleToInt(entityliving.posZ));
            while (i1 == Blocks.hazard.id || i1 == Blocks.Layout.id) {
                k++;
                i1 = world.getBlockId(MathUtil3.floorDoubleToInt(entityliving.posX), k, MathUtil3.floorDoubleToInt(entityliving.posZ));
            }
            allowDrop = false;
        } else {
            // Otherwise the start height is the box bottom rounded to the nearest block, e.g. minY
            // 64.6 gives floor(65.1) = 65.
            k = MathUtil3.floorDoubleToInt(entityliving.boundingBox.minY + 0.5D);
        }
        PathNode2 startnode = getNode(MathUtil3.floorDoubleToInt(entityliving.boundingBox.minX), k, MathUtil3.floorDoubleToInt(entityliving.boundingBox.minZ));
        // The goal is shifted back by half the width so it refers to the box's minimum corner,
        // matching the start node taken from boundingBox.minX and minZ.
        PathNode2 endnode = getNode(MathUtil3.floorDoubleToInt(d - (double) (entityliving.width / 2.0F)), MathUtil3.floorDoubleToInt(d1), MathUtil3.floorDoubleToInt(d2 - (double) (entityliving.width / 2.0F)));
        // Cell counts of the entity box: width 0.6 and height 1.8 give 1, 2, 1, while width 1.5
        // gives 2 cells across.
        PathNode2 sizenode = new PathNode2(MathUtil3.floorFloatToInt(entityliving.width + 1.0F), MathUtil3.floorFloatToInt(entityliving.height + 1.0F), MathUtil3.floorFloatToInt(entityliving.width + 1.0F));
        // gScore is the cost from the start, fScore the straight distance to the goal, and hScore
        // their sum, the same value later passed to updateKey.
        startnode.gScore = 0.0F;
        startnode.fScore = startnode.distanceTo(endnode);
        startnode.hScore = startnode.fScore;
        openSet.clear();
        openSet.add(startnode);
        // bestPartial tracks the expanded node closest to the goal, so an unreachable goal still
        // yields a path toward it; if no node beats the start the result is null.
        PathNode2 bestPartial = startnode;
        WaypointPath path;
        while (true) {
            if (openSet.isEmpty()) {
                path = bestPartial == startnode ? null : buildPath(bestPartial);
                break;
            }
            PathNode2 current = openSet.poll();
            if (current.equals(endnode)) {
                path = buildPath(endnode);
                break;
            }
            if (current.distanceTo(endnode) < bestPartial.distanceTo(endnode)) {
                bestPartial = current;
            }
            current.closed = true;
            int j1 = 0;
            int k1 = 0;
            // The step-up height for all four neighbours is 1 only if the entity's box fits
            // cleanly (result 1) one block above the current node.
            if (checkPassable(entityliving, current.posX, current.posY + 1, current.posZ, sizenode) == 1) {
                k1 = 1;
            }
            // Only the four axis neighbours are generated; diagonal moves are never tried.
            PathNode2 node1 = findStandableNode(entityliving, current.posX, current.posY, current.posZ + 1, sizenode, k1);
            PathNode2 node2 = findStandableNode(entityliving, current.posX - 1, current.posY, current.posZ, sizenode, k1);
            PathNode2 node3 = findStandableNode(entityliving, current.posX + 1, current.posY, current.posZ, sizenode, k1);
            PathNode2 node4 = findStandableNode(entityliving, current.posX, current.posY, current.posZ - 1, sizenode, k1);
            // Candidates that are closed or at least f away from the goal are skipped, so f bounds
            // the search radius around the target.
            if (node1 != null && !node1.closed && node1.distanceTo(endnode) < f) {
                neighbors[j1++] = node1;
            }
            if (node2 != null && !node2.closed && node2.distanceTo(endnode) < f) {
                neighbors[j1++] = node2;
            }
            if (node3 != null && !node3.closed && node3.distanceTo(endnode) < f) {
                neighbors[j1++] = node3;
            }
            if (node4 != null && !node4.closed && node4.distanceTo(endnode) < f) {
                neighbors[j1++] = node4;
            }
            int i2 = j1;
            for (int j2 = 0; j2 < i2; j2++) {
                PathNode2 neighbor = neighbors[j2];
                float f1 = current.gScore + current.distanceTo(neighbor);
                // Unseen nodes are always taken; a node already queued is re-parented only when
                // this route is cheaper, and its heap key is updated rather than adding it twice.
                if (!neighbor.isInHeap() || f1 < neighbor.gScore) {
                    neighbor.parent = current;
                    neighbor.gScore = f1;
                    neighbor.fScore = neighbor.distanceTo(endnode);
                    if (neighbor.isInHeap()) {
                        openSet.updateKey(neighbor, neighbor.gScore + neighbor.fScore);
                    } else {
                        neighbor.hScore = neighbor.gScore + neighbor.fScore;
                        openSet.add(neighbor);
                    }
                }
            }
        }
        allowDrop = flag;
        return path;
    }

	/**
	 * Runs the same A* loop as findPathCentered on the given nodes and returns directly; it clears
	 * only openSet, so nodes must come from a freshly cleared nodeMap or earlier closed flags and
	 * parents still apply.
	 */
	private WaypointPath searchPath(Entity4 entityliving, PathNode2 startnode, PathNode2 endnode, PathNode2 sizenode, float f) {
        startnode.gScore = 0.0F;
        startnode.fScore = startnode.distanceTo(endnode);
        startnode.hScore = startnode.fScore;
        openSet.clear();
        openSet.add(startnode);
        PathNode2 bestPartial = startnode;
        while (true) {
            if (openSet.isEmpty()) {
                if (bestPartial == startnode) {
                    return null;
                }
                return buildPath(bestPartial);
            }
            PathNode2 current = openSet.poll();
            if (current.equals(endnode)) {
                return buildPath(endnode);
            }
            if (current.distanceTo(endnode) < bestPartial.distanceTo(endnode)) {
                bestPartial = current;
            }
            current.closed = true;
            int j = 0;
            int k = 0;
            if (checkPassable(entityliving, current.posX, current.posY + 1, current.posZ, sizenode) == 1) {
                k = 1;
            }
            PathNode2 neighbor1 = findStandableNode(entityliving, current.posX, current.posY, current.posZ + 1, sizenode, k);
            PathNode2 neighbor2 = findStandableNode(entityliving, current.posX - 1, current.posY, current.posZ, sizenode, k);
            PathNode2 neighbor3 = findStandableNode(entityliving, current.posX + 1, current.posY, current.posZ, sizenode, k);
            PathNode2 neighbor4 = findStandableNode(entityliving, current.posX, current.posY, current.posZ - 1, sizenode, k);
            if (neighbor1 != null && !neighbor1.closed && neighbor1.distanceTo(endnode) < f) {
                neighbors[j++] = neighbor1;
            }
            if (neighbor2 != null && !neighbor2.closed && neighbor2.distanceTo(endnode) < f) {
                neighbors[j++] = neighbor2;
            }
            if (neighbor3 != null && !neighbor3.closed && neighbor3.distanceTo(endnode) < f) {
                neighbors[j++] = neighbor3;
            }
            if (neighbor4 != null && !neighbor4.closed && neighbor4.distanceTo(endnode) < f) {
                neighbors[j++] = neighbor4;
            }
            int l = j;
            for (int i1 = 0; i1 < l; i1++) {
                PathNode2 neighbor = neighbors[i1];
                float f1 = current.gScore + current.distanceTo(neighbor);
                if (!neighbor.isInHeap() || f1 < neighbor.gScore) {
                    neighbor.parent = current;
                    neighbor.gScore = f1;
                    neighbor.fScore = neighbor.distanceTo(endnode);
                    if (neighbor.isInHeap()) {
                        openSet.updateKey(neighbor, neighbor.gScore + neighbor.fScore);
                    } else {
                        neighbor.hScore = neighbor.gScore + neighbor.fScore;
                        openSet.add(neighbor);
                    }
                }
            }
        }
    }

    /**
     * Counts the parent chain, then fills the array from the back so index 0 is the start; e.g.
     * goal to a to start gives length 3 and [start, a, goal].
     */
    private static WaypointPath buildPath(PathNode2 pathpointsearch) {
        int i = 1;
        PathNode2 node = pathpointsearch;
        while (node.parent != null) {
            i++;
            node = node.parent;
        }
        PathNode2[] nodes = new PathNode2[i];
        node = pathpointsearch;
        nodes[--i] = node;
        while (node.parent != null) {
            node = node.parent;
            nodes[--i] = node;
        }
        return new WaypointPath(nodes);
    }

	public final WaypointPath findPathToEntity(Entity4 entityliving, Entity4 entity, float maxCost) {
        // Targets the other entity's position and box bottom directly, without the half-block
        // centring used by findPath.
        return findPathCentered(entityliving, entity.posX, entity.boundingBox.minY, entity.posZ, maxCost);
    }

    /**
     * Create-on-miss lookup keyed by PathNode2.pack, so within one search each coordinate maps to
     * a single node whose closed flag and scores are shared by every route that reaches it.
     */
    private final PathNode2 getNode(int i, int j, int k) {
        int l = PathNode2.pack(i, j, k);
        PathNode2 node = (PathNode2) nodeMap.get(l);
        if (node == null) {
            node = new PathNode2(i, j, k);
            nodeMap.put(l, node);
        }
        return node;
    }

	/**
	 * Performs the same neighbour expansion as the search loops: fills neighbors from index 0 and
	 * returns how many entries are valid, between 0 and 4.
	 */
	private int addNeighbors(Entity4 entityliving, PathNode2 pathpointsearch, PathNode2 sizenode, PathNode2 endnode, float maxCost) {
        int i1 = 0;
        int j1 = 0;
        if (checkPassable(entityliving, pathpointsearch.posX, pathpointsearch.posY + 1, pathpointsearch.posZ, sizenode) == 1) {
            j1 = 1;
        }
        PathNode2 candidate = findStandableNode(entityliving, pathpointsearch.posX, pathpointsearch.posY, pathpointsearch.posZ + 1, sizenode, j1);
        PathNode2 node1 = findStandableNode(entityliving, pathpointsearch.posX - 1, pathpointsearch.posY, pathpointsearch.posZ, sizenode, j1);
        PathNode2 node2 = findStandableNode(entityliving, pathpointsearch.posX + 1, pathpointsearch.posY, pathpointsearch.posZ, sizenode, j1);
        PathNode2 node3 = findStandableNode(entityliving, pathpointsearch.posX, pathpointsearch.posY, pathpointsearch.posZ - 1, sizenode, j1);
        if (candidate != null && !candidate.closed && candidate.distanceTo(endnode) < maxCost) {
            neighbors[i1++] = candidate;
        }
        if (node1 != null && !node1.closed && node1.distanceTo(endnode) < maxCost) {
            neighbors[i1++] = node1;
        }
        if (node2 != null && !node2.closed && node2.distanceTo(endnode) < maxCost) {
            neighbors[i1++] = node2;
        }
        if (node3 != null && !node3.closed && node3.distanceTo(endnode) < maxCost) {
            neighbors[i1++] = node3;
        }
        return i1;
    }
}
