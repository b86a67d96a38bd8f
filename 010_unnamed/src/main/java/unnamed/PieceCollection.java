package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Subclasses work in local coordinates: transformX(x, z) gives world X, transformY(y) gives world
 * Y and transformZ(x, z) gives world Z, all steered by orientation.
 */
public abstract class PieceCollection {

    protected int orientation;
    public static int stateIndex;
    private int componentType;
    private static boolean assertionsOff;
    protected BoundingBox3 boundingBox;

    protected PieceCollection(int componentType) {
        this.componentType = componentType;
        // With orientation -1 all three transforms hand the local values back unchanged, until a
        // subclass sets an orientation of 0 to 3.
        this.orientation = -1;
    }

    /**
     * walks down from local height -1, and only that starting cell is checked against bounds
     */
    protected final void placeSurfaceRow(World2 world, int blockId, int meta, int x, int y, int z, BoundingBox3 bounds) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        int cx = this.transformX(x, z);
        int cy = this.transformY(-1);
        int cz = this.transformZ(x, z);
        if (!bounds.contains(cx, cy, cz)) {
            return;
        }
        // keeps writing while the cell is air or liquid and stops before y 1, so the lowest cell
        // written is y 2
        while ((world.isAir(cx, cy, cz) || world.getMaterial(cx, cy, cz).isOptional()) && cy > 1) {
            // these state values never let the piece continue
            if (state >= 1 && state <= 6) {
                while (true) {
                }
            }
            world.setBlock(cx, cy, cz, blockId, meta);
            cy--;
        }
    }

    /**
     * a chest is placed and filled only where none stands yet, so a second call on the same cell
     * adds no loot
     */
    protected final void fillChestLoot(World2 world, BoundingBox3 bounds, Random rng, int x, int y, int z, IntBounds[] lootTable, int nTables) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        int cx = this.transformX(x, z);
        int cy = this.transformY(y);
        int cz = this.transformZ(x, z);
        // these state values never let the piece continue
        if (state >= 1 && state <= 13) {
            while (true) {
            }
        }
        if (bounds.contains(cx, cy, cz)) {
            if (world.getBlockId(cx, cy, cz) != Blocks.chest.blockID) {
                world.setBlockId(cx, cy, cz, Blocks.chest.blockID);
                NeighborTileEntity chest = (NeighborTileEntity) world.getTile(cx, cy, cz);
                // when no tile comes back the chest block stays empty
                if (chest == null) {
                    return;
                }
                for (int i = 0; i < nTables; i++) {
                    IntBounds entry;
                    // count is drawn inclusive of both ends, e.g. min 2 and max 5 give 2 to 5;
                    // bottom (the most) below top (the fewest) makes nextInt throw
                    int qty = (entry = (IntBounds) BinScheduler.chooseWeighted(rng, lootTable)).top + rng.nextInt(entry.bottom - entry.top + 1);
                    if (DisplayEntry.itemsList[entry.left].getMaxStackSize() < qty) {
                        // split into single items when the stack would be too large
                        for (int j = 0; j < qty; j++) {
                            chest.putEntry(rng.nextInt(chest.capacity()), new ItemStack(entry.left, 1, entry.right));
                        }
                    } else {
                        chest.putEntry(rng.nextInt(chest.capacity()), new ItemStack(entry.left, qty, entry.right));
                    }
                }
            }
        }
    }

    /**
     * Gives world Z. Under orientation 1 or 3 the local x runs along Z, since the piece is turned
     * a quarter. With orientation 2 and maxZ 20, z 3 gives 17.
     */
    protected final int transformZ(int x, int z) {
        if (PieceCollection.assertionsOff) {
            return -1539257462;
        }
        int state = PieceCollection.stateIndex;
        // these state values never let the piece continue
        if (state >= 1 && state <= 3) {
            while (true) {
            }
        }
        switch (this.orientation) {
            case 0:
                return this.boundingBox.minZ + z;
            case 1:
            case 3:
                return this.boundingBox.minZ + x;
            case 2:
                return this.boundingBox.maxZ - z;
            default:
                return z;
        }
    }

    /**
     * inclusive size halved, e.g. minX 0 and maxX 9 give 0 + 10 / 2 = 5; an odd size like 0 to 8
     * gives the exact middle 4
     */
    public GridCoordinate2 getCenter() {
        if (PieceCollection.assertionsOff) {
            return null;
        }
        return new GridCoordinate2(this.boundingBox.minX + (this.boundingBox.maxX - this.boundingBox.minX + 1) / 2, this.boundingBox.minY + (this.boundingBox.maxY - this.boundingBox.minY + 1) / 2, this.boundingBox.minZ + (this.boundingBox.maxZ - this.boundingBox.minZ + 1) / 2);
    }

    /**
     * Remaps block data to the piece's orientation. Orientation 2, unlisted blocks and unlisted
     * data values all come back unchanged.
     */
    protected final int rotateBlockData(int blockId, int meta) {
        if (PieceCollection.assertionsOff) {
            return -152151554;
        }
        int state = PieceCollection.stateIndex;
        if (blockId == Blocks.rail.blockID) {
            // 1 becomes 0 and every other value becomes 1
            if (this.orientation == 1 || this.orientation == 3) {
                if (meta != 1) {
                    return 1;
                }
                return 0;
            }
        } else if (blockId == Blocks.doorWood.blockID || blockId == Blocks.doorIron.blockID) {
            if (this.orientation == 0) {
                if (meta == 0) {
                    return 2;
                }
                if (meta == 2) {
                    return 0;
                }
            } else if (this.orientation == 1) {
                // the mask keeps the result in 0 to 3, e.g. 3 + 1 becomes 0
                return meta + 1 & 3;
            } else if (this.orientation == 3) {
                // adding 3 steps back by one, e.g. 0 becomes 3
                return meta + 3 & 3;
            }
        } else if (blockId == Blocks.stairsWood.blockID || blockId == Blocks.stairsCobblestone.blockID
                || blockId == Blocks.stairsBrick.blockID || blockId == Blocks.stairsStoneBrick.blockID) {
            if (this.orientation == 0) {
                if (meta == 2) {
                    return 3;
                }
                if (meta == 3) {
                    return 2;
                }
            } else if (this.orientation == 1) {
                if (meta == 0) {
                    return 2;
                }
                if (meta == 1) {
                    return 3;
                }
                if (meta == 2) {
                    return 0;
                }
                if (meta == 3) {
                    return 1;
                }
            } else if (this.orientation == 3) {
                if (meta == 0) {
                    return 2;
                }
                if (meta == 1) {
                    return 3;
                }
                if (meta == 2) {
                    return 1;
                }
                if (meta == 3) {
                    return 0;
                }
            }
        } else if (blockId == Blocks.ladder.blockID) {
            if (this.orientation == 0) {
                if (meta == 2) {
                    return 3;
                }
                if (meta == 3) {
                    return 2;
                }
            } else if (this.orientation == 1) {
                if (meta == 2) {
                    return 4;
                }
                if (meta == 3) {
                    return 5;
                }
                if (meta == 4) {
                    return 2;
                }
                if (meta == 5) {
                    // these state values never let the piece continue
                    if (state >= 1 && state <= 65) {
                        while (true) {
                        }
                    }
                    return 3;
                }
            } else if (this.orientation == 3) {
                if (meta == 2) {
                    return 5;
                }
                if (meta == 3) {
                    return 4;
                }
                if (meta == 4) {
                    return 2;
                }
                if (meta == 5) {
                    return 3;
                }
            }
        } else if (blockId == Blocks.button.blockID) {
            if (this.orientation == 0) {
                if (meta == 3) {
                    return 4;
                }
                if (meta == 4) {
                    return 3;
                }
            } else if (this.orientation == 1) {
                if (meta == 3) {
                    return 1;
                }
                if (meta == 4) {
                    return 2;
                }
                if (meta == 2) {
                    return 3;
                }
                if (meta == 1) {
                    return 4;
                }
            } else if (this.orientation == 3) {
                if (meta == 3) {
                    return 2;
                }
                if (meta == 4) {
                    return 1;
                }
                if (meta == 2) {
                    return 3;
                }
                if (meta == 1) {
                    return 4;
                }
            }
        }
        return meta;
    }

    /**
     * x and z are measured from the middle of the range but y from the bottom, so the shape is a
     * dome on the y0 layer
     */
    protected final void fillEllipsoid(World2 world, BoundingBox3 bounds, int x0, int y0, int z0, int x1, int y1, int z1, int blockId, boolean cutAir) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        float dx = x1 - x0 + 1;
        float dy = y1 - y0 + 1;
        float dz = z1 - z0 + 1;
        // these state values never let the piece continue
        if (state >= 1 && state <= 14) {
            while (true) {
            }
        }
        float cx = x0 + dx / 2.0f;
        float cz = z0 + dz / 2.0f;
        for (int y = y0; y <= y1; y++) {
            // e.g. y0 0 and y1 3 give dy 4, and y 3 gives 0.75
            float fy = (y - y0) / dy;
            for (int x = x0; x <= x1; x++) {
                // e.g. x0 0 and x1 4 give cx 2.5, so x 0 gives -1
                float fx = (x - cx) / (dx * 0.5f);
                for (int z = z0; z <= z1; z++) {
                    float fz = (z - cz) / (dz * 0.5f);
                    float dist;
                    // the limit just above 1 also takes cells that sit right on the curve
                    if ((dist = fx * fx + fy * fy + fz * fz) <= 1.05f && (!cutAir || getBlockAt(world, x, y, z, bounds) != 0)) {
                        this.placeBlockSafe(world, blockId, 0, x, y, z, bounds);
                    }
                }
            }
        }
    }

    /**
     * Cells on any of the six faces get wallBlock, the rest innerBlock. Ranges are inclusive; a
     * start above its end places nothing.
     */
    protected final void fillHollowBox(World2 world, BoundingBox3 bounds, int x0, int y0, int z0, int x1, int y1, int z1, int wallBlock, int innerBlock, boolean filterAir) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        for (int y = y0; y <= y1; y++) {
            // these state values never let the piece continue
            if (state >= 1 && state <= 16) {
                while (true) {
                }
            }
            for (int x = x0; x <= x1; x++) {
                for (int z = z0; z <= z1; z++) {
                    // a cell outside bounds also reads as 0, so filterAir skips it too
                    if (filterAir && getBlockAt(world, x, y, z, bounds) == 0) {
                        continue;
                    }
                    if (y == y0 || y == y1 || x == x0 || x == x1 || z == z0 || z == z1) {
                        this.placeBlockSafe(world, wallBlock, 0, x, y, z, bounds);
                    } else {
                        this.placeBlockSafe(world, innerBlock, 0, x, y, z, bounds);
                    }
                }
            }
        }
    }

    /**
     * Looks through the shell one block outside the piece's box, clipped to bounds, and returns
     * true at the first liquid block (the material check that MobSpawner also reads as liquid).
     */
    protected final boolean isEdgeSolid(World2 world, BoundingBox3 bounds) {
        if (PieceCollection.assertionsOff) {
            return false;
        }
        int x0 = Math.max(this.boundingBox.minX - 1, bounds.minX);
        int y0 = Math.max(this.boundingBox.minY - 1, bounds.minY);
        int z0 = Math.max(this.boundingBox.minZ - 1, bounds.minZ);
        int x1 = Math.min(this.boundingBox.maxX + 1, bounds.maxX);
        int y1 = Math.min(this.boundingBox.maxY + 1, bounds.maxY);
        int z1 = Math.min(this.boundingBox.maxZ + 1, bounds.maxZ);
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                int block;
                // ids of 0 or below never reach the entries lookup
                if ((block = world.getBlockId(x, y0, z)) > 0 && Blocks.entries[block].shrub.isOptional()) {
                    return true;
                }
                if ((block = world.getBlockId(x, y1, z)) > 0 && Blocks.entries[block].shrub.isOptional()) {
                    return true;
                }
            }
        }
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                int block;
                if ((block = world.getBlockId(x, y, z0)) > 0 && Blocks.entries[block].shrub.isOptional()) {
                    return true;
                }
                if ((block = world.getBlockId(x, y, z1)) > 0 && Blocks.entries[block].shrub.isOptional()) {
                    return true;
                }
            }
        }
        for (int z = z0; z <= z1; z++) {
            for (int y = y0; y <= y1; y++) {
                int block;
                if ((block = world.getBlockId(x0, y, z)) > 0 && Blocks.entries[block].shrub.isOptional()) {
                    return true;
                }
                if ((block = world.getBlockId(x1, y, z)) > 0 && Blocks.entries[block].shrub.isOptional()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The sampler picks a block per cell, told whether the cell is on a face.
     */
    protected final void fillShellDecorated(World2 world, BoundingBox3 bounds, int x0, int y0, int z0, int x1, int y1, int z1, boolean cutAir, Random rng, AbstractSampler sampler) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        int y = y0;
        while (y <= y1) {
            // these state values never let the piece continue
            if (state >= 1 && state <= 5) {
                while (true) {
                }
            }
            for (int x = x0; x <= x1; x++) {
                for (int z = z0; z <= z1; z++) {
                    if (cutAir && getBlockAt(world, x, y, z, bounds) == 0) {
                        continue;
                    }
                    // Without cutAir the sampler runs for every cell, in bounds or not, so the rng
                    // draws do not depend on bounds.
                    sampler.sample(rng, y == y0 || y == y1 || x == x0 || x == x1 || z == z0 || z == z1);
                    this.placeBlockSafe(world, sampler.getBaseValue(), sampler.getExtraValue(), x, y, z, bounds);
                }
            }
            y++;
        }
    }

    /**
     * Clears from the start cell upward until it meets air; only the start cell is checked against
     * bounds.
     */
    protected final void clearUpwards(World2 world, int x, int y, int z, BoundingBox3 bounds) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        int cx = this.transformX(x, z);
        int cy = this.transformY(y);
        int cz = this.transformZ(x, z);
        if (!bounds.contains(cx, cy, cz)) {
            return;
        }
        while (!world.isAir(cx, cy, cz)) {
            // these state values never let the piece continue
            if (state >= 1 && state <= 5) {
                while (true) {
                }
            }
            // height 255 is never cleared
            if (cy >= 255) {
                return;
            }
            world.setBlock(cx, cy, cz, 0, 0);
            cy++;
        }
    }

    /**
     * Returns the first piece whose box meets bounds, or null when none does. Pieces without a box
     * are passed over; any element that isn't a PieceCollection throws on the cast.
     */
    public static StructurePiece2 findPieceIntersecting(List list, BoundingBox3 bounds) {
        if (PieceCollection.assertionsOff) {
            return null;
        }
        int state = PieceCollection.stateIndex;
        Iterator iterator = list.iterator();
        while (true) {
            // these state values never let the search continue
            if (state >= 1 && state <= 3) {
                while (true) {
                }
            }
            if (!iterator.hasNext()) {
                return null;
            }
            PieceCollection piece = (PieceCollection) iterator.next();
            if (piece.boundingBox == null) {
                continue;
            }
            if (piece.boundingBox.intersects(bounds)) {
                return (StructurePiece2) piece;
            }
        }
    }

    public final BoundingBox3 getBoundingBox() {
        if (PieceCollection.assertionsOff) {
            return null;
        }
        return this.boundingBox;
    }

    public final int getComponentType() {
        if (PieceCollection.assertionsOff) {
            return 1171033921;
        }
        return this.componentType;
    }

    /**
     * the door goes at local height y, and only when that cell is inside bounds
     */
    protected final void placeDoor(World2 world, BoundingBox3 bounds, int x, int y, int z, int facing) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        int cx = this.transformX(x, z);
        int cy = this.transformY(y);
        int cz = this.transformZ(x, z);
        // these state values never let the piece continue
        if (state >= 1 && state <= 2) {
            while (true) {
            }
        }
        if (bounds.contains(cx, cy, cz)) {
            DoorItem2.placeDoor(world, cx, cy, cz, facing, Blocks.doorWood);
        }
    }

    protected final int getBlockAt(World2 world, int x, int y, int z, BoundingBox3 bounds) {
        if (PieceCollection.assertionsOff) {
            return 450756976;
        }
        int state = PieceCollection.stateIndex;
        int cx = this.transformX(x, z);
        // these state values never let the piece continue
        if (state >= 1 && state <= 2) {
            while (true) {
            }
        }
        int cy = this.transformY(y);
        int cz = this.transformZ(x, z);
        // outside bounds reads as 0, so callers treat such cells like air
        if (!bounds.contains(cx, cy, cz)) {
            return 0;
        }
        return world.getBlockId(cx, cy, cz);
    }

    public abstract boolean generate(World2 world, Random rng, BoundingBox3 bounds);

    /**
     * nextFloat is in [0, 1), so a chance of 0 or less never places and 1 or more always does
     */
    protected final void placeWithChance(World2 world, BoundingBox3 bounds, Random rng, float chance, int x, int y, int z, int baseType, int extraType) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        if (rng.nextFloat() < chance) {
            this.placeBlockSafe(world, baseType, extraType, x, y, z, bounds);
        }
    }

    /**
     * Gives world X. With orientation 1 and maxX 10, z 2 gives 8.
     */
    protected final int transformX(int x, int z) {
        if (PieceCollection.assertionsOff) {
            return -1875874770;
        }
        switch (this.orientation) {
            case 0:
            case 2:
                return this.boundingBox.minX + x;
            case 1:
                return this.boundingBox.maxX - z;
            case 3:
                return this.boundingBox.minX + z;
            default:
                return x;
        }
    }

    /**
     * e.g. minY 64 and y 1 give 65
     */
    protected final int transformY(int y) {
        if (PieceCollection.assertionsOff) {
            return 46581589;
        }
        if (this.orientation == -1) {
            return y;
        }
        return y + this.boundingBox.minY;
    }

    /**
     * all block writes go through here, so nothing lands outside bounds
     */
    protected final void placeBlockSafe(World2 world, int blockId, int meta, int x, int y, int z, BoundingBox3 bounds) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        // these state values never let the piece continue
        if (state >= 1 && state <= 3) {
            while (true) {
            }
        }
        int cx = this.transformX(x, z);
        int cy = this.transformY(y);
        int cz = this.transformZ(x, z);
        if (bounds.contains(cx, cy, cz)) {
            world.setBlock(cx, cy, cz, blockId, meta);
        }
    }

    /**
     * same draw and split rule as fillChestLoot, for a chest already at hand
     */
    private static void fillChestFromPool(Random rng, IntBounds[] table, NeighborTileEntity chest, int nEntries) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        for (int i = 0; i < nEntries; i++) {
            IntBounds entry;
            int qty = (entry = (IntBounds) BinScheduler.chooseWeighted(rng, table)).top + rng.nextInt(entry.bottom - entry.top + 1);
            if (DisplayEntry.itemsList[entry.left].getMaxStackSize() < qty) {
                // split into single items when the stack would be too large
                for (int j = 0; j < qty; j++) {
                    chest.putEntry(rng.nextInt(chest.capacity()), new ItemStack(entry.left, 1, entry.right));
                }
                // these state values never let the fill continue
                if (state >= 1 && state <= 9) {
                    while (true) {
                    }
                }
            } else {
                chest.putEntry(rng.nextInt(chest.capacity()), new ItemStack(entry.left, qty, entry.right));
            }
        }
    }

    /**
     * does nothing here; subclasses that add pieces override it
     */
    public void addChildren(StructurePiece2 comp, List comps, Random rng) {
    }

    protected final void fillScatteredBlocks(World2 world, BoundingBox3 bounds, Random rng, float chance, int x0, int y0, int z0, int x1, int y1, int z1, int wallBlock, int innerBlock, boolean filterAir) {
        if (PieceCollection.assertionsOff) {
            return;
        }
        int state = PieceCollection.stateIndex;
        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                for (int z = z0; z <= z1; z++) {
                    // a cell is placed when the draw is at or below chance, so even a chance of 0
                    // can place on a draw of exactly 0
                    if (rng.nextFloat() > chance) {
                        continue;
                    }
                    if (filterAir && getBlockAt(world, x, y, z, bounds) == 0) {
                        continue;
                    }
                    // y and x faces are settled here, z faces below; the rest get innerBlock
                    if (y == y0 || y == y1 || x == x0 || x == x1) {
                        this.placeBlockSafe(world, wallBlock, 0, x, y, z, bounds);
                        continue;
                    }
                    // these state values never let the piece continue
                    if (state >= 1 && state <= 15) {
                        while (true) {
                        }
                    }
                    if (z == z0 || z == z1) {
                        this.placeBlockSafe(world, wallBlock, 0, x, y, z, bounds);
                    } else {
                        this.placeBlockSafe(world, innerBlock, 0, x, y, z, bounds);
                    }
                }
            }
        }
    }
}
