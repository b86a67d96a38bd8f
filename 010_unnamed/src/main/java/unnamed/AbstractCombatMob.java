/*
 * Abstract breedable mob that a player feeds to make it ready for mating; two ready mobs of the
 * same class pair up and spawn an offspring. Feeding in canInteract sets cooldownTicks to 600, and
 * onLivingUpdate counts it down by one per update. While it is positive, findTarget looks for
 * another ready mob within 8 blocks, and faceTarget counts how long the pair stays close before
 * calling the subclass's pairWith. The cooldownTicks and attackCounter fields are changed on both
 * partners, not only on the mob being updated. A nonzero capacity() clears readiness in initAi and
 * on every update.
 */
package unnamed;

import java.util.List;

public abstract class AbstractCombatMob extends TileEntityCounter {
    /**
     * Indices 0–3 and 6 are passed to spawnParticle as particle names, and indices 4 and 5 are
     * used as NBT tag keys.
     */
    private static String[] messages;
    /**
     * Ready-to-mate countdown. Feeding sets it to 600, each update subtracts one, and pairing adds
     * to it on both mates.
     */
    private int cooldownTicks;
    /**
     * Number of consecutive in-range paired updates. Offspring spawn when it reaches 60, and any
     * break in pairing resets it to zero.
     */
    private int attackCounter = 0;

    static {
        // Runs once when the class loads, so messages is filled before any instance reads it.
        initMessages();
    }

    public AbstractCombatMob(World2 world) {
        super(world);
    }

    private static void initMessages() {
        messages = new String[]{
            StringDecoder.decode("", 88915086),
            StringDecoder.decode("", 646242124),
            StringDecoder.decode("", 376156971),
            StringDecoder.decode("", 1200086326),
            StringDecoder.decode("", 2116811183),
            StringDecoder.decode("", 1591726041),
            StringDecoder.decode("", 1811495298),
        };
    }

    /**
     * The checks run in a fixed order. A positive cooldown means no target. A ready mob picks the
     * first other ready mob of its own class. A mob with capacity 0 picks the first player holding
     * an accepted item. A mob with positive capacity picks a same-class mob with negative
     * capacity. Each search returns the first match in list order, not the nearest.
     */
    @Override
    protected final Entity4 findTarget() {
        if (this.cooldown > 0) {
            return null;
        }
        if (this.cooldownTicks > 0) {
            List allies = this.world.getEntities(this.getClass(),
                this.boundingBox.expand(8.0, 8.0, 8.0));
            for (int i = 0; i < allies.size(); ++i) {
                AbstractCombatMob other = (AbstractCombatMob) allies.get(i);
                // The 8-block box includes this mob itself, so it must be skipped.
                if (other == this || other.cooldownTicks <= 0) continue;
                return other;
            }
            return null;
        }
        if (this.capacity() == 0) {
            List entities = this.world.getEntities(PlayerEntity.class,
                this.boundingBox.expand(8.0, 8.0, 8.0));
            for (int i = 0; i < entities.size(); ++i) {
                PlayerEntity entity = (PlayerEntity) entities.get(i);
                ItemStack stackState = entity.inventory.getSelectedStack();
                // The null test has to come first because isTargetValid reads stack.kind without
                // checking for null.
                if (stackState == null || !this.isTargetValid(entity.inventory.getSelectedStack()))
                continue;
                return entity;
            }
            return null;
        }
        if (this.capacity() > 0) {
            List nearby = this.world.getEntities(this.getClass(),
                this.boundingBox.expand(8.0, 8.0, 8.0));
            for (int i = 0; i < nearby.size(); ++i) {
                AbstractCombatMob mob = (AbstractCombatMob) nearby.get(i);
                if (mob == this || mob.capacity() >= 0) continue;
                return mob;
            }
        }
        return null;
    }

    @Override
    protected final void faceTarget(Entity4 entity, float distanceSq) {
        if (entity instanceof PlayerEntity) {
            if (distanceSq < 3.0f) {
                // atan2 gives the angle from the +x axis, and subtracting 90 turns it into yaw.
                // For example, a player straight along +z gives atan2(1,0) = 90°, so the yaw is 0.
                double dx = entity.posX - this.posX;
                double dz = entity.posZ - this.posZ;
                this.rotationYaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0f;
                this.stuck = true;
            }
            PlayerEntity mobEntity = (PlayerEntity) entity;
            ItemStack stackState = mobEntity.inventory.getSelectedStack();
            // The mob stops following a player who no longer holds an accepted item.
            if (stackState == null || !this.isTargetValid(mobEntity.inventory.getSelectedStack())) {
                this.target = null;
            }
        } else if (entity instanceof AbstractCombatMob) {
            AbstractCombatMob other = (AbstractCombatMob) entity;
            if (this.capacity() > 0 && other.capacity() < 0) {
                if (distanceSq < 2.5) {
                    this.stuck = true;
                }
            } else if (this.cooldownTicks > 0 && other.cooldownTicks > 0) {
                // Claiming a free partner lets both mobs settle on each other, which the mutual
                // check below needs.
                if (other.target == null) {
                    other.target = this;
                }
                if (other.target == this && distanceSq < 3.5) {
                    // Adding one to both countdowns offsets the per-update decrement, so readiness
                    // does not run out while the pair is close together.
                    ++other.cooldownTicks;
                    ++this.cooldownTicks;
                    ++this.attackCounter;
                    // A particle appears on every fourth paired update: at counts 4, 8, 12 and so
                    // on.
                    if (this.attackCounter % 4 == 0) {
                        this.world.spawnParticle(messages[1],
                            this.posX + this.rand.nextFloat() * this.width * 2.0f - this.width,
                            this.posY + 0.5 + this.rand.nextFloat() * this.height,
                            this.posZ + this.rand.nextFloat() * this.width * 2.0f - this.width,
                            0.0, 0.0, 0.0);
                    }
                    // Paired long enough: spawn the offspring next to this mob
                    if (this.attackCounter == 60) {
                        // Both parents go back to idle: setCounter(6000) is applied, and
                        // cooldownTicks, attackCounter and target are cleared so neither can
                        // trigger again at once. The offspring gets setCounter(-24000).
                        AbstractCombatMob other2 = (AbstractCombatMob) entity;
                        AbstractCombatMob self = this;
                        AbstractCombatMob newOffspring = this.pairWith(other2);
                        self.setCounter(6000);
                        other2.setCounter(6000);
                        self.cooldownTicks = 0;
                        self.attackCounter = 0;
                        self.target = null;
                        other2.target = null;
                        other2.attackCounter = 0;
                        other2.cooldownTicks = 0;
                        newOffspring.setCounter(-24000);
                        // The offspring is placed at this parent's position with its yaw and
                        // pitch.
                        newOffspring.setBounds(self.posX, self.posY, self.posZ, self.rotationYaw, self.rotationPitch);
                        for (int p = 0; p < 7; ++p) {
                            // Each of the seven particles gets a small random velocity drawn from
                            // a Gaussian with standard deviation 0.02.
                            double vx = self.rand.nextGaussian() * 0.02;
                            double vy = self.rand.nextGaussian() * 0.02;
                            double vz = self.rand.nextGaussian() * 0.02;
                            self.world.spawnParticle(messages[2],
                                self.posX + self.rand.nextFloat() * self.width * 2.0f - self.width,
                                self.posY + 0.5 + self.rand.nextFloat() * self.height,
                                self.posZ + self.rand.nextFloat() * self.width * 2.0f - self.width,
                                vx, vy, vz);
                        }
                        self.world.spawnEntity(newOffspring);
                        // Return here so no more pairing logic runs against the state that was
                        // just cleared.
                        return;
                    }
                } else {
                    // The partner is too far away or has another target, so the count starts over;
                    // the 60 updates must be consecutive.
                    this.attackCounter = 0;
                }
            } else {
                // At least one side is not ready, so the pairing is dropped completely.
                this.attackCounter = 0;
                this.target = null;
            }
        }
    }

    @Override
    protected final int getDrownDuration() {
        // nextInt(3) yields 0–2, so the result is 1, 2 or 3.
        return 1 + this.world.random.nextInt(3);
    }

    @Override
    public void readFromTag(CompoundTag2 cpl) {
        super.readFromTag(cpl);
        this.cooldownTicks = cpl.getInt(messages[5]);
    }

    @Override
    public void applyInput(CompoundTag2 cpl) {
        super.applyInput(cpl);
        cpl.putInt(messages[4], this.cooldownTicks);
    }

    public final void resetCooldown() {
        this.cooldownTicks = 0;
    }

    public final boolean isCooldownActive() {
        return this.cooldownTicks > 0;
    }

    /**
     * Only the cobblestone entry id is accepted. The method is public and not final, so subclasses
     * can widen it. The stack must not be null.
     */
    public boolean isTargetValid(ItemStack stack) {
        if (stack.kind == DisplayEntry.entryCobblestone.id) {
            return true;
        }
        return false;
    }

    @Override
    public final int getMaxHealth() {
        return 120;
    }

    @Override
    public final float pathWeight(int x, int y, int z) {
        // A LowerLayer block underneath gets a strong preference of 10. Otherwise the weight is
        // brightness minus 0.5, so darker spots score negative; for example, brightness 1.0 gives
        // 0.5.
        if (this.world.getBlock(x, y - 1, z) == Blocks.LowerLayer.id) {
            return 10.0f;
        }
        return this.world.getBrightness(x, y, z) - 0.5f;
    }

    @Override
    public boolean canJump() {
        int y;
        int z;
        int x = MathUtil3.floorDoubleToInt(this.posX);
        // The block below the feet (floored minY minus 1) must be LowerLayer and the light at the
        // feet must be above 8. Only then does the superclass decide.
        if (this.world.getBlock(x, (y = MathUtil3.floorDoubleToInt(this.boundingBox.minY)) - 1, z = MathUtil3.floorDoubleToInt(this.posZ)) == Blocks.LowerLayer.id && this.world.getLightValue(x, y, z) > 8) {
            return super.canJump();
        }
        return false;
    }

    @Override
    protected void initAi() {
        // A mob with nonzero capacity can never start out ready.
        if (this.capacity() != 0) {
            this.cooldownTicks = 0;
        }
        super.initAi();
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        // The superclass update runs first, then readiness is cleared every update while
        // capacity() is nonzero.
        if (this.capacity() != 0) {
            this.cooldownTicks = 0;
        }
        if (this.cooldownTicks > 0) {
            --this.cooldownTicks;
            String string = messages[0];
            // The test runs after the decrement, so a 600-tick countdown gives bursts at 590, 580
            // … 0, which is 60 bursts.
            if (this.cooldownTicks % 10 == 0) {
                double vx = this.rand.nextGaussian() * 0.02;
                double vy = this.rand.nextGaussian() * 0.02;
                double vz = this.rand.nextGaussian() * 0.02;
                this.world.spawnParticle(string,
                    this.posX + this.rand.nextFloat() * this.width * 2.0f - this.width,
                    this.posY + 0.5 + this.rand.nextFloat() * this.height,
                    this.posZ + this.rand.nextFloat() * this.width * 2.0f - this.width,
                    vx, vy, vz);
            }
        } else {
            // Outside the ready state no pairing progress is kept.
            this.attackCounter = 0;
        }
    }

    /**
     * True only for a different mob of exactly the same runtime class where both are ready;
     * subclasses do not match their parent class.
     */
    public boolean canMergeWith(AbstractCombatMob other) {
        if (other == this) {
            return false;
        }
        if (other.getClass() != this.getClass()) {
            return false;
        }
        if (this.isCooldownActive() && other.isCooldownActive()) {
            return true;
        }
        return false;
    }

    private void performBreeding(AbstractCombatMob other) {
        AbstractCombatMob self = this;
        AbstractCombatMob newOffspring = this.pairWith(other);
        self.setCounter(6000);
        other.setCounter(6000);
        self.cooldownTicks = 0;
        self.attackCounter = 0;
        self.target = null;
        other.target = null;
        other.attackCounter = 0;
        other.cooldownTicks = 0;
        newOffspring.setCounter(-24000);
        newOffspring.setBounds(self.posX, self.posY, self.posZ, self.rotationYaw, self.rotationPitch);
        for (int p = 0; p < 7; ++p) {
            double vx = self.rand.nextGaussian() * 0.02;
            double vy = self.rand.nextGaussian() * 0.02;
            double vz = self.rand.nextGaussian() * 0.02;
            self.world.spawnParticle(messages[3],
                self.posX + self.rand.nextFloat() * self.width * 2.0f - self.width,
                self.posY + 0.5 + self.rand.nextFloat() * self.height,
                self.posZ + self.rand.nextFloat() * self.width * 2.0f - self.width,
                vx, vy, vz);
        }
        self.world.spawnEntity(newOffspring);
    }

    // Creates the offspring of this mob and the given mate
    public abstract AbstractCombatMob pairWith(AbstractCombatMob mate);

    @Override
    public boolean canPerform(Material material, int level) {
        // Before delegating, this sets cooldown to 60, which makes findTarget return null while it
        // stays positive, and it also drops the target and readiness.
        this.cooldown = 60;
        this.target = null;
        this.cooldownTicks = 0;
        return super.canPerform(material, level);
    }

    @Override
    public boolean canInteract(PlayerEntity player) {
        ItemStack heldStack = player.inventory.getSelectedStack();
        // Feeding works only for a mob with capacity 0 and a player holding an accepted item;
        // every other case falls through to the superclass.
        if (heldStack != null && this.isTargetValid(heldStack)) {
            int ownerCount = this.capacity();
            if (ownerCount == 0) {
                if (!player.abilities.instabuild) {
                    // Outside instabuild, one item is taken from the held stack, and the slot is
                    // emptied when it reaches zero.
                    --heldStack.meta;
                    if (heldStack.meta <= 0) {
                        player.inventory.putEntry(player.inventory.selectedSlot, null);
                    }
                }
                // Setting the countdown to 600 starts the ready state, and the target is cleared
                // so findTarget can choose a mate.
                this.cooldownTicks = 600;
                this.target = null;
                for (int p = 0; p < 7; ++p) {
                    double vx = this.rand.nextGaussian() * 0.02;
                    double vy = this.rand.nextGaussian() * 0.02;
                    double vz = this.rand.nextGaussian() * 0.02;
                    this.world.spawnParticle(messages[6],
                        this.posX + this.rand.nextFloat() * this.width * 2.0f - this.width,
                        this.posY + 0.5 + this.rand.nextFloat() * this.height,
                        this.posZ + this.rand.nextFloat() * this.width * 2.0f - this.width,
                        vx, vy, vz);
                }
                // Returning true marks the interaction as handled, so the superclass does not run.
                return true;
            }
        }
        return super.canInteract(player);
    }

    @Override
    protected boolean canDespawn3() {
        return false;
    }

    protected final void noopHook() {
    }
}
