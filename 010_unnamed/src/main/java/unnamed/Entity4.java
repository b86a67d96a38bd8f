package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Everything that moves about in a world: its place, the place it had a tick ago, its motion and
 * facing, its size and the box it fills, and its life.
 *
 * The box is kept around the position: its bottom sits yOffset less ySize below the position's y (the eyes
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
    public int burnTime;
    public int ticksExisted;
    /** Whether a chunk keeps the entity, and which one: its chunk coordinates and section. */
    public boolean addedToChunk;
    public int chunkCoordX;
    public int chunkCoordY;
    public int chunkCoordZ;
    /** Whether the entity moves through blocks. */
    public boolean noClip;
    /** Fire does not hurt the entity. */
    public boolean isImmuneToFire;
    /** The renderer draws the entity even where its box is outside the view (for very large entities). */
    public boolean ignoreFrustum;
    /** The id of the dimension the entity is in (as its world's provider names it). */
    public int dimension;
    /** Whether the entity keeps blocks from being placed into the space it fills. */
    public boolean inWater;
    /** Whether the entity stood in water at its last tick. */
    private boolean inWaterNow;
    /** How high a step the entity walks up without jumping. */
    public float fallDistance2;
    /** How far the entity has walked on the ground, and the distance at which it next steps on a block. */
    public float distanceWalked;
    private int nextStepDistance = 1;
    /** Whether the entity is caught in a web this tick (it moves slowly until the next move). */
    private boolean inWeb;
    /** The air the entity has left under water (300 when it breathes freely). */
    private int air = 300;
    /** Where the entity's own skin is downloaded from (null: it is drawn with its kind's texture). */
    public String displayName;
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

    /**
     * Whether the entity uses the item it holds (eats, drinks, draws a bow), as the server's flags
     * say: flag 4 is the program's own choice (the next flag after sprinting; no file gives it).
     */
    public boolean isInWater2() {
        return this.getFlag(4);
    }

    /** The item the server says the entity holds (slot 0) or wears (1 to 4); a plain entity shows none. */
    public void handleEvent(int slot, int itemId, int damage) {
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
        double bottom = y - this.yOffset + this.ySize;
        this.boundingBox.setBounds(x - half, bottom, z - half, x + half, bottom + this.height, z + half);
    }

    /** Puts the entity at the place given, facing as given, as if it had been there a tick ago too. */
    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        this.prevPosX = this.posX = x;
        this.prevPosY = this.posY = y;
        this.prevPosZ = this.posZ = z;
        this.prevRotationYaw = this.rotationYaw = yaw;
        this.prevRotationPitch = this.rotationPitch = pitch;
        this.ySize = 0.0F;
        this.setPosition(x, y, z);
    }

    /**
     * Turns the entity by the mouse's movement, 0.15 degrees a count, the pitch kept within -90 to 90;
     * the previous angles move along so the turn shows at once between ticks.
     */
    public void turn(float yaw, float pitch) {
        float oldPitch = this.rotationPitch;
        float oldYaw = this.rotationYaw;
        this.rotationYaw += yaw * 0.15F;
        this.rotationPitch = Math.max(-90.0F, Math.min(90.0F, this.rotationPitch - pitch * 0.15F));
        this.prevRotationPitch += this.rotationPitch - oldPitch;
        this.prevRotationYaw += this.rotationYaw - oldYaw;
    }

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
        this.inWaterNow = this.handleWaterMovement();
        if (this.inWaterNow) {
            this.fallDistance = 0.0F;
            this.burnTime = 0;
        }
        if (this.burnTime > 0) {
            if (this.burnTime % 20 == 0) {
                this.setFlags(1);
            }
            --this.burnTime;
        }
        if (this.posY < -64.0D) {
            this.takeSnowDamage();
        }
        if (this.ridingEntity != null && this.ridingEntity.isDead) {
            this.ridingEntity = null;
        }
    }

    /** Whether the entity stands in water now (its box, a little shrunk, meets a water block). */
    public boolean handleWaterMovement() {
        return this.world.handleMaterialAcceleration(this.boundingBox.expand(0.0D, -0.4D, 0.0D), StateNode.cornerNode, this);
    }

    /** Fire hurts the entity by the amount given (unless fire can't harm it). */
    protected void setFlags(int amount) {
        if (!this.isClear()) {
            this.canPerform(Material.clay, amount);
        }
    }

    /** Whether the entity stood in water at its last tick. */
    public boolean isInWater() {
        return this.inWaterNow;
    }

    /** Whether the entity's eyes are inside a block of the material given, below its surface (a liquid's by its level, as 001's Entity8). */
    public boolean isInsideOfMaterial(StateNode material) {
        double eyeY = this.posY + this.getEyeHeight();
        int x = MathUtil3.floorDoubleToInt(this.posX);
        int y = MathUtil3.floorDoubleToInt(eyeY);
        int z = MathUtil3.floorDoubleToInt(this.posZ);
        int id = this.world.getBlockId(x, y, z);
        return id > 0 && Blocks.blocksList[id] != null && Blocks.blocksList[id].material == material
                && eyeY < y + 1 - (BlockSnowLayer.getLayerHeight(this.world.getBlockMetadata(x, y, z)) - 0.11111111F);
    }

    /** Whether the entity's head is stuck in a full block (any of the eight corners of a small box around the eyes). */
    public boolean isSuffocating() {
        for (int i = 0; i < 8; ++i) {
            float dx = ((i >> 0) % 2 - 0.5F) * this.width * 0.8F;
            float dy = ((i >> 1) % 2 - 0.5F) * 0.1F;
            float dz = ((i >> 2) % 2 - 0.5F) * this.width * 0.8F;
            int x = MathUtil3.floorDoubleToInt(this.posX + dx);
            int y = MathUtil3.floorDoubleToInt(this.posY + this.getEyeHeight() + dy);
            int z = MathUtil3.floorDoubleToInt(this.posZ + dz);
            if (this.world.isBlockNormalCube(x, y, z)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the point given is inside a full block, starts the entity moving out of it toward the
     * nearest side (not downward) that has open space; whether it was inside one.
     */
    protected boolean pushOutOfBlocks(double x, double y, double z) {
        int bx = MathUtil3.floorDoubleToInt(x);
        int by = MathUtil3.floorDoubleToInt(y);
        int bz = MathUtil3.floorDoubleToInt(z);
        if (!this.world.isBlockNormalCube(bx, by, bz)) {
            return false;
        }
        double fx = x - bx;
        double fy = y - by;
        double fz = z - bz;
        int side = -1;
        double nearest = 9999.0D;
        if (!this.world.isBlockNormalCube(bx - 1, by, bz) && fx < nearest) {
            nearest = fx;
            side = 0;
        }
        if (!this.world.isBlockNormalCube(bx + 1, by, bz) && 1.0D - fx < nearest) {
            nearest = 1.0D - fx;
            side = 1;
        }
        if (!this.world.isBlockNormalCube(bx, by + 1, bz) && 1.0D - fy < nearest) {
            nearest = 1.0D - fy;
            side = 3;
        }
        if (!this.world.isBlockNormalCube(bx, by, bz - 1) && fz < nearest) {
            nearest = fz;
            side = 4;
        }
        if (!this.world.isBlockNormalCube(bx, by, bz + 1) && 1.0D - fz < nearest) {
            side = 5;
        }
        float push = this.rand.nextFloat() * 0.2F + 0.1F;
        if (side == 0) {
            this.motionX = -push;
        } else if (side == 1) {
            this.motionX = push;
        } else if (side == 3) {
            this.motionY = push;
        } else if (side == 4) {
            this.motionZ = -push;
        } else if (side == 5) {
            this.motionZ = push;
        }
        return true;
    }

    /** Whether fire can't harm the entity. */
    public boolean isClear() {
        return this.isImmuneToFire;
    }

    /** Puts out the entity's fire. */
    public void resetIdleTicks() {
        this.burnTime = 0;
    }

    /** The air the entity has left under water. */
    public int getZOrder() {
        return this.air;
    }

    public void setZOrder(int air) {
        this.air = air;
    }

    /** Whether the entity's box, moved by the distances given, meets no block and no liquid. */
    public boolean isPositionFree(double dx, double dy, double dz) {
        BoundingBox box = this.boundingBox.getOffsetBox(dx, dy, dz);
        return this.world.getCollidingBoundingBoxes(this, box).isEmpty() && !this.world.containsAnyLiquid(box);
    }

    /** Whether the entity stands in lava. */
    public boolean isInsideBlock() {
        return this.world.handleMaterialAcceleration(this.boundingBox.expand(-0.1D, -0.4D, -0.1D), StateNode.altNode, this);
    }

    /** The entity falls out of the world (below y -64): a plain entity is gone at once. */
    protected void takeSnowDamage() {
        this.setDead();
    }

    /**
     * One tick of an entity that rides another: it stands still on its own and sits on its mount;
     * a mount that died throws it off.
     */
    public void update() {
        if (this.ridingEntity.isDead) {
            this.ridingEntity = null;
            return;
        }
        this.motionX = 0.0D;
        this.motionY = 0.0D;
        this.motionZ = 0.0D;
        this.onUpdate();
        if (this.ridingEntity != null) {
            this.setPosition(this.ridingEntity.posX, this.ridingEntity.posY + this.ridingEntity.getMountedYOffset() + this.yOffset,
                    this.ridingEntity.posZ);
        }
    }

    /** Hits the ground after falling the distance given; what a fall does is the entity's own (a rider falls with its mount). */
    protected void setWidth(float distance) {
        if (this.riddenByEntity != null) {
            this.riddenByEntity.setWidth(distance);
        }
    }

    /** Whether the entity steps on the blocks it walks over (moveEntity then tells the block). */
    protected boolean canTriggerWalking() {
        return true;
    }

    /** Reads the entity's own values from its saved tag; each kind of entity reads what it writes. */
    protected void readFromTag(CompoundTag2 tag) {
    }

    /** Writes the entity's own values into its saved tag; each kind of entity writes what it reads back. */
    protected void applyInput(CompoundTag2 tag) {
    }

    /** Writes the values of the entity's kind into its saved tag (those that applyInput writes, and any a subclass adds). */
    protected void writeToTag(CompoundTag2 tag) {
        this.applyInput(tag);
    }

    /** Saves the entity into the tag: its place, motion, facing, fall and fire, then the values of its kind. */
    public void saveTo(CompoundTag2 tag) {
        tag.putDouble("x", this.posX);
        tag.putDouble("y", this.posY + this.ySize);
        tag.putDouble("z", this.posZ);
        tag.putDouble("motionX", this.motionX);
        tag.putDouble("motionY", this.motionY);
        tag.putDouble("motionZ", this.motionZ);
        tag.putFloat("yaw", this.rotationYaw);
        tag.putFloat("pitch", this.rotationPitch);
        tag.putFloat("fallen", this.fallDistance);
        tag.putShort("burning", (short) this.burnTime);
        tag.putBoolean("grounded", this.onGround);
        this.writeToTag(tag);
    }

    /** Loads the entity from a tag that saveTo wrote: its place, motion, facing, fall and fire, then the values of its kind. */
    public void loadFrom(CompoundTag2 tag) {
        this.setPositionAndRotation(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"), tag.getFloat("yaw"), tag.getFloat("pitch"));
        this.motionX = tag.getDouble("motionX");
        this.motionY = tag.getDouble("motionY");
        this.motionZ = tag.getDouble("motionZ");
        this.fallDistance = tag.getFloat("fallen");
        this.burnTime = tag.getShort("burning");
        this.onGround = tag.getBoolean("grounded");
        this.readFromTag(tag);
    }

    /** A status byte that the server sent about the entity (living entities react to hurt and death); a plain entity has none. */
    public void setStepHeight(byte status) {
    }

    /** The server's place and facing for the entity, to be reached in the steps given; a plain entity goes there at once. */
    public void moveWithCollision(double x, double y, double z, float yaw, float pitch, int steps) {
        this.setPosition(x, y, z);
        this.setRotation(yaw, pitch);
    }

    /** The hurt animation of an entity that the server says was hit; a plain entity shows none. */
    public void tick() {
    }

    /** The entity is struck by the lightning bolt given: a plain entity catches fire. */
    public void handleDamage(DamageSource3 bolt) {
        this.setOnFire(8);
    }

    /** Whether the entity is near enough to the point given (the eye that looks) to be drawn. */
    public boolean isWithinDistance(Vector3 from) {
        double dx = this.posX - from.x;
        double dy = this.posY - from.y;
        double dz = this.posZ - from.z;
        return this.isWithinRange(dx * dx + dy * dy + dz * dz);
    }

    /** Where the server last put the entity, in 1/32 of a block: the server's moves are relative to it. */
    public int serverPosX, serverPosY, serverPosZ;

    /** How many times farther than its size alone allows the entity is drawn (another player: 10). */
    public double renderDistanceWeight = 1.0D;

    /** Whether the entity is near enough to be drawn at the squared distance given: 64 times the size of its box, times its weight. */
    public boolean isWithinRange(double distanceSq) {
        double reach = this.boundingBox.getAverageEdgeLength() * 64.0D * this.renderDistanceWeight;
        return distanceSq < reach * reach;
    }

    /** Turns the entity's head to the yaw given; a plain entity has no head of its own. */
    public void setBaseScale(float yaw) {
    }

    /** The direction the entity looks in, or null for an entity that looks nowhere. */
    /** The box that another entity running into this one collides with (null: none; a cart is solid). */
    public BoundingBox getCollisionBox(Entity4 other) {
        return null;
    }

    /** The entity's own solid box, which other entities can't move into (null: none). */
    public BoundingBox getBoundingBox() {
        return null;
    }

    /** How far the entity's box is grown when a ray picks it. */
    public float getCollisionBorder() {
        return 0.1F;
    }

    public Vector3 getCollisionShape() {
        return null;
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
        if (this.inWeb) {
            this.inWeb = false;
            dx *= 0.25D;
            dy *= 0.05D;
            dz *= 0.25D;
            this.motionX = 0.0D;
            this.motionY = 0.0D;
            this.motionZ = 0.0D;
        }
        if (this.onGround && this.isSneaking()) {
            // sneaking on the ground stops short of an edge: each sideways move shrinks by 0.05 until the box, a block lower, rests on something (001's Entity8)
            while (dx != 0.0D && this.world.getCollidingBoundingBoxes(this, this.boundingBox.getOffsetBox(dx, -1.0D, 0.0D)).isEmpty()) {
                dx = dx < 0.05D && dx >= -0.05D ? 0.0D : dx > 0.0D ? dx - 0.05D : dx + 0.05D;
            }
            while (dz != 0.0D && this.world.getCollidingBoundingBoxes(this, this.boundingBox.getOffsetBox(0.0D, -1.0D, dz)).isEmpty()) {
                dz = dz < 0.05D && dz >= -0.05D ? 0.0D : dz > 0.0D ? dz - 0.05D : dz + 0.05D;
            }
        }
        double wantX = dx;
        double wantY = dy;
        double wantZ = dz;
        boolean wasOnGround = this.onGround;
        BoundingBox start = this.boundingBox.copy();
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
        if (this.fallDistance2 > 0.0F && (wasOnGround || (wantY != dy && wantY < 0.0D)) && this.ySize < 0.05F && (wantX != dx || wantZ != dz)) {
            // Blocked sideways on the ground: try the move again from fallDistance2 (the step height)
            // higher, and keep it if it gets further; the position then follows the box by ySize.
            BoundingBox moved = this.boundingBox.copy();
            double movedX = dx;
            double movedY = dy;
            double movedZ = dz;
            this.boundingBox.setBounds(start.minX, start.minY, start.minZ, start.maxX, start.maxY, start.maxZ);
            dx = wantX;
            dy = this.fallDistance2;
            dz = wantZ;
            List steps = this.world.getCollidingBoundingBoxes(this, this.boundingBox.addCoord(dx, dy, dz));
            for (int i = 0; i < steps.size(); ++i) {
                dy = ((BoundingBox) steps.get(i)).calculateYOffset(this.boundingBox, dy);
            }
            this.boundingBox.offset(0.0D, dy, 0.0D);
            for (int i = 0; i < steps.size(); ++i) {
                dx = ((BoundingBox) steps.get(i)).calculateXOffset(this.boundingBox, dx);
            }
            this.boundingBox.offset(dx, 0.0D, 0.0D);
            for (int i = 0; i < steps.size(); ++i) {
                dz = ((BoundingBox) steps.get(i)).calculateZOffset(this.boundingBox, dz);
            }
            this.boundingBox.offset(0.0D, 0.0D, dz);
            if (movedX * movedX + movedZ * movedZ >= dx * dx + dz * dz) {
                this.boundingBox.setBounds(moved.minX, moved.minY, moved.minZ, moved.maxX, moved.maxY, moved.maxZ);
                dx = movedX;
                dy = movedY;
                dz = movedZ;
            } else {
                this.ySize += 0.5F;
            }
        }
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
        if (this.canTriggerWalking() && this.onGround && !this.isSneaking() && this.ridingEntity == null) {
            double walkedX = this.posX - this.prevPosX;
            double walkedZ = this.posZ - this.prevPosZ;
            this.distanceWalked = (float) (this.distanceWalked + Math.sqrt(walkedX * walkedX + walkedZ * walkedZ) * 0.6D);
            int x = MathUtil3.floorDoubleToInt(this.posX);
            int y = MathUtil3.floorDoubleToInt(this.posY - 0.2D - this.yOffset);
            int z = MathUtil3.floorDoubleToInt(this.posZ);
            int id = this.world.getBlockId(x, y, z);
            if (this.distanceWalked > this.nextStepDistance && id > 0) {
                this.nextStepDistance = (int) this.distanceWalked + 1;
                this.playSound(x, y, z, id);
                Blocks.blocksList[id].onEntityWalking(this.world, x, y, z, this);
            }
        }
        this.collideWithBlocks();
        if (this.onGround) {
            if (this.fallDistance > 0.0F) {
                this.setWidth(this.fallDistance);
            }
            this.fallDistance = 0.0F;
        } else if (dy < 0.0D) {
            this.fallDistance = (float) (this.fallDistance - dy);
        }
    }

    /** Tells each block that the entity's box meets that the entity is inside it. */
    private void collideWithBlocks() {
        int minX = MathUtil3.floorDoubleToInt(this.boundingBox.minX + 0.001D);
        int minY = MathUtil3.floorDoubleToInt(this.boundingBox.minY + 0.001D);
        int minZ = MathUtil3.floorDoubleToInt(this.boundingBox.minZ + 0.001D);
        int maxX = MathUtil3.floorDoubleToInt(this.boundingBox.maxX - 0.001D);
        int maxY = MathUtil3.floorDoubleToInt(this.boundingBox.maxY - 0.001D);
        int maxZ = MathUtil3.floorDoubleToInt(this.boundingBox.maxZ - 0.001D);
        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    int id = this.world.getBlockId(x, y, z);
                    if (id > 0 && Blocks.blocksList[id] != null) {
                        Blocks.blocksList[id].entityInside(this.world, x, y, z, this);
                    }
                }
            }
        }
    }

    /** The sound of a step on the block given: the block's own step sound, softly. */
    protected void playSound(int x, int y, int z, int blockId) {
        Caption sound = Blocks.blocksList[blockId].stepSound;
        if (sound != null) {
            this.world.playSound(this, sound.getAltTitle(), sound.width * 0.15F, sound.height);
        }
    }

    /** The entity walked into a web: its next move is slowed to a crawl and its fall forgotten. */
    public void setInWeb() {
        this.inWeb = true;
        this.fallDistance = 0.0F;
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
        return this.burnTime > 0;
    }

    /** Sets the entity burning for the given seconds, unless it already burns longer. */
    public void setOnFire(int seconds) {
        int ticks = seconds * 20;
        if (this.burnTime < ticks) {
            this.burnTime = ticks;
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

    /** Sets the entity's motion (as the server sends it). */
    public void setVelocity(double x, double y, double z) {
        this.motionX = x;
        this.motionY = y;
        this.motionZ = z;
    }

    /** Whether the entity is removed when it is far from every player (see LivingEntity3's despawn check). */
    protected boolean canDespawn() {
        return true;
    }

    /** How high above its position a rider of this entity sits (001's Entity8: at 0.75 of its height). */
    public double getMountedYOffset() {
        return this.height * 0.75D;
    }

    /** A player touches the entity (comes within its reach); what follows (an item picked up) is the entity's own. */
    public void visit(PlayerEntity player) {
    }

    /** Whether a player's hit reaches the entity (a thrown eye can't be hit). */
    public boolean canBeAttacked() {
        return true;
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

    /** Whether the entity rides another one. */
    public boolean isRiding() {
        return this.ridingEntity != null;
    }

    /** Whether the entity is drawn at full brightness: a burning entity lights itself. */
    public boolean isStuck() {
        return this.isBurning();
    }

    /** Gets on the entity given; null, or the one ridden already, gets off (onto the top of it). */
    public void mountEntity(Entity4 entity) {
        if (entity == null || entity == this.ridingEntity) {
            if (this.ridingEntity != null) {
                this.setLocationAndAngles(this.ridingEntity.posX, this.ridingEntity.boundingBox.minY + this.ridingEntity.height,
                        this.ridingEntity.posZ, this.rotationYaw, this.rotationPitch);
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

    /** As {@link #setPositionAndRotation}, with the box's bottom at the y given. */
    public void setBounds(double x, double y, double z, float yaw, float pitch) {
        this.setLocationAndAngles(x, y, z, yaw, pitch);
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
