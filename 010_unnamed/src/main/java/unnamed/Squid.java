/*
 * Simulates a swimming creature. On each AI step, updateAi picks a random swim vector. On each
 * living update, onLivingUpdate advances a looping stroke phase, derives the tentacle angle and
 * speed multipliers from it, and turns the vector into motion while in water; out of water, motion
 * becomes a damped fall. moveWithHeading then moves the entity by that motion. Every overridden
 * method checks the static disabled flag first and returns a fixed fallback when it is set.
 */
package unnamed;

public class Squid extends AbstractRoomPiece {

    private float rotateSpeed;
    public float prevRotationPitch;
    public float prevRotationYaw2;
    private float rotationVelocity;
    /**
     * Stroke phase in radians, advanced by rotationVelocity each update and wrapped back below 2π.
     */
    private float squidRotation;
    public float tentacleAngle;
    public float prevTentacleAngle;
    private float randomMotionSpeed;
    /**
     * The three randomMotionVec components are chosen in updateAi and scaled by randomMotionSpeed
     * into motion during onLivingUpdate.
     */
    private float randomMotionVecZ;
    private float randomMotionVecY;
    public float rotationYaw3;
    private float randomMotionVecX;
    public float rotationPitch3 = 0.0F;
    private float fadeTimer;
    public static int switchSelector;
    public static boolean disabled;
    private static String[] stringTable;

    static {
        initStrings();
    }

    @Override
    public final boolean canInteract(PlayerEntity player2) {
        if ((!disabled)) {
            return super.canInteract(player2);
        }
        return true;
    }

    @Override
    protected final int getDropItemId() {
        if ((!disabled)) {
            return 0;
        }
        return -139339030;
    }

    @Override
    protected final String getHurtSound() {
        if ((!disabled)) {
            return null;
        }
        return null;
    }

    @Override
    public final boolean canJump() {
        if ((!disabled)) {
            int selector = switchSelector;
            if (this.posY > 45.0 && this.posY < 63.0 && super.canJump()) {
                return true;
            }
            // These selector values never leave this loop.
            if (selector == 1 || selector == 2) {
                while (true) {
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final void applyInput(CompoundTag2 nbttagcompound) {
        if ((!disabled)) {
            super.applyInput(nbttagcompound);
        }
    }

    @Override
    protected final String getLabel() {
        if ((!disabled)) {
            return null;
        }
        return null;
    }

    /**
     * The constructor reads index 0 of this table, so it depends on this having run while disabled
     * was false.
     */
    private static void initStrings() {
        if (!disabled) {
            stringTable = new String[]{StringCodec.Decoder.decode("", 1072976481)};
        }
    }

    @Override
    protected final float getSoundVolume() {
        if ((!disabled)) {
            return 0.4F;
        }
        return 0.0F;
    }

    @Override
    public final void writeToTag(CompoundTag2 nbttagcompound) {
        if ((!disabled)) {
            super.writeToTag(nbttagcompound);
        }
    }

    @Override
    public final void onLivingUpdate() {
        if ((!disabled)) {
            int selector = switchSelector;
            super.onLivingUpdate();
            // Previous-tick values are saved before any update so that old and new values stay
            // available side by side.
            this.prevRotationPitch = this.rotationPitch3;
            this.prevRotationYaw2 = this.rotationYaw3;
            this.prevTentacleAngle = this.tentacleAngle;
            this.squidRotation += this.rotationVelocity;
            // When the phase wraps, there is a 1-in-10 chance of a new velocity 1/(r+1)·0.2 with r
            // in [0,1), which lies in (0.1, 0.2]: r=0 gives 0.2, and r near 1 gives about 0.1.
            if ((this.squidRotation > 6.2831855F)) {
                this.squidRotation -= 6.2831855F;
                if ((this.rand.nextInt(10) == 0)) {
                    this.rotationVelocity = 1.0F / (this.rand.nextFloat() + 1.0F) * 0.2F;
                }
            }
            if (isInWater()) {
                if ((this.squidRotation < 3.1415927F)) {
                    // Progress runs over [0,1) across the first half of the cycle, and the
                    // tentacle angle is sin(progress²·π)·π/4; for example, progress 0.5 gives
                    // sin(0.25π)·0.785 ≈ 0.555.
                    float progress = this.squidRotation / 3.1415927F;
                    this.tentacleAngle = MathUtil3.sin((progress * progress) * 3.1415927F) * 3.1415927F * 0.25F;
                    // Late in the stroke both speeds reset to 1; earlier, only rotateSpeed decays,
                    // by 0.8 per update.
                    if ((progress > 0.75)) {
                        this.randomMotionSpeed = 1.0F;
                        this.rotateSpeed = 1.0F;
                    } else {
                        // These selector values never leave this loop.
                        if (selector >= 1 && selector <= 22) {
                            while (true) {
                            }
                        }
                        this.rotateSpeed *= 0.8F;
                    }
                } else {
                    // In the second half of the cycle the tentacles rest and the speeds decay
                    // slowly until the next stroke.
                    this.tentacleAngle = 0.0F;
                    this.randomMotionSpeed *= 0.9F;
                    this.rotateSpeed *= 0.99F;
                }
                // Motion is written only when the world is not remote.
                if ((!this.world.isRemote)) {
                    this.motionX = (this.randomMotionVecX * this.randomMotionSpeed);
                    this.motionY = (this.randomMotionVecY * this.randomMotionSpeed);
                    this.motionZ = (this.randomMotionVecZ * this.randomMotionSpeed);
                }
                float horizontalSpeed = MathUtil3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
                // lastAngle moves 10% of the way toward the negated atan2(motionX, motionZ)
                // heading in degrees on each update.
                this.lastAngle += (-((float) Math.atan2(this.motionX, this.motionZ)) * 180.0F / 3.1415927F - this.lastAngle) * 0.1F;
                this.rotationYaw = this.lastAngle;
                // Yaw spins by 1.5π·rotateSpeed per update, so it spins fastest right after a
                // stroke reset.
                this.rotationYaw3 += 3.1415927F * this.rotateSpeed * 1.5F;
                this.rotationPitch3 += (-((float) Math.atan2(horizontalSpeed, this.motionY)) * 180.0F / 3.1415927F - this.rotationPitch3) * 0.1F;
            } else {
                // Out of water the tentacle angle follows |cos(phase)|·π/4, peaking at π/4.
                this.tentacleAngle = (MathUtil3.abs(MathUtil3.cos(this.squidRotation)) * 3.1415927F * 0.25F);
                if ((!this.world.isRemote)) {
                    this.motionX = 0.0;
                    // Gravity of 0.08 is subtracted first, and then vertical motion is damped by
                    // about 0.98.
                    this.motionY -= 0.08;
                    this.motionY *= 0.9800000190734863;
                    this.motionZ = 0.0;
                }

                // Pitch eases 2% per update toward -90 degrees.
                this.rotationPitch3 = (float) (this.rotationPitch3 + (-90.0F - this.rotationPitch3) * 0.02);
            }
        }
    }

    /**
     * Zeroes the animation state, takes the display name from the string table, sets the size to
     * 0.95, and picks an initial rotationVelocity in (0.1, 0.2].
     */
    public Squid(World2 world) {
        super(world);
        int selector = switchSelector;
        // These selector values never leave this loop.
        if (selector >= 1 && selector <= 8) {
            while (true) {
            }
        }
        this.prevRotationPitch = 0.0F;
        this.rotationYaw3 = 0.0F;
        this.prevRotationYaw2 = 0.0F;
        this.squidRotation = 0.0F;
        this.tentacleAngle = 0.0F;
        this.prevTentacleAngle = 0.0F;
        this.randomMotionSpeed = 0.0F;
        this.rotationVelocity = 0.0F;
        this.rotateSpeed = 0.0F;
        this.randomMotionVecX = 0.0F;
        this.randomMotionVecY = 0.0F;
        this.randomMotionVecZ = 0.0F;
        this.displayName2 = stringTable[0];
        this.setSize(0.95F, 0.95F);
        this.rotationVelocity = 1.0F / (this.rand.nextFloat() + 1.0F) * 0.2F;
    }

    @Override
    public final boolean handleWaterMovement() {
        if ((!disabled)) {
            // The water test uses the bounding box expanded by -0.6 on the vertical axis.
            return this.world.handleMaterialAcceleration(this.boundingBox.expand(0.0, -0.6000000238418579, 0.0), StateNode.cornerNode, this);
        }
        return false;
    }

    @Override
    public final void moveWithHeading(float strafe, float forward) {
        if ((!disabled)) {
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
        }
    }

    @Override
    protected final void updateAi() {
        if ((!disabled)) {
            int selector = switchSelector;
            this.idleTicks += 1;
            if ((this.idleTicks > 100)) {
                this.randomMotionVecZ = (this.randomMotionVecY = this.randomMotionVecX = 0.0F);
            } else if (this.rand.nextInt(50) == 0 || !this.isInWater()
                    || (this.randomMotionVecX == 0.0F && this.randomMotionVecY == 0.0F && this.randomMotionVecZ == 0.0F)) {
                // The horizontal direction is uniform over [0, 2π) with magnitude 0.2, and the
                // vertical component lies in [-0.1, 0.1); for example, an angle of π/2 gives X =
                // 0.2 and Z ≈ 0.
                float angle = this.rand.nextFloat() * 3.1415927F * 2.0F;
                this.randomMotionVecX = (MathUtil3.sin(angle) * 0.2F);
                this.randomMotionVecY = (-0.1F + this.rand.nextFloat() * 0.2F);
                this.randomMotionVecZ = (MathUtil3.cos(angle) * 0.2F);
                // These selector values never leave this loop.
                if (selector >= 1 && selector <= 8) {
                    while (true) {
                    }
                }
            }
            loadTextures();
        }
    }

    @Override
    public final int getMaxAge() {
        if ((!disabled)) {
            // Returns 10 when enabled.
            return 10;
        }
        return -1465721000;
    }

    @Override
    protected final String getDisplayName() {
        if ((!disabled)) {
            return null;
        }
        return null;
    }

    @Override
    protected final void dropLoot(boolean playerKill, int lootingLevel) {
        if ((!disabled)) {
            int selector = switchSelector;
            // Yields 1 to lootingLevel+3 ink sacs, so looting 0 gives 1 to 3. Random.nextInt
            // throws if lootingLevel+3 is not positive.
            int dropCount = this.rand.nextInt(lootingLevel + 3) + 1;
            // These selector values never leave this loop.
            if (selector >= 1 && selector <= 3) {
                while (true) {
                }
            }
            for (int count = 0; count < dropCount; ++count) {
                this.dropStack(new ItemStack(DisplayEntry.inkSac, 1, 0), 0.0F);
            }
        }
    }

}
