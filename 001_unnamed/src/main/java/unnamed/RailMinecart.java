/*
 * Simulates a cart entity that follows rail blocks, with behaviour chosen by minecartType: type 0
 * can carry a rider, type 1 stores items through the IndexedList methods, and type 2 drives itself
 * with a push vector while fuel lasts. Each tick, onUpdate either interpolates toward a position
 * queued by setPositionAndRotation (remote side, while lerpSteps is positive) or runs physics:
 * gravity, snapping onto the rail described by RAIL_SHAPES and getRailPointAt, friction and slope
 * speed, then yaw and collisions with nearby carts. Damage builds up in attackEntityFrom and
 * decays each tick, and above 40 the cart drops items and setDead spills its inventory. The type
 * and its per-type state are saved and loaded through the NBT methods.
 */
package unnamed;

import java.util.List;

public class RailMinecart extends Entity8 implements IndexedList {

    /**
     * Holds 36 slots when constructed, but readEntityFromNBT replaces it with 27 slots, and
     * setDead spills only slots 0 to 26.
     */
    private Tile[] inventory;
    /**
     * Grows by ten times each hit's amount and falls by one every tick; the cart breaks when a hit
     * pushes it past 40.
     */
    public int damage;
    /**
     * Set to 10 on each hit and counted down by one per tick in onUpdate.
     */
    public int hurtTime;
    /**
     * Starts at 1 and changes sign on every hit or resetWalkState call.
     */
    public int direction;
    /**
     * Records whether rotationYaw currently carries an extra 180 degrees, so the facing stays
     * continuous when the cart reverses.
     */
    private boolean flipped;
    /**
     * Selects behaviour: 0 accepts riders, 1 is a storage cart, 2 is pushed by pushX/pushZ and
     * uses fuel.
     */
    public int minecartType;
    /**
     * Each coal item adds 1200; a pushing tick removes one with a chance of 1 in 4, and once it
     * drops below zero the push is cleared.
     */
    private int fuel;
    /**
     * Push direction of a type 2 cart, set by interact, normalised and realigned with motion
     * during onUpdate.
     */
    private double pushX;
    private double pushZ;
    // Endpoint offsets {x, y, z} of each rail shape, indexed by rail metadata
    private static final int[][][] RAIL_SHAPES = new int[][][]{{{0, 0, -1}, {0, 0, 1}}, {{-1, 0, 0}, {1, 0, 0}}, {{-1, -1, 0}, {1, 0, 0}}, {{-1, 0, 0}, {1, -1, 0}}, {{0, 0, -1}, {0, -1, 1}}, {{0, -1, -1}, {0, 0, 1}}, {{0, 0, 1}, {1, 0, 0}}, {{0, 0, 1}, {-1, 0, 0}}, {{0, 0, -1}, {-1, 0, 0}}, {{0, 0, -1}, {1, 0, 0}}};
    /**
     * Number of interpolation ticks left, set to 5 by setPositionAndRotation; while positive,
     * onUpdate only moves toward the lerp targets.
     */
    private int lerpSteps;
    private double lerpX;
    private double lerpY;
    private double lerpZ;
    private double lerpYaw;
    private double lerpPitch;
    /**
     * Last velocity given to setVelocity, copied back into motion whenever a new interpolation
     * target arrives.
     */
    private double prevMotionX;
    private double prevMotionY;
    private double prevMotionZ;

    /**
     * Shared setup for both constructors: a 0.98 by 0.7 box and no walking triggers.
     */
    private RailMinecart(World3 world) {
        super(world);
        inventory = new Tile[36];
        damage = 0;
        hurtTime = 0;
        direction = 1;
        flipped = false;
        isCollided = true;
        setSize(0.98F, 0.7F);
        // yOffset is half the height, 0.35, and lifts the spawn position so the box rests on the
        // given y.
        yOffset = height / 2.0F;
        canTriggerWalking = false;
    }

    @Override
    public final BoundingBox getCollisionBoxAgainst(Entity8 entity) {
        return entity.boundingBox;
    }

    @Override
    public final BoundingBox getBoundingBoxOrNull() {
        return null;
    }

    @Override
    public final boolean canBePushed() {
        return true;
    }

    /**
     * Places the cart with y lifted by yOffset, but records the previous position at the unlifted
     * coordinates, and starts it at rest.
     */
    public RailMinecart(World3 world, double x, double y, double z, int type) {
        this(world);
        setPosition(x, y + yOffset, z);
        motionX = 0.0D;
        motionY = 0.0D;
        motionZ = 0.0D;
        prevPosX = x;
        prevPosY = y;
        prevPosZ = z;
        minecartType = type;
    }

    @Override
    public final double getMountedYOffset() {
        // The height term is multiplied by zero, so riders always sit about 0.3 below the cart's
        // position.
        return height * 0.0D - 0.30000001192092896D;
    }

    /**
     * On the remote side the hit is accepted with no effect. Otherwise each hit reverses direction
     * and adds amount times 10 to damage, so one hit of 5 gives 50 and breaks the cart at once,
     * while hits of 1 need several quick blows to beat the per-tick decay.
     */
    @Override
    public final boolean attackEntityFrom(Entity8 entity, int amount) {
        if (worldObj.isRemote) {
            return true;
        }
        direction = -direction;
        hurtTime = 10;
        damage += amount * 10;
        if (damage > 40) {
            // Drops the cart item, then an extra block item for types 1 and 2.
            dropItemWithOffset(Block.block81.blockId, 1, 0.0F);
            if (minecartType == 1) {
                dropItemWithOffset(Blocks4.block54.blockId, 1, 0.0F);
            } else if (minecartType == 2) {
                dropItemWithOffset(Blocks4.block62.blockId, 1, 0.0F);
            }
            setDead();
        }
        return true;
    }

    @Override
    public final void resetWalkState() {
        // Reacts like a hit, but damage becomes eleven times its value (zero stays zero) and no
        // break check runs here.
        direction = -direction;
        hurtTime = 10;
        damage += damage * 10;
    }

    @Override
    public final boolean isAlive() {
        return !isDead;
    }

    /**
     * For each of the first 27 slots, spills the stack as item entities in random chunks of 10 to
     * 30, the last chunk clamped to what is left; 45 items could leave as 25 then 20. The stack's
     * own count is drained to zero before the entity itself is removed.
     */
    @Override
    public final void setDead() {
        for (int i = 0; i < 27; i++) {
            Tile itemstack = inventory[i];
            if (itemstack == null) {
                continue;
            }
            // Each stack gets one random spawn offset between 0.1 and 0.9 on each axis, shared by
            // all its chunks.
            float f = rand.nextFloat() * 0.8F + 0.1F;
            float f1 = rand.nextFloat() * 0.8F + 0.1F;
            float f2 = rand.nextFloat() * 0.8F + 0.1F;
            while (itemstack.count > 0) {
                int j = rand.nextInt(21) + 10;
                if (j > itemstack.count) {
                    j = itemstack.count;
                }
                itemstack.count -= j;
                WanderingItemCarrier entityitem = new WanderingItemCarrier(worldObj, posX + f, posY + f1, posZ + f2, new Tile(itemstack.itemId, j, itemstack.damage));
                // Small Gaussian scatter, with a 0.2 upward bias so the items pop out.
                entityitem.motionX = (float) rand.nextGaussian() * 0.05F;
                entityitem.motionY = (float) rand.nextGaussian() * 0.05F + 0.2F;
                entityitem.motionZ = (float) rand.nextGaussian() * 0.05F;
                worldObj.addTile(entityitem);
            }

        }

        super.setDead();
    }

    @Override
    public final void onUpdate() {
        // Becomes true only when a type 2 cart applied its push this tick; it gates fuel use and
        // smoke at the end.
        boolean flag = false;

        if (hurtTime > 0) {
            hurtTime--;
        }
        if (damage > 0) {
            damage--;
        }
        // Client side: interpolate towards the position sent by the server
        if (worldObj.isRemote && lerpSteps > 0) {
            if (lerpSteps > 0) {
                // Moves 1/lerpSteps of the remaining distance, so with 5 steps the cart covers
                // 1/5, then 1/4 of the rest and so on, landing exactly on the target at the last
                // step.
                double d18 = posX + (lerpX - posX) / lerpSteps;
                double d19 = posY + (lerpY - posY) / lerpSteps;
                double d20 = posZ + (lerpZ - posZ) / lerpSteps;
                double d21;
                // Wraps the yaw difference into [-180, 180) so the turn takes the short way; from
                // -170 to 170 the difference 340 becomes -20.
                for (d21 = lerpYaw - rotationYaw; d21 < -180D; d21 += 360D) ;
                for (; d21 >= 180D; d21 -= 360D) ;
                rotationYaw += d21 / lerpSteps;
                rotationPitch += (lerpPitch - rotationPitch) / (double) lerpSteps;
                lerpSteps--;
                setPosition(d18, d19, d20);
                setRotation(rotationYaw, rotationPitch);
            } else {
                setPosition(posX, posY, posZ);
                setRotation(rotationYaw, rotationPitch);
            }
            return;
        }
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        // Gravity of 0.04 per tick; on rail the vertical motion is later zeroed by the friction
        // step.
        motionY -= 0.03999999910593033D;
        int i = MathUtil4.floorInt(posX);
        int l = MathUtil4.floorInt(posY);
        int j1 = MathUtil4.floorInt(posZ);
        // A cart whose floored position sits one block above a rail still counts as on that rail.
        if (worldObj.getBlockId(i, l - 1, j1) == Blocks4.block66.blockId) {
            l--;
        }
        if (worldObj.getBlockId(i, l, j1) == Blocks4.block66.blockId) {
            // Rail height before moving, compared with the height after moving to turn descent
            // into speed.
            Vec3 vec3d = getRailPointAt(posX, posY, posZ);
            int i2 = worldObj.getBlockMetadata(i, l, j1);
            posY = l;
            // Metadata 2 to 5 are slopes, with one endpoint one block lower in RAIL_SHAPES, so the
            // cart rides one block higher and gains 1/128 per tick toward the low end; metadata 2
            // is low at -x, so motionX decreases.
            if (i2 >= 2 && i2 <= 5) {
                posY = l + 1;
            }
            if (i2 == 2) {
                motionX -= 0.0078125D;
            }
            if (i2 == 3) {
                motionX += 0.0078125D;
            }
            if (i2 == 4) {
                motionZ += 0.0078125D;
            }
            if (i2 == 5) {
                motionZ -= 0.0078125D;
            }
            // Redirects horizontal speed along the rail while keeping its size, flipping the rail
            // direction if motion points backward. On straight metadata 0 (d2 0, d3 2) a motion of
            // (0.3, 0.4) becomes (0, 0.5).
            int[][] ai = RAIL_SHAPES[i2];
            double d2 = ai[1][0] - ai[0][0];
            double d3 = ai[1][2] - ai[0][2];
            double d4 = Math.sqrt(d2 * d2 + d3 * d3);
            double d5 = motionX * d2 + motionZ * d3;
            if (d5 < 0.0D) {
                d2 = -d2;
                d3 = -d3;
            }
            double d6 = Math.sqrt(motionX * motionX + motionZ * motionZ);
            motionX = (d6 * d2) / d4;
            motionZ = (d6 * d3) / d4;
            // Horizontal endpoints of the rail, at the middle of the block edges.
            double d7 = ((double) i + 0.5D) + ai[0][0] * 0.5D;
            double d8 = ((double) j1 + 0.5D) + ai[0][2] * 0.5D;
            double d9 = ((double) i + 0.5D) + ai[1][0] * 0.5D;
            double d10 = ((double) j1 + 0.5D) + ai[1][2] * 0.5D;
            double d11 = d9 - d7;
            double d12 = d10 - d8;
            double d16;
            // A rail along z centres x and keeps the fraction along z, a rail along x does the
            // reverse, and on a curve the projection is doubled because the squared length of the
            // endpoint vector is 0.5.
            if (d11 == 0.0D) {
                posX = i + 0.5D;
                d16 = posZ - j1;
            } else if (d12 == 0.0D) {
                posZ = j1 + 0.5D;
                d16 = posX - i;
            } else {
                d16 = ((posX - d7) * d11 + (posZ - d8) * d12) * 2D;
            }
            // Rebuilds the horizontal position as a point on the segment between the two
            // endpoints.
            posX = d7 + d11 * d16;
            posZ = d8 + d12 * d16;
            setPosition(posX, posY + (double) yOffset, posZ);
            double d15 = motionX;
            double d17 = motionZ;
            // A rider slows the step to 75 percent, and each axis is then clamped to 0.4 per tick.
            if (riddenByEntity != null) {
                d15 *= 0.75D;
                d17 *= 0.75D;
            }
            if (d15 < -0.40000000000000002D) {
                d15 = -0.40000000000000002D;
            }
            if (d15 > 0.40000000000000002D) {
                d15 = 0.40000000000000002D;
            }
            if (d17 < -0.40000000000000002D) {
                d17 = -0.40000000000000002D;
            }
            if (d17 > 0.40000000000000002D) {
                d17 = 0.40000000000000002D;
            }
            moveEntity(d15, 0.0D, d17);
            // After moving, if the cart has entered the block of a raised or lowered endpoint, its
            // height shifts by that endpoint's vertical offset.
            if (ai[0][1] != 0 && MathUtil4.floorInt(posX) - i == ai[0][0] && MathUtil4.floorInt(posZ) - j1 == ai[0][2]) {
                setPosition(posX, posY + (double) ai[0][1], posZ);
            } else if (ai[1][1] != 0 && MathUtil4.floorInt(posX) - i == ai[1][0] && MathUtil4.floorInt(posZ) - j1 == ai[1][2]) {
                setPosition(posX, posY + (double) ai[1][1], posZ);
            }
            // Ridden carts lose 0.3 percent of their speed per tick. Empty carts lose 4 percent,
            // and a type 2 cart first keeps 80 percent plus 0.04 along the push, or 90 percent
            // without one.
            if (riddenByEntity != null) {
                motionX *= 0.996999979019165D;
                motionY *= 0.0D;
                motionZ *= 0.996999979019165D;
            } else {
                if (minecartType == 2) {
                    double d20 = MathUtil4.sqrt(pushX * pushX + pushZ * pushZ);
                    if (d20 > 0.01D) {
                        flag = true;
                        pushX /= d20;
                        pushZ /= d20;
                        double d24 = 0.04D;
                        motionX *= 0.800000011920929D;
                        motionY *= 0.0D;
                        motionZ *= 0.800000011920929D;
                        motionX += pushX * d24;
                        motionZ += pushZ * d24;
                    } else {
                        motionX *= 0.8999999761581421D;
                        motionY *= 0.0D;
                        motionZ *= 0.8999999761581421D;
                    }
                }
                motionX *= 0.9599999785423279D;
                motionY *= 0.0D;
                motionZ *= 0.9599999785423279D;
            }
            Vec3 vec3d1 = getRailPointAt(posX, posY, posZ);
            if (vec3d1 != null && vec3d != null) {
                // Adds 0.05 times the drop in rail height to the speed; a drop of 0.5 adds 0.025,
                // and a climb subtracts.
                double d18 = (vec3d.y - vec3d1.y) * 0.05D;
                double d21 = Math.sqrt(motionX * motionX + motionZ * motionZ);
                if (d21 > 0.0D) {
                    motionX = (motionX / d21) * (d21 + d18);
                    motionZ = (motionZ / d21) * (d21 + d18);
                }
                setPosition(posX, vec3d1.y, posZ);
            }
            // On entering a new block, motion is pointed along the block step with the same speed,
            // so moving into the block at +x gives (speed, 0).
            int j3 = MathUtil4.floorInt(posX);
            int k3 = MathUtil4.floorInt(posZ);
            if (j3 != i || k3 != j1) {
                double d22 = Math.sqrt(motionX * motionX + motionZ * motionZ);
                motionX = d22 * (double) (j3 - i);
                motionZ = d22 * (double) (k3 - j1);
            }
            // Keeps a type 2 push aligned with the current motion, or clears it when the cart is
            // moving against it.
            if (minecartType == 2) {
                double d23 = MathUtil4.sqrt(pushX * pushX + pushZ * pushZ);
                if (d23 > 0.01D && motionX * motionX + motionZ * motionZ > 0.001D) {
                    pushX /= d23;
                    pushZ /= d23;
                    if (pushX * motionX + pushZ * motionZ < 0.0D) {
                        pushX = 0.0D;
                        pushZ = 0.0D;
                    } else {
                        pushX = motionX;
                        pushZ = motionZ;
                    }
                }
            }
        } else {
            // Off rail, each horizontal axis is clamped to 0.4, speed halves on the ground and
            // shrinks by 5 percent in the air.
            if (motionX < -0.4D) {
                motionX = -0.4D;
            }
            if (motionX > 0.4D) {
                motionX = 0.4D;
            }
            if (motionZ < -0.4D) {
                motionZ = -0.4D;
            }
            if (motionZ > 0.4D) {
                motionZ = 0.4D;
            }
            if (onGround) {
                motionX *= 0.5D;
                motionY *= 0.5D;
                motionZ *= 0.5D;
            }
            moveEntity(motionX, motionY, motionZ);
            if (!onGround) {
                motionX *= 0.949999988079071D;
                motionY *= 0.949999988079071D;
                motionZ *= 0.949999988079071D;
            }
        }
        rotationPitch = 0.0F;
        double d = prevPosX - posX;
        double d1 = prevPosZ - posZ;
        // Yaw follows this tick's displacement only when the cart moved more than about 0.03, so a
        // resting cart keeps its facing.
        if (d * d + d1 * d1 > 0.001D) {
            rotationYaw = (float) ((Math.atan2(d1, d) * 180D) / Math.PI);
            if (flipped) {
                rotationYaw += 180F;
            }
        }
        double d19;
        // A change of 170 degrees or more is read as a reversal: the cart turns 180 and toggles
        // flipped rather than spinning around.
        for (d19 = rotationYaw - prevRotationYaw; d19 >= 180D; d19 -= 360D) ;
        for (; d19 < -180D; d19 += 360D) ;
        if (d19 < -170D || d19 >= 170D) {
            rotationYaw += 180F;
            flipped = !flipped;
        }
        setRotation(rotationYaw, rotationPitch);
        // Neighbours within 0.2 horizontally; only other carts that are not the rider are pushed
        // from here.
        List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(0.20000000298023224D, 0.0D, 0.20000000298023224D));
        if (list != null && list.size() > 0) {
            for (int k = 0; k < list.size(); k++) {
                Entity8 entity1 = (Entity8) list.get(k);
                if (entity1 != riddenByEntity && entity1.canBePushed() && entity1 instanceof RailMinecart) {
                    entity1.applyEntityCollision(this);
                }
            }

        }
        // Lets go of a rider that has died.
        if (riddenByEntity != null && riddenByEntity.isDead) {
            riddenByEntity = null;
        }
        // Each pushing tick has a 1 in 4 chance to use one fuel and puffs smoke 0.8 above the
        // cart.
        if (flag && rand.nextInt(4) == 0) {
            fuel--;
            if (fuel < 0) {
                pushZ = 0.0D;
                pushX = 0.0D;
            }
            worldObj.spawnParticle("largesmoke", posX, posY + 0.80000000000000004D, posZ, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Moves offset along the rail's unit direction, from the first endpoint toward the second,
     * adjusts height when the move enters a sloped endpoint's block, and projects the result with
     * getRailPointAt; returns null when there is no rail at the start.
     */
    public final Vec3 getNextRailPoint(double x, double y, double z, double offset) {
        int i = MathUtil4.floorInt(x);
        int j = MathUtil4.floorInt(y);
        int k = MathUtil4.floorInt(z);
        if (worldObj.getBlockId(i, j - 1, k) == Blocks4.block66.blockId) {
            j--;
        }
        if (worldObj.getBlockId(i, j, k) == Blocks4.block66.blockId) {
            int l = worldObj.getBlockMetadata(i, j, k);
            y = j;
            if (l >= 2 && l <= 5) {
                y = j + 1;
            }
            int[][] ai = RAIL_SHAPES[l];
            double d4 = ai[1][0] - ai[0][0];
            double d5 = ai[1][2] - ai[0][2];
            double d6 = Math.sqrt(d4 * d4 + d5 * d5);
            // Normalises the direction, so a curve such as metadata 6 gives components of about
            // 0.707.
            d4 /= d6;
            d5 /= d6;
            x += d4 * offset;
            z += d5 * offset;
            if (ai[0][1] != 0 && MathUtil4.floorInt(x) - i == ai[0][0] && MathUtil4.floorInt(z) - k == ai[0][2]) {
                y += ai[0][1];
            } else if (ai[1][1] != 0 && MathUtil4.floorInt(x) - i == ai[1][0] && MathUtil4.floorInt(z) - k == ai[1][2]) {
                y += ai[1][1];
            }
            return getRailPointAt(x, y, z);
        } else {
            return null;
        }
    }

    // Projects the position onto the rail at that block; null when there is no rail
    public final Vec3 getRailPointAt(double x, double y, double z) {
        // The lookup one block down matches onUpdate, so both agree which rail the cart is on.
        int i = MathUtil4.floorInt(x);
        int j = MathUtil4.floorInt(y);
        int k = MathUtil4.floorInt(z);
        if (worldObj.getBlockId(i, j - 1, k) == Blocks4.block66.blockId) {
            j--;
        }
        if (worldObj.getBlockId(i, j, k) == Blocks4.block66.blockId) {
            int l = worldObj.getBlockMetadata(i, j, k);
            int ai[][] = RAIL_SHAPES[l];
            // Endpoints in three dimensions; the vertical difference is doubled because endpoint
            // offsets are applied at half scale.
            double d = ((double) i + 0.5D) + ai[0][0] * 0.5D;
            double d1 = ((double) j + 0.5D) + ai[0][1] * 0.5D;
            double d2 = ((double) k + 0.5D) + ai[0][2] * 0.5D;
            double d3 = ((double) i + 0.5D) + ai[1][0] * 0.5D;
            double d4 = ((double) j + 0.5D) + ai[1][1] * 0.5D;
            double d5 = ((double) k + 0.5D) + ai[1][2] * 0.5D;
            double d6 = d3 - d;
            double d7 = (d4 - d1) * 2D;
            double d8 = d5 - d2;
            double d9;
            // The parameter along the rail is the fraction across the block for straight rails, or
            // the doubled projection for curves.
            if (d6 == 0.0D) {
                d9 = z - k;
            } else if (d8 == 0.0D) {
                d9 = x - i;
            } else {
                d9 = ((x - d) * d6 + (z - d2) * d8) * 2D;
            }
            // Flat rails give a height of block plus 0.5; slopes add a lift. For metadata 2 at x =
            // i + 0.25 the height comes out as j + 0.75.
            x = d + d6 * d9;
            y = d1 + d7 * d9;
            z = d2 + d8 * d9;
            if (d7 < 0.0D) {
                y++;
            }
            if (d7 > 0.0D) {
                y += 0.5D;
            }
            return Vec3.acquire(x, y, z);
        } else {
            return null;
        }
    }

    @Override
    protected final void writeEntityToNBT(CompoundTag nbttagcompound) {
        nbttagcompound.setInteger("Type", minecartType);
        if (minecartType == 2) {
            nbttagcompound.setDouble("PushX", pushX);
            nbttagcompound.setDouble("PushZ", pushZ);
            nbttagcompound.setShort("Fuel", (short) fuel);
        } else if (minecartType == 1) {
            NbtList nbttaglist = new NbtList();
            for (int i = 0; i < inventory.length; i++) {
                if (inventory[i] != null) {
                    CompoundTag nbttagcompound1 = new CompoundTag();
                    nbttagcompound1.setByte("Slot", (byte) i);
                    inventory[i].writeToNBT(nbttagcompound1);
                    nbttaglist.add(nbttagcompound1);
                }
            }

            nbttagcompound.setTag("Items", nbttaglist);
        }
    }

    @Override
    protected final void readEntityFromNBT(CompoundTag nbttagcompound) {
        minecartType = nbttagcompound.getInteger("Type");
        if (minecartType == 2) {
            pushX = nbttagcompound.getDouble("PushX");
            pushZ = nbttagcompound.getDouble("PushZ");
            fuel = nbttagcompound.getShort("Fuel");
        } else if (minecartType == 1) {
            NbtList nbttaglist = nbttagcompound.getTagList("Items");
            inventory = new Tile[27];
            for (int i = 0; i < nbttaglist.tagCount(); i++) {
                CompoundTag nbttagcompound1 = (CompoundTag) nbttaglist.get(i);
                int j = nbttagcompound1.getByte("Slot") & 0xff;
                if (j >= 0 && j < inventory.length) {
                    inventory[j] = new Tile(nbttagcompound1);
                }
            }
        }
    }

    @Override
    public final float getEyeHeightHalf() {
        return 0.0F;
    }

    @Override
    public final void applyEntityCollision(Entity8 entity) {
        if (worldObj.isRemote) {
            return;
        }
        if (entity == riddenByEntity) {
            return;
        }
        // A moving empty type 0 cart (speed above 0.1 per tick) picks up a colliding
        // Creature3 that is not a MoveTableBuilder and is not riding.
        if ((entity instanceof Creature3) && !(entity instanceof MoveTableBuilder) && minecartType == 0 && motionX * motionX + motionZ * motionZ > 0.01D && riddenByEntity == null && entity.ridingEntity == null) {
            entity.mountEntity(this);
        }
        // Horizontal separation; under about 0.01 apart no push is applied, which also avoids
        // dividing by zero.
        double d = entity.posX - posX;
        double d1 = entity.posZ - posZ;
        double d2 = d * d + d1 * d1;
        if (d2 < 9.9999997473787516E-005D) {
            return;
        }
        // Push is the unit direction times the inverse distance capped at 1, times 0.05; at
        // distance 0.5 it is 0.05, at distance 2 it is 0.025.
        d2 = MathUtil4.sqrt(d2);
        d /= d2;
        d1 /= d2;
        double d3 = 1.0D / d2;
        if (d3 > 1.0D) {
            d3 = 1.0D;
        }
        d *= d3;
        d1 *= d3;
        d *= 0.10000000149011612D;
        d1 *= 0.10000000149011612D;
        d *= 0.5D;
        d1 *= 0.5D;
        if (entity instanceof RailMinecart) {
            double d4 = entity.motionX + motionX;
            double d5 = entity.motionZ + motionZ;
            // A powered cart dominates: the other cart keeps 20 percent of its motion and takes on
            // the powered cart's velocity plus the push, while the powered cart keeps 70 percent.
            if (((RailMinecart) entity).minecartType == 2 && minecartType != 2) {
                motionX *= 0.20000000298023224D;
                motionZ *= 0.20000000298023224D;
                addVelocity(entity.motionX - d, 0.0D, entity.motionZ - d1);
                entity.motionX *= 0.699999988079071D;
                entity.motionZ *= 0.699999988079071D;
            } else if (((RailMinecart) entity).minecartType != 2 && minecartType == 2) {
                entity.motionX *= 0.20000000298023224D;
                entity.motionZ *= 0.20000000298023224D;
                entity.addVelocity(motionX + d, 0.0D, motionZ + d1);
                motionX *= 0.699999988079071D;
                motionZ *= 0.699999988079071D;
            } else {
                // Carts of matching kind both keep 20 percent and share the average velocity,
                // pushed apart by the separation.
                d4 /= 2D;
                d5 /= 2D;
                motionX *= 0.20000000298023224D;
                motionZ *= 0.20000000298023224D;
                addVelocity(d4 - d, 0.0D, d5 - d1);
                entity.motionX *= 0.20000000298023224D;
                entity.motionZ *= 0.20000000298023224D;
                entity.addVelocity(d4 + d, 0.0D, d5 + d1);
            }
        } else {
            // A non-cart entity shoves this cart away at full push and itself gets a quarter of
            // it.
            addVelocity(-d, 0.0D, -d1);
            entity.addVelocity(d / 4D, 0.0D, d1 / 4D);
        }
    }

    @Override
    public final int handleLavaFire() {
        return 27;
    }

    @Override
    public final Tile get(int i) {
        return inventory[i];
    }

    @Override
    public final Tile subList(int i, int j) {
        if (inventory[i] != null) {
            if (inventory[i].count <= j) {
                Tile itemstack = inventory[i];
                inventory[i] = null;
                return itemstack;
            }
            Tile itemstack1 = inventory[i].splitStack(j);
            if (inventory[i].count == 0) {
                inventory[i] = null;
            }
            return itemstack1;
        } else {
            return null;
        }
    }

    @Override
    public final void set(int i, Tile itemstack) {
        inventory[i] = itemstack;
        if (itemstack != null && itemstack.count > getCount()) {
            itemstack.count = getCount();
        }
    }

    @Override
    public final String getName() {
        return "Minecart";
    }

    @Override
    public final int getCount() {
        return 64;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean interact(MoveTableBuilder player) {
        if (minecartType == 0) {
            if (riddenByEntity == null || !(riddenByEntity instanceof MoveTableBuilder) || riddenByEntity == player) {
                if (!worldObj.isRemote) {
                    player.mountEntity(this);
                }
            } else {
                return true;
            }
        } else if (minecartType == 1) {
            player.onEvent((IndexedList) this);
        } else if (minecartType == 2) {
            Tile itemstack = player.inventory.getCurrentItem();
            if (itemstack != null && itemstack.itemId == Item.coal.blockId) {
                // Decrements first, so the held slot is cleared once its last item is used.
                if (--itemstack.count == 0) {
                    player.inventory.set(player.inventory.currentItem, null);
                }
                fuel += 1200;
            }
            pushX = posX - player.posX;
            pushZ = posZ - player.posZ;
        }
        return true;
    }

    @Override
    public final void setPositionAndRotation(double d, double d1, double d2, float f, float f1, int i) {
        lerpX = d;
        lerpY = d1;
        lerpZ = d2;
        lerpYaw = f;
        lerpPitch = f1;
        lerpSteps = 5;
        motionX = prevMotionX;
        motionY = prevMotionY;
        motionZ = prevMotionZ;
    }

    @Override
    public final void setVelocity(double d, double d1, double d2) {
        // Also saves the velocity so a later position update can reapply it.
        prevMotionX = motionX = d;
        prevMotionY = motionY = d1;
        prevMotionZ = motionZ = d2;
    }
}
