/*
 * Runs a hostile mob that notices players staring straight at it, lifts and sets down nearby
 * blocks, and teleports away from daylight, water, close stares and some materials. The parent
 * class drives it through findTarget, onLivingUpdate and the tag methods. findTarget needs six
 * valid sightings in a row. onLivingUpdate then freezes or jumps away while watched, or jumps
 * nearer a distant target. The carried block's id and metadata are kept in data watcher slots 16
 * and 17 rather than in fields. Every relocation goes through moveToPosition, which drops the
 * chosen spot onto solid ground and restores the old position if the spot is occupied or wet.
 */
package unnamed;

public class HostileCreature extends AbstractMobEntity {

    /**
     * Mirrors whether target is non-null and is refreshed at the start of each onLivingUpdate.
     */
    public boolean hasTarget = false;
    /**
     * Counts updates spent more than 16 blocks from a target that is not staring. It is reset by a
     * successful teleport, by a stare, or when there is no target.
     */
    private int stuckTicks2;
    /**
     * Counts consecutive findTarget calls in which the nearest player passed isValidTarget.
     */
    private int failCounter;
    /**
     * Indexed directly by block id, so it only covers ids 0 to 255; true marks a block the
     * creature may lift.
     */
    private static boolean[] blockSpawnFlags;

    public HostileCreature(World2 world) {
        super(world);
        stuckTicks2 = 0;
        failCounter = 0;

        displayName2 = lookupStrings[0];
        fallDistance3 = 0.2F;

        baseWeight = 7;

        // Width and height also set the particle spread and the mid-body point that isValidTarget
        // aims at.
        setSize(0.6F, 2.9F);

        fallDistance2 = 1.0F;
    }

    @Override
    protected final void entityInit() {
        super.entityInit();

        // Slot 16 holds the carried block id, where 0 means empty hands, and slot 17 holds that
        // block's metadata.
        dataWatcher.addEntry(16, new Byte((byte)0));
        dataWatcher.addEntry(17, new Byte((byte)0));
    }

    @Override
    protected final Entity4 findTarget() {
        PlayerEntity player = this.world.getClosestPlayer(this, 64.0);
        if (player != null) {
            if (isValidTarget(player)) {
                // Post-increment means the player is returned only when the counter already read
                // 5: calls one to five see 0 to 4, and the sixth returns the player and resets the
                // count.
                if (failCounter++ == 5) {
                    failCounter = 0;
                    return player;
                }
            }
            else {
                failCounter = 0;
            }
        }
        // Having no player within 64 blocks leaves failCounter unchanged, so earlier sightings
        // still count.
        return null;
    }

    @Override
    public final void onLivingUpdate() {
        if (isInWater()) {
            // Goes through the overridden canPerform, which teleports only for a DualEndpointPiece
            // and otherwise defers to the parent.
            canPerform(Material.iron, 1);
        }
        hasTarget = target != null;
        fallDistance3 = target == null ? 0.3F : 6.5F;
        if (!this.world.isRemote) {
            // With empty hands, one update in 20 samples a cell with x and z in [pos-2, pos+2) and
            // y in [pos, pos+3).
            if (getSoundPitch() == 0) {
                if (rand.nextInt(20) == 0) {
                    int x = MathUtil3.floorDoubleToInt(posX + -2.0D + rand.nextDouble()*4.0D);
                    int y = MathUtil3.floorDoubleToInt(posY + rand.nextDouble()*3.0D);
                    int z = MathUtil3.floorDoubleToInt(posZ + -2.0D + rand.nextDouble()*4.0D);
                    int blockId = this.world.getBlockId(x, y, z);

                    if (blockSpawnFlags[blockId]) {
                        setFlags2(this.world.getBlockId(x, y, z));
                        setVariant(this.world.getBlockMeta(x, y, z));
                        // The id and metadata are copied into the watcher before the world cell is
                        // set to id 0.
                        this.world.setBlock(x, y, z, 0);
                    }
                }
            }
            else if (rand.nextInt(2000) == 0) {
                int x = MathUtil3.floorDoubleToInt(posX + -1D + rand.nextDouble()*2D);
                int y = MathUtil3.floorDoubleToInt(posY + rand.nextDouble()*2D);
                int z = MathUtil3.floorDoubleToInt(posZ + -1D + rand.nextDouble()*2D);
                int blockId = this.world.getBlockId(x, y, z);
                int blockIdBelow = this.world.getBlockId(x, y - 1, z);

                if (blockId == 0 && blockIdBelow > 0 && Blocks.blocksById[blockIdBelow].isOpaqueCube()) {
                    this.world.setBlockAndMetadata(x, y, z, getSoundPitch(), getVariant());
                    // Only the id slot is cleared, and slot 17 keeps its old metadata until the
                    // next pickup.
                    setFlags2(0);
                }
            }
        }

        // Two particles per update, emitted outside the isRemote check.
        for (int i = 0; i < 2; i++) {
            this.world.spawnParticle(lookupStrings[5], posX + (rand.nextDouble() - 0.5D)*width, posY + rand.nextDouble()*height - 0.25D, posZ + (rand.nextDouble() - 0.5D)*width, (rand.nextDouble() - 0.5D)*2D, -rand.nextDouble(), (rand.nextDouble() - 0.5D)*2D);
        }
        if (this.world.isDaytime() && !this.world.isRemote) {
            float brightness = super.getBrightness(1.0F);

            // Example: at brightness 1.0 the bound is 1.2, so a roll in [0,30) falls below it 4%
            // of the time; at 0.6 the chance is about 1.3%.
            if (brightness > 0.5F && this.world.canSeeSky(MathUtil3.floorDoubleToInt(posX), MathUtil3.floorDoubleToInt(posY), MathUtil3.floorDoubleToInt(posZ)) && rand.nextFloat()*30.0F < (brightness - 0.4F)*2.0F) {
                target = null;
                setRemoved();
            }
        }
        // Not guarded by isRemote, so one random teleport is attempted on every update spent in
        // water.
        if (isInWater()) {
            target = null;
            setRemoved();
        }

        isJumping = false;
        if (target != null) {
            faceEntity(target, 100.0F, 100.0F);
        }
        if (!this.world.isRemote && isEntityAlive()) {
            if (target != null) {
                // When a valid player is staring, all movement is zeroed, and within 4 blocks (16
                // squared) the creature jumps to a random spot.
                if (target instanceof PlayerEntity && isValidTarget((PlayerEntity)target)) {
                    moveSpeed = 0.0F;
                    forwardSpeed = 0.0F;
                    fallDistance3 = 0.0F;
                    if (target.getDistanceSqToEntity(this) < 16D) {
                        setRemoved();
                    }
                    stuckTicks2 = 0;
                }
                else if (target.getDistanceSqToEntity(this) > 256D && stuckTicks2++ >= 30) {
                    Entity4 targetEntity = target;
                    HostileCreature self = this;
                    double dx = self.posX - targetEntity.posX;
                    double dy = self.boundingBox.minY + self.height/2.0F - targetEntity.posY + targetEntity.getEyeHeight();
                    double dz = self.posZ - targetEntity.posZ;
                    // The vector points from the target toward the creature, so subtracting 16 of
                    // it moves the goal 16 blocks toward the target, with ±4 jitter on x and z and
                    // -8 to 7 on y.
                    Vector3 vector = Vector3.obtain(dx, dy, dz).normalize();
                    double moveX = self.posX + (self.rand.nextDouble() - 0.5D)*8.0D - vector.x*16.0D;
                    double moveY = self.posY + (self.rand.nextInt(16) - 8) - vector.y*16.0D;
                    double moveZ = self.posZ + (self.rand.nextDouble() - 0.5D)*8.0D - vector.z*16.0D;

                    if (moveToPosition(moveX, moveY, moveZ)) {
                        stuckTicks2 = 0;
                    }
                }
            }
            else {
                stuckTicks2 = 0;
            }
        }
        super.onLivingUpdate();
    }

    /**
     * Performs the same approach jump that onLivingUpdate computes inline, and returns whether it
     * landed.
     */
    private boolean tryStepTowards(Entity4 targetEntity) {
        double dx = posX - targetEntity.posX;
        double dy = boundingBox.minY + height/2.0F - targetEntity.posY + targetEntity.getEyeHeight();
        double dz = posZ - targetEntity.posZ;
        Vector3 vector = Vector3.obtain(dx, dy, dz).normalize();
        double moveX = posX + (rand.nextDouble() - 0.5D)*8.0D - vector.x*16.0D;
        double moveY = posY + (rand.nextInt(16) - 8) - vector.y*16.0D;
        double moveZ = posZ + (rand.nextDouble() - 0.5D)*8.0D - vector.z*16.0D;

        return moveToPosition(moveX, moveY, moveZ);
    }

    /**
     * Nothing is removed: a random spot within ±32 on x and z and -32 to 31 on y is tried once,
     * and the result is whether the move succeeded.
     */
    private boolean setRemoved() {
        double teleportX = posX + (rand.nextDouble() - 0.5D)*64D;
        double teleportY = posY + (rand.nextInt(64) - 32);
        double teleportZ = posZ + (rand.nextDouble() - 0.5D)*64D;

        return moveToPosition(teleportX, teleportY, teleportZ);
    }

    private boolean isValidTarget(PlayerEntity player) {
        // A player wearing the disguise block in the head slot is ignored
        if (player.inventory.armorSlots[3] != null && player.inventory.armorSlots[3].kind == Blocks.disguiseBlock.id) {
            return false;
        }
        // Compares the player's look direction with the direction from the player's eyes to the
        // creature's mid-body.
        Vector3 input = player.getLookVector(1.0F).normalize();
        Vector3 vec = Vector3.obtain((posX - player.posX), boundingBox.minY + height/2.0F - (player.posY + player.getEyeHeight2()), (posZ - player.posZ));
        double dist = vec.length();
        vec = vec.normalize();
        double dot = input.dot(vec);

        // The tolerance shrinks with distance: at 5 blocks the dot product must exceed 0.995, and
        // at 25 blocks 0.999; player.collidesWith(this) is the final gate.
        return dot > 1.0D - 0.025D/dist ? player.collidesWith(this) : false;
    }

    @Override
    public final boolean canPerform(Material material2, int i) {
        // Tries up to 64 random teleports and stops at the first success; this branch never
        // reaches the parent.
        if (material2 instanceof DualEndpointPiece) {
            for (int i2 = 0; i2 < 64; i2++) {
                if (setRemoved()) {
                    return true;
                }
            }
            return false;
        }
        return super.canPerform(material2, i);
    }

    @Override
    protected final void dropLoot(boolean playerKill, int looting) {
        int itemId = DisplayEntry.entryCoalOre.id;
        if (itemId > 0) {
            // Drops between 0 and 1+looting items, so with no looting it drops at most one.
            int dropCount = rand.nextInt(2 + looting);
            for (int i = 0; i < dropCount; i++) {
                dropItem(itemId, 1, 0.0F);
            }
        }
    }

    @Override
    public final float getBrightness(float f) {
        return super.getBrightness(f);
    }

    @Override
    public final void applyInput(CompoundTag2 inputTag) {
        super.applyInput(inputTag);
        // The carried id and metadata are written as shorts after the parent's data.
        inputTag.putShort(lookupStrings[1], (short)getSoundPitch());
        inputTag.putShort(lookupStrings[2], (short)getVariant());
    }

    @Override
    public final void readFromTag(CompoundTag2 outputTag) {
        super.readFromTag(outputTag);
        // Values are restored through the setters, so the byte casts apply to them too.
        setFlags2(outputTag.getShort(lookupStrings[3]));
        setVariant(outputTag.getShort(lookupStrings[4]));
    }

    @Override
    public final int getMaxAge() {
        // Evaluates to 40.
        return 5<<3;
    }

    @Override
    public final int getPathCost(float f) {
        return super.getPathCost(f);
    }

    public final int getSoundPitch() {
        return dataWatcher.getByte(16);
    }

    private void setFlags2(int i) {
        // The cast keeps only the low byte of the value.
        dataWatcher.setValue(16, Byte.valueOf((byte)i));
    }

    public final int getVariant() {
        return dataWatcher.getByte(17);
    }

    private void setVariant(int i) {
        dataWatcher.setValue(17, Byte.valueOf((byte)i));
    }

    /**
     * Writes the target first so the floor and area checks use the destination. Success needs a
     * solid floor (a non-zero id with an enabled material) found by walking down no lower than
     * y=0, no other entity in the box, and no liquid. Any failure puts the entity back.
     */
    private boolean moveToPosition(double targetX, double targetY, double targetZ) {
        double oldX = posX;
        double oldY = posY;
        double oldZ = posZ;
        this.posX = targetX;
        this.posY = targetY;
        this.posZ = targetZ;
        boolean canMove = false;

        int blockX = MathUtil3.floorDoubleToInt(this.posX);
        int blockY = MathUtil3.floorDoubleToInt(this.posY);
        int blockZ = MathUtil3.floorDoubleToInt(this.posZ);
        if (this.world.isAreaLoaded(blockX, blockY, blockZ)) {
            boolean found = false;

            // Move down until standing on a solid block
            while (!found && blockY > 0) {
                int blockId = this.world.getBlockId(blockX, blockY - 1, blockZ);
                if (blockId != 0 && Blocks.blocksById[blockId].material.isEnabled()) {
                    found = true;
                }
                else {
                    // posY drops in step with blockY, so its fractional part survives the descent.
                    this.posY--;
                    blockY--;
                }
            }

            if (found) {
                // Updates boundingBox so the entity and liquid checks test the new spot.
                this.setPosition(this.posX, this.posY, this.posZ);

                if (this.world.getEntitiesInBox(this, this.boundingBox).size() == 0 && !this.world.containsAnyLiquid(this.boundingBox)) {
                    canMove = true;
                }
            }
        }

        if (!canMove) {
            // Uses setPosition rather than plain fields so the bounding box is restored too.
            this.setPosition(oldX, oldY, oldZ);

            return false;
        }
        else {
            for (int i2 = 0; i2 < 128; i2++) {
                // Dividing by 127 places the first particle at the start point and the 128th at
                // the end point.
                double progress = i2/127.0D;
                float particleX = (rand.nextFloat() - 0.5F)*0.2F;
                float particleY = (rand.nextFloat() - 0.5F)*0.2F;
                float particleZ = (rand.nextFloat() - 0.5F)*0.2F;
                double newX = oldX + (this.posX - oldX)*progress + (rand.nextDouble() - 0.5D)*width*2D;
                double newY = oldY + (this.posY - oldY)*progress + rand.nextDouble()*height;
                double newZ = oldZ + (posZ - oldZ)*progress + (rand.nextDouble() - 0.5D)*width*2D;

                this.world.spawnParticle(lookupStrings[6], newX, newY, newZ, particleX, particleY, particleZ);
            }

            // One sound plays at the departure point and one at the entity's new position.
            this.world.playSound(oldX, oldY, oldZ, lookupStrings[7], 1.0F, 1.0F);
            this.world.playSound(this, lookupStrings[8], 1.0F, 1.0F);

            return true;
        }
    }

    @Override
    protected final String getDisplayName() {
        return lookupStrings[9];
    }

    @Override
    protected final String getHurtSound() {
        return lookupStrings[10];
    }

    @Override
    protected final String getLabel()  {
        return lookupStrings[11];
    }

    @Override
    protected final int getDropItemId() {
        return DisplayEntry.entryCoalOre.id;
    }

    /**
     * Decoded once in the static initializer; its entries serve as names, tag keys, particle names
     * and sound names by index.
     */
    private static String[] lookupStrings;

    private static void initLookupStrings3() {
        lookupStrings = new String[] {
                StringDecoder.decode("", 1645676116), StringDecoder.decode("", 1135912098), StringDecoder.decode("", 1841348361),
                StringDecoder.decode("", 1442046912), StringDecoder.decode("", 1017702621), StringDecoder.decode("", -1773625680),
                StringDecoder.decode("", -153995930), StringDecoder.decode("", 504039064), StringDecoder.decode("", -692393405),
                StringDecoder.decode("", 226085218), StringDecoder.decode("", 1475528662), StringDecoder.decode("", 856936798)
        };
    }

    static {
        // Fills lookupStrings before any instance exists, since the constructor reads entry 0.
        initLookupStrings3();
        // Blocks this creature may pick up and carry
        blockSpawnFlags = new boolean[256];
        // Each id becomes an array index and so must be below 256.
        blockSpawnFlags[Blocks.LowerLayer.id] = true;
        blockSpawnFlags[Blocks.dirt.id] = true;
        blockSpawnFlags[Blocks.Placement.id] = true;
        blockSpawnFlags[Blocks.carriableBlock4.id] = true;
        blockSpawnFlags[Blocks.carriableBlock5.id] = true;
        blockSpawnFlags[Blocks.carriableBlock6.id] = true;
        blockSpawnFlags[Blocks.carriableBlock7.id] = true;
        blockSpawnFlags[Blocks.carriableBlock8.id] = true;
        blockSpawnFlags[Blocks.carriableBlock9.id] = true;
        blockSpawnFlags[Blocks.carriableBlock10.id] = true;
        blockSpawnFlags[Blocks.carriableBlock11.id] = true;
        blockSpawnFlags[Blocks.disguiseBlock.id] = true;
        blockSpawnFlags[Blocks.carriableBlock13.id] = true;
        blockSpawnFlags[Blocks.carriableBlock14.id] = true;
    }

}
