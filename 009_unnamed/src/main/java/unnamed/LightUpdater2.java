/*
 * Holds a box of block coordinates, inclusive on both ends, for one light type and recomputes the
 * light of each loaded cell in it. updateLight walks the box by x, then z, then y. For each cell
 * it takes the larger of the cell's own emission and its brightest neighbour minus its opacity,
 * writes back only values that changed, and passes neighbour updates to the world's
 * propagateLight. checkBounds lets a caller fold a nearby box into this one, so the bounds can
 * change after construction while lightType cannot.
 */
package unnamed;

public class LightUpdater2 {
    /**
     * Selects which light channel is read, written and propagated, and never changes after
     * construction.
     */
    public final LightType lightType;
    /**
     * Inclusive bounds that checkBounds may widen, so updateLight uses whatever values they hold
     * when it runs.
     */
    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;

    public LightUpdater2(LightType lightType, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.lightType = lightType;
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public void updateLight(Particle10 world) {
        // Regions larger than this are skipped entirely
        if((this.maxX - this.minX + 1) * (this.maxY - this.minY + 1) * (this.maxZ - this.minZ + 1) > 32768) {
            // For example, a 32 by 32 by 32 box gives exactly 32768 and is processed, while a 33
            // by 32 by 32 box is dropped with no change.
            return;
        }
        for(int x = this.minX; x <= this.maxX; ++x) {
            for(int z = this.minZ; z <= this.maxZ; ++z) {
                // Loading is checked once per column at y 0, so a whole column is either processed
                // or skipped.
                if(world.isLoaded(x, 0, z)) {
                    for(int y = this.minY; y <= this.maxY; ++y) {
                        // Cells outside heights 0 to 127 are skipped, since the box may extend
                        // past that range.
                        if(y >= 0 && y < 128) {
                            int oldLight = world.getLight(this.lightType, x, y, z);
                            int blockId = world.getBlockId(x, y, z);
                            int opacity = Block.lightOpacity[blockId];
                            // Forcing opacity to at least 1 makes light drop by one or more per
                            // step, even through transparent blocks.
                            if(opacity == 0) {
                                opacity = 1;
                            }

                            int emitted = 0;
                            // Sky light counts as a full 15 at any cell that can see the sky,
                            // while the block channel takes the block's own emission.
                            if(this.lightType == LightType.Sky) {
                                if(world.canSeeSky(x, y, z)) {
                                    emitted = 15;
                                }
                            } else if(this.lightType == LightType.Block) {
                                emitted = Block.lightValue[blockId];
                            }

                            int newLight;
                            // A fully opaque cell that emits nothing goes dark without any
                            // neighbour being read.
                            if(opacity >= 15 && emitted == 0) {
                                newLight = 0;
                            } else {
                                int west = world.getLight(this.lightType, x - 1, y, z);
                                int east = world.getLight(this.lightType, x + 1, y, z);
                                int below = world.getLight(this.lightType, x, y - 1, z);
                                int above = world.getLight(this.lightType, x, y + 1, z);
                                int north = world.getLight(this.lightType, x, y, z - 1);
                                int south = world.getLight(this.lightType, x, y, z + 1);
                                int brightest = west;
                                if(east > brightest) {
                                    brightest = east;
                                }

                                if(below > brightest) {
                                    brightest = below;
                                }

                                if(above > brightest) {
                                    brightest = above;
                                }

                                if(north > brightest) {
                                    brightest = north;
                                }

                                if(south > brightest) {
                                    brightest = south;
                                }

                                // For example, a brightest neighbour of 12 with opacity 1 gives
                                // 11, and an emission of 14 would then raise the result to 14.
                                newLight = brightest - opacity;
                                if(newLight < 0) {
                                    newLight = 0;
                                }

                                if(emitted > newLight) {
                                    newLight = emitted;
                                }
                            }

                            // Only a changed cell writes and pushes to its neighbours, so a cell
                            // whose value is already correct starts no further spreading.
                            if(oldLight != newLight) {
                                world.setLight(this.lightType, x, y, z, newLight);
                                // Each neighbour is offered one less than the new value, floored
                                // at zero, so 11 becomes 10 and 0 stays 0.
                                int neighborLight = newLight - 1;
                                if(neighborLight < 0) {
                                    neighborLight = 0;
                                }

                                // The three lower neighbours always get a push, but an upper
                                // neighbour gets one only when x + 1 >= maxX holds, which means x
                                // is maxX - 1 or beyond, and likewise for y and z.
                                world.propagateLight(this.lightType, x - 1, y, z, neighborLight);
                                world.propagateLight(this.lightType, x, y - 1, z, neighborLight);
                                world.propagateLight(this.lightType, x, y, z - 1, neighborLight);
                                if(x + 1 >= this.maxX) {
                                    world.propagateLight(this.lightType, x + 1, y, z, neighborLight);
                                }

                                if(y + 1 >= this.maxY) {
                                    world.propagateLight(this.lightType, x, y + 1, z, neighborLight);
                                }

                                if(z + 1 >= this.maxZ) {
                                    world.propagateLight(this.lightType, x, y, z + 1, neighborLight);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Returns true if the given box is already covered, or if it lies within one block
    // of this region and merging grows the volume by at most 2, in which case the region is expanded.
    public boolean checkBounds(int x1, int y1, int z1, int x2, int y2, int z2) {
        if(x1 >= this.minX && y1 >= this.minY && z1 >= this.minZ && x2 <= this.maxX && y2 <= this.maxY && z2 <= this.maxZ) {
            return true;
        }
        // A box that pokes at most one block past any face of the region is still considered for
        // merging.
        int margin = 1;
        if(x1 >= this.minX - margin && y1 >= this.minY - margin && z1 >= this.minZ - margin
                && x2 <= this.maxX + margin && y2 <= this.maxY + margin && z2 <= this.maxZ + margin) {
            int sizeX = this.maxX - this.minX;
            int sizeY = this.maxY - this.minY;
            int sizeZ = this.maxZ - this.minZ;
            // These six steps turn the arguments into the union of the given box and this region.
            if(x1 > this.minX) {
                x1 = this.minX;
            }

            if(y1 > this.minY) {
                y1 = this.minY;
            }

            if(z1 > this.minZ) {
                z1 = this.minZ;
            }

            if(x2 < this.maxX) {
                x2 = this.maxX;
            }

            if(y2 < this.maxY) {
                y2 = this.maxY;
            }

            if(z2 < this.maxZ) {
                z2 = this.maxZ;
            }

            // Volumes are taken as max minus min on each axis. For example, a region of 0 to 3 on
            // each axis gives 27, and stretching x1 to -1 gives 36, so the difference of 9 rejects
            // the merge.
            if((x2 - x1) * (y2 - y1) * (z2 - z1) - sizeX * sizeY * sizeZ <= 2) {
                this.minX = x1;
                this.minY = y1;
                this.minZ = z1;
                this.maxX = x2;
                this.maxY = y2;
                this.maxZ = z2;
                return true;
            }
        }

        // A false result leaves this region unmodified.
        return false;
    }
}
