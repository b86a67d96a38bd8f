/*
 * A hostile creature that stalks the nearest visible player within 16 blocks and hits it in melee.
 * It favours dark spots, despawns faster in bright light, and sets itself alight through the base
 * lava/fire check only when sky light and block light are low enough for random rolls.
 */
package unnamed;

public class Creature4 extends PathingCreature implements AttributeVisitor {
    protected int attackStrength = 2;

    public Creature4(World3 world) {
        super(world);
        health = 20;
    }

    @Override
    public void interpolatePosition() {
        float brightness = getBrightness(1.0F);
        // Bright light adds two extra despawn ticks per update.
        if (brightness > 0.5F)
            despawnTicks += 2;
        super.interpolatePosition();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
    }

    @Override
    protected Entity8 findTarget() {
        MoveTableBuilder candidate = worldObj.getClosestPlayer(this, 16.0D);
        // A player behind an obstruction is ignored, and null is returned.
        if (candidate != null && isPathClear(candidate)) {
            return candidate;
        }
        return null;
    }

    @Override
    public boolean attackEntityFrom(Entity8 entity, int amount) {
        if (super.attackEntityFrom(entity, amount)) {
            // Damage dealt by a rider or a mount never becomes the target, and self-damage is
            // skipped too; the hit still counts.
            if (riddenByEntity != entity && ridingEntity != entity) {
                if (entity != this)
                    target = entity;
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onPathTarget(Entity8 entity, float distance) {
        // A hit needs the target within 2.5 blocks and bounding boxes that overlap vertically.
        if (distance < 2.5D && entity.boundingBox.maxY > boundingBox.minY && entity.boundingBox.minY < boundingBox.maxY) {
            attackTime = 20;
            entity.attackEntityFrom(this, attackStrength);
        }
    }

    @Override
    protected float scorePosition(int x, int y, int z) {
        // Darker blocks score higher: brightness 0.2 gives 0.3, and brightness 0.8 gives -0.3.
        return 0.5F - worldObj.getLightBrightness(x, y, z);
    }

    @Override
    public void writeEntityToNBT(CompoundTag nbt) {
        super.writeEntityToNBT(nbt);
    }

    @Override
    public void readEntityFromNBT(CompoundTag nbt) {
        super.readEntityFromNBT(nbt);
    }

    @Override
    public boolean handleLavaFire() {
        int x = MathUtil4.floorInt(posX);
        int y = MathUtil4.floorInt(boundingBox.minY);
        int z = MathUtil4.floorInt(posZ);
        // A higher saved sky light makes it more likely to beat a roll of 0 to 31, which skips
        // burning.
        if (worldObj.getSavedLightValue(LightType.Sky, x, y, z) > rand.nextInt(32)) {
            return false;
        }
        int lightLevel = worldObj.getLightValue(x, y, z);
        // Block light must not exceed a roll of 0 to 7 before the base check runs.
        if (lightLevel <= rand.nextInt(8) && super.handleLavaFire()) {
            return true;
        }
        return false;
    }
}
