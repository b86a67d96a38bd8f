/*
 * Simulates a rail cart entity that rides, carries a chest's contents, or pushes itself with a
 * furnace, depending on cartType. On the server, onUpdate finds the rail block under the cart and
 * reads its shape from block metadata. It snaps the cart onto that rail's line and steers its
 * horizontal speed along the rail, then applies friction, slope, powered-rail and furnace-push
 * effects. On the client it only eases towards positions received through moveWithCollision.
 * Damage, rolling direction and the fuel flag live in the data watcher so both sides see them. The
 * chest contents sit in slots, exposed through the ChunkStore methods, and are saved and loaded
 * with the tag methods.
 */
package unnamed;

import java.util.List;

public class RailCart extends Entity4 implements ChunkStore {
    /**
     * Interpolation targets set by moveWithCollision and consumed on the client in onUpdate over
     * timeSinceHit ticks.
     */
    private double targetYaw;
    /**
     * Last velocity given to setVelocity, restored into motion by moveWithCollision.
     */
    private double clientMotionY;
    /**
     * Furnace-cart push direction on x; it is set away from the player on use, normalised and
     * damped in onUpdate, and zeroed when fuel runs out.
     */
    private double pushX;
    private double targetPitch;
    private double clientMotionZ;
    private double clientMotionX;
    private double targetX;
    /**
     * Remaining client interpolation steps; moveWithCollision sets it to 5 and each client tick
     * decrements it.
     */
    private int timeSinceHit;
    /**
     * Toggled whenever the computed yaw would jump by about half a turn, so the cart keeps facing
     * one way instead of spinning round.
     */
    private boolean flipped;
    private double targetY;
    /**
     * Fuel in ticks; each coal adds 3600, and onUpdate drains one per tick.
     */
    private int fuel;
    public int cartType;
    private double pushZ;
    private double targetZ;
    /**
     * Item stacks of a chest cart, indexed by slot.
     */
    private ItemStack[] slots = new ItemStack[36];
    /**
     * One entry per rail shape, indexed by rail metadata: 0-1 straight, 2-5 sloped, 6-9 curved.
     * Each holds the two end offsets {x, y, z} towards the neighbouring blocks the rail joins, and
     * a y of -1 marks the end that leads one block down.
     */
    private static final int[][][] RAIL_DIRECTIONS;
    private static String[] nbtKeys;

    static {
        initKeys();
        RAIL_DIRECTIONS = new int[][][] { { { 0, 0, -1 }, { 0, 0, 1 } }, { { -1, 0, 0 }, { 1, 0, 0 } }, { { -1, -1, 0 }, { 1, 0, 0 } }, { { -1, 0, 0 }, { 1, -1, 0 } }, { { 0, 0, -1 }, { 0, -1, 1 } }, { { 0, -1, -1 }, { 0, 0, 1 } }, { { 0, 0, 1 }, { 1, 0, 0 } }, { { 0, 0, 1 }, { -1, 0, 0 } }, { { 0, 0, -1 }, { -1, 0, 0 } }, { { 0, 0, -1 }, { 1, 0, 0 } } };
    }

    public RailCart(final World2 world) {
        super(world);
        this.fuel = 0;
        this.flipped = false;
        this.inWater = true;
        // The collision box is 0.98 wide and 0.7 high, and yOffset is half the height, so posY
        // sits at the box's middle.
        this.setSize(0.98f, 0.7f);
        this.yOffset = this.height / 2.0f;
    }

    public RailCart(final World2 world, final double x, final double y, final double z, final int type) {
        this(world);
        // The position is raised by yOffset while prevPos keeps the raw y.
        this.setPosition(x, y + this.yOffset, z);
        this.motionX = 0.0;
        this.motionY = 0.0;
        this.motionZ = 0.0;
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        this.cartType = type;
    }

    /** A cart of the kind its class gives (getLayer): the spawner cart, ScreenModel. */
    public RailCart(final World2 world, final double x, final double y, final double z) {
        this(world, x, y, z, 0);
        this.cartType = this.getLayer();
    }

    /** The cart's kind: 0 ridden, 1 with a chest, 2 with a furnace, others of their own class. */
    public int getLayer() {
        return this.cartType;
    }

    /** The block the cart carries and is drawn with, if any. */
    public Blocks getPoller() {
        return this.cartType == 1 ? Blocks.chest : this.cartType == 2 ? Blocks.furnace : null;
    }

    // Data watcher slots: 16 fuel flag, 17 damage taken, 18 rolling direction, 19 damage.
    private void setDamageTaken(final int j) {
        this.dataWatcher.setValue(17, Integer.valueOf(j));
    }

    public final int getDamageTaken() {
        return this.dataWatcher.getInt(17);
    }

    private void setRollingDirection(final int n) {
        this.dataWatcher.setValue(18, Integer.valueOf(n));
    }

    public final int getRollingDirection() {
        return this.dataWatcher.getInt(18);
    }

    private void setDamage(final int n) {
        this.dataWatcher.setValue(19, Integer.valueOf(n));
    }

    public final int getDamage() {
        return this.dataWatcher.getInt(19);
    }

    @Override
    protected final void entityInit() {
        // Slot 18 starts at 1 so that each negation in canPerform or tick flips it between 1 and
        // -1.
        this.dataWatcher.addEntry(16, new Byte((byte) 0));
        this.dataWatcher.addEntry(17, new Integer(0));
        this.dataWatcher.addEntry(18, new Integer(1));
        this.dataWatcher.addEntry(19, new Integer(0));
    }

    /**
     * Projects the given point onto the rail at its block, or returns null if there is no rail.
     */
    public final Vec3 getPos(final double x, final double y, final double z) {
        // Uses the same block lookup as onUpdate: if the block below the point is a solid side,
        // the rail is looked for one block lower, so a cart sitting on a slope's top still finds
        // it.
        final int blockX = MathUtil3.floorDoubleToInt(x);
        int blockY = MathUtil3.floorDoubleToInt(y);
        final int blockZ = MathUtil3.floorDoubleToInt(z);
        if (PowerWireBlock.isSolidSide(this.world, blockX, blockY - 1, blockZ)) {
            --blockY;
        }
        final int blockId = this.world.getBlockId(blockX, blockY, blockZ);
        if (!PowerWireBlock.isWireConnectable(blockId)) {
            return null;
        }
        int meta = this.world.getBlockMetadata(blockX, blockY, blockZ);
        // For rails whose block class reports isPowered, bit 8 holds a flag, so only the low three
        // bits give the shape.
        if (((PowerWireBlock) Blocks.blocksList[blockId]).isPowered()) {
            meta &= 7;
        }
        final int[][] dirs = RAIL_DIRECTIONS[meta];
        // The start and end are the midpoints of the two block edges the rail joins, half a block
        // above blockY. For example, shape 0 runs from (bx+0.5, by+0.5, bz) to (bx+0.5, by+0.5,
        // bz+1).
        final double startX = blockX + 0.5 + dirs[0][0] * 0.5;
        final double startY = blockY + 0.5 + dirs[0][1] * 0.5;
        final double startZ = blockZ + 0.5 + dirs[0][2] * 0.5;
        final double endX = blockX + 0.5 + dirs[1][0] * 0.5;
        final double endY = blockY + 0.5 + dirs[1][1] * 0.5;
        final double endZ = blockZ + 0.5 + dirs[1][2] * 0.5;
        final double dx = endX - startX;
        // Slopes gain a full block over the piece, so the half-block endpoint difference is
        // doubled.
        final double dy = (endY - startY) * 2.0;
        final double dz = endZ - startZ;
        double t;
        // On a rail along z, the fraction along the piece is the point's offset inside the block
        // on z, and the same holds on x for a rail along x. For shape 0 at z = bz+0.3, t is 0.3,
        // and the result is (bx+0.5, by+0.5, bz+0.3).
        if (dx == 0.0) {
            t = z - blockZ;
        }
        else if (dz == 0.0) {
            t = x - blockX;
        }
        else {
            // Curves have dx and dz of ±0.5, so the dot product is doubled to get t. For shape 6
            // at (bx+0.75, bz+0.75), relX = 0.25 and relZ = -0.25, giving t = 0.5 and the point
            // (bx+0.75, bz+0.75).
            final double relX = x - startX;
            final double relZ = z - startZ;
            t = (relX * dx + relZ * dz) * 2.0;
        }
        final double px = startX + dx * t;
        double py = startY + dy * t;
        final double pz = startZ + dz * t;
        // These offsets put the height at the rail's surface on slopes. For shape 2 at x =
        // bx+0.25, py is by+0.25+0.5 = by+0.75, and it rises towards +x.
        if (dy < 0.0) {
            py += 1.0;
        }
        if (dy > 0.0) {
            py += 0.5;
        }
        return Vec3.acquire(px, py, pz);
    }

    /**
     * Returns the rail position reached by moving the given distance along the rail.
     */
    public final Vec3 getPosOffset(final double x, final double y, final double z, final double offset) {
        // Moves the point by offset along the rail's unit direction, then lets getPos project the
        // moved point, which may lie in the next block.
        final int blockX = MathUtil3.floorDoubleToInt(x);
        int blockY = MathUtil3.floorDoubleToInt(y);
        final int blockZ = MathUtil3.floorDoubleToInt(z);
        if (PowerWireBlock.isSolidSide(this.world, blockX, blockY - 1, blockZ)) {
            --blockY;
        }
        final int blockId = this.world.getBlockId(blockX, blockY, blockZ);
        if (!PowerWireBlock.isWireConnectable(blockId)) {
            return null;
        }
        int meta = this.world.getBlockMetadata(blockX, blockY, blockZ);
        if (((PowerWireBlock) Blocks.blocksList[blockId]).isPowered()) {
            meta &= 7;
        }
        double railY = blockY;
        // Sloped shapes start one block higher, matching how onUpdate sets posY on them.
        if (meta >= 2 && meta <= 5) {
            railY = blockY + 1;
        }
        final int[][] dirs = RAIL_DIRECTIONS[meta];
        final double dx = dirs[1][0] - dirs[0][0];
        final double dz = dirs[1][2] - dirs[0][2];
        // Straight rails give length 2 and curves give √2. For shape 0, the direction is (0, 1),
        // so an offset of 0.5 moves the point 0.5 along +z.
        final double length = Math.sqrt(dx * dx + dz * dz);
        final double dirX = dx / length;
        final double dirZ = dz / length;
        final double newX = x + dirX * offset;
        final double newZ = z + dirZ * offset;
        // If the moved point crosses into the neighbour at an end that leads down, railY is
        // lowered by one so that getPos looks up the right block.
        if (dirs[0][1] != 0 && MathUtil3.floorDoubleToInt(newX) - blockX == dirs[0][0]
                && MathUtil3.floorDoubleToInt(newZ) - blockZ == dirs[0][2]) {
            railY += (double) dirs[0][1];
        }
        else if (dirs[1][1] != 0 && MathUtil3.floorDoubleToInt(newX) - blockX == dirs[1][0]
                && MathUtil3.floorDoubleToInt(newZ) - blockZ == dirs[1][2]) {
            railY += (double) dirs[1][1];
        }
        return this.getPos(newX, railY, newZ);
    }

    @Override
    public final ItemStack findEntry(final int n, final int n2) {
        if (this.slots[n] == null) {
            return null;
        }
        final ItemStack itemStack;
        if (this.slots[n].meta <= n2) {
            itemStack = this.slots[n];
            this.slots[n] = null;
            return itemStack;
        }
        itemStack = this.slots[n].split(n2);
        if (this.slots[n].meta == 0) {
            this.slots[n] = null;
        }
        return itemStack;
    }

    @Override
    protected void applyInput(final CompoundTag2 compoundTag2) {
        // Tag keys are entries of nbtKeys, filled by initKeys. Only furnace carts (type 2) save
        // push and fuel, and only chest carts (type 1) save items.
        compoundTag2.putInt(RailCart.nbtKeys[1], this.cartType);
        if (this.cartType == 2) {
            compoundTag2.putDouble(RailCart.nbtKeys[2], this.pushX);
            compoundTag2.putDouble(RailCart.nbtKeys[3], this.pushZ);
            compoundTag2.putShort(RailCart.nbtKeys[4], (short)this.fuel);
            return;
        }
        if (this.cartType != 1) {
            return;
        }
        final ListTag list = new ListTag();
        // Each non-empty slot is written as its own compound holding the slot index as a byte plus
        // the stack's data, so empty slots cost nothing.
        for (int i = 0; i < this.slots.length; ++i) {
            if (this.slots[i] != null) {
                final CompoundTag2 compoundTag3;
                (compoundTag3 = new CompoundTag2()).putByte(RailCart.nbtKeys[5], (byte)i);
                this.slots[i].saveTo(compoundTag3);
                list.add(compoundTag3);
            }
        }
        compoundTag2.putTag(RailCart.nbtKeys[6], list);
    }

    /**
     * Sets or clears only bit 0 of watcher slot 16 and keeps any other bits.
     */
    private void setFueled(final boolean b) {
        if (b) {
            this.dataWatcher.setValue(16, Byte.valueOf((byte)(this.dataWatcher.getByte(16) | 0x1)));
            return;
        }
        this.dataWatcher.setValue(16, Byte.valueOf((byte)(this.dataWatcher.getByte(16) & 0xFFFFFFFE)));
    }

    @Override
    public final boolean canInteract(final PlayerEntity player) {
        if (this.cartType == 0) {
            if (this.riddenByEntity != null && this.riddenByEntity instanceof PlayerEntity && this.riddenByEntity != player) {
                return true;
            }
            if (!this.world.isRemote) {
                player.mountEntity(this);
            }
        }
        else if (this.cartType == 1) {
            if (!this.world.isRemote) {
                player.openChest((ChunkStore)this);
            }
        }
        else if (this.cartType == 2) {
            final ItemStack heldItem = player.inventory.getSelectedStack();
            if (heldItem != null && heldItem.kind == DisplayEntry.coal.id) {
                // A held stack that reaches a count of zero is removed from the player's selected
                // slot.
                if (--heldItem.meta == 0) {
                    player.inventory.putEntry(player.inventory.selectedSlot, null);
                }
                this.fuel += 3600;
            }
            this.pushX = this.posX - player.posX;
            this.pushZ = this.posZ - player.posZ;
        }
        return true;
    }

    @Override
    public final BoundingBox getCollisionBox(final Entity4 entity) {
        return entity.boundingBox;
    }

    @Override
    public final boolean containsKey(final PlayerEntity player) {
        // Usable only while alive and within 8 blocks, since 64 is the squared distance.
        if (this.isDead) {
            return false;
        }
        return player.getDistanceSqToEntity(this) <= 64.0;
    }

    @Override
    public final int capacity() {
        return 27;
    }

    @Override
    public final void setVelocity(final double x, final double y, final double z) {
        this.motionX = x;
        this.clientMotionX = x;
        this.motionY = y;
        this.clientMotionY = y;
        this.motionZ = z;
        this.clientMotionZ = z;
    }

    @Override
    public final boolean canPerform(final Material source, final int amount) {
        if (this.world.isRemote || this.isDead) {
            return true;
        }
        this.setRollingDirection(-this.getRollingDirection());
        this.setDamageTaken(10);
        this.setDamage(this.getDamage() + amount * 10);
        if (this.getDamage() > 40) {
            // The rider's mountEntity is called with this cart before it is removed.
            if (this.riddenByEntity != null) {
                this.riddenByEntity.mountEntity(this);
            }
            this.setDead();
            this.dropItem(DisplayEntry.minecart.id, 1, 0.0f);
            if (this.cartType == 1) {
                for (int i = 0; i < 27; ++i) {
                    final ItemStack stack = this.slots[i];
                    if (stack != null) {
                        final float offsetX = this.rand.nextFloat() * 0.8f + 0.1f;
                        final float offsetY = this.rand.nextFloat() * 0.8f + 0.1f;
                        final float offsetZ = this.rand.nextFloat() * 0.8f + 0.1f;
                        while (stack.meta > 0) {
                            int count = this.rand.nextInt(21) + 10;
                            if (count > stack.meta) {
                                count = stack.meta;
                            }
                            stack.meta -= count;
                            final DroppedItem drop = new DroppedItem(this.world, this.posX + offsetX,
                                    this.posY + offsetY, this.posZ + offsetZ,
                                    new ItemStack(stack.kind, count, stack.getPower()));
                            drop.motionX = (float)this.rand.nextGaussian() * 0.05f;
                            drop.motionY = (float)this.rand.nextGaussian() * 0.05f + 0.2f;
                            drop.motionZ = (float)this.rand.nextGaussian() * 0.05f;
                            this.world.spawnEntity(drop);
                        }
                    }
                }
                this.dropItem(Blocks.chest.blockID, 1, 0.0f);
            }
            else if (this.cartType == 2) {
                this.dropItem(Blocks.furnace.blockID, 1, 0.0f);
            }
        }
        return true;
    }

    @Override
    public final boolean canBePushed() {
        return true;
    }

    @Override
    protected final boolean canTriggerWalking() {
        return false;
    }

    @Override
    public final ItemStack getEntry(final int n) {
        return this.slots[n];
    }

    @Override
    public final void clearAll() {
    }

    @Override
    public final void moveWithCollision(final double x, final double y, final double z, final float yaw,
            final float pitch, final int increments) {
        // Called with positions received on the client. The cart is not moved here; onUpdate
        // covers the gap over the next 5 ticks.
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.targetYaw = yaw;
        this.targetPitch = pitch;
        this.timeSinceHit = 5;
        // Motion is restored from the last setVelocity values.
        this.motionX = this.clientMotionX;
        this.motionY = this.clientMotionY;
        this.motionZ = this.clientMotionZ;
    }

    @Override
    public final String getName2() {
        return RailCart.nbtKeys[13];
    }

    @Override
    public final void applyEntityCollision(final Entity4 entity) {
        if (this.world.isRemote) {
            return;
        }
        if (entity == this.riddenByEntity) {
            return;
        }
        // An empty ridden cart (type 0) moving with squared speed over 0.01, that is faster than
        // 0.1 per tick, picks up a living entity that is not a player or a NonRidingEntity and
        // rides nothing.
        if (entity instanceof LivingEntity3 && !(entity instanceof PlayerEntity) && !(entity instanceof NonRidingEntity)
                && this.cartType == 0 && this.motionX * this.motionX + this.motionZ * this.motionZ > 0.01
                && this.riddenByEntity == null && entity.ridingEntity == null) {
            entity.mountEntity(this);
        }
        final double dx = entity.posX - this.posX;
        final double dz = entity.posZ - this.posZ;
        final double distSq = dx * dx + dz * dz;
        // Entities closer than 0.01 apart are skipped, which keeps the division by dist away from
        // zero.
        if (distSq < 9.999999747378752e-05) {
            return;
        }
        final double dist = MathUtil3.sqrt(distSq);
        // The push is 0.05 per unit of direction, scaled by 1/dist once dist exceeds 1. At
        // distance 0.5 it is 0.05, and at distance 2 it is 0.025.
        double scale = 1.0 / dist;
        if (scale > 1.0) {
            scale = 1.0;
        }
        final double pushOutX = dx / dist * scale * 0.10000000149011612 * 0.5;
        final double pushOutZ = dz / dist * scale * 0.10000000149011612 * 0.5;
        if (entity instanceof RailCart) {
            final double otherX = entity.posX - this.posX;
            final double otherZ = entity.posZ - this.posZ;
            final Vec3 toOther = Vec3.acquire(otherX, 0.0, otherZ).normalize();
            final Vec3 facing = Vec3.acquire(MathUtil3.cos(this.rotationYaw * 3.1415927f / 180.0f), 0.0,
                    MathUtil3.sin(this.rotationYaw * 3.1415927f / 180.0f)).normalize();
            final double alignment = Math.abs(toOther.dotProduct(facing));
            // Only carts roughly in line on the track push each other.
            if (alignment < 0.800000011920929) {
                return;
            }
            final double sumMotionX = entity.motionX + this.motionX;
            final double sumMotionZ = entity.motionZ + this.motionZ;
            // When only the other cart has a furnace, it leads: this cart keeps 20% of its motion
            // and gains the furnace cart's velocity, while the furnace cart keeps 95%. The next
            // branch mirrors this with the roles swapped.
            if (((RailCart)entity).cartType == 2 && this.cartType != 2) {
                this.motionX *= 0.20000000298023224;
                this.motionZ *= 0.20000000298023224;
                this.addVelocity(entity.motionX - pushOutX, 0.0, entity.motionZ - pushOutZ);
                entity.motionX *= 0.949999988079071;
                entity.motionZ *= 0.949999988079071;
                return;
            }
            if (((RailCart)entity).cartType != 2 && this.cartType == 2) {
                entity.motionX *= 0.20000000298023224;
                entity.motionZ *= 0.20000000298023224;
                entity.addVelocity(this.motionX + pushOutX, 0.0, this.motionZ + pushOutZ);
                this.motionX *= 0.949999988079071;
                this.motionZ *= 0.949999988079071;
                return;
            }
            // Otherwise both carts keep 20% of their motion and share their average velocity,
            // nudged apart by the push.
            final double averageX = sumMotionX / 2.0;
            final double averageZ = sumMotionZ / 2.0;
            this.motionX *= 0.20000000298023224;
            this.motionZ *= 0.20000000298023224;
            this.addVelocity(averageX - pushOutX, 0.0, averageZ - pushOutZ);
            entity.motionX *= 0.20000000298023224;
            entity.motionZ *= 0.20000000298023224;
            entity.addVelocity(averageX + pushOutX, 0.0, averageZ + pushOutZ);
            return;
        }
        // A non-cart entity pushes the cart back with the full push and gets only a quarter of it
        // itself.
        this.addVelocity(-pushOutX, 0.0, -pushOutZ);
        entity.addVelocity(pushOutX / 4.0, 0.0, pushOutZ / 4.0);
    }

    @Override
    public final float getShadowSize() {
        return 0.0f;
    }

    @Override
    public final boolean canBeCollidedWith() {
        return !this.isDead;
    }

    @Override
    public final BoundingBox getBoundingBox() {
        return null;
    }

    @Override
    public final void setDead() {
        // Each stack is scattered in random chunks of 10 to 30 items at a random spot 0.1 to 0.9
        // into the block, tossed upward by 0.2 with a little Gaussian spread. A stack of 64, for
        // example, might split as 25, 30 and 9. Each chunk gets a copy of the stack's sub-tag.
        for (int i = 0; i < 27; ++i) {
            final ItemStack stack = this.slots[i];
            if (stack != null) {
                final float offsetX = this.rand.nextFloat() * 0.8f + 0.1f;
                final float offsetY = this.rand.nextFloat() * 0.8f + 0.1f;
                final float offsetZ = this.rand.nextFloat() * 0.8f + 0.1f;
                while (stack.meta > 0) {
                    int count = this.rand.nextInt(21) + 10;
                    if (count > stack.meta) {
                        count = stack.meta;
                    }
                    stack.meta -= count;
                    final DroppedItem drop = new DroppedItem(this.world, this.posX + offsetX, this.posY + offsetY,
                            this.posZ + offsetZ, new ItemStack(stack.kind, count, stack.getPower()));
                    if (stack.hasSubTag()) {
                        drop.item.tag = (CompoundTag2) stack.tag.copy();
                    }
                    drop.motionX = (float)this.rand.nextGaussian() * 0.05f;
                    drop.motionY = (float)this.rand.nextGaussian() * 0.05f + 0.2f;
                    drop.motionZ = (float)this.rand.nextGaussian() * 0.05f;
                    this.world.spawnEntity(drop);
                }
            }
        }
        super.setDead();
    }

    @Override
    public final void compact() {
    }

    @Override
    public void onUpdate() {
        // The shake timer and the damage both decay by one per tick, on both sides.
        if (this.getDamageTaken() > 0) {
            this.setDamageTaken(this.getDamageTaken() - 1);
        }
        if (this.getDamage() > 0) {
            this.setDamage(this.getDamage() - 1);
        }
        if (this.posY < -64.0) {
            this.setDead();
        }
        // While the fuel flag is set, a particle named by nbtKeys[0] appears on about one tick in
        // four.
        if (this.isFueled() && this.rand.nextInt(4) == 0) {
            this.world.spawnParticle(RailCart.nbtKeys[0], this.posX, this.posY + 0.8, this.posZ, 0.0, 0.0, 0.0);
        }
        if (this.world.isRemote) {
            // Client side: interpolate towards the position received from the server.
            if (this.timeSinceHit > 0) {
                // Each step covers 1/timeSinceHit of the remaining gap, so with 5 steps it moves
                // 1/5, then 1/4 of the rest, and so on, ending on the target.
                final double newX = this.posX + (this.targetX - this.posX) / this.timeSinceHit;
                final double newY = this.posY + (this.targetY - this.posY) / this.timeSinceHit;
                final double newZ = this.posZ + (this.targetZ - this.posZ) / this.timeSinceHit;
                double yawDelta;
                // The yaw difference is wrapped into [-180, 180) so the cart turns the short way.
                for (yawDelta = this.targetYaw - this.rotationYaw; yawDelta < -180.0; yawDelta += 360.0) {}
                for (; yawDelta >= 180.0; yawDelta -= 360.0) {}
                this.rotationYaw = (float)(this.rotationYaw + yawDelta / this.timeSinceHit);
                this.rotationPitch = (float)(this.rotationPitch + (this.targetPitch - this.rotationPitch) / this.timeSinceHit);
                --this.timeSinceHit;
                this.setPosition(newX, newY, newZ);
                this.setRotation(this.rotationYaw, this.rotationPitch);
                return;
            }
            this.setPosition(this.posX, this.posY, this.posZ);
            this.setRotation(this.rotationYaw, this.rotationPitch);
            return;
        }
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Gravity of 0.04 per tick; on a rail it is cancelled by the motionY damping below.
        this.motionY -= 0.03999999910593033;
        final int blockX = MathUtil3.floorDoubleToInt(this.posX);
        int blockY = MathUtil3.floorDoubleToInt(this.posY);
        final int blockZ = MathUtil3.floorDoubleToInt(this.posZ);
        if (PowerWireBlock.isSolidSide(this.world, blockX, blockY - 1, blockZ)) {
            --blockY;
        }
        final int blockId = this.world.getBlockId(blockX, blockY, blockZ);
        if (PowerWireBlock.isWireConnectable(blockId)) {
            final Vec3 oldPos = this.getPos(this.posX, this.posY, this.posZ);
            int meta = this.world.getBlockMetadata(blockX, blockY, blockZ);
            this.posY = blockY;
            boolean boosting = false;
            boolean braking = false;
            // On a powered rail, bit 8 set means boosting and clear means braking. It is read
            // before the bit is masked off.
            if (blockId == Blocks.poweredRail.blockID) {
                boosting = (meta & 8) != 0;
                braking = !boosting;
            }
            if (((PowerWireBlock) Blocks.blocksList[blockId]).isPowered()) {
                meta &= 7;
            }
            // Slopes lift the cart to the top of its block, and each slope adds 1/128 to the
            // motion towards its lower end. Shape 2, for example, is lower on -x, so motionX
            // drops.
            if (meta >= 2 && meta <= 5) {
                this.posY = blockY + 1;
            }
            if (meta == 2) {
                this.motionX -= 0.0078125;
            }
            if (meta == 3) {
                this.motionX += 0.0078125;
            }
            if (meta == 4) {
                this.motionZ += 0.0078125;
            }
            if (meta == 5) {
                this.motionZ -= 0.0078125;
            }
            final int[][] dirs = RAIL_DIRECTIONS[meta];
            // The horizontal speed is kept but redirected along the rail, in whichever direction
            // is nearer the current motion. For example, motion (0.3, 0.4) on shape 0 gives dot
            // 0.8 and speed 0.5, so the motion becomes (0, 0.5).
            double railDX = dirs[1][0] - dirs[0][0];
            double railDZ = dirs[1][2] - dirs[0][2];
            final double railLength = Math.sqrt(railDX * railDX + railDZ * railDZ);
            final double dot = this.motionX * railDX + this.motionZ * railDZ;
            if (dot < 0.0) {
                railDX = -railDX;
                railDZ = -railDZ;
            }
            final double speed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
            this.motionX = speed * railDX / railLength;
            this.motionZ = speed * railDZ / railLength;
            // Braking stops carts slower than 0.03 per tick outright and halves faster ones.
            if (braking) {
                final double currentSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
                if (currentSpeed < 0.03) {
                    this.motionX *= 0.0;
                    this.motionY *= 0.0;
                    this.motionZ *= 0.0;
                }
                else {
                    this.motionX *= 0.5;
                    this.motionY *= 0.0;
                    this.motionZ *= 0.5;
                }
            }
            final double startX = blockX + 0.5 + dirs[0][0] * 0.5;
            final double startZ = blockZ + 0.5 + dirs[0][2] * 0.5;
            final double endX = blockX + 0.5 + dirs[1][0] * 0.5;
            final double endZ = blockZ + 0.5 + dirs[1][2] * 0.5;
            final double segmentX = endX - startX;
            final double segmentZ = endZ - startZ;
            double t;
            // The cart is snapped onto the rail line in the same way as getPos, fixing the
            // cross-track coordinate on straight pieces.
            if (segmentX == 0.0) {
                this.posX = blockX + 0.5;
                t = this.posZ - blockZ;
            }
            else if (segmentZ == 0.0) {
                this.posZ = blockZ + 0.5;
                t = this.posX - blockX;
            }
            else {
                t = ((this.posX - startX) * segmentX + (this.posZ - startZ) * segmentZ) * 2.0;
            }
            this.posX = startX + segmentX * t;
            this.posZ = startZ + segmentZ * t;
            this.setPosition(this.posX, this.posY + this.yOffset, this.posZ);
            double moveX = this.motionX;
            double moveZ = this.motionZ;
            // A ridden cart moves at 75% of its motion, and each axis is limited to 0.4 per tick
            // in this step.
            if (this.riddenByEntity != null) {
                moveX *= 0.75;
                moveZ *= 0.75;
            }
            if (moveX < -0.4) {
                moveX = -0.4;
            }
            if (moveX > 0.4) {
                moveX = 0.4;
            }
            if (moveZ < -0.4) {
                moveZ = -0.4;
            }
            if (moveZ > 0.4) {
                moveZ = 0.4;
            }
            this.moveEntity(moveX, 0.0, moveZ);
            // After moving, a cart that entered the neighbour at a sloped end follows that end's
            // height change.
            if (dirs[0][1] != 0 && MathUtil3.floorDoubleToInt(this.posX) - blockX == dirs[0][0]
                    && MathUtil3.floorDoubleToInt(this.posZ) - blockZ == dirs[0][2]) {
                this.setPosition(this.posX, this.posY + dirs[0][1], this.posZ);
            }
            else if (dirs[1][1] != 0 && MathUtil3.floorDoubleToInt(this.posX) - blockX == dirs[1][0]
                    && MathUtil3.floorDoubleToInt(this.posZ) - blockZ == dirs[1][2]) {
                this.setPosition(this.posX, this.posY + dirs[1][1], this.posZ);
            }
            // Friction: ridden carts keep 99.7% per tick. An unridden furnace cart with a push
            // direction keeps 80% and gains 0.04 along the push, one without a push keeps 90%, and
            // every unridden cart then also keeps 96%.
            if (this.riddenByEntity != null) {
                this.motionX *= 0.996999979019165;
                this.motionY *= 0.0;
                this.motionZ *= 0.996999979019165;
            }
            else {
                if (this.cartType == 2) {
                    final double pushLength = MathUtil3.sqrt(this.pushX * this.pushX + this.pushZ * this.pushZ);
                    if (pushLength > 0.01) {
                        this.pushX /= pushLength;
                        this.pushZ /= pushLength;
                        this.motionX *= 0.800000011920929;
                        this.motionY *= 0.0;
                        this.motionZ *= 0.800000011920929;
                        this.motionX += this.pushX * 0.04;
                        this.motionZ += this.pushZ * 0.04;
                    }
                    else {
                        this.motionX *= 0.8999999761581421;
                        this.motionY *= 0.0;
                        this.motionZ *= 0.8999999761581421;
                    }
                }
                this.motionX *= 0.9599999785423279;
                this.motionY *= 0.0;
                this.motionZ *= 0.9599999785423279;
            }
            final Vec3 newPos = this.getPos(this.posX, this.posY, this.posZ);
            if (newPos != null && oldPos != null) {
                // Speed changes with height: dropping 0.4 between the old and new rail points adds
                // 0.02, and climbing takes it off.
                final double heightChange = (oldPos.y - newPos.y) * 0.05;
                final double currentSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
                if (currentSpeed > 0.0) {
                    this.motionX = this.motionX / currentSpeed * (currentSpeed + heightChange);
                    this.motionZ = this.motionZ / currentSpeed * (currentSpeed + heightChange);
                }
                this.setPosition(this.posX, newPos.y, this.posZ);
            }
            final int newBlockX = MathUtil3.floorDoubleToInt(this.posX);
            final int newBlockZ = MathUtil3.floorDoubleToInt(this.posZ);
            // On entering a new block, the speed is pointed along the block step on each axis. A
            // diagonal step gives both axes the full speed.
            if (newBlockX != blockX || newBlockZ != blockZ) {
                final double currentSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
                this.motionX = currentSpeed * (newBlockX - blockX);
                this.motionZ = currentSpeed * (newBlockZ - blockZ);
            }
            double pushLength;
            // While the furnace cart moves, its push follows the motion, or is cleared once the
            // motion turns against it.
            if (this.cartType == 2 && (pushLength = MathUtil3.sqrt(this.pushX * this.pushX
                    + this.pushZ * this.pushZ)) > 0.01
                    && this.motionX * this.motionX + this.motionZ * this.motionZ > 0.001) {
                this.pushX /= pushLength;
                this.pushZ /= pushLength;
                if (this.pushX * this.motionX + this.pushZ * this.motionZ < 0.0) {
                    this.pushX = 0.0;
                    this.pushZ = 0.0;
                }
                else {
                    this.pushX = this.motionX;
                    this.pushZ = this.motionZ;
                }
            }
            // A boosting rail adds 0.06 along the motion. A near-still cart on a straight rail is
            // kicked at 0.02 away from an adjacent solid block, for example towards +x when a
            // block is on its -x side.
            if (boosting) {
                final double currentSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
                if (currentSpeed > 0.01) {
                    this.motionX += this.motionX / currentSpeed * 0.06;
                    this.motionZ += this.motionZ / currentSpeed * 0.06;
                }
                else if (meta == 1) {
                    if (this.world.isBlockNormalCube(blockX - 1, blockY, blockZ)) {
                        this.motionX = 0.02;
                    }
                    else if (this.world.isBlockNormalCube(blockX + 1, blockY, blockZ)) {
                        this.motionX = -0.02;
                    }
                }
                else if (meta == 0) {
                    if (this.world.isBlockNormalCube(blockX, blockY, blockZ - 1)) {
                        this.motionZ = 0.02;
                    }
                    else if (this.world.isBlockNormalCube(blockX, blockY, blockZ + 1)) {
                        this.motionZ = -0.02;
                    }
                }
            }
        }
        else {
            // Off rails, each axis is limited to 0.4, motion is halved on the ground and kept at
            // 95% per tick in the air.
            if (this.motionX < -0.4) {
                this.motionX = -0.4;
            }
            if (this.motionX > 0.4) {
                this.motionX = 0.4;
            }
            if (this.motionZ < -0.4) {
                this.motionZ = -0.4;
            }
            if (this.motionZ > 0.4) {
                this.motionZ = 0.4;
            }
            if (this.onGround) {
                this.motionX *= 0.5;
                this.motionY *= 0.5;
                this.motionZ *= 0.5;
            }
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            if (!this.onGround) {
                this.motionX *= 0.949999988079071;
                this.motionY *= 0.949999988079071;
                this.motionZ *= 0.949999988079071;
            }
        }
        this.rotationPitch = 0.0f;
        final double movedX = this.prevPosX - this.posX;
        final double movedZ = this.prevPosZ - this.posZ;
        if (movedX * movedX + movedZ * movedZ > 0.001) {
            // Yaw follows the horizontal step just made, and only steps over √0.001 change it. The
            // flipped state adds 180 to keep the facing chosen earlier.
            this.rotationYaw = (float)(Math.atan2(movedZ, movedX) * 180.0 / 3.141592653589793);
            if (this.flipped) {
                this.rotationYaw += 180.0f;
            }
        }
        double yawChange;
        for (yawChange = this.rotationYaw - this.prevRotationYaw; yawChange >= 180.0; yawChange -= 360.0) {}
        for (; yawChange < -180.0; yawChange += 360.0) {}
        // A turn of 170 degrees or more in one tick is taken as a direction reversal. The yaw is
        // turned back by 180 and flipped toggles, so the model does not spin.
        if (yawChange < -170.0 || yawChange >= 170.0) {
            this.rotationYaw += 180.0f;
            this.flipped = !this.flipped;
        }
        this.setRotation(this.rotationYaw, this.rotationPitch);
        final List list = this.world.getEntitiesWithinAABBExcludingEntity(this,
                this.boundingBox.expand(0.20000000298023224, 0.0, 0.20000000298023224));
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); ++i) {
                final Entity4 entity = (Entity4) list.get(i);
                // Only carts within 0.2 of the box are handled here, by calling their
                // applyEntityCollision with this cart.
                if (entity != this.riddenByEntity && entity.canBePushed() && entity instanceof RailCart) {
                    entity.applyEntityCollision(this);
                }
            }
        }
        // A dead rider is unlinked from both sides.
        if (this.riddenByEntity != null && this.riddenByEntity.isDead) {
            if (this.riddenByEntity.ridingEntity == this) {
                this.riddenByEntity.ridingEntity = null;
            }
            this.riddenByEntity = null;
        }
        // Once fuel reaches zero, the push is cleared and the watcher flag turns off, which also
        // stops the particles.
        if (this.fuel > 0) {
            --this.fuel;
        }
        if (this.fuel <= 0) {
            this.pushZ = 0.0;
            this.pushX = 0.0;
        }
        this.setFueled(this.fuel > 0);
    }

    @Override
    protected void readFromTag(final CompoundTag2 compoundTag2) {
        this.cartType = compoundTag2.getInt(RailCart.nbtKeys[7]);
        if (this.cartType == 2) {
            this.pushX = compoundTag2.getDouble(RailCart.nbtKeys[8]);
            this.pushZ = compoundTag2.getDouble(RailCart.nbtKeys[9]);
            this.fuel = compoundTag2.getShort(RailCart.nbtKeys[10]);
        }
        else {
            if (this.cartType != 1) {
                return;
            }
            final ListTag itemList = compoundTag2.getOrCreateList(RailCart.nbtKeys[11]);
            // A loaded chest cart gets a fresh 27-slot array. The slot byte is read unsigned as 0
            // to 255, and indices beyond the array are ignored.
            this.slots = new ItemStack[27];
            for (int i = 0; i < itemList.size(); ++i) {
                final CompoundTag2 itemTag = (CompoundTag2) itemList.get(i);
                final int slot = itemTag.getByte(RailCart.nbtKeys[12]) & 0xff;
                if (slot >= 0 && slot < this.slots.length) {
                    this.slots[slot] = ItemStack.fromTag(itemTag);
                }
            }
        }
    }

    @Override
    public final ItemStack getPalette(final int n) {
        if (this.slots[n] != null) {
            final ItemStack itemStack = this.slots[n];
            this.slots[n] = null;
            return itemStack;
        }
        return null;
    }

    @Override
    public final void putEntry(final int n, final ItemStack itemStack) {
        this.slots[n] = itemStack;
        // Stacks put into a slot are capped at 64 items, the limit size2 reports.
        if (itemStack != null && itemStack.meta > 64) {
            itemStack.meta = 64;
        }
    }

    /**
     * Fills the key table decoded once at class load; its entries serve as tag keys, the particle
     * name and the name from getName2.
     */
    private static void initKeys() {
        nbtKeys = new String[]{StringDecoder.decode("", 712947262),
                StringDecoder.decode("", 371432494),
                StringDecoder.decode("", -1253267463),
                StringDecoder.decode("", -1429225648),
                StringDecoder.decode("", 1058625507),
                StringDecoder.decode("", -1778793616),
                StringDecoder.decode("", -1208748732),
                StringDecoder.decode("", 1069345405),
                StringDecoder.decode("", 556998704),
                StringDecoder.decode("", 1850590074),
                StringDecoder.decode("", -765406392),
                StringDecoder.decode("", 296345291),
                StringDecoder.decode("", 1149580853),
                StringDecoder.decode("", 1190161015)};
    }

    @Override
    public final void updateIndex() {
    }

    @Override
    public final double getMountedYOffset() {
        // A rider sits 0.3 below the cart's position, whatever its height.
        return this.height * 0.0 - 0.30000001192092896;
    }

    @Override
    public final int size2() {
        return 64;
    }

    @Override
    public final void tick() {
        // Applies the same shake and rolling-direction flip as a hit in canPerform, and raises the
        // damage to eleven times its current value without checking the break threshold.
        this.setRollingDirection(-this.getRollingDirection());
        this.setDamageTaken(10);
        this.setDamage(this.getDamage() + this.getDamage() * 10);
    }

    private boolean isFueled() {
        // Reads bit 0 of watcher slot 16, which setFueled keeps in step with fuel on the server.
        return (this.dataWatcher.getByte(16) & 0x1) != 0x0;
    }
}
