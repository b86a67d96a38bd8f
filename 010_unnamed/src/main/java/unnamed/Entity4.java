package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Everything that moves about in a world: its place, the place it had a tick ago, its motion and
 * facing, its size and the box it fills, and its life.
 *
 * The box is kept around the position: its bottom sits yOffset below the position's y (the eyes
 * of a player are at the position), and it is width wide on x and z and height tall.
 */
public abstract class Entity4 {
    private static int nextEntityId;

    public int entityId = nextEntityId++;
    public World2 world;
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    public float rotationYaw;
    public float rotationPitch;
    public float prevRotationYaw;
    public float prevRotationPitch;
    public final BoundingBox boundingBox = new BoundingBox(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    public boolean onGround;
    public boolean isCollidedHorizontally;
    public boolean isCollidedVertically;
    public boolean isDead;
    public float width = 0.6F;
    public float height = 1.8F;
    public float yOffset;
    /** How far the entity is drawn below its position (a player sneaking sinks a little). */
    public float ySize;
    public float fallDistance;
    /** Ticks left to burn. */
    public int fire;
    public int ticksExisted;
    /** Whether a chunk keeps the entity, and which one: its chunk coordinates and section. */
    public boolean addedToChunk;
    public int chunkCoordX;
    public int chunkCoordY;
    public int chunkCoordZ;
    /** Whether the entity moves through blocks. */
    public boolean noClip;
    /** The id of the dimension the entity is in (as its world's provider names it). */
    public int dimension;
    public Entity4 ridingEntity;
    public Entity4 riddenByEntity;
    public Random rand = new Random();
    /** The values of the entity that its followers on other machines are kept in step with. */
    protected DataWatcher dataWatcher = new DataWatcher();

    public Entity4(World2 world) {
        this.world = world;
        this.setPosition(0.0D, 0.0D, 0.0D);
        this.dataWatcher.addEntry(0, Byte.valueOf((byte) 0));
        this.entityInit();
    }

    /** A flag of the entity's state, kept in entry 0 of its data watcher (1: sneaking, 3: sprinting). */
    protected boolean getFlag(int flag) {
        return (this.dataWatcher.getByte(0) & 1 << flag) != 0;
    }

    protected void setFlag(int flag, boolean set) {
        byte flags = this.dataWatcher.getByte(0);
        this.dataWatcher.setValue(0, Byte.valueOf((byte) (set ? flags | 1 << flag : flags & ~(1 << flag))));
    }

    public boolean isSneaking() {
        return this.getFlag(1);
    }

    public void setSneaking(boolean sneaking) {
        this.setFlag(1, sneaking);
    }

    public boolean isSprinting() {
        return this.getFlag(3);
    }

    public void setSprinting(boolean sprinting) {
        this.setFlag(3, sprinting);
    }

    /** Sets up what the entity keeps beside its place; subclasses that keep more add it here. */
    protected void entityInit() {
    }

    /** Changes the size of the box, keeping its bottom centre where it is. */
    protected void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    protected void setRotation(float yaw, float pitch) {
        this.rotationYaw = yaw % 360.0F;
        this.rotationPitch = pitch % 360.0F;
    }

    /** Puts the entity at the place given, and its box around it. */
    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        double half = this.width / 2.0F;
        double bottom = y - this.yOffset;
        this.boundingBox.setBounds(x - half, bottom, z - half, x + half, bottom + this.height, z + half);
    }

    /** Puts the entity at the place given, facing as given, as if it had been there a tick ago too. */
    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        this.prevPosX = this.posX = x;
        this.prevPosY = this.posY = y;
        this.prevPosZ = this.posZ = z;
        this.prevRotationYaw = this.rotationYaw = yaw;
        this.prevRotationPitch = this.rotationPitch = pitch;
        this.setPosition(x, y, z);
    }

    /** As {@link #setPositionAndRotation}, with the box's bottom at the y given. */
    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        this.setPositionAndRotation(x, y + this.yOffset, z, yaw, pitch);
    }

    /** One tick of the entity. */
    protected void onUpdate() {
        this.onEntityUpdate();
    }

    /** What every entity does each tick: it remembers where it was and burns down its fire. */
    public void onEntityUpdate() {
        ++this.ticksExisted;
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.prevRotationYaw = this.rotationYaw;
        this.prevRotationPitch = this.rotationPitch;
        if (this.fire > 0) {
            --this.fire;
        }
        if (this.ridingEntity != null && this.ridingEntity.isDead) {
            this.ridingEntity = null;
        }
    }

    /**
     * Moves the entity by the distances given, as far as the blocks in the way let it: first along
     * y, then x, then z. Whatever stops it ends its motion on that axis; stopped while falling, it
     * is on the ground, and the height it fell is forgotten.
     */
    public void moveEntity(double dx, double dy, double dz) {
        this.ySize *= 0.4F;
        if (this.noClip) {
            this.boundingBox.offset(dx, dy, dz);
            this.placeFromBox();
            return;
        }
        double wantX = dx;
        double wantY = dy;
        double wantZ = dz;
        List boxes = this.world.getCollidingBoundingBoxes(this, this.boundingBox.addCoord(dx, dy, dz));
        for (int i = 0; i < boxes.size(); ++i) {
            dy = ((BoundingBox) boxes.get(i)).calculateYOffset(this.boundingBox, dy);
        }
        this.boundingBox.offset(0.0D, dy, 0.0D);
        for (int i = 0; i < boxes.size(); ++i) {
            dx = ((BoundingBox) boxes.get(i)).calculateXOffset(this.boundingBox, dx);
        }
        this.boundingBox.offset(dx, 0.0D, 0.0D);
        for (int i = 0; i < boxes.size(); ++i) {
            dz = ((BoundingBox) boxes.get(i)).calculateZOffset(this.boundingBox, dz);
        }
        this.boundingBox.offset(0.0D, 0.0D, dz);
        this.placeFromBox();
        this.isCollidedHorizontally = wantX != dx || wantZ != dz;
        this.isCollidedVertically = wantY != dy;
        this.onGround = wantY != dy && wantY < 0.0D;
        if (wantX != dx) {
            this.motionX = 0.0D;
        }
        if (wantY != dy) {
            this.motionY = 0.0D;
        }
        if (wantZ != dz) {
            this.motionZ = 0.0D;
        }
        if (this.onGround) {
            this.fallDistance = 0.0F;
        } else if (dy < 0.0D) {
            this.fallDistance = (float) (this.fallDistance - dy);
        }
    }

    /** Puts the position back where the box says: the middle of its bottom, raised by yOffset less ySize. */
    private void placeFromBox() {
        this.posX = (this.boundingBox.minX + this.boundingBox.maxX) / 2.0D;
        this.posY = this.boundingBox.minY + this.yOffset - this.ySize;
        this.posZ = (this.boundingBox.minZ + this.boundingBox.maxZ) / 2.0D;
    }

    /** Marks the entity for removal from its world. */
    public void setDead() {
        this.isDead = true;
    }

    public boolean isEntityAlive() {
        return !this.isDead;
    }

    public boolean isBurning() {
        return this.fire > 0;
    }

    /** Sets the entity burning for the given seconds, unless it already burns longer. */
    public void setOnFire(int seconds) {
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    /** Whether other entities push this one when they walk into it. */
    public boolean canBePushed() {
        return false;
    }

    /** Whether a click or a projectile can hit this entity. */
    public boolean canBeCollidedWith() {
        return false;
    }

    public float getEyeHeight() {
        return 0.0F;
    }

    /** The radius of the shadow drawn under the entity. */
    public float getShadowSize() {
        return this.height / 2.0F;
    }

    public void addVelocity(double x, double y, double z) {
        this.motionX += x;
        this.motionY += y;
        this.motionZ += z;
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getDistance(double x, double y, double z) {
        return Math.sqrt(this.getDistanceSq(x, y, z));
    }

    /** Called each tick the entity is inside a block; entities that react to it override this. */
    protected void onInsideBlock() {
    }

    /** How many ticks the entity has lived. */
    public int getAge() {
        return this.ticksExisted;
    }

    public float getWidth() {
        return this.width;
    }

    public boolean isCollidable() {
        return this.canBeCollidedWith();
    }

    public double distanceToPointSqr(double x, double y, double z) {
        return this.getDistanceSq(x, y, z);
    }

    public double distanceToSqr(Entity4 other) {
        return this.getDistanceSqToEntity(other);
    }

    public double getDistanceSqToEntity(Entity4 other) {
        return this.getDistanceSq(other.posX, other.posY, other.posZ);
    }

    public float getDistanceToEntity(Entity4 other) {
        return (float) Math.sqrt(this.getDistanceSqToEntity(other));
    }

    public double distanceSq(double x, double y, double z) {
        return this.getDistanceSq(x, y, z);
    }

    public double distanceSqTo(double x, double y, double z) {
        return this.getDistanceSq(x, y, z);
    }

    public double distanceSqTo(Entity4 other) {
        return this.getDistanceSqToEntity(other);
    }

    public double distanceSquaredTo(double x, double y, double z) {
        return this.getDistanceSq(x, y, z);
    }

    /** What the entity does when a player uses it (right-clicks it): true when it acted. Most entities do nothing. */
    public boolean canInteract(PlayerEntity player) {
        return false;
    }

    /** Hurts the entity by the amount from the damage source given; true when it took the damage. A plain entity takes none. */
    public boolean canPerform(Material source, int amount) {
        return false;
    }

    public boolean attackEntityFrom(Material source, int amount) {
        return this.canPerform(source, amount);
    }

    public boolean onCollideWith(Material source, int amount) {
        return this.canPerform(source, amount);
    }

    public float getEyeHeight2() {
        return this.getEyeHeight();
    }

    /** The light at the entity, packed for the light map (sky << 20 | block << 4), to draw it with. */
    public int getBrightnessForRender(float partialTicks) {
        int x = MathUtil3.floorDoubleToInt(this.posX);
        int z = MathUtil3.floorDoubleToInt(this.posZ);
        if (!this.world.isAreaLoaded(x, 0, z)) {
            return 0;
        }
        int y = MathUtil3.floorDoubleToInt(this.posY - this.yOffset + this.height * 0.66D);
        return this.world.getLightBrightnessForSkyBlocks(x, y, z, 0);
    }

    /** How bright the entity is drawn (0 to 1): the light at the same spot as getBrightnessForRender. */
    public float getBrightness(float partialTicks) {
        int x = MathUtil3.floorDoubleToInt(this.posX);
        int z = MathUtil3.floorDoubleToInt(this.posZ);
        if (!this.world.isAreaLoaded(x, 0, z)) {
            return 0.0F;
        }
        int y = MathUtil3.floorDoubleToInt(this.posY - this.yOffset + this.height * 0.66D);
        return this.world.getLightBrightness(x, y, z);
    }

    public int getPathCost(float partialTicks) {
        return this.getBrightnessForRender(partialTicks);
    }

    /** Whether the entity is drawn at full brightness: a burning entity lights itself. */
    public boolean isStuck() {
        return this.isBurning();
    }

    /** Gets on the entity given; null, or the one ridden already, gets off (onto the top of it). */
    public void mountEntity(Entity4 entity) {
        if (entity == null || entity == this.ridingEntity) {
            if (this.ridingEntity != null) {
                if (entity == null) {
                    this.setLocationAndAngles(this.ridingEntity.posX, this.ridingEntity.boundingBox.minY + this.ridingEntity.height,
                            this.ridingEntity.posZ, this.rotationYaw, this.rotationPitch);
                }
                this.ridingEntity.riddenByEntity = null;
            }
            this.ridingEntity = null;
            return;
        }
        if (this.ridingEntity != null) {
            this.ridingEntity.riddenByEntity = null;
        }
        if (entity.riddenByEntity != null) {
            entity.riddenByEntity.ridingEntity = null;
        }
        this.ridingEntity = entity;
        entity.riddenByEntity = this;
    }

    /** Pushes this entity and the one it touches apart, each half the way (not a rider from its mount). */
    public void applyEntityCollision(Entity4 other) {
        if (other.riddenByEntity == this || other.ridingEntity == this) {
            return;
        }
        double dx = other.posX - this.posX;
        double dz = other.posZ - this.posZ;
        double distance = Math.max(Math.abs(dx), Math.abs(dz));
        if (distance < 0.01D) {
            return;
        }
        distance = Math.sqrt(distance);
        dx /= distance;
        dz /= distance;
        double strength = Math.min(1.0D, 1.0D / distance) * 0.05D;
        dx *= strength;
        dz *= strength;
        this.addVelocity(-dx, 0.0D, -dz);
        other.addVelocity(dx, 0.0D, dz);
    }

    public float distanceTo(Entity4 other) {
        return this.getDistanceToEntity(other);
    }

    public boolean isAlive() {
        return this.isEntityAlive();
    }

    /** Whether a projectile or a ray can hit the entity. */
    public boolean isPushable() {
        return this.canBeCollidedWith();
    }

    public boolean isSameEntity(Entity4 other) {
        return this == other;
    }

    /** Drops count items of the given id where the entity stands, yOffset above its feet. */
    public DroppedItem dropItem(int id, int count, float yOffset) {
        return this.dropStack(new ItemStack(id, count, 0), yOffset);
    }

    /** Drops the stack as an item entity yOffset above the entity's feet; it can be picked up after 10 ticks. */
    public DroppedItem dropStack(ItemStack stack, float yOffset) {
        DroppedItem item = new DroppedItem(this.world, this.posX, this.posY + (double) yOffset, this.posZ, stack);
        item.pickupDelay = 10;
        this.world.spawnEntity(item);
        return item;
    }

    public void setBounds(double x, double y, double z, float yaw, float pitch) {
        this.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    /** The parts of an entity made of several (each with its own box), or null for one of a piece. */
    public Entity4[] getParts() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Entity4 && ((Entity4) other).entityId == this.entityId;
    }

    @Override
    public int hashCode() {
        return this.entityId;
    }
}
