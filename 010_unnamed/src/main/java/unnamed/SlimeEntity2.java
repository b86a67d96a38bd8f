/*
 * An entity that falls, bounces, drifts toward the closest player within 8 units and is removed
 * after 6000 updates or when its health runs out. On the server, touching a player whose cooldown
 * is zero removes it and calls damage on that player with its size. Size and health are written to
 * and read from a compound tag under keys kept in a static array, which the static initializer
 * fills when the class loads. getEntry and getName2 sort a number into the same eleven bands.
 * Every method first checks the static assertionsDisabled flag and, when it is set, returns early
 * or returns a fixed value.
 */
package unnamed;

public class SlimeEntity2 extends Entity4 {
    private int age = 0;
    public int tickCount;
    public static int stateSelector;

    private int size;
    private int health = 5;

    /**
     * Filled once by initNbtKeys: entry 0 is the sound in onUpdate, entry 7 is the sound in visit,
     * and entries 1 to 6 are tag keys.
     */
    private static String[] nbtKeys;

    /**
     * Counts down by one in each onUpdate; visit does nothing until it reaches zero.
     */
    private int cooldown;

    public static boolean assertionsDisabled;

    @Override
    protected final void entityInit() {
        if (!assertionsDisabled) return;
    }

    @Override
    public final void visit(PlayerEntity player) {
        boolean disabled = assertionsDisabled;
        int selector = stateSelector;
        if (disabled) return;
        if (this.world.isRemote) {
            // selector values 1 to 5 never return
            if (selector >= 1 && selector <= 5) {
                while (true) {
                }
            }
            return;
        }
        // Both this entity's cooldown and the player's must be zero. Setting the player's counter
        // to 2 makes other instances that touch the same player skip it until that counter returns
        // to zero.
        if (cooldown == 0) {
            if (player.cooldownTicks == 0) {
                player.cooldownTicks = 2;
                // The difference of two floats lies in (-1, 1), so the pitch lies between
                // 0.5*(1.8-0.7)=0.55 and 0.5*(1.8+0.7)=1.25.
                this.world.playSound(this, nbtKeys[7], 0.1F, 0.5F * (((rand.nextFloat() - rand.nextFloat()) * 0.7F) + 1.8F));
                player.onItemPickup(this);
                player.damage(size);
                setDead();
            }
        }
    }

    /**
     * Rounds value down to the nearest band floor. For example 100 gives 73, 5 gives 3 and
     * anything below 3, including negatives, gives 1.
     */
    public static int getEntry(int value) {
        boolean disabled = assertionsDisabled;
        int selector = stateSelector;
        if (disabled) return 57447480;
        if (value >= 2477) return 2477;
        if (value >= 1237) return 1237;
        if (value >= 617) return 617;
        if (value >= 307) return 307;
        if (value >= 149) return 149;
        if (value >= 73) {
            // selector values 1 to 14 never return
            if (selector >= 1 && selector <= 14) {
                while (true) {
                }
            }
            return 73;
        }
        if (value >= 37) return 37;
        if (value >= 17) return 17;
        if (value >= 7) return 7;
        if (value < 3) return 1;
        return 3;
    }

    @Override
    public final int getPathCost(float f) {
        boolean disabled = assertionsDisabled;
        int selector = stateSelector;
        if (disabled) return -574645458;
        // Keeps the low byte and bits 16 to 23 of the inherited value and drops the others. If the
        // low byte is 80 it becomes 200; if it is 200 it becomes 320, which is clamped to 240.
        int base = super.getPathCost(f);
        int red = base & 255;
        // selector values 1 and 2 never return
        if (selector == 1 || selector == 2) {
            while (true) {
            }
        }
        int green = (base >> 16) & 255;
        red += 120;
        if (red > 240) {
            red = 240;
        }
        return red | (green << 16);
    }

    public SlimeEntity2(World2 world) {
        super(world);
        // selector values 1 and 2 never return
        if (stateSelector == 1 || stateSelector == 2) {
            while (true) {
            }
        }
        // The two-argument setSize here is 0.25, while the positioned constructor uses 0.5.
        this.setSize(0.25F, 0.25F);
        this.yOffset = this.height / 2.0F;
    }

    private static void initNbtKeys() {
        if (!assertionsDisabled) {
            SlimeEntity2.nbtKeys = new String[]{StringDecoder.decode("", 328842243), StringDecoder.decode("", -567824283), StringDecoder.decode("", 1001975641), StringDecoder.decode("", -1977306993), StringDecoder.decode("", 1473199991), StringDecoder.decode("", -521433365), StringDecoder.decode("", 337568339), StringDecoder.decode("", 1035763363)};
        }
    }

    @Override
    public final void applyInput(CompoundTag2 tag) {
        boolean disabled = assertionsDisabled;
        if (disabled) return;
        // Health is cut to a byte before it is widened, so only values 0 to 255 survive a write
        // and read; readFromTag masks with 255 to match.
        tag.putShort(nbtKeys[1], (short) (byte) health);
        tag.putShort(nbtKeys[2], (short) age);
        tag.putShort(nbtKeys[3], (short) size);
    }

    @Override
    protected final boolean canTriggerWalking() {
        if (!assertionsDisabled) return false;
        return false;
    }

    @Override
    public final void onUpdate() {
        boolean disabled = assertionsDisabled;
        int selector = stateSelector;
        if (disabled) return;
        super.onUpdate();
        if (cooldown > 0) {
            --cooldown;
        }
        // The previous position is saved before any movement this tick, so it holds the position
        // at the start of the tick.
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        motionY -= 0.03F;
        if (this.world.getMaterial(MathUtil3.floorDoubleToInt(posX), MathUtil3.floorDoubleToInt(posY), MathUtil3.floorDoubleToInt(posZ)) == StateNode.altNode) {
            motionY = 0.2F;
            motionX = (rand.nextFloat() - rand.nextFloat()) * 0.2F;
            motionZ = (rand.nextFloat() - rand.nextFloat()) * 0.2F;
            this.world.playSound(this, nbtKeys[0], 0.4F, 2.0F + (rand.nextFloat() * 0.4F));
            // selector values 1 to 21 never return
            if (selector >= 1 && selector <= 21) {
                while (true) {
                }
            }
        }
        // Re-centres the vertical position on the middle of the bounding box.
        setPosition(posX, (boundingBox.minY + boundingBox.maxY) / 2.0D, posZ);
        PlayerEntity player = this.world.getClosestPlayer(this, 8.0D);
        if (player != null) {
            // Offsets are scaled by the 8-unit range. A player 4 units away along x gives distance
            // 0.5 and closeness 0.5, squared to 0.25, so motionX grows by 0.025.
            double dx = (player.posX - posX) / 8.0D;
            double dy = (player.posY + player.getEyeHeight2() - posY) / 8.0D;
            double dz = (player.posZ - posZ) / 8.0D;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            double closeness = 1.0D - distance;
            if (closeness > 0.0D) {
                closeness *= closeness;
                motionX += dx / distance * closeness * 0.1D;
                motionY += dy / distance * closeness * 0.1D;
                motionZ += dz / distance * closeness * 0.1D;
            }
        }
        moveEntity(motionX, motionY, motionZ);
        // Friction is 0.98 in the air. On the ground it is the slipperiness of the block below
        // times 0.98, or 0.5880001 when there is no block (id 0).
        float force = 0.98F;
        if (onGround) {
            force = 0.5880001F;
            int id = this.world.getBlockId(MathUtil3.floorDoubleToInt(posX), MathUtil3.floorDoubleToInt(boundingBox.minY) - 1, MathUtil3.floorDoubleToInt(posZ));
            if (id > 0) {
                force = Blocks.blocksList[id].slipperiness * 0.98F;
            }
        }
        motionX *= force;
        motionY *= 0.98F;
        motionZ *= force;
        if (onGround) {
            // On the ground, vertical speed is reversed and cut to 90% of its value, which makes
            // the entity bounce.
            motionY *= -0.9F;
        }
        ++tickCount;
        ++age;
        if (age >= 6000) {
            setDead();
        }
    }

    public SlimeEntity2(World2 world, double x, double y, double z, int size) {
        super(world);
        this.setSize(0.5F, 0.5F);
        this.yOffset = this.height / 2.0F;
        this.setPosition(x, y, z);
        this.rotationYaw = (float) (Math.random() * 360.0D);
        // selector values 1 to 5 never return
        if (stateSelector >= 1 && stateSelector <= 5) {
            while (true) {
            }
        }
        // Each horizontal component starts in [-0.2, 0.2) and the vertical one in [0, 0.4).
        this.motionX = (float) (Math.random() * 0.2F - 0.1F) * 2.0F;
        motionY = (float) (Math.random() * 0.2D) * 2.0F;
        this.motionZ = (float) (Math.random() * 0.2F - 0.1F) * 2.0F;
        this.size = size;
    }

    @Override
    public final boolean handleWaterMovement() {
        if (!assertionsDisabled) return this.world.handleMaterialAcceleration(boundingBox, StateNode.cornerNode, this);
        return true;
    }

    @Override
    public final void readFromTag(CompoundTag2 tag) {
        boolean disabled = assertionsDisabled;
        if (disabled) return;
        this.health = tag.getShort(nbtKeys[4]) & 255;
        this.age = tag.getShort(nbtKeys[5]);
        this.size = tag.getShort(nbtKeys[6]);
    }

    @Override
    public final boolean canPerform(Material material, int amount) {
        boolean disabled = assertionsDisabled;
        if (disabled) return true;
        this.health -= amount;
        if (health <= 0) {
            setDead();
        }
        return false;
    }

    /**
     * Returns the index of size's band among the floors used by getEntry. For example size 100 is
     * at least 73, which gives 5, and sizes below 3 give 0.
     */
    public final int getName2() {
        boolean disabled = assertionsDisabled;
        if (disabled) return -294310872;
        if (size >= 2477) return 10;
        if (size >= 1237) return 9;
        if (size >= 617) return 8;
        if (size >= 307) return 7;
        if (size >= 149) return 6;
        if (size >= 73) return 5;
        if (size >= 37) return 4;
        if (size >= 17) return 3;
        if (size >= 7) return 2;
        if (size < 3) return 0;
        return 1;
    }

    @Override
    public final boolean canBePushed() {
        if (!assertionsDisabled) return false;
        return true;
    }

    public final int capacity() {
        if (!assertionsDisabled) return size;
        return 1238667771;
    }

    @Override
    protected final void setFlags(int flags) {
        boolean disabled = assertionsDisabled;
        // Routes the flag value into canPerform as damage, with clay as the material.
        if (!disabled) canPerform(Material.clay, flags);
    }

    static {
        // This must run before any instance uses nbtKeys, which is why it sits in the static
        // initializer.
        SlimeEntity2.initNbtKeys();
    }
}
