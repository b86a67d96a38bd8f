package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An explosion in 001's world (World3.createExplosion, lit primed TNT): rays from the centre wear
 * down on the blocks' explosion resistance and mark the blocks they get through; the entities near
 * are hurt and pushed by how much of them the centre sees; then the marked blocks drop (30% chance)
 * and are removed. The same job as 010's ExplosionSimulator on 010's world; its sound and particle
 * names are the ones that class names (hidden text there, decoded nowhere).
 */
public final class Explosion {
    private final World3 world;
    private final Entity8 source;
    private final double posX;
    private final double posY;
    private final double posZ;
    private float size;
    /** The cells that the blast reaches (IntVector3). */
    public final Set affectedBlocks = new HashSet();

    public Explosion(World3 world, Entity8 source, double posX, double posY, double posZ, float size) {
        this.world = world;
        this.source = source;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.size = size;
    }

    /** Marks the blocks the blast gets through, then hurts and pushes the entities near. */
    public void explode() {
        float originalSize = this.size;
        // Rays start at the centre and pass through every cell on the surface of a 16x16x16 cube.
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                for (int k = 0; k < 16; k++) {
                    if (i == 0 || i == 15 || j == 0 || j == 15 || k == 0 || k == 15) {
                        double dirX = i / 15.0F * 2.0F - 1.0F;
                        double dirY = j / 15.0F * 2.0F - 1.0F;
                        double dirZ = k / 15.0F * 2.0F - 1.0F;
                        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX /= length;
                        dirY /= length;
                        dirZ /= length;
                        float strength = this.size * (0.7F + this.world.random.nextFloat() * 0.6F);
                        double rayX = this.posX;
                        double rayY = this.posY;
                        double rayZ = this.posZ;
                        while (strength > 0.0F) {
                            int blockX = MathUtil4.floorInt(rayX);
                            int blockY = MathUtil4.floorInt(rayY);
                            int blockZ = MathUtil4.floorInt(rayZ);
                            int blockId = this.world.getBlockId(blockX, blockY, blockZ);
                            if (blockId > 0) {
                                strength -= (Blocks4.blocksById[blockId].getExplosionResistance(this.source) + 0.3F) * 0.3F;
                            }
                            if (strength > 0.0F) {
                                this.affectedBlocks.add(new IntVector3(blockX, blockY, blockZ));
                            }
                            rayX += dirX * 0.30000001192092896D;
                            rayY += dirY * 0.30000001192092896D;
                            rayZ += dirZ * 0.30000001192092896D;
                            strength -= 0.22500001F;
                        }
                    }
                }
            }
        }

        this.size *= 2.0F;
        int minX = MathUtil4.floorInt(this.posX - this.size - 1.0D);
        int maxX = MathUtil4.floorInt(this.posX + this.size + 1.0D);
        int minY = MathUtil4.floorInt(this.posY - this.size - 1.0D);
        int maxY = MathUtil4.floorInt(this.posY + this.size + 1.0D);
        int minZ = MathUtil4.floorInt(this.posZ - this.size - 1.0D);
        int maxZ = MathUtil4.floorInt(this.posZ + this.size + 1.0D);
        List entities = this.world.getEntitiesWithinAABBExcludingEntity(this.source, BoundingBox.fromBounds(minX, minY, minZ, maxX, maxY, maxZ));
        Vec3 center = Vec3.create(this.posX, this.posY, this.posZ);
        for (int n = 0; n < entities.size(); n++) {
            Entity8 entity = (Entity8) entities.get(n);
            double dx = entity.posX - this.posX;
            double dy = entity.posY - this.posY;
            double dz = entity.posZ - this.posZ;
            double length = MathUtil4.sqrt(dx * dx + dy * dy + dz * dz);
            double distance = length / this.size;
            if (distance <= 1.0D) {
                dx /= length;
                dy /= length;
                dz /= length;
                double exposure = this.getExposure(center, entity.boundingBox);
                double impact = (1.0D - distance) * exposure;
                entity.attackEntityFrom(this.source, (int) ((impact * impact + impact) / 2.0D * 8.0D * this.size + 1.0D));
                entity.motionX += dx * impact;
                entity.motionY += dy * impact;
                entity.motionZ += dz * impact;
            }
        }
        this.size = originalSize;
    }

    /** The share of sample points over the box from which the centre is seen with no block between. */
    private float getExposure(Vec3 center, BoundingBox box) {
        double stepX = 1.0D / ((box.maxX - box.minX) * 2.0D + 1.0D);
        double stepY = 1.0D / ((box.maxY - box.minY) * 2.0D + 1.0D);
        double stepZ = 1.0D / ((box.maxZ - box.minZ) * 2.0D + 1.0D);
        int unobstructed = 0;
        int samples = 0;
        for (float fx = 0.0F; fx <= 1.0F; fx = (float) (fx + stepX)) {
            for (float fy = 0.0F; fy <= 1.0F; fy = (float) (fy + stepY)) {
                for (float fz = 0.0F; fz <= 1.0F; fz = (float) (fz + stepZ)) {
                    double sampleX = box.minX + (box.maxX - box.minX) * fx;
                    double sampleY = box.minY + (box.maxY - box.minY) * fy;
                    double sampleZ = box.minZ + (box.maxZ - box.minZ) * fz;
                    if (this.world.rayTraceBlocks(Vec3.create(sampleX, sampleY, sampleZ), center, false) == null) {
                        unobstructed++;
                    }
                    samples++;
                }
            }
        }
        return (float) unobstructed / (float) samples;
    }

    /** The bang and the smoke; the marked blocks drop (30% chance) and are removed. */
    public void doExplosionB() {
        this.world.playSoundEffect(this.posX, this.posY, this.posZ, StringDecoder.decode("", -1613528849), 4.0F,
                (1.0F + (this.world.random.nextFloat() - this.world.random.nextFloat()) * 0.2F) * 0.7F);
        this.world.spawnParticle(StringDecoder.decode("", 1266802295), this.posX, this.posY, this.posZ, 0.0D, 0.0D, 0.0D);
        ArrayList blocks = new ArrayList(this.affectedBlocks);
        for (int i = blocks.size() - 1; i >= 0; i--) {
            IntVector3 cell = (IntVector3) blocks.get(i);
            int x = cell.x;
            int y = cell.y;
            int z = cell.z;
            int blockId = this.world.getBlockId(x, y, z);
            double particleX = x + this.world.random.nextFloat();
            double particleY = y + this.world.random.nextFloat();
            double particleZ = z + this.world.random.nextFloat();
            double offsetX = particleX - this.posX;
            double offsetY = particleY - this.posY;
            double offsetZ = particleZ - this.posZ;
            double distance = MathUtil4.sqrt(offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ);
            offsetX /= distance;
            offsetY /= distance;
            offsetZ /= distance;
            double speed = 0.5D / (distance / this.size + 0.1D) * (this.world.random.nextFloat() * this.world.random.nextFloat() + 0.3F);
            offsetX *= speed;
            offsetY *= speed;
            offsetZ *= speed;
            this.world.spawnParticle(StringDecoder.decode("", -856423890), (particleX + this.posX) / 2.0D, (particleY + this.posY) / 2.0D,
                    (particleZ + this.posZ) / 2.0D, offsetX, offsetY, offsetZ);
            this.world.spawnParticle(StringDecoder.decode("", -1560177761), particleX, particleY, particleZ, offsetX, offsetY, offsetZ);
            if (blockId > 0) {
                Blocks4 block = Blocks4.blocksById[blockId];
                block.dropBlockAsItemWithChance(this.world, x, y, z, this.world.getBlockMetadata(x, y, z), 0.3F);
                this.world.setBlock(x, y, z, 0);
                block.onBlockDestroyedByExplosion(this.world, x, y, z);
            }
        }
    }
}
