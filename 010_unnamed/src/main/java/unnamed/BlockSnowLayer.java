/*
 * Defines the shared behaviour of a layered, non-solid block type whose level is kept in block
 * metadata, with values of 8 and above counted as level 0. getSnowLayer reads a block's level, or
 * -1 for another material. getSnowBox turns the level differences to the four horizontal
 * neighbours into a normalized direction, which addFlowVelocity adds to an entity's velocity and
 * getRotationAngle turns into an angle. updateSnowState runs on placement and on every neighbour
 * change, and replaces an altNode block that touches cornerNode material. Display and conversion
 * effects read names from the static soundNames table, which is filled once when the class loads.
 */
package unnamed;

import java.util.Random;

public abstract class BlockSnowLayer extends Blocks {

    /**
     * Holds nine names taken from index 0 to 8 by the spawnParticle calls below, so changing the
     * order changes which effect plays where.
     */
    private static String[] soundNames;

    /**
     * Every instance starts with full-cube bounds and random ticking. The stateNode argument sets
     * both the material and the texture index.
     */
    protected BlockSnowLayer(int id, StateNode stateNode) {
        // texture index: (12 << 4) + 13, or (14 << 4) + 13 for altNode
        super(id, stateNode != StateNode.altNode ? 205 : 237, stateNode);
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        setTickRandomly(true);
    }

    @Override
    public final boolean isOpaqueCube() {
        return false;
    }

    @Override
    public final boolean isFullCube() {
        return false;
    }

    @Override
    public boolean canPassThrough(BlockAccess2 blockAccess, int x, int y, int z) {
        return this.material == StateNode.altNode ? false : true;
    }

    @Override
    public final boolean canCollideCheck(int value, boolean enabled) {
        return enabled && value == 0;
    }

    @Override
    public void updateTick(World2 world, int x, int y, int z, Random random) {
        super.updateTick(world, x, y, z, random);
    }

    @Override
    public final void randomDisplayTick(World2 world, int x, int y, int z, Random random) {
        if (this.material == StateNode.cornerNode && random.nextInt(10) == 0) {
            int meta = world.getBlockMetadata(x, y, z);
            if (meta <= 0 || meta >= 8) {
                world.spawnParticle(soundNames[0], x + random.nextFloat(), y + random.nextFloat(), z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
            }
        }

        if (this.material == StateNode.cornerNode && random.nextInt(64) == 0) {
            int meta = world.getBlockMetadata(x, y, z);
            if (meta > 0 && meta < 8) {
                // Uses the coordinate-first overload, whose two floats fall in 0.75..1.0 and
                // 0.5..1.5.
                world.spawnParticle(x + 0.5F, y + 0.5F, z + 0.5F, soundNames[1], random.nextFloat() * 0.25F + 0.75F, random.nextFloat() + 0.5F);
            }
        }

        // effects on an uncovered top surface
        if (this.material == StateNode.altNode && world.getMaterial(x, y + 1, z) == StateNode.wrapperNode && !world.isOpaqueCubeAt(x, y + 1, z)) {
            if (random.nextInt(100) == 0) {
                double px = x + random.nextFloat();
                // maxY is the block's current top bound, so the effect sits on its actual surface.
                double py = y + this.maxY;
                double pz = z + random.nextFloat();
                world.spawnParticle(soundNames[2], px, py, pz, 0.0D, 0.0D, 0.0D);
                // The first float falls in 0.2..0.4 and the second in 0.9..1.05.
                world.spawnParticle(px, py, pz, soundNames[3], 0.2F + random.nextFloat() * 0.2F, 0.9F + random.nextFloat() * 0.15F);
            }

            if (random.nextInt(200) == 0) {
                world.spawnParticle(x, y, z, soundNames[4], 0.2F + random.nextFloat() * 0.2F, 0.9F + random.nextFloat() * 0.15F);
            }
        }

        // drips below a block hanging over a non-solid space
        if (random.nextInt(10) == 0 && world.isNormalCube(x, y - 1, z) && !world.getMaterial(x, y - 2, z).isReady()) {
            double px = x + random.nextFloat();
            // Lowering by 1.05 puts the point just under the bottom face of the block below.
            double py = y - 1.05D;
            double pz = z + random.nextFloat();
            if (this.material == StateNode.cornerNode) {
                world.spawnParticle(soundNames[5], px, py, pz, 0.0D, 0.0D, 0.0D);
            } else {
                world.spawnParticle(soundNames[6], px, py, pz, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    public final int quantityDropped(Random random) {
        return 0;
    }

    @Override
    public final int getTextureForSide(int side) {
        if (side == 0 || side == 1) {
            return this.textureIndex;
        } else {
            return this.textureIndex + 1;
        }
    }

    @Override
    public final int tickRate() {
        return this.material == StateNode.cornerNode ? 5 : (this.material == StateNode.altNode ? 30 : 0);
    }

    @Override
    public final boolean isBlockSolid(BlockAccess2 blockAccess, int x, int y, int z, int side) {
        StateNode neighbor = blockAccess.getMaterial(x, y, z);
        return neighbor == this.material ? false : (side == 1 ? true : neighbor == StateNode.bodyNode ? false : super.isBlockSolid(blockAccess, x, y, z, side));
    }

    @Override
    public final boolean shouldSideBeRendered(BlockAccess2 blockAccess, int x, int y, int z, int side) {
        StateNode neighbor = blockAccess.getMaterial(x, y, z);
        return neighbor == this.material ? false : (side == 1 ? true : (neighbor == StateNode.bodyNode ? false : super.shouldSideBeRendered(blockAccess, x, y, z, side)));
    }

    @Override
    public final int colorMultiplier(BlockAccess2 blockAccess, int x, int y, int z) {
        if (this.material != StateNode.cornerNode) {
            return 16777215;
        }

        int red = 0;
        int green = 0;
        int blue = 0;
        // average the biome colours of the surrounding 3x3 columns
        for (int dz = -1; dz <= 1; ++dz) {
            for (int dx = -1; dx <= 1; ++dx) {
                int color = blockAccess.getBiomeAt(x + dx, z + dz).fluidColor;
                red += color >> 16 & 255;
                green += color >> 8 & 255;
                blue += color & 255;
            }
        }

        // Integer division truncates each channel. For example, red values summing to 570 give 570
        // / 9 = 63.
        return (red / 9 & 255) << 16 | (green / 9 & 255) << 8 | blue / 9 & 255;
    }

    @Override
    public final float getBrightness(BlockAccess2 blockAccess, int x, int y, int z) {
        float here = blockAccess.getHardness(x, y, z);
        float above = blockAccess.getHardness(x, y + 1, z);
        return here > above ? here : above;
    }

    @Override
    public final int getMixedBrightness(BlockAccess2 blockAccess, int x, int y, int z) {
        int here = blockAccess.getPower(x, y, z, 0);
        int above = blockAccess.getPower(x, y + 1, z, 0);
        int hereLow = here & 255;
        int aboveLow = above & 255;
        int hereHigh = here >> 16 & 255;
        int aboveHigh = above >> 16 & 255;
        return (hereLow > aboveLow ? hereLow : aboveLow) | (hereHigh > aboveHigh ? hereHigh : aboveHigh) << 16;
    }

    @Override
    public final int idDropped(int value, Random random, int extra) {
        return 0;
    }

    @Override
    public final int getRenderBlockPass() {
        return this.material == StateNode.cornerNode ? 1 : 0;
    }

    @Override
    public final int getRenderType() {
        return 4;
    }

    /**
     * Values of 8 and above count as 0, so the result goes from 1/9 (about 0.111) for 0 or 8+ up
     * to 8/9 (about 0.889) for 7.
     */
    public static float getLayerHeight(int val) {
        if (val >= 8) {
            val = 0;
        }

        return (val + 1) / 9.0F;
    }

    /**
     * Acts only while the block here still has this blockID and the material is altNode. It checks
     * the four horizontal neighbours and the block above, but not the block below, and stops at
     * the first cornerNode match.
     */
    private void updateSnowState(World2 world, int x, int y, int z) {
        if (world.getBlockId(x, y, z) == this.blockID && this.material == StateNode.altNode) {
            boolean touching = false;
            if (world.getMaterial(x, y, z - 1) == StateNode.cornerNode) {
                touching = true;
            }

            if (!touching && world.getMaterial(x, y, z + 1) == StateNode.cornerNode) {
                touching = true;
            }

            if (!touching && world.getMaterial(x - 1, y, z) == StateNode.cornerNode) {
                touching = true;
            }

            if (!touching && world.getMaterial(x + 1, y, z) == StateNode.cornerNode) {
                touching = true;
            }

            if (!touching && world.getMaterial(x, y + 1, z) == StateNode.cornerNode) {
                touching = true;
            }

            if (touching) {
                // Metadata 0 becomes sAltSnow and 1 to 4 becomes sLowSnow. Metadata 5 or more
                // leaves the block unchanged.
                int meta = world.getBlockMetadata(x, y, z);
                if (meta == 0) {
                    world.setBlockWithNotify(x, y, z, Blocks.sAltSnow.blockID);
                } else if (meta <= 4) {
                    world.setBlockWithNotify(x, y, z, Blocks.sLowSnow.blockID);
                }

                // These effects still fire when no replacement happened.
                spawnSnowParticles(world, x, y, z);
            }
        }

    }

    @Override
    public void onBlockAdded(World2 world, int x, int y, int z) {
        this.updateSnowState(world, x, y, z);
    }

    @Override
    public void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
        this.updateSnowState(world, x, y, z);
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z) {
        return null;
    }

    /**
     * Returns the raw metadata, including 8 and above, unlike getSnowLayer. Another material gives
     * -1.
     */
    protected final int getPowerLevel(World2 world, int x, int y, int z) {
        return world.getMaterial(x, y, z) != this.material ? -1 : world.getBlockMetadata(x, y, z);
    }

    /**
     * For each same-material neighbour, adds offset * (neighbourLevel - level), so the vector
     * points toward higher metadata. For example, level 2 here and level 5 at +x adds (3, 0, 0).
     */
    private Vector3 getSnowBox(BlockAccess2 blockAccess, int xCoord, int yCoord, int zCoord) {
        Vector3 flow = Vector3.obtain(0.0D, 0.0D, 0.0D);
        int level = this.getSnowLayer(blockAccess, xCoord, yCoord, zCoord);

        // the four horizontal neighbours: -x, -z, +x, +z
        for (int side = 0; side < 4; ++side) {
            int nx = xCoord;
            int ny = yCoord;
            int nz = zCoord;
            if (side == 0) {
                --nx;
            }

            if (side == 1) {
                --nz;
            }

            if (side == 2) {
                ++nx;
            }

            if (side == 3) {
                ++nz;
            }

            int neighborLevel = this.getSnowLayer(blockAccess, nx, ny, nz);
            // When the neighbour is another, not-ready material, the level one block below it is
            // used, with 8 subtracted from this level. For example, level 2 here and level 0 below
            // give 0 - (2 - 8) = 6, a strong pull toward the drop. ny equals yCoord, so the y part
            // stays 0.
            if (neighborLevel < 0) {
                if (!blockAccess.getMaterial(nx, ny, nz).isReady()) {
                    neighborLevel = this.getSnowLayer(blockAccess, nx, ny - 1, nz);
                    if (neighborLevel >= 0) {
                        int diff = neighborLevel - (level - 8);
                        flow = flow.add((nx - xCoord) * diff, (ny - yCoord) * diff, (nz - zCoord) * diff);
                    }
                }
            } else if (neighborLevel >= 0) {
                int diff = neighborLevel - level;
                flow = flow.add((nx - xCoord) * diff, (ny - yCoord) * diff, (nz - zCoord) * diff);
            }
        }

        // For metadata 8 or more, a solid face on any side at this height or the height above
        // pulls the result downward. For example, (1, 0, 0) becomes (1, -6, 0), and after the
        // final normalize that is about (0.164, -0.986, 0).
        if (blockAccess.getBlockMetadata(xCoord, yCoord, zCoord) >= 8) {
            boolean blocked = false;
            if (this.isBlockSolid(blockAccess, xCoord, yCoord, zCoord - 1, 2)) {
                blocked = true;
            }

            if (blocked || this.isBlockSolid(blockAccess, xCoord, yCoord, zCoord + 1, 3)) {
                blocked = true;
            }

            if (blocked || this.isBlockSolid(blockAccess, xCoord - 1, yCoord, zCoord, 4)) {
                blocked = true;
            }

            if (blocked || this.isBlockSolid(blockAccess, xCoord + 1, yCoord, zCoord, 5)) {
                blocked = true;
            }

            if (blocked || this.isBlockSolid(blockAccess, xCoord, yCoord + 1, zCoord - 1, 2)) {
                blocked = true;
            }

            if (blocked || this.isBlockSolid(blockAccess, xCoord, yCoord + 1, zCoord + 1, 3)) {
                blocked = true;
            }

            if (blocked || this.isBlockSolid(blockAccess, xCoord - 1, yCoord + 1, zCoord, 4)) {
                blocked = true;
            }

            if (blocked || this.isBlockSolid(blockAccess, xCoord + 1, yCoord + 1, zCoord, 5)) {
                blocked = true;
            }

            if (blocked) {
                flow = flow.normalize().add(0.0D, -6.0D, 0.0D);
            }
        }

        // Callers receive only a direction, never a magnitude.
        return flow.normalize();
    }

    /**
     * Maps metadata of 8 and above to 0, and returns -1 for any other material.
     */
    private int getSnowLayer(BlockAccess2 blockAccess, int xCoord, int yCoord, int zCoord) {
        if (blockAccess.getMaterial(xCoord, yCoord, zCoord) != this.material) {
            return -1;
        }

        int meta = blockAccess.getBlockMetadata(xCoord, yCoord, zCoord);
        if (meta >= 8) {
            meta = 0;
        }

        return meta;
    }

    @Override
    public final void addFlowVelocity(World2 world, int x, int y, int z, Entity4 entity, Vector3 velocity) {
        // Modifies velocity in place, so the caller sees the sum.
        Vector3 flow = this.getSnowBox((BlockAccess2) world, x, y, z);
        velocity.x += flow.x;
        velocity.y += flow.y;
        velocity.z += flow.z;
    }

    /**
     * Uses the shared Layout instance for cornerNode and altLayout for altNode. Returns -1000 when
     * the horizontal direction is zero; otherwise returns atan2(z, x) - pi/2. For example, (0, 0,
     * 1) gives 0 and (1, 0, 0) gives about -1.5708.
     */
    public static double getRotationAngle(BlockAccess2 blockAccess, int x, int y, int z, StateNode stateNode) {
        Vector3 flow = null;
        if (stateNode == StateNode.cornerNode) {
            flow = ((BlockSnowLayer) Layout).getSnowBox(blockAccess, x, y, z);
        }

        if (stateNode == StateNode.altNode) {
            flow = ((BlockSnowLayer) altLayout).getSnowBox(blockAccess, x, y, z);
        }

        return flow.x == 0.0D && flow.z == 0.0D ? -1000.0D : Math.atan2(flow.z, flow.x) - 1.5707963267948966D;
    }

    @Override
    public final int getMapColor() {
        return 16777215;
    }

    /**
     * Plays effect 7 at the block centre with floats 0.5 and 2.6 +/- up to 0.8 from world.random.
     * Then effect 8 is spawned eight times at random x and z within the block, 1.2 above y, using
     * Math.random.
     */
    protected static void spawnSnowParticles(World2 world, int x, int y, int z) {
        world.spawnParticle(x + 0.5F, y + 0.5F, z + 0.5F, soundNames[7], 0.5F, 2.6F + (world.random.nextFloat() - world.random.nextFloat()) * 0.8F);

        for (int count = 0; count < 8; ++count) {
            world.spawnParticle(soundNames[8], x + Math.random(), y + 1.2D, z + Math.random(), 0.0D, 0.0D, 0.0D);
        }

    }

    static {
        // Runs once when the class loads, before any instance method reads soundNames.
        initSoundNames();
    }

    /**
     * Each entry comes from StringDecoder.decode. Its position in the array is the index used by
     * the spawn calls.
     */
    private static void initSoundNames() {
        soundNames = new String[]{StringDecoder.decode("", 1890363571), StringDecoder.decode("", 1768632873), StringDecoder.decode("", -1256706912), StringDecoder.decode("", -155715563), StringDecoder.decode("", -205296965), StringDecoder.decode("", -1309880595), StringDecoder.decode("", -1751797684), StringDecoder.decode("", 1391491824), StringDecoder.decode("", 1317257133)};
    }
}
