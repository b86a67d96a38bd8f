package unnamed;

/**
 * An axis-aligned bounding box of blocks whose lighting may need to be
 * recalculated.
 */
public class Region3 {

    /**
     * What type of light, {@link unnamed.LightType#Sky} or
     * {@link unnamed.LightType#Block}, within this box needs to be updated.
     */
    public LightType material;

    /**
     * The minimum block of the box, inclusive on all axes.
     */
    private int minX;
    private int minY;
    private int minZ;

    /**
     * The maximum block of the box, inclusive on all axes.
     */
    private int maxX;
    private int maxY;
    private int maxZ;

    /**
     * Create an empty region.
     */
    public Region3() {}

    /**
     * Create a region.
     *
     * @param type {@link #material}
     * @param minX {@link #minX}
     * @param minY {@link #minY}
     * @param minZ {@link #minZ}
     * @param maxX {@link #maxX}
     * @param maxY {@link #maxY}
     * @param maxZ {@link #maxZ}
     */
    public Region3(
        LightType type,
        int minX, int minY, int minZ,
        int maxX, int maxY, int maxZ)
    {
        this.material = type;

        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;

        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * Recalculates the new light values for each block in the region.
     *
     * @param world the world in which to recalculate light
     */
    public void propagateLight(World3 world) {

        // Compute the size of this region.
        int size =
            (this.maxX - this.minX + 1) *
            (this.maxY - this.minY + 1) *
            (this.maxZ - this.minZ + 1);

        // Ignore overly huge regions.
        if (size > 32 << 10) {
            // 32 << 10 is 32768 blocks: a 32x32x32 box still runs, but 33x32x32 returns with no
            // light changed.
            return;
        }

        // Examine each block in this region to see if its light value
        // should be updated.
        for (int x = this.minX; x <= this.maxX; x++) {
        for (int z = this.minZ; z <= this.maxZ; z++) {

            // Loading is checked once per column at y 0, and an unloaded column is skipped for
            // every y.
            if (!world.isLoaded(x, 0, z)) {
                continue;
            }

            for (int y = this.minY; y <= this.maxY; y++) {

                // Only heights 0 to 127 are processed; the rest of the box is ignored.
                if (y < 0 || y >= 128) {
                    continue;
                }

                int oldLight = world.getSavedLightValue(
                    this.material, x, y, z);
                int blockId  = world.getBlockId(x, y, z);
                // The block id indexes the opacity and light tables directly, so it must lie
                // within both.
                int opacity  = Blocks4.lightOpacity[blockId];

                // Treat zero opacity as one so that light still decays.
                if (opacity == 0) {
                    opacity = 1;
                }

                // Light emitted by the block itself.
                int emission = 0;

                if (this.material == LightType.Sky) {
                    if (world.canSeeSky(x, y, z)) {
                        emission = 15;
                    }
                }
                else if (this.material == LightType.Block) {
                    emission = Blocks4.lightValue[blockId];
                }

                int newLight;

                // A fully opaque block that emits nothing goes dark without reading its
                // neighbours.
                if (opacity >= 15 && emission == 0) {
                    newLight = 0;
                }
                else {
                    int neighborLightValues[] = {
                        world.getSavedLightValue(this.material, x - 1, y, z),
                        world.getSavedLightValue(this.material, x + 1, y, z),
                        world.getSavedLightValue(this.material, x, y - 1, z),
                        world.getSavedLightValue(this.material, x, y + 1, z),
                        world.getSavedLightValue(this.material, x, y, z - 1),
                        world.getSavedLightValue(this.material, x, y, z + 1),
                    };

                    // The light of this block is the maximum of each
                    // neighbor's light minus this block's opacity.
                    newLight = neighborLightValues[0];

                    for (int value : neighborLightValues) {
                        if (value > newLight) {
                            newLight = value;
                        }
                    }

                    // Brightest neighbour 12 with opacity 1 gives 11; with opacity 3 it gives 9.
                    newLight -= opacity;

                    if (newLight < 0) {
                        newLight = 0;
                    }

                    // Ensure that emitters always have at least their
                    // emission value as light.
                    if (emission > newLight) {
                        newLight = emission;
                    }

                }

                // Update the block's light value only if changed.
                if (oldLight != newLight) {
                    world.setSavedLightValue(
                        this.material, x, y, z, newLight);

                    // Schedule updates for the neighbours with the
                    // decayed light value.
                    int adjacentNewLight = newLight - 1;
                    if (adjacentNewLight < 0) {
                        adjacentNewLight = 0;
                    }

                    // Neighbours on the minimum side are scheduled for every changed block.
                    world.scheduleLightUpdate(
                        this.material, x - 1, y, z, adjacentNewLight);
                    world.scheduleLightUpdate(
                        this.material, x, y - 1, z, adjacentNewLight);
                    world.scheduleLightUpdate(
                        this.material, x, y, z - 1, adjacentNewLight);

                    // Neighbours on the maximum side are only scheduled
                    // near the region's upper edge.

                    if (x + 1 >= this.maxX) {
                        world.scheduleLightUpdate(
                            this.material, x + 1, y, z, adjacentNewLight);
                    }
                    if (y + 1 >= this.maxY) {
                        world.scheduleLightUpdate(
                            this.material, x, y + 1, z, adjacentNewLight);
                    }
                    if (z + 1 >= this.maxZ) {
                        world.scheduleLightUpdate(
                            this.material, x, y, z + 1, adjacentNewLight);
                    }
                }
            }
        }
        }

    }

    /**
     * Expand this region to include the two given opposite extrema.
     *
     * @param minX the new {@link #minX}
     * @param minY the new {@link #minY}
     * @param minZ the new {@link #minZ}
     * @param maxX the new {@link #maxX}
     * @param maxY the new {@link #maxY}
     * @param maxZ the new {@link #maxZ}
     * @return <code>true</code> if the region now contains the given box,
     * <code>false</code> otherwise
     */
    public boolean expandTo(
         int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
    {
        // The region already contains the given box.
        if (minX >= this.minX &&
            minY >= this.minY &&
            minZ >= this.minZ &&
            maxX <= this.maxX &&
            maxY <= this.maxY &&
            maxZ <= this.maxZ)
        {
            return true;
        }

        // Only boxes reaching at most one block beyond the region may be
        // merged.

        if (minX >= this.minX - 1 &&
            minY >= this.minY - 1 &&
            minZ >= this.minZ - 1 &&
            maxX <= this.maxX + 1 &&
            maxY <= this.maxY + 1 &&
            maxZ <= this.maxZ + 1)
        {
            int oldWidthX  = this.maxX - this.minX;
            int oldWidthY  = this.maxY - this.minY;
            int oldWidthZ  = this.maxZ - this.minZ;
            // Widths omit the +1 used for size above, so a region one block thick on any axis has
            // volume 0.
            int oldVolume  = oldWidthX * oldWidthY * oldWidthZ;

            // Keep the existing minimum where it is smaller.
            if (minX > this.minX) {
                minX = this.minX;
            }
            if (minY > this.minY) {
                minY = this.minY;
            }
            if (minZ > this.minZ) {
                minZ = this.minZ;
            }

            // Keep the existing maximum where it is larger.
            if (maxX < this.maxX) {
                maxX = this.maxX;
            }
            if (maxY < this.maxY) {
                maxY = this.maxY;
            }
            if (maxZ < this.maxZ) {
                maxZ = this.maxZ;
            }

            // Compute the new size of the region.
            int newVolume =
                (maxX - minX) *
                (maxY - minY) *
                (maxZ - minZ);

            // Reject any sudden large growth.
            if (newVolume - oldVolume <= 2) {
                // The parameters now hold the merged bounds, so they replace the fields only on
                // acceptance.
                this.minX = minX;
                this.minY = minY;
                this.minZ = minZ;

                this.maxX = maxX;
                this.maxY = maxY;
                this.maxZ = maxZ;

                return true;
            }
        }

        // A false result leaves the region unchanged; the given box is neither contained nor
        // merged.
        return false;
    }

}
