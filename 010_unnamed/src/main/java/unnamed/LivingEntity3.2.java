/*
 * Gives living mobs their shared behaviour: it scales incoming damage by an active effect,
 * restores timers, air and effects from a tag, drops loot, and reacts to status bytes with sounds
 * and state resets. Active effects sit in a map keyed by effect id. readFromTag fills that map and
 * tickEffects empties it, setting dirty. Sound pitches come from the entity's shared random
 * source.
 */
package unnamed;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public abstract class LivingEntity3 extends Entity4 {

    public int idleTicks;
    public int experienceValue;
    public static int stateCode;
    public static boolean assertionsDisabled;

    private Mover2 sounds;
    private float fallDistance22;
    private float soundVolume;
    public int hurtTime;
    protected int air2;
    public float jumpPower;
    protected int armorRemainder;
    public float friction;
    protected double baseSpeed;
    public int invulnerableTime;
    public float angle;
    public int maxHealth = 20;
    private boolean dirty;
    private HashMap effects;
    public int age;
    protected int attackTime;
    public float yawOffset;

    private LivingEntity3 vehicle;
    public int fireTicks;
    private LivingEntity3 linkedSprite;

    public float animationSpeed;

    protected int applyArmorReduction(Material material, int damage) {
        if (this.hasSpeedFactor(Tile3.tntTile)) {
            // each level removes a fifth of the damage; the remainder carries over to the next hit
            int factor = (25 - (this.getSpeedFactor2(Tile3.tntTile).getAmplifier() + 1) * 5);
            // With amplifier 0 the factor is 20, so a 3-damage hit gives total 60, damage 2 and
            // remainder 10. The next 3-damage hit gives 70, damage 2 and remainder 20. Amplifier 4
            // gives a factor of 0, so only the carried remainder can produce damage.
            int total = damage * factor + this.armorRemainder;
            damage = total / 25;
            armorRemainder = total % 25;
        }
        return damage;
    }

    protected int getPreviousIndex(int i) {
        return i - 1;
    }

    private static String[] nbtKeys;

    public final void tickEffects() {
        // An explicit iterator lets entries be removed during the loop without a
        // ConcurrentModificationException. In a world that is not peaceful every effect is
        // removed, while a peaceful world leaves the map untouched.
        Iterator iterator = this.effects.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            this.effects.get(key);
            if (!this.world.peaceful) {
                iterator.remove();
                this.dirty = true;
            }
        }

    }

    private float getSoundPitch() {
        // Subtracting two floats in [0,1) gives a spread in (-1,1), scaled to ±0.2 around 1.5 when
        // canDespawn2 holds and around 1.0 otherwise.
        return this.canDespawn2() ? (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.5F : (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F;
    }

    public final Mover2 getWorld2() {
        return this.sounds;
    }

    public final LivingEntity3 getVehicle() {
        return this.vehicle;
    }

    public final boolean collidesWith(Entity4 other) {
        // The ray runs between the two entities' eye heights. A null hit makes hashCode throw,
        // which returns true, and any hit returns false, so true means nothing blocked the ray.
        Region2 hit = this.world.rayTrace(Vector3.obtain(this.posX, this.posY + this.getEyeHeight2(), this.posZ), Vector3.obtain(other.posX, other.posY + other.getEyeHeight2(), other.posZ));
        try {
            hit.hashCode();
        } catch (NullPointerException e) {
            return true;
        }

        return false;
    }

    @Override
    public void readFromTag(CompoundTag tag) {
        if(this.air2 < -32768) {
            this.air2 = -32768;
        }

        // The stored short replaces air2. If key 19 is absent, air2 falls back to getMaxAge
        // instead.
        this.air2 = tag.getShort(this.nbtKeys[18]);
        if(!tag.contains(this.nbtKeys[19])) {
            this.air2 = this.getMaxAge();
        }

        this.hurtTime = tag.getShort(this.nbtKeys[20]);
        this.idleTicks = tag.getShort(this.nbtKeys[21]);
        this.fireTicks = tag.getShort(this.nbtKeys[22]);
        if(tag.contains(this.nbtKeys[23])) {
            // Effects are read only when key 23 is present. Each entry's byte id becomes the map
            // key, so a repeated id keeps the last entry read.
            ListTag list = tag.getOrCreateList(this.nbtKeys[24]);

            for(int i = 0; i < list.size(); ++i) {
                CompoundTag effectTag = (CompoundTag)list.get(i);
                byte effectId = effectTag.getByte(this.nbtKeys[25]);
                byte effectLevel = effectTag.getByte(this.nbtKeys[26]);
                int effectDuration = effectTag.getInt(this.nbtKeys[27]);
                this.effects.put(Integer.valueOf(effectId), new StatusEffect(effectId, effectDuration, effectLevel));
            }
        }

    }

    public static float getDefaultSpeed() {
        return 1.0F;
    }

    public int getArmorProtection(ArmorItem item, int amount) {
        return item.getRank();
    }

    public final void setMount(Entity4 vehicle) {
        if(vehicle instanceof LivingEntity3) {
            this.linkedSprite = (LivingEntity3)vehicle;
        }

    }

    @Override
    public final Vector3 getCollisionShape() {
        return this.getLookVector(1.0F);
    }

    protected void onDeathTick() {
    }

    protected boolean canDespawn3() {
        return true;
    }

    public int getExperienceReward2() {
        return 0;
    }

    public final void setPosition2(double x, double y, double z) {
        this.setPositionAndAngles(x, y, z, this.rotationYaw, this.rotationPitch);
    }

    protected void dropLoot(boolean recentlyHit, int lootingLevel) {
        int itemKey = this.getEntityKey();
        if(itemKey > 0) {
            // The base count is 0 to 2, and looting adds 0 to lootingLevel more. With looting 2
            // that gives at most 4 drops, each dropped as its own single item. A key of 0 or below
            // drops nothing.
            int count = this.rand.nextInt(3);
            if(lootingLevel > 0) {
                count += this.rand.nextInt(lootingLevel + 1);
            }

            for(int i = 0; i < count; ++i) {
                this.dropItem(itemKey, 1, 0.0F);
            }
        }

    }

    @Override
    public void update() {
        super.update();

        // Both fall distances are cleared after every parent update, so no fall accumulates across
        // ticks.
        this.fallDistance22 = 0.0F;
        this.fallDistance = 0.0F;
    }

    public final void playHurtSound() {
        String sound = this.getDisplayName();
        try {
            // A null name makes hashCode throw, so no sound is played.
            sound.hashCode();
        } catch (NullPointerException ignored) {
            return;
        }
        this.world.playSoundAt(this, sound, this.getSpeedFactor(), this.getSoundPitch());
    }

    public boolean isSameClass(Class type) {
        // Only the two listed classes yield false.
        return ProtectedEntity.class != type && ExemptEntity.class != type;
    }

    public final Random getRandom() {
        return this.rand;
    }

    @Override
    public void setStepHeight(byte status) {
        // Status 2 restarts the hurt and invulnerability timers at 10 and plays the hurt sound.
        // Status 3 plays the label sound, zeroes air2 and clears slots. Any other status goes to
        // the parent.
        if(status == 2) {
            this.animationSpeed = 1.5F;
            this.fire = this.maxHealth;
            this.invulnerableTime = 10;
            this.hurtTime = 10;
            this.angle = 0.0F;
            this.world.playSoundAt(this, this.getHurtSound(), this.getSpeedFactor(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            this.canPerform(Material.glass, 0);
        } else if(status == 3) {
            this.world.playSoundAt(this, this.getLabel(), this.getSpeedFactor(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            this.air2 = 0;
            this.tickAndClearSlots(Material.glass);
        } else {
            super.setStepHeight(status);
        }

    }

    protected boolean isHostile() {
        // This is true whenever the world is not peaceful, the same condition that clears effects
        // in tickEffects.
        return !this.world.peaceful;
    }
}
