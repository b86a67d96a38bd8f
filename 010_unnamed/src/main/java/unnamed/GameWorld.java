/*
 * Keeps a client-side world whose entities arrive by numeric id through a packet handler.
 * addEntity stores each entity in an id index and a registered set, and entities the base world
 * will not register wait in a pending set. Each tick advances time, retries up to ten pending
 * entities, lets the handler process packets, counts down queued blocks and then walks the active
 * cells. Most methods do their work only while the static flag debugDisabled is false, and several
 * read the static phase value first.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public final class GameWorld extends World2 {

    /**
     * Packet handler: loadResources sends a text packet through it, tick calls processPackets on
     * it, and the constructor copies its mapStorage.
     */
    private ClientPacketHandler world;
    /**
     * Maps each id to its entity; addEntity fills it, getEntity reads it and removeEntityAt takes
     * entries out.
     */
    private IntHashMap entityIndex;
    /**
     * Entities waiting to be registered; tick drains up to ten per tick, onEntityAdded removes
     * them, and onEntityRemoved adds back those still alive.
     */
    private Set pending;
    /**
     * Entities this world has accepted; onEntityRemoved checks it to decide whether a removed
     * entity gets queued again.
     */
    private Set registered;
    /**
     * Holds QueuedBlock records, which tick counts down and cullEntities removes.
     */
    private LinkedList entities;
    /**
     * Assigned by createGrid and used by tick and updateCell, so it stays null until createGrid
     * has run.
     */
    private WorldImpl tileGrid;
    /**
     * Three strings set by the static initializer: index 0 names the world, index 1 names a
     * profiler section, and index 2 is the text sent by loadResources.
     */
    private static String[] strings;

    public static boolean debugDisabled = false;
    public static int phase;

    static {
        initStrings();
    }

    public GameWorld(ClientPacketHandler client, SnapshotData snapshotData, int smoothness, int timelineCellIndex) {
        super(new SessionStore(), strings[0], DimensionProvider.createProvider(smoothness), snapshotData);

        int loopPhase = phase;

        entityIndex = new IntHashMap();
        entities = new LinkedList();
        registered = new HashSet();
        pending = new HashSet();
        world = client;
        isRemote = true;
        // The difficulty is taken unchanged from timelineCellIndex.
        difficulty = timelineCellIndex;

        // The spawn is fixed at 8, 64, 8, and addBorder resets it to the same point.
        setSpawnPoint(new BlockPos(8, 64, 8));
        mapStorage = client.mapStorage;

        // a phase of 1 to 4 never lets construction finish
        if (loopPhase >= 1 && loopPhase <= 4) {
            while (true) {
            }
        }
    }

    /**
     * An entity already stored under the same id is removed first, so the index holds one entity
     * per id; adding two entities under id 5 takes the first out of the world and out of the
     * registered set before the second is stored.
     */
    public final void addEntity(int id, Entity4 entity) {
        if (!debugDisabled) {
            int loopPhase = phase;

            Entity4 previous = this.getEntity(id);
            if (previous != null) {
                this.removeEntity(previous);
            }

            this.registered.add(entity);
            // The id is set before registration so the base world sees it.
            entity.entityId = id;

            // a phase of 1 to 4 never returns
            if (loopPhase >= 1 && loopPhase <= 4) {
                while (true) {
                }
            }

            // registerEntity already adds a failed entity to pending, so adding it again to the
            // set changes nothing.
            if (!this.registerEntity(entity)) {
                this.pending.add(entity);
            }
            this.entityIndex.put(id, entity);
        }
    }

    @Override
    public final boolean tickUpdates(boolean clientPaused) {
        // Returns false whether or not the flag is set.
        return !debugDisabled ? false : false;
    }

    @Override
    public final void removeEntity(Entity4 entity) {
        if (!debugDisabled) {
            super.removeEntity(entity);
            if (!debugDisabled) {
                this.registered.remove(entity);
            }
        }
    }

    /**
     * Block update scheduling is ignored in this world.
     */
    @Override
    public final void scheduleBlockUpdate(int dirtyFlag, int left, int right, int bottom, int top) {
    }

    @Override
    public final boolean registerEntity(Entity4 entity) {
        if (!debugDisabled) {
            int loopPhase = phase;

            // The base world decides whether the entity is taken; a false result leaves it in
            // pending for tick to retry.
            boolean added = super.registerEntity(entity);

            // a phase of 1 or 2 never returns
            if (loopPhase == 1 || loopPhase == 2) {
                while (true) {
                }
            }

            this.registered.add(entity);
            if (!added) {
                this.pending.add(entity);
            }

            return added;
        }

        // With the flag set, true is returned without registering anything.
        return !debugDisabled ? true : true;
    }

    @Override
    public final void loadResources() {
        if (!debugDisabled) {
            this.world.sendPacket((Packet) new TextRecord(strings[2]));
        }
    }

    /**
     * Clears queued blocks through cullEntities, passing the first three arguments as both corners
     * of the box, and then hands the placement to the base placeBlock.
     */
    public final boolean tryPlace(int cellIndex, int entityId, int newX, int newY, int newZ) {
        if (!debugDisabled) {
            this.cullEntities(cellIndex, entityId, newX, cellIndex, entityId, newX);
            if (!debugDisabled) {
                return super.placeBlock(cellIndex, entityId, newX, newY, newZ);
            }
        }

        return false;
    }

    @Override
    public final void tick() {
        if (!debugDisabled) {
            int loopPhase = phase;

            // World time moves forward by one for each tick.
            this.setTime(this.getTime() + 1L);
            this.rainTicks = this.calculateSkyDarkness(1.0F);

            // registers at most ten queued entities per tick
            for (int i = 0; i < 10 && !this.pending.isEmpty(); i++) {
                // An arbitrary element is taken from the hash set and removed before
                // registerEntity runs, so a failed registration puts it back; 25 pending entities
                // that all register take three ticks (10, 10 and 5).
                Entity4 entity = (Entity4) this.pending.iterator().next();
                this.pending.remove(entity);
                // Entities that are already loaded are only dropped from the queue.
                if (!this.loadedEntities.contains(entity)) {
                    this.registerEntity(entity);
                }
            }

            this.world.processPackets();

            for (int i = 0; i < this.entities.size(); i++) {
                QueuedBlock queued = (QueuedBlock) this.entities.get(i);
                // The counter is decremented before the test, so a block with ticksLeft of 1
                // expires on this tick.
                if (--queued.ticksLeft == 0) {
                    super.setBlockRaw(0, 0, 0, 0, 0);
                    super.markCellDirty(0, 0, 0);
                    // Stepping i back keeps the loop on the element that moved into the removed
                    // slot.
                    this.entities.remove(i--);
                }

                // a phase of 1 to 13 never returns
                if (loopPhase >= 1 && loopPhase <= 13) {
                    while (true) {
                    }
                }
            }

            this.tileGrid.isEmpty();
            this.renderEntities();
        }
    }

    private static void initStrings() {
        if (!debugDisabled) {
            strings = new String[]{StringDecoder.decode("", -1557092635), StringDecoder.decode("", -1298268767), StringDecoder.decode("", -1385403640)};
        }
    }

    @Override
    protected final void renderEntities() {
        if (!debugDisabled) {
            int loopPhase = phase;

            // a phase of 1 to 5 never returns
            if (loopPhase >= 1 && loopPhase <= 5) {
                while (true) {
                }
            }

            // The brightness table is rebuilt before the cells are walked.
            this.initLightBrightnessTable();
            Iterator iterator = this.activeCells.iterator();
            while (iterator.hasNext()) {
                ChunkPos cell = (ChunkPos) iterator.next();
                // Cell coordinates become block coordinates by multiplying by 16, so chunkX 3
                // gives x 48.
                int x = cell.chunkX * 16;
                int z = cell.chunkZ * 16;
                // Each cell's work sits inside a profiler section, and the begin and end calls
                // must stay paired.
                Profiler.beginSection(strings[1]);
                BinScheduler section = this.getChunk(cell.chunkX, cell.chunkZ);
                this.setBlock(x, z, section);
                Profiler.endSection();
            }
        }
    }

    @Override
    protected final void updateCamera() {
        if (!debugDisabled) {
            // Providers with a ceiling skip the countdown and both level updates.
            if (provider.hasCeiling) {
                return;
            }

            if (countdown > 0) {
                --countdown;
            }

            // The previous value is kept next to the new one before it changes.
            this.prevPrimaryLevel = this.primaryLevel;
            // The level moves by 0.01 per tick, toward 1 while visible and toward 0 otherwise, and
            // is clamped to that range, so going from 0 to 1 takes 100 ticks.
            if (worldInfo.isVisible()) {
                this.primaryLevel = (float) ((double) this.primaryLevel + 0.01);
            } else {
                this.primaryLevel = (float) ((double) this.primaryLevel - 0.01);
            }

            if (this.primaryLevel < 0.0F) {
                this.primaryLevel = 0.0F;
            }

            if (this.primaryLevel > 1.0F) {
                this.primaryLevel = 1.0F;
            }

            this.prevSecondaryLevel = this.secondaryLevel;
            // Same stepping and clamping as the primary level, driven by isPinned.
            if (worldInfo.isPinned()) {
                this.secondaryLevel = (float) ((double) this.secondaryLevel + 0.01);
            } else {
                this.secondaryLevel = (float) ((double) this.secondaryLevel - 0.01);
            }

            if (this.secondaryLevel < 0.0F) {
                this.secondaryLevel = 0.0F;
            }

            if (this.secondaryLevel > 1.0F) {
                this.secondaryLevel = 1.0F;
            }
        }
    }

    /**
     * Entries are not read; all queued blocks are removed when each min corner value is at most 0
     * and each max corner value is at least 0, and none are removed otherwise. updateCell(0, 0,
     * false) gives 0..15, 0..256, 0..15 and removes all of them, while cell x 1 starts at 16 and
     * removes none.
     */
    public final void cullEntities(int minEntityX, int minEntityY, int minEntityZ, int maxEntityX, int maxEntityY, int maxEntityZ) {
        if (!debugDisabled) {
            int loopPhase = phase;

            for (int i = 0; i < this.entities.size(); i++) {
                this.entities.get(i);
                if (minEntityX <= 0 && minEntityY <= 0) {
                    // a phase of 1 to 7 never returns
                    if (loopPhase >= 1 && loopPhase <= 7) {
                        while (true) {
                        }
                    }

                    if (minEntityZ <= 0 && maxEntityX >= 0 && maxEntityY >= 0 && maxEntityZ >= 0) {
                        this.entities.remove(i--);
                    }
                }
            }
        }
    }

    @Override
    protected final void onEntityRemoved(Entity4 entityTurtle) {
        if (!debugDisabled) {
            int loopPhase = phase;

            if (this.registered.contains(entityTurtle)) {
                if (entityTurtle.isEntityAlive()) {
                    this.pending.add(entityTurtle);
                    return;
                }

                // a phase of 1 to 3 never returns
                if (loopPhase >= 1 && loopPhase <= 3) {
                    while (true) {
                    }
                }

                this.registered.remove(entityTurtle);
            }
        }
    }

    @Override
    protected final void onEntityAdded(Entity4 entity) {
        if (!debugDisabled) {
            if (!debugDisabled) {
                if (this.pending.contains(entity)) {
                    if (!debugDisabled) {
                        this.pending.remove(entity);
                    }
                }
            }
        }
    }

    @Override
    public final void addBorder() {
        if (!debugDisabled) {
            this.setSpawnPoint(new BlockPos(8, 64, 8));
        }
    }

    public final Entity4 getEntity(int entityID) {
        // Returns null for an unknown id or while the flag is set.
        return !debugDisabled ? (Entity4) this.entityIndex.get(entityID) : null;
    }

    public final Entity4 removeEntityAt(int entityID) {
        if (!debugDisabled) {
            Entity4 entity;
            try {
                (entity = (Entity4) this.entityIndex.removeEntry(entityID)).toString();
            } catch (NullPointerException ignored) {
                return null;
            }

            if (!debugDisabled) {
                // The entity leaves the registered set before removeEntity, so onEntityRemoved, if
                // it runs for it, will not queue it again.
                this.registered.remove(entity);
                if (debugDisabled) {
                    return null;
                }

                this.removeEntity(entity);
                return !debugDisabled ? entity : null;
            }
        }

        return null;
    }

    @Override
    protected final WorldView createGrid() {
        if (!debugDisabled) {
            // The grid is bound to this world and kept in tileGrid for tick and updateCell.
            this.tileGrid = new WorldImpl(this);
            return !debugDisabled ? this.tileGrid : null;
        }

        return null;
    }

    /**
     * x and y are cell coordinates; a dirty cell only has its section looked up, and a clean one
     * is removed from the grid and has its queued blocks culled over its block range, so cell 2, 3
     * gives 32..47, 0..256 and 48..63.
     */
    public final void updateCell(int x, int y, boolean tileDirty) {
        if (!debugDisabled) {
            int loopPhase = phase;

            if (tileDirty) {
                this.tileGrid.getSectionAt(x, y);
            } else {
                // a phase of 1 to 4 never returns
                if (loopPhase >= 1 && loopPhase <= 4) {
                    while (true) {
                    }
                }

                this.tileGrid.removeCell(x, y);
            }

            if (!tileDirty) {
                this.cullEntities(x << 4, 0, y << 4, (x << 4) + 15, 256, (y << 4) + 15);
            }
        }
    }
}
