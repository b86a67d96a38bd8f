/*
 * Models a dropped item stack in the world. It falls under gravity each tick, bounces and slows by
 * friction, and is removed after 6000 ticks or once damage brings its health of 5 to zero. It
 * saves and restores health, age and the stack through a compound tag. On the server, touching a
 * player moves the stack into the player's inventory once the pickup delay has counted down.
 */
package unnamed;

public class DroppedItem extends Entity4 {

    public int age = 0;
    public int pickupDelay;
    public ItemStack item;
    private int health = 5;
    public float hoverAngle = (float) (Math.random() * Math.PI * 2.0D);

    @Override
    public final boolean handleWaterMovement() {
        return this.world.handleMaterialAcceleration(this.boundingBox, StateNode.cornerNode, this);
    }

    @Override
    protected final boolean canDespawn() {
        // Never despawns by distance, so age and damage decide when it is removed.
        return false;
    }

    @Override
    protected final void setFlags(int flags) {
        // Sends the value into the damage path, so it is subtracted from health.
        canPerform(Material.clay, flags);
    }

    @Override
    protected final void entityInit() {
    }

    public DroppedItem(World2 world) {
        super(world);

        setSize(0.25F, 0.25F);
        // Half of the 0.25 height, so the position sits at the box's vertical centre.
        yOffset = this.height / 2.0F;
    }

    public DroppedItem(World2 world, double x, double y, double z, ItemStack item) {
        super(world);

        setSize(0.25F, 0.25F);
        yOffset = this.height / 2.0F;
        
        setPosition(x, y, z);

        this.item = item;
        this.rotationYaw = (float) (Math.random() * 360.0D);
        // Horizontal speed lies in [-0.1, 0.1), with a fixed upward start of 0.2.
        this.motionX = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D);
        this.motionY = 0.20000000298023224D;
        this.motionZ = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D);
    }

    @Override
    public final void onUpdate() {
        super.onUpdate();

        if (this.pickupDelay > 0) {
            --this.pickupDelay;
        }

        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY -= 0.03999999910593033D;

        // Inside this material the item is thrown up at 0.2 with a random horizontal speed in
        // (-0.2, 0.2), and a sound plays at a pitch from 2.0 to 2.4.
        if (this.world.getMaterial(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY), MathUtil3.floorDoubleToInt(this.posZ)) == StateNode.altNode) {
            this.motionY = 0.20000000298023224D;
            this.motionX = (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F;
            this.motionZ = (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F;
            this.world.playSound(this, nbtKeys[0], 0.4F, 2.0F + this.rand.nextFloat() * 0.4F);
        }

        // Uses the box's mid-height so the item is pushed out of blocks before it moves.
        this.pushOutOfBlocks(this.posX, (this.boundingBox.minY + this.boundingBox.maxY) / 2.0D, this.posZ);
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        float speed = 0.98F;

        if (this.onGround) {
            // Default ground friction when no block lies below; a block's slipperiness is scaled
            // the same way, so 0.6 also gives 0.588.
            speed = 0.5880001F;
            int unitID = this.world.getBlockId(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.boundingBox.minY) - 1, MathUtil3.floorDoubleToInt(this.posZ));

            if (unitID > 0) {
                speed = Blocks.blocksList[unitID].slipperiness * 0.98F;
            }
        }

        this.motionX *= (double) speed;
        this.motionY *= 0.9800000190734863D;
        this.motionZ *= (double) speed;

        if (this.onGround) {
            // Reverses and halves vertical speed on the ground, so -0.1 becomes a bounce of 0.05.
            this.motionY *= -0.5D;
        }

        ++this.age;
        if (this.age >= 6000) {
            this.setDead();
        }
    }

    @Override
    public final boolean canBePushed() {
        return false;
    }

    @Override
    public final boolean canPerform(Material source, int damage) {
        this.health -= damage;
        if (this.health <= 0) {
            this.setDead();
        }

        return false;
    }

    @Override
    public final void applyInput(CompoundTag2 tag) {
        // Health goes through a byte cast, and reading masks it with 255, giving 0 to 255.
        tag.putShort(nbtKeys[1], (short) (byte) this.health);
        tag.putShort(nbtKeys[2], (short) this.age);
        CompoundTag2 itemTag = new CompoundTag2();
        // The stack is stored as a nested compound under its own key.
        tag.putCompound(nbtKeys[3], this.item.saveTo(itemTag));
    }
    private static String nbtKeys[];

    @Override
    public final void readFromTag(CompoundTag2 tag) {
        this.health = tag.getShort(nbtKeys[4]) & 255;
        this.age = tag.getShort(nbtKeys[5]);
        CompoundTag2 itemTag = tag.getOrCreateCompound(nbtKeys[6]);
        this.item = ItemStack.fromTag(itemTag);
        try {
            // throws when no item could be loaded from the tag
            this.item.equals(null);
        } catch (NullPointerException ex) {
            this.setDead();
        }
    }

    @Override
    public final void visit(PlayerEntity entity) {
        if (!this.world.isRemote) {
            // Pickup needs the delay to be exactly zero and the inventory to accept the stack.
            if (this.pickupDelay == 0 && entity.inventory.addStack(this.item)) {
                if (this.item.kind == Blocks.log.blockId) {
                    entity.addStat(NodeGraph.firstNode, 1);
                }

                if (this.item.kind == DisplayEntry.entryGlass.id) {
                    entity.addStat(NodeGraph.fourteenthNode, 1);
                }

                if (this.item.kind == DisplayEntry.entryLilyPad.id) {
                    entity.addStat(NodeGraph.innerNode, 1);
                }

                if (this.item.kind == DisplayEntry.entryHell.id) {
                    entity.addStat(NodeGraph.twentiethNode, 1);
                }

                // Pitch is ((a - b) * 0.7 + 1) * 2 for random a and b, so it falls between 0.6 and
                // 3.4.
                this.world.playSound(this, nbtKeys[7], 0.2F, ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
                entity.onItemPickup(this);
                // Removes the entity only once the stack's meta has fallen to zero or below after
                // the inventory took from it.
                if (this.item.meta <= 0) {
                    this.setDead();
                }
            }
        }
    }
    public static int dispatch;

    private static void initNbtKeys() {
                nbtKeys = new String[]{StringDecoder.decode("", -967749781), StringDecoder.decode("", -1413510313), StringDecoder.decode("", -1882826260), StringDecoder.decode("", 369740561), StringDecoder.decode("", -355934406), StringDecoder.decode("", -161724905), StringDecoder.decode("", -705637921), StringDecoder.decode("", 1661662230)};

    }

    static {
                // Fills the key table once, before any instance reads or writes a tag.
                initNbtKeys();

    }
}
