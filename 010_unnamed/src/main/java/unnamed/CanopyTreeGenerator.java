/*
 * Grows a tree at a base position in a World2. generate reseeds the field random from the caller's
 * random, picks a trunk height and has validateLocation check the ground and the trunk column.
 * generateBranches then picks leaf-cluster points layer by layer into branches. placeLeaves,
 * placeCanopy and placeBranchSegments then draw leaves, trunk and connecting branches in that
 * order. The steps share state only through the instance fields, and the last three read branches,
 * so they depend on generateBranches having run first in the same call. checkPathLength tests a
 * straight block line and placeBranch draws one, both stepping along the axis with the largest
 * difference.
 */
package unnamed;

import java.util.Random;

public final class CanopyTreeGenerator extends WorldGenerator2 {
    private int maxTrunkHeight;
    private int leafRadius;
    /**
     * Reseeded from the caller's random on every generate call, so the same caller sequence
     * reproduces the same tree.
     */
    private Random random = new Random();
    private int branchCount;
    /**
     * Zero means generate picks a new height; a nonzero value, including one shortened by
     * validateLocation, is kept for later calls.
     */
    private int trunkHeight;
    private int branchStart;
    /**
     * Each row holds a leaf cluster's x, y, z and, at index 3, the y where its branch meets the
     * trunk column; row 0 is the top cluster.
     */
    private int[][] branches;
    private int[] basePos = new int[3];
    private World2 world;
    /**
     * For major axis i, entries i and i+3 name the two other axes: x gives (z, y), y gives (x, z),
     * z gives (x, y).
     */
    private static byte[] axisOrder = {2, 0, 0, 1, 2, 1};
    private double heightFactor;
    private double spreadRatio;
    private double canopyScale;
    private double branchLengthScale;
    private double branchDroop;

    public static int flowState;
    // When set, every generation step returns at once without touching the world.
    public static boolean checksDisabled;

    public CanopyTreeGenerator(final boolean b) {
        super(b);
        this.trunkHeight = 0;
        this.heightFactor = 0.618;
        this.branchDroop = 0.381;
        this.branchLengthScale = 1.0;
        this.canopyScale = 1.0;
        this.branchCount = 1;
        this.maxTrunkHeight = 12;
        this.leafRadius = 4;
    }

    /**
     * Passes a clear column, fails a blocked one shorter than 6, and otherwise cuts trunkHeight
     * down to the clear length, e.g. height 14 with an obstruction 9 above the base becomes 9.
     */
    private boolean validateLocation() {
        if (checksDisabled) {
            return false;
        }
        final int[] start = { this.basePos[0], this.basePos[1], this.basePos[2] };
        final int[] end = { this.basePos[0], this.basePos[1] + this.trunkHeight - 1, this.basePos[2] };
        final int below = this.world.getBlock(this.basePos[0], this.basePos[1] - 1, this.basePos[2]);
        // the tree only grows on grass or dirt
        if (below != 2 && below != 3) {
            return false;
        }
        final int pathLength = this.checkPathLength(start, end);
        // -1 means the whole planned column is air or leaves, so the height stays as chosen.
        if (pathLength == -1) {
            return true;
        }
        if (pathLength < 6) {
            return false;
        }
        this.trunkHeight = pathLength;
        return true;
    }

    /**
     * Half of a circle chord centred at mid-trunk, negative below 30% of the height to mark layers
     * without branches; with height 10, n=5 gives 2.5, n=8 gives sqrt(25-9)*0.5=2, n=2 gives
     * -1.618.
     */
    private float canopyRadiusAt(final int n) {
        if (checksDisabled) {
            return 0.0f;
        }
        if (n < (float) this.trunkHeight * 0.3) {
            return -1.618f;
        }
        final float n2 = this.trunkHeight / 2.0f;
        final float n3 = this.trunkHeight / 2.0f - n;
        float radius;
        if (n3 == 0.0f) {
            radius = n2;
        } else if (Math.abs(n3) >= n2) {
            radius = 0.0f;
        } else {
            radius = (float) Math.sqrt(Math.pow(Math.abs(n2), 2.0) - Math.pow(Math.abs(n3), 2.0));
        }
        return radius * 0.5f;
    }

    private boolean isHighEnough(final int n) {
        if (checksDisabled) {
            return false;
        }
        // Keeps branches whose trunk joint sits at least a fifth of the trunk height above the
        // base.
        return n >= this.trunkHeight * 0.2;
    }

    /**
     * Walks the straight line from the first point towards the second one and
     * returns -1 if only air or leaves lie on it, otherwise the distance to the
     * first obstruction along the major axis.
     */
    private int checkPathLength(final int[] array, final int[] array2) {
        if (checksDisabled) {
            return -972920579;
        }
        final int[] array3 = new int[3];
        // Ties keep the earlier axis, so a pure diagonal in x and y steps along x.
        byte n = 0;
        for (byte b = 0; b < 3; b++) {
            array3[b] = array2[b] - array[b];
            if (Math.abs(array3[b]) > Math.abs(array3[n])) {
                n = b;
            }
        }
        if (array3[n] == 0) {
            return -1;
        }
        final byte b = axisOrder[n];
        final byte b2 = axisOrder[n + 3];
        final int n3 = array3[n] > 0 ? 1 : -1;
        final double n4 = (double) array3[b] / array3[n];
        final double n5 = (double) array3[b2] / array3[n];
        final int[] array4 = new int[3];
        int n6 = 0;
        // The end is one step past the target, so the target block itself is checked too.
        final int n7 = array3[n] + n3;
        while (n6 != n7) {
            array4[n] = array[n] + n6;
            // The two minor coordinates are floored, not rounded, unlike in placeBranch.
            array4[b] = MathUtil3.floorDoubleToInt(array[b] + n6 * n4);
            array4[b2] = MathUtil3.floorDoubleToInt(array[b2] + n6 * n5);
            final int block = this.world.getBlock(array4[0], array4[1], array4[2]);
            if (block != 0 && block != 18) {
                break;
            }
            n6 += n3;
        }
        if (n6 == n7) {
            return -1;
        }
        // An obstruction at the start point itself gives 0.
        return Math.abs(n6);
    }

    private void placeLeafLayer(final int x, final int y, final int z, final float radius, final byte blockId,
            final int meta) {
        if (checksDisabled) {
            return;
        }
        // Cells count when the distance from their outer corner fits in radius; radius 2 gives a
        // plus of 5 cells, radius 3 a 21-cell disc.
        final int n = (int) (radius + 0.618);
        // Always the x and z axes, so the layer is horizontal at y.
        final byte b = axisOrder[1];
        final byte b2 = axisOrder[4];
        final int[] array = { x, y, z };
        final int[] array2 = new int[3];
        array2[1] = array[1];
        for (int n2 = -n; n2 <= n; n2++) {
            array2[b] = array[b] + n2;
            for (int n3 = -n; n3 <= n; n3++) {
                final double distance = Math.sqrt(Math.pow(Math.abs(n2) + 0.5, 2.0) + Math.pow(Math.abs(n3) + 0.5, 2.0));
                if (distance > radius) {
                    continue;
                }
                array2[b2] = array[b2] + n3;
                final int block = this.world.getBlock(array2[0], array2[1], array2[2]);
                // Only air or existing leaves are replaced, so the layer never overwrites solid
                // blocks.
                if (block != 0 && block != 18) {
                    continue;
                }
                this.placeBlock(this.world, array2[0], array2[1], array2[2], 18, 0);
            }
        }
    }

    private void placeLeafSphere(final int n, final int n2, final int n3) {
        if (checksDisabled) {
            return;
        }
        final int n5 = n2 + this.leafRadius;
        for (int n4 = n2; n4 < n5; n4++) {
            // Layers go upward from the cluster point and are sized 2 at both ends and 3 between,
            // e.g. 2,3,3,2 for leafRadius 4.
            final float size = this.getLeafDensity(n4 - n2);
            this.placeLeafLayer(n, n4, n3, size, (byte) 18, 1);
        }
    }

    private void placeLeaves() {
        if (checksDisabled) {
            return;
        }
        final int length = this.branches.length;
        for (int n = 0; n < length; n++) {
            this.placeLeafSphere(this.branches[n][0], this.branches[n][1], this.branches[n][2]);
        }
    }

    private void placeCanopy() {
        if (checksDisabled) {
            return;
        }
        final int n = this.basePos[0];
        final int n2 = this.basePos[1];
        // The trunk column only reaches branchStart; branches and leaf clusters cover the part
        // above it.
        final int n3 = this.basePos[1] + this.branchStart;
        final int n4 = this.basePos[2];
        final int[] array = { n, n2, n4 };
        final int[] array2 = { n, n3, n4 };
        this.placeBranch(array, array2, 17);
        // A width of 2 draws a 2x2 trunk from the columns (x,z), (x+1,z), (x+1,z+1) and (x,z+1).
        if (this.branchCount == 2) {
            array[0]++;
            array2[0]++;
            this.placeBranch(array, array2, 17);
            array[2]++;
            array2[2]++;
            this.placeBranch(array, array2, 17);
            array[0]--;
            array2[0]--;
            this.placeBranch(array, array2, 17);
        }
    }

    private void placeBranchSegments() {
        if (checksDisabled) {
            return;
        }
        final int length = this.branches.length;
        final int[] array = { this.basePos[0], this.basePos[1], this.basePos[2] };
        for (int n = 0; n < length; n++) {
            final int[] branch = this.branches[n];
            final int[] array2 = { branch[0], branch[1], branch[2] };
            // Only y changes per row; x and z stay at the base, so each branch starts on the trunk
            // axis.
            array[1] = branch[3];
            if (this.isHighEnough(array[1] - this.basePos[1])) {
                this.placeBranch(array, array2, 17);
            }
        }
    }

    private float getLeafDensity(final int n) {
        if (checksDisabled) {
            return 0.0f;
        }
        if (n >= 0 && n < this.leafRadius) {
            return (n == 0 || n == this.leafRadius - 1) ? 2.0f : 3.0f;
        }
        return -1.0f;
    }

    private void generateBranches() {
        if (checksDisabled) {
            return;
        }
        // With height 10 and factor 0.618, branches join at 6 above the base; the clamp keeps this
        // below the top.
        this.branchStart = (int) (this.trunkHeight * this.heightFactor);
        if (this.branchStart >= this.trunkHeight) {
            this.branchStart = this.trunkHeight - 1;
        }
        // Clusters tried per layer: height 13 gives (int)(1.382+1)=2, height 10 gives 1.
        int n = (int) (1.382 + Math.pow(this.canopyScale * this.trunkHeight / 13.0, 2.0));
        if (n <= 0) {
            n = 1;
        }
        // The loop visits trunkHeight-leafRadius+1 layers plus the top entry, so with leafRadius
        // at least 2 these rows hold every cluster.
        final int[][] array = new int[n * this.trunkHeight][4];
        // The top cluster is placed so its leafRadius layers end at the trunk top.
        int n2 = this.basePos[1] + this.trunkHeight - this.leafRadius;
        int n3 = 1;
        final int n4 = this.basePos[1] + this.branchStart;
        int n5 = n2 - this.basePos[1];
        array[0][0] = this.basePos[0];
        array[0][1] = n2;
        array[0][2] = this.basePos[2];
        array[0][3] = n4;
        n2--;
        // Walks down one layer per pass; n5 is the height used for the radius, one above the
        // cluster's y n2.
        while (n5 >= 0) {
            final float radius = this.canopyRadiusAt(n5);
            if (radius >= 0.0f) {
                for (int n9 = 0; n9 < n; n9++) {
                    // Distance lies between 0.328 and 1.328 times the layer radius; adding 0.5
                    // before flooring rounds to the nearest block.
                    final double distance = this.branchLengthScale * (radius * (this.random.nextFloat() + 0.328));
                    final double angle = this.random.nextFloat() * 2.0 * Math.PI;
                    final int n18 = MathUtil3.floorDoubleToInt(distance * Math.sin(angle) + this.basePos[0] + 0.5);
                    final int n11 = MathUtil3.floorDoubleToInt(distance * Math.cos(angle) + this.basePos[2] + 0.5);
                    final int[] array10 = { n18, n2, n11 };
                    // A cluster is kept only if its column of leafRadius blocks upward is free of
                    // solid blocks.
                    if (this.checkPathLength(array10, new int[] { n18, n2 + this.leafRadius, n11 }) == -1) {
                        final int[] array14 = { this.basePos[0], this.basePos[1], this.basePos[2] };
                        // The joint drops by 0.381 per block of horizontal distance, e.g. 5 away
                        // at y 70 gives 68, but it is capped at the branchStart y if that is
                        // lower.
                        final double n16 = Math.sqrt(Math.pow(Math.abs(this.basePos[0] - array10[0]), 2.0)
                                + Math.pow(Math.abs(this.basePos[2] - array10[2]), 2.0)) * this.branchDroop;
                        if (array10[1] - n16 > n4) {
                            array14[1] = n4;
                        } else {
                            array14[1] = (int) (array10[1] - n16);
                        }
                        // The branch line from the trunk joint to the cluster must also be clear.
                        if (this.checkPathLength(array14, array10) == -1) {
                            array[n3][0] = n18;
                            array[n3][1] = n2;
                            array[n3][2] = n11;
                            array[n3][3] = array14[1];
                            ++n3;
                        }
                    }
                }
            }
            --n2;
            --n5;
        }
        // Trims the array to the clusters actually accepted.
        this.branches = new int[n3][4];
        System.arraycopy(array, 0, this.branches, 0, n3);
    }

    /**
     * Draws block 17 along the line, rounding every coordinate and overwriting whatever is there;
     * identical endpoints draw nothing.
     */
    private void placeBranch(final int[] array, final int[] array2, final int n) {
        if (checksDisabled) {
            return;
        }
        final int[] array3 = new int[3];
        byte b2 = 0;
        for (byte b = 0; b < 3; b++) {
            array3[b] = array2[b] - array[b];
            if (Math.abs(array3[b]) > Math.abs(array3[b2])) {
                b2 = b;
            }
        }
        if (array3[b2] == 0) {
            return;
        }
        final byte b3 = axisOrder[b2];
        final byte b4 = axisOrder[b2 + 3];
        final int n2 = array3[b2] > 0 ? 1 : -1;
        final double n3 = (double) array3[b3] / array3[b2];
        final double n4 = (double) array3[b4] / array3[b2];
        final int[] array4 = new int[3];
        int n5 = 0;
        final int n6 = array3[b2] + n2;
        while (n5 != n6) {
            array4[b2] = MathUtil3.floorDoubleToInt(array[b2] + n5 + 0.5);
            array4[b3] = MathUtil3.floorDoubleToInt(array[b3] + n5 * n3 + 0.5);
            array4[b4] = MathUtil3.floorDoubleToInt(array[b4] + n5 * n4 + 0.5);
            this.placeBlock(this.world, array4[0], array4[1], array4[2], 17, 0);
            n5 += n2;
        }
    }

    @Override
    public final void update(final double heightScale, final double branchScale, final double leafScale) {
        if (checksDisabled) {
            return;
        }
        this.maxTrunkHeight = 12;
        // Five leaf layers per cluster after this call, sized 2,3,3,3,2, versus four from the
        // constructor.
        this.leafRadius = 5;
        this.branchLengthScale = 1.0;
        this.canopyScale = 1.0;
    }

    @Override
    public final boolean generate(final World2 world, final Random random, final int n, final int n2, final int n3) {
        if (checksDisabled) {
            return true;
        }
        this.world = world;
        // Only one value is drawn from the caller's random, so its later sequence does not depend
        // on the tree's size.
        final long nextLong = random.nextLong();
        this.random.setSeed(nextLong);
        this.basePos[0] = n;
        this.basePos[1] = n2;
        this.basePos[2] = n3;
        if (this.trunkHeight == 0) {
            // Heights from 5 up to 4+maxTrunkHeight, i.e. 5 to 16 with 12.
            this.trunkHeight = 5 + this.random.nextInt(this.maxTrunkHeight);
        }
        // A failed check returns before anything is placed.
        if (!this.validateLocation()) {
            return false;
        }
        this.generateBranches();
        this.placeLeaves();
        this.placeCanopy();
        this.placeBranchSegments();
        return true;
    }
}
