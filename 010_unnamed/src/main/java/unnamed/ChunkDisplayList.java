/*
 * Keeps the OpenGL display lists for one 16x16x16 section of a world. There are two geometry
 * lists, one per render pass, at listBase and listBase + 1, and a padded bounding-box list at
 * listBase + 2. setPosition moves the section, recompiles the box list and flags a rebuild.
 * rebuild then scans the blocks, compiles each pass through the shared VertexBatchBuilder and
 * diffs the block entities it found into the caller's pendingChunks list. Each frame,
 * updateVisibility sets inView, and getListForPass hands out only lists that are in view and
 * non-empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.lwjgl.opengl.GL11;

public final class ChunkDisplayList {
    public boolean enabled = true;
    private boolean built = false;
    public boolean needsRebuild;
    public int lastUpdate;
    private int quadCount;
    public boolean inView = false;
    /**
     * Per pass, true means the pass has no geometry; rebuild sets both true and clears an entry
     * only when that pass rendered something.
     */
    public boolean[] passVisible = new boolean[2];

    public World2 chunkAccess;
    private int localX;
    private int localY;
    private int localZ;
    public int offsetX;
    public int offsetY;
    public int offsetZ;
    /**
     * Block entities with a renderer found during pass 0 of the last rebuild; kept to diff against
     * the next rebuild.
     */
    private List visibleEntries;
    private int listBase = -1;
    private int worldX;
    private int worldY;
    private int worldZ;
    public boolean dirty;
    /**
     * One builder for all instances, and setPosition uses the same SHARED builder, so its vertex
     * state is common to every section.
     */
    private static VertexBatchBuilder tessellator;
    public static int rebuildCount;
    /**
     * Caller-owned list; rebuild adds newly found block entities and removes ones that
     * disappeared.
     */
    private List pendingChunks;
    public int lodLevel;
    public int centerX;
    public int centerY;
    public int centerZ;
    /**
     * World-space box padded by 6 units on every side, tested by updateVisibility.
     */
    public BoundingBox bounds;

    public static int stage;
    private boolean flag;

    static {
        rebuildCount = 0;
        tessellator = VertexBatchBuilder.SHARED;
    }

    /**
     * Clears visibility and build state and drops the world reference; no display list is deleted
     * here.
     */
    public final void release() {
        this.resetVisibility();
        this.chunkAccess = null;
    }

    public final void updateVisibility(final SpatialVisitor frustum) {
        this.inView = frustum.visitBox(this.bounds);
    }

    /**
     * Returns -1 unless inView is set and the pass produced geometry, otherwise listBase + pass.
     */
    public final int getListForPass(final int pass) {
        if (!this.inView) {
            return -1;
        }
        if (!this.passVisible[pass]) {
            return this.listBase + pass;
        }
        return -1;
    }

    /**
     * True only when built and both pass flags are still set, meaning the last rebuild produced
     * geometry for neither pass.
     */
    public final boolean hasVisiblePass() {
        if (!this.built) {
            return false;
        }
        if (this.passVisible[0]) {
            if (this.passVisible[1]) {
                return true;
            }
        }
        return false;
    }

    public ChunkDisplayList(final World2 chunkAccess, final List pendingChunks, final int x, final int y, final int z, final int listBase) {
        this.visibleEntries = new ArrayList();
        this.chunkAccess = chunkAccess;
        this.pendingChunks = pendingChunks;
        this.listBase = listBase;
        // Sentinel that makes the unchanged-position check in setPosition fail on the first call
        // for any x other than -999, so the box list gets compiled.
        this.worldX = -999;
        this.setPosition(x, y, z);
        this.needsRebuild = false;
    }

    public final void setPosition(final int x, final int y, final int z) {
        // Moving to the same origin keeps the compiled lists and visibility.
        if (x == this.worldX && y == this.worldY && z == this.worldZ) {
            return;
        }
        this.resetVisibility();
        this.worldX = x;
        this.worldY = y;
        this.worldZ = z;
        this.centerX = x + 8;
        this.centerY = y + 8;
        this.centerZ = z + 8;
        // Masking wraps x and z into 0..1023, and the offset holds the removed multiple of 1024.
        // For example, x = 1040 gives local 16 and offset 1024, and x = -16 gives local 1008 and
        // offset -1024. Y is not wrapped, so offsetY is 0.
        this.localX = x & 0x3FF;
        this.localY = y;
        this.localZ = z & 0x3FF;
        this.offsetX = x - this.localX;
        this.offsetY = y - this.localY;
        this.offsetZ = z - this.localZ;
        // Spans 28 units per axis, from origin - 6 to origin + 22.
        this.bounds = BoundingBox.create(x - 6.0f, y - 6.0f, z - 6.0f, x + 16 + 6.0f, y + 16 + 6.0f, z + 16 + 6.0f);
        // List listBase + 2 holds the padded box around this chunk
        GL11.glNewList(this.listBase + 2, 4864);
        final BoundingBox localBox = BoundingBox.createLocal(this.localX - 6.0f, this.localY - 6.0f, this.localZ - 6.0f, this.localX + 16 + 6.0f, this.localY + 16 + 6.0f, this.localZ + 16 + 6.0f);
        final VertexBatchBuilder shared = VertexBatchBuilder.SHARED;
        // The 24 vertices form six quads, one per face of the local box: min z, max z, max y, min
        // y, min x, max x.
        shared.beginQuads();
        shared.addVertex(localBox.minX, localBox.minY, localBox.minZ);
        shared.addVertex(localBox.maxX, localBox.minY, localBox.minZ);
        shared.addVertex(localBox.maxX, localBox.maxY, localBox.minZ);
        shared.addVertex(localBox.minX, localBox.maxY, localBox.minZ);
        shared.addVertex(localBox.minX, localBox.maxY, localBox.maxZ);
        shared.addVertex(localBox.maxX, localBox.maxY, localBox.maxZ);
        shared.addVertex(localBox.maxX, localBox.minY, localBox.maxZ);
        shared.addVertex(localBox.minX, localBox.minY, localBox.maxZ);
        shared.addVertex(localBox.minX, localBox.maxY, localBox.minZ);
        shared.addVertex(localBox.maxX, localBox.maxY, localBox.minZ);
        shared.addVertex(localBox.maxX, localBox.maxY, localBox.maxZ);
        shared.addVertex(localBox.minX, localBox.maxY, localBox.maxZ);
        shared.addVertex(localBox.minX, localBox.minY, localBox.maxZ);
        shared.addVertex(localBox.maxX, localBox.minY, localBox.maxZ);
        shared.addVertex(localBox.maxX, localBox.minY, localBox.minZ);
        shared.addVertex(localBox.minX, localBox.minY, localBox.minZ);
        shared.addVertex(localBox.minX, localBox.maxY, localBox.maxZ);
        shared.addVertex(localBox.minX, localBox.minY, localBox.maxZ);
        shared.addVertex(localBox.minX, localBox.minY, localBox.minZ);
        shared.addVertex(localBox.minX, localBox.maxY, localBox.minZ);
        shared.addVertex(localBox.maxX, localBox.maxY, localBox.minZ);
        shared.addVertex(localBox.maxX, localBox.minY, localBox.minZ);
        shared.addVertex(localBox.maxX, localBox.minY, localBox.maxZ);
        shared.addVertex(localBox.maxX, localBox.maxY, localBox.maxZ);
        shared.flush();
        GL11.glEndList();
        // The geometry lists still describe the old position until rebuild recompiles them.
        this.needsRebuild = true;
    }

    public final void rebuild() {
        if (!this.needsRebuild) {
            return;
        }
        this.needsRebuild = false;
        final int minX = this.worldX;
        final int minY = this.worldY;
        final int minZ = this.worldZ;
        final int maxX = this.worldX + 16;
        final int maxY = this.worldY + 16;
        final int maxZ = this.worldZ + 16;
        for (int i = 0; i < 2; ++i) {
            this.passVisible[i] = true;
        }
        BinScheduler.debugEnabled = false;
        final HashSet previousEntries = new HashSet();
        previousEntries.addAll(this.visibleEntries);
        this.visibleEntries.clear();
        // The scan extends one block past each face so block renderers can read neighbours across
        // the section edge.
        final ChunkScanner chunkScanner = new ChunkScanner(this.chunkAccess, minX - 1, minY - 1, minZ - 1, maxX + 1, maxY + 1, maxZ + 1);
        // When isRemote() (every section empty) returns true nothing is compiled and both passes stay marked empty. The
        // entry diff below still runs and drops every previous entry.
        if (!chunkScanner.isRemote()) {
            ++rebuildCount;
            final BlockRenderDispatcher blockRenderer2 = new BlockRenderDispatcher(chunkScanner);
            this.quadCount = 0;
            // Pass 0 always runs; pass 1 runs only if pass 0 saw a block belonging to another
            // render pass.
            for (int pass = 0; pass < 2; ++pass) {
                boolean needsNextPass = false;
                boolean rendered = false;
                boolean started = false;
                for (int y = minY; y < maxY; ++y) {
                    for (int z = minZ; z < maxZ; ++z) {
                        for (int x = minX; x < maxX; ++x) {
                            final int blockId = chunkScanner.getBlockId(x, y, z);
                            if (blockId > 0) {
                                // The pass list is opened at the first non-air block, so a pass
                                // with only air leaves its list untouched and its flag set.
                                if (!started) {
                                    started = true;
                                    GL11.glNewList(this.listBase + pass, 4864);
                                    GL11.glPushMatrix();
                                    GL11.glTranslatef((float) this.localX, (float) this.localY, (float) this.localZ);
                                    // Together with the surrounding translations, this scales by
                                    // 1.000001 about the section centre, local origin + 8.
                                    GL11.glTranslatef(-8.0f, -8.0f, -8.0f);
                                    GL11.glScalef(1.000001f, 1.000001f, 1.000001f);
                                    GL11.glTranslatef(8.0f, 8.0f, 8.0f);
                                    tessellator.beginQuads();
                                    // The builder offset makes vertices relative to the section
                                    // origin, and the GL translation places them at the wrapped
                                    // origin. For example, a block at world x 1041 becomes 1, then
                                    // 17 with localX 16.
                                    tessellator.setOffset((double) -this.worldX, (double) -this.worldY, (double) -this.worldZ);
                                }
                                // Entities are collected only in pass 0, so each is recorded once
                                // per rebuild.
                                if (pass == 0 && Blocks.blockTable[blockId].hasTileEntity()) {
                                    final BlockEntity blockEntity = chunkScanner.getTileEntity(x, y, z);
                                    if (PlayerRenderer.instance.getRenderer(blockEntity) != null) {
                                        this.visibleEntries.add(blockEntity);
                                    }
                                }
                                final Blocks blocks2 = Blocks.blockTable[blockId];
                                final int renderPass = blocks2.getRenderBlockPass();
                                if (renderPass != pass) {
                                    needsNextPass = true;
                                } else if (renderPass == pass) {
                                    rendered |= blockRenderer2.renderBlock(blocks2, x, y, z);
                                }
                            }
                        }
                    }
                }
                if (started) {
                    // Adds the count returned by flush, so quadCount sums both passes.
                    this.quadCount += tessellator.flush();
                    GL11.glPopMatrix();
                    GL11.glEndList();
                    // Resets the offset so it does not shift vertices for later users of the
                    // shared builder.
                    tessellator.setOffset(0.0, 0.0, 0.0);
                } else {
                    rendered = false;
                }
                if (rendered) {
                    this.passVisible[pass] = false;
                }
                // If no block needed pass 1, the loop stops after pass 0 and passVisible[1] stays
                // true.
                if (!needsNextPass) {
                    break;
                }
            }
        }
        // Report entries that appeared or disappeared since the last rebuild
        final HashSet addedEntries = new HashSet();
        addedEntries.addAll(this.visibleEntries);
        // For example, previous {A, B} and current {B, C}: C is added to pendingChunks, A is
        // removed, and B is untouched.
        addedEntries.removeAll(previousEntries);
        this.pendingChunks.addAll(addedEntries);
        previousEntries.removeAll(this.visibleEntries);
        this.pendingChunks.removeAll(previousEntries);
        // Set even when the scanner found nothing, so hasVisiblePass can report a built, empty
        // section.
        this.built = true;
    }

    private void applyTranslation() {
        GL11.glTranslatef((float) this.localX, (float) this.localY, (float) this.localZ);
    }

    public final void markDirty() {
        this.needsRebuild = true;
    }

    public final void render() {
        // Draws only the padded box list, not the block geometry.
        GL11.glCallList(this.listBase + 2);
    }

    public final float distanceSquared(final Entity4 entity) {
        // For example, an entity at (8, 8, 8) and a section at (16, 0, 0) give centre (24, 8, 8)
        // and a result of 256.
        final float dx = (float) (entity.posX - this.centerX);
        final float dy = (float) (entity.posY - this.centerY);
        final float dz = (float) (entity.posZ - this.centerZ);
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Until the next rebuild, getListForPass returns -1 and hasVisiblePass returns false.
     */
    public final void resetVisibility() {
        for (int i = 0; i < 2; ++i) {
            this.passVisible[i] = true;
        }
        this.inView = false;
        this.built = false;
    }
}
