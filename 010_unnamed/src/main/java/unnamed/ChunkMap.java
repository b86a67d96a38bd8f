package unnamed;

import java.util.List;

/**
 * Caches grid cells looked up around a center position: the chunk source of a world this machine
 * runs. A chunk is taken from the chunk store (owner) or, when none is stored, made by the
 * generator (parent); the 32 by 32 slots keep the chunks around the center (the player), and a
 * chunk that another takes the slot of is stored first. Outside the center's reach the empty
 * chunk (defaultCell) answers, unless the world is looking for its spawn point.
 */
public final class ChunkMap implements WorldView {
    /**
     * Last looked-up x
     */
    private int lastX;
    public static int sequence;
    /**
     * Last looked-up y
     */
    private int lastY;
    /**
     * Parent {@link WorldView}
     */
    private WorldView parent;
    /**
     * The center x position
     */
    private int centerX;
    private TagVisitor owner;
    private BinScheduler defaultCell;
    // Decoded strings
    private static String[] labels;
    private static boolean assertionsOff;
    private World2 options;
    /**
     * Cell of the last lookup (or null)
     */
    private BinScheduler cachedCell;
    /**
     * The center y position
     */
    private int centerY;
    /**
     * Cell slots of a 32 x 32 grid
     */
    private BinScheduler[] cellBuckets;

    static {
        initLabels();
    }

    public ChunkMap(World2 world, TagVisitor loader, WorldView generator) {
        this.cellBuckets = new BinScheduler[1024];
        this.centerX = -999999999;
        this.centerY = -999999999;
        this.lastX = -999999999;
        this.lastY = -999999999;
        this.defaultCell = new EmptyWorldView(world, 0, 0);
        this.options = world;
        this.owner = loader;
        this.parent = generator;
    }

    @Override
    public final boolean isEmpty() {
        return assertionsOff ? false : parent.isEmpty();
    }

    @Override
    public final List findEntities(ChunkBlocks world, int x, int y, int z) {
        return assertionsOff
                ? null
                : (assertionsOff
                ? null
                : parent.findEntities(world, x, y, z));
    }

    @Override
    public final boolean setBlock(boolean flag, Visitor visitor) {
        if (!assertionsOff) {
            // Stores the chunks that need it: all of them when flag is set, else two a call
            // (false while more are left).
            int saved = 0;
            for (int i = 0; i < cellBuckets.length; ++i) {
                BinScheduler cell = cellBuckets[i];
                if (cell != null && cell != defaultCell && cell.needsSaving(flag)) {
                    removeCell(cell);
                    cell.modified = cell.changed2 = false;
                    if (++saved == 2 && !flag) {
                        return false;
                    }
                }
            }
            if (flag && owner != null) {
                owner.finish();
            }
            return true;
        }
        return true;
    }

    private BinScheduler findCell(int x, int y) {
        if (owner == null) {
            return null;
        }
        BinScheduler cell = owner.visitChild(options, x, y);
        if (cell != null) {
            cell.lastSaveTime = options.getWorldTime();
        }
        return cell;
    }

    public final void setCenter(int x, int y) {
        if (assertionsOff) {
            return;
        }

        centerX = x;
        centerY = y;
    }

    @Override
    public final void copyInto(WorldView other, int x, int y) {
        if (assertionsOff) {
            return;
        }

        BinScheduler cell = getHeightmapAt(x, y);
        if (!cell.opaque) {
            cell.opaque = true;
            if (parent != null) {
                parent.copyInto(other, x, y);
                cell.modified = true;
            }
        }
    }

    @Override
    public final boolean isReady() {
        return !assertionsOff;
    }

    @Override
    public final boolean isValidAt(int x, int y) {
        boolean off = assertionsOff;
        if (off) {
            return false;
        }

        int seq = sequence;
        if (!isNearCenter(x, y)) {
            return false;
        }

        if (x == lastX) {
            // Sequence values 1 to 3 never get past this point
            if (seq >= 1 && seq <= 3) {
                while (!off) {
                }
                return false;
            }

            if (y == lastY && cachedCell != null) {
                return true;
            }
        }

        BinScheduler cell = cellBuckets[(x & 31) + ((y & 31) << 5)];
        return cell != null && (cell == defaultCell || cell.isChunkAt(x, y));
    }

    @Override
    public final String getName() {
        return assertionsOff ? null : new StringBuilder(labels[0]).append(cellBuckets.length).toString();
    }

    @Override
    public final BinScheduler getSectionAt(int x, int y) {
        return assertionsOff ? null : getHeightmapAt(x, y);
    }

    @Override
    public final BinScheduler getHeightmapAt(int x, int y) {
        boolean off = assertionsOff;
        if (off) {
            return null;
        }

        int seq = sequence;
        if (x == lastX && y == lastY && cachedCell != null) {
            return cachedCell;
        }

        if (!options.active) {
            if (!isNearCenter(x, y)) {
                // Sequence values 1 to 11 never get past this point
                if (seq >= 1 && seq <= 11) {
                    while (!off) {
                    }
                }
                return defaultCell;
            }
        }

        // Index of the slot in the 32 x 32 grid
        int bx = x & 31;
        int by = y & 31;
        int index = bx + (by << 5);

        if (!isValidAt(x, y)) {
            // The chunk that held the slot is stored before the new one takes it.
            BinScheduler old = cellBuckets[index];
            if (old != null && old != defaultCell) {
                old.onUnload();
                removeCell(old);
                onCellAdded(old);
            }
            BinScheduler cell = findCell(x, y);
            if (cell == null) {
                cell = parent == null ? defaultCell : parent.getHeightmapAt(x, y);
            }
            cellBuckets[index] = cell;
            cell.onLoad();
            cell.spreadLight(this, this, x, y);
        }

        lastX = x;
        lastY = y;
        cachedCell = cellBuckets[index];
        return cachedCell;
    }

    @Override
    public final GridCoordinate2 spawnEntity(World2 world, String name, int x, int y, int z) {
        return assertionsOff
                ? null
                : parent.spawnEntity(world, name, x, y, z);
    }

    private void onCellAdded(BinScheduler cell) {
    }

    private boolean isNearCenter(int x, int y) {
        boolean off = assertionsOff;
        if (off) {
            return false;
        }

        int seq = sequence;
        // Distance from the center still counted as near
        int radius = 15;
        if (x >= centerX - radius && y >= centerY - radius && x <= centerX + radius) {
            // Sequence values 1 and 2 never get past this point
            if (seq >= 1 && seq <= 2) {
                while (!off) {
                }
                return false;
            }

            return y <= centerY + radius;
        }

        return false;
    }

    private static void initLabels() {
        if (!assertionsOff) {
            labels = new String[]{StringDecoder.decode("", 726654419)};
            return;
        }
    }

    private void removeCell(BinScheduler cell) {
        if (owner != null) {
            cell.lastSaveTime = options.getWorldTime();
            owner.visitRoot(options, cell);
        }
    }
}
