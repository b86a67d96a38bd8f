/*
 * Holds an inclusive box of block coordinates for one light type and recomputes that light inside
 * it. propagate skips unloaded columns and heights outside 0..127. It takes each block's emission
 * or sky light, or the brightest of its six neighbours minus opacity, and on any change stores the
 * value and passes one level less to the neighbours. mergeBox reports whether another box lies
 * within this one or was absorbed into it.
 */
package unnamed;

public final class LightFlood {

    /**
     * i, j and k are the minimum x, y and z, and l, i1 and j1 the maximum; both ends are
     * inclusive.
     */
    public LightFlood(LightType type, int i, int j, int k, int l, int i1, int j1) {
        lightType = type;
        minX = i;
        minY = j;
        minZ = k;
        maxX = l;
        maxY = i1;
        maxZ = j1;
    }

    public final void propagate(World3 iblockaccess) {
        // The volume counts inclusive cells, so a 32x32x32 box (32768) still runs, while one more
        // layer makes propagate return without changing anything.
        int i1 = (maxX - minX + 1) * (maxY - minY + 1) * (maxZ - minZ + 1);
        // Skip regions too large to update at once
        if (i1 > 32768) {
            return;
        }
        for (int i2 = minX; i2 <= maxX; i2++) {
            for (int j2 = minZ; j2 <= maxZ; j2++) {
                // Loaded state is tested once at y 0, so an unloaded column is skipped at every
                // height.
                if (!iblockaccess.isBlockLoaded(i2, 0, j2)) {
                    continue;
                }
                for (int k2 = minY; k2 <= maxY; k2++) {
                    if (k2 < 0 || k2 >= 128) {
                        continue;
                    }
                    int l2 = iblockaccess.getSavedLightValue(lightType, i2, k2, j2);
                    int block_id = iblockaccess.getBlockId(i2, k2, j2);
                    int block_dull = Blocks4.lightOpacity[block_id];
                    // Treating opacity 0 as 1 makes light fall at least one level per block even
                    // through transparent blocks.
                    if (block_dull == 0) {
                        block_dull = 1;
                    }
                    int lightVal = 0;
                    if (lightType == LightType.Sky) {
                        // Sky light is 15 only where the sky is visible; for any type other than
                        // Sky or Block, emission stays 0.
                        if (iblockaccess.canSeeSky(i2, k2, j2)) {
                            lightVal = 15;
                        }
                    }
                    else if (lightType == LightType.Block) {
                        lightVal = Blocks4.lightValue[block_id];
                    }
                    int i3;
                    // A fully opaque, non-emitting block is set dark without reading its
                    // neighbours.
                    if (block_dull >= 15 && lightVal == 0) {
                        i3 = 0;
                    }
                    else {
                        int l3 = iblockaccess.getSavedLightValue(lightType, i2 - 1, k2, j2);
                        int j4 = iblockaccess.getSavedLightValue(lightType, i2 + 1, k2, j2);
                        int k4 = iblockaccess.getSavedLightValue(lightType, i2, k2 - 1, j2);
                        int l4 = iblockaccess.getSavedLightValue(lightType, i2, k2 + 1, j2);
                        int i5 = iblockaccess.getSavedLightValue(lightType, i2, k2, j2 - 1);
                        int j5 = iblockaccess.getSavedLightValue(lightType, i2, k2, j2 + 1);
                        i3 = l3;
                        if (j4 > i3) {
                            i3 = j4;
                        }
                        if (k4 > i3) {
                            i3 = k4;
                        }
                        if (l4 > i3) {
                            i3 = l4;
                        }
                        if (i5 > i3) {
                            i3 = i5;
                        }
                        if (j5 > i3) {
                            i3 = j5;
                        }
                        // For example, a brightest neighbour of 12 with opacity 0 (taken as 1)
                        // gives 11; an emission of 14 would then override it to 14.
                        i3 -= block_dull;
                        if (i3 < 0) {
                            i3 = 0;
                        }
                        if (lightVal > i3) {
                            i3 = lightVal;
                        }
                    }
                    // Blocks whose value is unchanged stop here, so spreading continues only from
                    // blocks that changed.
                    if (l2 == i3) {
                        continue;
                    }
                    iblockaccess.setLightValue(lightType, i2, k2, j2, i3);
                    // Each neighbour is offered one level below the new value, floored at 0.
                    int j3 = i3 - 1;
                    if (j3 < 0) { j3 = 0; }
                    iblockaccess.updateLightByType(lightType, i2 - 1, k2, j2, j3);
                    iblockaccess.updateLightByType(lightType, i2, k2 - 1, j2, j3);
                    iblockaccess.updateLightByType(lightType, i2, k2, j2 - 1, j3);
                    // Lower-side neighbours are always notified, but a higher-side one only when
                    // the next coordinate reaches or passes the max bound; otherwise the ascending
                    // loops reach that neighbour later in this pass.
                    if (i2 + 1 >= maxX) {
                        iblockaccess.updateLightByType(lightType, i2 + 1, k2, j2, j3);
                    }
                    if (k2 + 1 >= maxY) {
                        iblockaccess.updateLightByType(lightType, i2, k2 + 1, j2, j3);
                    }
                    if (j2 + 1 >= maxZ) {
                        iblockaccess.updateLightByType(lightType, i2, k2, j2 + 1, j3);
                    }
                }
            }
        }
    }

    public final LightType getLightType() {
        return lightType;
    }

    /**
     * Returns true at once if the given box is already inside. If it lies within a one-block
     * margin, the union is taken and adopted only when its size exceeds the current size by at
     * most 2; otherwise it returns false with no change.
     */
    public final boolean mergeBox(int i, int j, int k, int l, int i1, int j1) {
        if (i >= minX && j >= minY && k >= minZ && l <= maxX && i1 <= maxY && j1 <= maxZ) {
            return true;
        }
        if (i >= minX - 1 && j >= minY - 1 && k >= minZ - 1 && l <= maxX + 1 && i1 <= maxY + 1 && j1 <= maxZ + 1) {
            int k1 = maxX - minX;
            int l1 = maxY - minY;
            int i2 = maxZ - minZ;
            if (i > minX) {
                i = minX;
            }
            if (j > minY) {
                j = minY;
            }
            if (k > minZ) {
                k = minZ;
            }
            if (l < maxX) {
                l = maxX;
            }
            if (i1 < maxY) {
                i1 = maxY;
            }
            if (j1 < maxZ) {
                j1 = maxZ;
            }
            // Sizes are products of max minus min, without the +1 used in propagate. For example,
            // with this box at 0..10 on each axis (1000), extending x to -1 gives 11*10*10 = 1100,
            // a difference of 100, so it is rejected.
            int j2 = (l - i) * (i1 - j) * (j1 - k);
            int k2 = k1 * l1 * i2;
            if (j2 - k2 <= 2) {
                minX = i;
                minY = j;
                minZ = k;
                maxX = l;
                maxY = i1;
                maxZ = j1;
                return true;
            }
        }
        return false;
    }

    /**
     * The bounds change only through mergeBox after construction.
     */
    private LightType lightType;
    private int minX;
    private int minY;
    private int minZ;
    private int maxX;
    private int maxY;
    private int maxZ;
}
