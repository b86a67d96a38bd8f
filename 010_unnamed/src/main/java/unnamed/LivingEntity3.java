package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.Collection;
/*
 * Gives living mobs their shared behaviour: it scales incoming damage by an active effect,
 * restores timers, air and effects from a tag, drops loot, and reacts to status bytes with sounds
 * and state resets. Active effects sit in a map keyed by effect id. readFromTag fills that map and
 * tickEffects empties it, setting dirty. Sound pitches come from the entity's shared random
 * source.
 */
/*
 * Holds movement, rotation, timer and home-range state for an abstract living entity built on
 * Entity4. Every method body runs only while the static assertionsDisabled flag is false;
 * otherwise it does nothing or returns a fixed fallback. The static stage value sends several
 * methods into loops that never return. faceEntity turns the entity towards a target, using
 * clampAngleDelta to cap how far it turns per call. tickDrowning counts ticks and, on the
 * twentieth, may split getDrownDuration into SlimeEntity2 spawns before emitting particles.
 * isInRange tests a point against the home point controller2 and the distance height4.
 */
/*
 * Abstract living-entity base whose per-tick onUpdate counts down idleCycles, steers the body yaw
 * baseY toward the heading of horizontal movement while holding it within 75 degrees of
 * rotationYaw, and shifts previous-angle fields so the gap between old and new angles stays under
 * half a turn. Other members reduce damage by armor with a carried remainder, merge effects into a
 * map keyed by kind, and set jump velocity.
 */
/*
 * Runs one update tick for a living entity and exposes a few of its values through getters, all
 * gated on the static assertionsDisabled flag. The tick first calls the parent update, then opens
 * a profiler section that it closes at the end. In between it plays water-driven sounds and
 * damage, counts down timers, drops the linked sprite and parent once they leave water, prunes
 * status effects, and republishes their blended colour in watched slot 8 for particles. Current
 * rotation and scale values are copied into the previous-tick fields last, after everything else
 * has used them.
 */
/*
 * Abstract base for living entities that holds movement speeds, an effect map keyed by integer id,
 * a bounds point with a height, and several per-tick helpers. reset2 increments idleTicks, then
 * runs the helpers in a fixed order, each wrapped in its own Logger2 section. The order is
 * textures, clearing the visibility tracker, the two DependencySorter passes, path update, initAi,
 * and finally the mover, aim and deferred-flag flush. The look vector comes from pitch and yaw,
 * optionally blended with earlier angles.
 */
/*
 * Moves a living entity each tick, keeps its status effects up to date and decides when it
 * despawns. moveWithHeading picks one of three motion regimes: in water, inside a block, or in air
 * or on ground. It feeds the heading into applyMotion, moves with moveEntity, damps the velocity,
 * then updates animation values from how far the entity actually moved. updatePotionEffects drops
 * effects that can no longer act, writes their combined color to data slot 8 when dirty is set,
 * and spawns particles tinted by that slot. loadTextures uses the squared distance to the nearest
 * player to despawn the entity or reset idleTicks.
 */
/*
 * Abstract base for a living entity that holds per-entity counters, movement values and helper
 * objects, each helper being built with this entity. The constructor sets defaults, seeds health
 * from the subclass's getMaxAge(), and picks a random yaw. Almost every method first checks the
 * shared static assertionsDisabled flag and returns early when it is set, so one flag switches off
 * all instances at once.
 */
/*
 * Implements shared behaviour for living entities on top of Entity4: a block ray trace along the
 * look direction, sounds and a canPerform call scaled by a distance passed to setWidth, a speed
 * factor from two potion effects, writing counters and active effects into a CompoundTag2, and a
 * per-call wander and target AI. Each method first copies the static checksDisabled flag and mode
 * into locals. When the flag is set, it skips its work and returns a fallback value. updateAi
 * writes attackTarget, attackCooldown, liquidState and isJumping, while applyInput reads the
 * effects map and the four counter fields. World access (ray traces, sounds, block ids, closest
 * player) always goes through this.world.
 */
public abstract class LivingEntity3 extends Entity4
{

  public int maxHealth = 20;
  /** Ticks left in which a new hit hurts only by what it exceeds the last one (maxHealth after each hit). */
  public int fire;
  public int lastHealth;
  public int invulnerableTime;
  protected int health;
  protected int idleTicks;
  public float angle;
  public float rotationOverride;
  public float animationSpeed;
  private float soundVolume;
  private float height4;
  private PlayerEntity effect;
  private int cooldown;
  public int hurtTime2;
  /** Whether the creature lies asleep (a player in its bed; no other creature sleeps in this source). */
  public boolean sleeping;
  protected int moveTarget;
  private int frameCounter;
  private static String[] stringTable;
  public static int mode;
  public static boolean assertionsDisabled;

  

  @Override
public boolean canPerform(Material source, int amount)
  {
    if (assertionsDisabled)
    {
      return true;
    }
     Entity4 obj;
    double d2;
    float d3;
    if(world.isRemote)
    {
      return false;
    }
    idleTicks = 0;
    if(health <= 0)
    {
      return false;
    }
    if(source.isReplaceable() && hasEffect(Tile3.doorTile))
    {
      return false;
    }
    boolean r = true;
    animationSpeed = 1.5F;
    
    if (fire > maxHealth / 2.0F)
    {
        if (amount <= moveTarget)
        {
            return false;
        }
        consumeBudget(source, amount - moveTarget);
        moveTarget = amount;
        r = false;
    }
    else
    {
        moveTarget = amount;
        lastHealth = health;
        fire = maxHealth;
        consumeBudget(source, amount);
        invulnerableTime = hurtTime2 = 10;
        
    }

    angle = 0;
    obj = source.getFluidOrNull();
    try
    {
      obj.hashCode();
    }
    catch(NullPointerException ignored)
    {

    }
    if(obj instanceof LivingEntity3)
    {
      setOwner((LivingEntity3)obj);
    }
    if(obj instanceof PlayerEntity)
    {
      cooldown = 60;
      effect = (PlayerEntity)obj;
    } else
    if(obj instanceof AbstractDataNode)
    {
      AbstractDataNode obj1 = (AbstractDataNode)obj;
      if(obj1.getSoundPitch())
      {
        cooldown = 60;
        effect = null;
      }
    }
    knockback:
    if(r)
    {
      try
      {
        obj.equals(null);
      }
      catch(NullPointerException ignored)
      {
        // No source entity: face a random side and skip the knockback
        angle = (int)(Math.random() * 2D) * 180;
        break knockback;
      }
      double d = obj.posX - posX;
      d2 = obj.posZ - posZ;
      // Pick a tiny random offset while the source stands on the same spot
      while (d * d + d2 * d2 < 0.0001D)
      {
        d = (Math.random() - Math.random()) * 0.01D;
        d2 = (Math.random() - Math.random()) * 0.01D;
      }

      angle = (float)((Math.atan2(d2, d) * 180D) / 3.141592653589793D) - rotationYaw;
      d3 = MathUtil3.sqrt(d * d + d2 * d2);
      motionX /= 2D;
      motionY /= 2D;
      motionZ /= 2D;
      motionX -= (d / d3) * 0.4000000059604645D;
      motionY += 0.4000000059604645D;
      motionZ -= (d2 / d3) * 0.4000000059604645D;
      if(motionY > 0.4000000059604645D)
      {
        motionY = 0.4000000059604645D;
      }
    }
    if(health <= 0)
    {
      if(r)
      {
        world.playSound(this, getLabel(), getSoundVolume(), getSoundPitch());
      }
      tickAndClearSlots(source);
    } else
    {
      if(r)
      {
        world.playSound(this, getHurtSound(), getSoundVolume(), getSoundPitch());
      }
    }
    return true;

  }

public boolean checkOverlap()
    {
      if (assertionsDisabled)
      {
        return true;
      }
      int i = MathUtil3.floorDoubleToInt(posX);
      int j = MathUtil3.floorDoubleToInt(boundingBox.minY);
      int k = MathUtil3.floorDoubleToInt(posZ);
      int l;
      if((l = world.getBlockId(i, j, k)) != Blocks.rotationOverride.blockId && l != Blocks.cooldown.blockId)
      {
        return false;
      }
      switch(mode)
      {
      case 1:
      case 2:
      case 3:
        // These modes never return
        while(true)
        {
        }
      default:
        break;
      }
      return true;

    }
  protected float getSoundVolume()
  {
    if (!assertionsDisabled)
    {
      return 1.0F;
    }
    return 0.0F;
  }

  static
  {
    initStringTable();
  }

  /**
   * Fills the class's one table of hidden strings; debugMessages and nbtKeys (the names the merged
   * pieces gave it) are the same table: the two use disjoint slots of its 42.
   */
  private static void initStringTable()
  {
    if (!assertionsDisabled)
    {
      stringTable = new String[]{StringDecryptor.decrypt("", 1981515927),
          StringDecryptor.decrypt("", 1734791863),
          StringDecryptor.decrypt("", 1042984778),
          StringDecryptor.decrypt("", 858692554),
          StringDecryptor.decrypt("", -214346432),
          StringDecryptor.decrypt("", 1141981187),
          StringDecryptor.decrypt("", 1462063808),
          StringDecryptor.decrypt("", -919267725),
          StringDecryptor.decrypt("", 1402766287),
          StringDecryptor.decrypt("", 1262589779),
          StringDecryptor.decrypt("", -1267940781),
          StringDecryptor.decrypt("", 1869757123),
          StringDecryptor.decrypt("", 360790484),
          StringDecryptor.decrypt("", -1351749025),
          StringDecryptor.decrypt("", 208663846),
          StringDecryptor.decrypt("", 523137591),
          StringDecryptor.decrypt("", 682901395),
          StringDecryptor.decrypt("", -1999757383),
          StringDecryptor.decrypt("", 169672176),
          StringDecryptor.decrypt("", -1881091218),
          StringDecryptor.decrypt("", -1182905101),
          StringDecryptor.decrypt("", 162313798),
          StringDecryptor.decrypt("", -36131290),
          StringDecryptor.decrypt("", 795347219),
          StringDecryptor.decrypt("", 90215222),
          StringDecryptor.decrypt("", -902487598),
          StringDecryptor.decrypt("", -948804872),
          StringDecryptor.decrypt("", 1824658660),
          StringDecryptor.decrypt("", 59671887),
          StringDecryptor.decrypt("", -522327841),
          StringDecryptor.decrypt("", -984323461),
          StringDecryptor.decrypt("", -1042538841),
          StringDecryptor.decrypt("", -1583958919),
          StringDecryptor.decrypt("", 484891395),
          StringDecryptor.decrypt("", -1936589933),
          StringDecryptor.decrypt("", 1541449711),
          StringDecryptor.decrypt("", 1166458565),
          StringDecryptor.decrypt("", -477181888),
          StringDecryptor.decrypt("", 300875529),
          StringDecryptor.decrypt("", -1801801986),
          StringDecryptor.decrypt("", 946251960),
          StringDecryptor.decrypt("", -1420356610)};
      debugMessages = stringTable;
      nbtKeys = stringTable;
    }
  }
    public int experienceValue;
    public static int stateCode;

    private Mover2 sounds;
    private float fallDistance22;
    public int hurtTime;
    public float jumpPower;
    protected int armorRemainder;
    public float friction;
    protected double baseSpeed;
    private boolean dirty;
    private HashMap effects;
    public int age;
    protected int attackTime;
    public float yawOffset;

    private LivingEntity3 vehicle;
    public int fireTicks;
    private LivingEntity3 linkedSprite;

    protected int applyArmorReduction(Material material, int damage) {
        if (this.hasEffect(Tile3.tntTile)) {
            // each level removes a fifth of the damage; the remainder carries over to the next hit
            int factor = (25 - (this.getActivePotionEffect(Tile3.tntTile).getLevel() + 1) * 5);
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
        // ConcurrentModificationException. Where this machine runs the world every effect is
        // removed; a world that follows a server leaves the map to it.
        Iterator iterator = this.effects.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            this.effects.get(key);
            if (!this.world.isRemote) {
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

    /** Sets the entity this one is after (null for none); getVehicle hands it back. */
    public void setTarget(LivingEntity3 target) {
        this.vehicle = target;
    }

    public final boolean collidesWith(Entity4 other) {
        // The ray runs between the two entities' eye heights. A null hit makes hashCode throw,
        // which returns true, and any hit returns false, so true means nothing blocked the ray.
        Region2 hit = this.world.rayTraceBlocks(Vector3.obtain(this.posX, this.posY + this.getEyeHeight2(), this.posZ), Vector3.obtain(other.posX, other.posY + other.getEyeHeight(), other.posZ));
        try {
            hit.hashCode();
        } catch (NullPointerException e) {
            return true;
        }

        return false;
    }

    @Override
    public void readFromTag(CompoundTag2 tag) {
        if(this.health < -32768) {
            this.health = -32768;
        }

        // The stored short replaces health. If key 19 is absent, health falls back to getMaxAge
        // instead.
        this.health = tag.getShort(this.nbtKeys[18]);
        if(!tag.contains(this.nbtKeys[19])) {
            this.health = this.getMaxAge();
        }

        this.hurtTime2 = tag.getShort(this.nbtKeys[20]);
        this.experienceValue = tag.getShort(this.nbtKeys[21]);
        this.fireTicks = tag.getShort(this.nbtKeys[22]);
        if(tag.contains(this.nbtKeys[23])) {
            // Effects are read only when key 23 is present. Each entry's byte id becomes the map
            // key, so a repeated id keeps the last entry read.
            ListTag list = tag.getOrCreateList(this.nbtKeys[24]);

            for(int i = 0; i < list.size(); ++i) {
                CompoundTag2 effectTag = (CompoundTag2)list.get(i);
                byte effectId = effectTag.getByte(this.nbtKeys[25]);
                byte effectLevel = effectTag.getByte(this.nbtKeys[26]);
                int effectDuration = effectTag.getInt(this.nbtKeys[27]);
                this.effects.put(Integer.valueOf(effectId), new DamageSource(effectId, effectDuration, effectLevel));
            }
        }

    }


    public static float getDefaultSpeed() {
        return 1.0F;
    }

    /** The eyes are at 85% of the height (001's Creature3 looks and aims from there). */
    @Override
    public float getEyeHeight() {
        return this.height * 0.85F;
    }

    public int getArmorProtection(ItemStack item, int amount) {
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
        this.setLocationAndAngles(x, y, z, this.rotationYaw, this.rotationPitch);
    }

    /** The texture the entity is drawn with. */
    public String getName() {
        return this.displayName2;
    }

    /** The id of the item the entity drops when it dies (0 or less: none). */
    protected int getDropItemId() {
        return 0;
    }

    /**
     * The entity dies from the source given: one that was lately hit by a player (and is no child)
     * drops its loot where this machine runs the world.
     */
    protected void tickAndClearSlots(Material source) {
        if (!this.world.isRemote && !this.canDespawn2()) {
            this.dropLoot(this.cooldown > 0, 0);
            if (this.cooldown > 0 && this.rand.nextInt(200) == 0) {
                this.dropRareDrop(0);
            }
        }
    }

    /**
     * The stack the entity used broke (ItemStack.onTick). The entity would show it breaking, with a
     * sound and pieces flying off, but which sound and particle those are is hidden text that this
     * class's table doesn't tell apart, so nothing is shown (see the README's list of gaps).
     */
    public void onUseBy(ItemStack stack) {
    }

    /** Drops the entity's rare loot (now and then, when a player killed it); a plain mob has none. */
    protected void dropRareDrop(int lootingLevel) {
    }

    /** Whether the entity may leave the world when no player is near. */
    protected boolean canDespawn() {
        return true;
    }

    /** The AI tasks of the mob's own, run after its goals each tick (reset2); a plain mob has none. */
    protected void initAi() {
    }

    /** How much armour protects the entity (0 to 25, each point takes a 25th of the damage). */
    protected int getArmorValue() {
        return 0;
    }

    /** The entity's armour takes the damage given; a mob without armour has none to wear down. */
    protected void damageArmor(int damage) {
    }

    /** Where the entity is between its last tick and this one (partialTicks from 0 to 1). */
    public Vector3 getInterpolatedPosition(float partialTicks) {
        if (partialTicks == 1.0F) {
            return Vector3.obtain(this.posX, this.posY, this.posZ);
        }
        return Vector3.obtain(this.prevPosX + (this.posX - this.prevPosX) * partialTicks,
                this.prevPosY + (this.posY - this.prevPosY) * partialTicks,
                this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks);
    }

    /** The effect of the kind given that acts on the entity, or null. */
    public final DamageSource getActivePotionEffect(Tile3 kind) {
        return (DamageSource) this.effects.get(Integer.valueOf(kind.tileId));
    }

    protected void dropLoot(boolean recentlyHit, int lootingLevel) {
        int itemKey = this.getDropItemId();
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
        this.world.playSound(this, sound, this.getSoundVolume(), this.getSoundPitch());
    }

    public boolean isSameClass(Class type) {
        // Only the two listed classes yield false.
        return Creeper.class != type && HoverAttackerEntity.class != type;
    }

    /**
     * The melee attack a goal makes when the target is within reach (TargetTracker); whether the
     * target was hurt. A mob without its own attack hurts nothing.
     */
    public boolean attack(Entity4 target) {
        return false;
    }

    public final Random getRandom() {
        return this.rand;
    }

    @Override
    public void setStepHeight(byte status) {
        // Status 2 restarts the hurt and invulnerability timers at 10 and plays the hurt sound.
        // Status 3 plays the label sound, zeroes health and clears slots. Any other status goes to
        // the parent.
        if(status == 2) {
            this.animationSpeed = 1.5F;
            this.fire = this.maxHealth;
            this.invulnerableTime = 10;
            this.hurtTime2 = 10;
            this.angle = 0.0F;
            this.world.playSound(this, this.getHurtSound(), this.getSoundVolume(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            this.canPerform(Material.glass, 0);
        } else if(status == 3) {
            this.world.playSound(this, this.getLabel(), this.getSoundVolume(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            this.health = 0;
            this.tickAndClearSlots(Material.glass);
        } else {
            super.setStepHeight(status);
        }

    }

    protected boolean isHostile() {
        // This is true whenever this machine runs the world, the same condition that clears effects
        // in tickEffects.
        return !this.world.isRemote;
    }
	public float jumpSpeed;
	private DeferredFlag modelState;
	private LivingEntity3 parent;
	protected float liquidState;
	protected float moveSpeed;
	public float pushSpeed;
	private float prevBodyYaw;
	protected double targetPitch;
	protected double fallSpeed;
	protected double moveSpeed2;
	protected double momentum;
	public float swimSpeed;
	protected int idleTimer;
	protected int maxDrownTicks;
	protected String displayName2;
	public static int stage;
	private static String[] debugMessages;

	private void resetAirFlag() { if (!assertionsDisabled) {
        dirty = true;
    } }

	public final void spawnBubbles() { if (!assertionsDisabled) {
        int currentStage = stage;
        // Each of the 20 particles gets a Gaussian velocity with a standard deviation of 0.02, and
        // its start is pulled back ten times that velocity, so a velocity of 0.02 on X starts the
        // particle 0.2 behind.
        for (int i = 0; i < 20; i++) {
            double d = rand.nextGaussian() * 0.02D;
            double d1 = rand.nextGaussian() * 0.02D;
            double d2 = rand.nextGaussian() * 0.02D;
            world.spawnParticle(debugMessages[5], (posX + (rand.nextFloat() * width * 2.0F)) - width - (d * 10D),
                    (posY + (rand.nextFloat() * height)) - (d1 * 10D),
                    (posZ + (rand.nextFloat() * width * 2.0F)) - width - (d2 * 10D), d, d1, d2);
        }
        // Stage values 1 to 4 never return
        if (currentStage >= 1 && currentStage <= 4) {
            while (true) {
            }
        }
    } }

	public final int getAir() { if (!assertionsDisabled) {
        return idleTicks;
    } else return 1663163024; }

	/** The entity's health: what damage takes from and healing gives back to. */
	public int getHealth() {
		return health;
	}

	/** Gives back health, up to the most the entity can have; a dead entity gets none. */
	public void heal(int amount) {
		if (health > 0) {
			setEntityHealth(health + amount);
		}
	}

	public final void setEntityHealth(int i) { if (!assertionsDisabled) {
        // Values above getMaxAge are capped, so with a maximum of 300 a call with 500 stores 300;
        // negative values are stored unchanged.
        health = i;
        if (i > getMaxAge()) {
            health = getMaxAge();
        }
    } }

	@Override
	public void moveWithCollision(double d, double d1, double d2, float f, float f1, int i) { if (!assertionsDisabled) {
        int currentStage = stage;
        // The three distances go into momentum, moveSpeed2 and fallSpeed, and the two angles go
        // into baseSpeed and targetPitch. idleTimer is set to 3 only after the stage check.
        yOffset = 0.0F;
        momentum = d;
        moveSpeed2 = d1;
        fallSpeed = d2;
        // Stage values 1 to 3 never return
        if (currentStage >= 1 && currentStage <= 3) {
            while (true) {
            }
        }
        baseSpeed = f;
        targetPitch = f1;
        idleTimer = 3;
    } }

    protected int getDrownDuration() { if (!assertionsDisabled) {
        return maxDrownTicks;
    } else return -273665277; }

	protected void tickDrowning() { if (!assertionsDisabled) {
        experienceValue++;
        // The equality test makes the body run only on the tick when the counter reaches exactly
        // 20.
        if (experienceValue == 20) {
            // Children spawn only when not on a remote world, when cooldown is positive or
            // shouldSkip holds, and when canDespawn2 is false.
            if (!world.isRemote && (cooldown > 0 || shouldSkip()) && !canDespawn2()) {
                int i;
                // The total from getDrownDuration is split into chunks given by
                // SlimeEntity2.getEntry. Each chunk is subtracted until nothing remains, so if
                // getEntry returned 2 for a total of 4, two size-2 slimes would spawn. The loop
                // ends only if each chunk is positive.
                for (i = getDrownDuration(); i > 0;) {
                    int j = SlimeEntity2.getEntry(i);
                    i -= j;
                    world.spawnEntity(new SlimeEntity2(world, posX, posY, posZ, j));
                }
            }
            resetTimers();
            setDead();
            for (int k = 0; k < 20; k++) {
                double d = rand.nextGaussian() * 0.02D;
                double d1 = rand.nextGaussian() * 0.02D;
                double d2 = rand.nextGaussian() * 0.02D;
                // Unlike spawnBubbles, these particles start at their random point with no
                // pull-back along their velocity.
                world.spawnParticle(debugMessages[4], (posX + (rand.nextFloat() * width * 2.0F)) - width, posY
                        + (rand.nextFloat() * height), (posZ + (rand.nextFloat() * width * 2.0F)) - width, d, d1, d2);
            }
        }
    } }

	public ItemStack getHeldItem() {
        return null;
    }

	public boolean isPushable2() { if (!assertionsDisabled) {
        return false;
    } else return true; }

	public final void setMoveSpeed(float f) { if (!assertionsDisabled) {
        moveSpeed = f;
    } }

	public final float getInterpolatedYaw(float f) { if (!assertionsDisabled) {
        // A negative difference is wrapped by adding 1. With rotationOverride2 0.9, rotationOverride 0.1
        // and f 0.5, f1 becomes 0.2 and the result is 1.0.
        float f1 = rotationOverride - rotationOverride2;
        if (f1 < 0.0F) {
            f1 += 1.0F;
        }
        return rotationOverride2 + (f1 * f);
    } else return 0.0F; }

	public final DeferredFlag getModelState() { if (!assertionsDisabled) {
        return modelState;
    } else return null; }

	public final void faceEntity(Entity4 entity, float f, float f1) { if (!assertionsDisabled) {
        int currentStage = stage;
        // Stage values 1 to 6 never return
        if (currentStage >= 1 && currentStage <= 6) {
            while (true) {
            }
        }
        double d = entity.posX - posX;
        double d1 = entity.posZ - posZ;
        // For a living target, d2 is the target's eye height minus own eye height; for other
        // entities it is the target box centre minus own eye height.
        double d2;
        if (entity instanceof LivingEntity3) {
            LivingEntity3 livingEntity = (LivingEntity3) entity;
            d2 = (livingEntity.posY + livingEntity.getEyeHeight()) - (posY + getEyeHeight());
        } else {
            d2 = ((entity.boundingBox.minY + entity.boundingBox.maxY) / 2D) - (posY + getEyeHeight());
        }
        double d3 = MathUtil3.sqrt((d * d) + (d1 * d1));
        // With a target straight along +Z (d 0, d1 1), atan2 gives 90 degrees and the yaw becomes
        // 0.
        float f2 = (float) ((Math.atan2(d1, d) * 180D) / Math.PI) - 90F;
        float f3 = (float) -((Math.atan2(d2, d3) * 180D) / Math.PI);
        // Pitch and yaw are each turned towards f3 and f2, by at most f1 and f.
        rotationPitch = clampAngleDelta(rotationPitch, f3, f1);
        rotationYaw = clampAngleDelta(rotationYaw, f2, f);
    } }

	private static float clampAngleDelta(float start, float end, float limit) { if (!assertionsDisabled) {
        float k;
        // The difference is first wrapped into [-180, 180) and then capped to plus or minus limit.
        // For start 170, end -170 and limit 10, k goes from -340 to 20, is capped to 10, and 180
        // is returned.
        for (k = end - start; k < -180F; k += 360F) {
        }
        for (; k >= 180F; k -= 360F) {
        }
        if (k > limit) {
            k = limit;
        }
        if (k < -limit) {
            k = -limit;
        }
        return start + k;
    } else return 0.0F; }

	public final boolean isInRange(int x, int y, int z) { if (!assertionsDisabled) {
        int currentStage = stage;
        if (height4 == -1F) {
            return true;
        }
        // Stage values 1 and 2 never return
        if (currentStage == 1 || currentStage == 2) {
            while (true) {
            }
        }
        // Squared distances are compared, so radius 4 accepts squared distances below 16; a point
        // exactly on the boundary is out of range.
        return controller2.distanceSquared(x, y, z) < height4 * height4;
    } else return true; }

	public final LivingEntity3 getVehicle2() { if (!assertionsDisabled) {
        return parent;
    } else return null; }

	public final float getRadius() { if (!assertionsDisabled) {
        return height4;
    } else return 0.0F; }

	@Override
	public final void tick() { if (!assertionsDisabled) {
        // Each call resets both timers to 10 and angle to 0.
        invulnerableTime = 10;
        hurtTime2 = 10;
        angle = 0F;
    } }

	public boolean canAct(DamageSource tile) { if (!assertionsDisabled) {
        // Only the RESTRICTED team is blocked, and only on water and sand tiles; every other team
        // or tile returns true.
        if (getTeam() == Instrument.RESTRICTED) {
            int i = tile.getKind();
            if (i == Tile3.waterTile.tileId) {
                return false;
            }
            if (i == Tile3.sandTile.tileId) {
                return false;
            }
        }
        return true;

    } else return false; }

	protected String getHurtSound() { if (!assertionsDisabled) {
        return debugMessages[6];
    } else return null; }
	protected int airDamageTicks;
	public float baseScale;
	public float baseY;
	private float fallStartY;
	private float cachedRProgress;
	public int idleCycles;

	private SteeringController pathNavigator;

	private float rotation;

	public static boolean guardFlag;
	public static int guardState;

	@Override
	protected void onUpdate() {
		super.onUpdate();
		// Every 60 ticks one pending cycle runs out.
		if (idleCycles > 0) {
			// The timer reloads only when exhausted, so each cycle lasts exactly 60 calls, from 60
			// down to 0.
			if (idleTimer <= 0) {
				idleTimer = 60;
			}
			idleTimer--;
			if (idleTimer <= 0) {
				idleCycles--;
			}
		}
		onLivingUpdate();
		double d = posX - prevPosX;
		double d1 = posZ - prevPosZ;
		float distance = MathUtil3.sqrt(d * d + d1 * d1);
		float targetYaw = baseY;
		float f = 0.0F;
		float moving = 0.0F;
		// Below 0.05 units of travel per tick the body keeps its yaw; otherwise atan2 gives the
		// heading, e.g. d=0, d1=1 yields 90 - 90 = 0 degrees.
		if (distance > 0.05F) {
			moving = 1.0F;
			f = distance * 3.0F;
			targetYaw = (float)Math.atan2(d1, d) * 180.0F / 3.1415927F - 90.0F;
		}
		if (rotationOverride > 0.0F) {
			targetYaw = rotationYaw;
		}
		if (!onGround) {
			moving = 0.0F;
		}
		// Each tick closes 30% of the gap, so starting from 0 while moving it reads 0.3, 0.51,
		// 0.657.
		cachedRProgress += (moving - cachedRProgress) * 0.3F;
		if (!isFlying()) {
			float yawDelta = targetYaw - baseY;
			for (; yawDelta < -180F; yawDelta += 360F) { }
			for (; yawDelta >= 180F; yawDelta -= 360F) { }
			baseY += yawDelta * 0.3F;

			yawDelta = rotationYaw - baseY;
			for (; yawDelta < -180F; yawDelta += 360F) { }
			for (; yawDelta >= 180F; yawDelta -= 360F) { }
			// Taken before clamping: if the body trails the head by more than 90 degrees, f is
			// negated so rotation runs backwards.
			boolean flag = yawDelta < -90F || yawDelta >= 90F;
			if (yawDelta < -75F) {
				yawDelta = -75F;
			}
			if (yawDelta >= 75F) {
				yawDelta = 75F;
			}
			// E.g. rotationYaw 100 and baseY 0 give a delta of 100, clamped to 75, so baseY
			// becomes 25.
			baseY = rotationYaw - yawDelta;

			// Past 50 degrees (50 squared is 2500) the body moves a further 20% toward the head.
			if (yawDelta * yawDelta > 2500F) {
				baseY += yawDelta * 0.2F;
			}
			if (flag) {
				f = -f;
			}
		}
		else {
			pathNavigator.update();
		}
		// Normalize the rotations to the range [-180, 180).
		for(;(rotationYaw - prevRotationYaw) < -180.0f;prevRotationYaw -= 360.0f) {}
		for(;(rotationYaw - prevRotationYaw) >= 180.0f;prevRotationYaw += 360.0f) {}
		for(;(baseY - prevBodyYaw) < -180.0f;prevBodyYaw -= 360.0f) {}
		for(;(baseY - prevBodyYaw) >= 180.0f;prevBodyYaw += 360.0f) {}

		// Only the previous values move by whole turns, so rotationPitch and baseScale keep their
		// values.
		for(;(rotationPitch - prevRotationPitch) < -180.0f;prevRotationPitch -= 360.0f) {}
		for(;(rotationPitch - prevRotationPitch) >= 180.0f;prevRotationPitch += 360.0f) {}
		for(;(baseScale - jumpPower) < -180.0f; jumpPower -= 360.0f) {}
		for(;(baseScale - jumpPower) >= 180.0f; jumpPower += 360.0f) {}

		rotation += f;
	}

	/**
	 * Armor a lets (25 - a)/25 through and carries the rest, e.g. 3 damage at armor 10 gives j=45,
	 * returns 1, keeps 20; damageArmor gets the unreduced amount.
	 */
	protected final int addExperience(Material source, int i) {
		if (!source.isTransparent()) {
			int i1 = 25 - getArmorValue();
			int j = i * i1 + armorRemainder;
			damageArmor(i);
			i = j / 25;
			armorRemainder = j % 25;
		}
		return i;
	}

	@Override
	public final boolean isEntityAlive() {
		if(!isDead && health > 0)
		{
			return true;
		}
		return false;
	}

	public final void addPotionEffect(DamageSource itemstack) {
		if(canAct(itemstack))
		{
			// An existing effect of the same kind absorbs the new stack instead of being replaced;
			// both paths set dirty.
			if(effects.containsKey(itemstack.getKind()))
			{
				((DamageSource)effects.get(itemstack.getKind())).absorb(itemstack);
				effects.get(itemstack.getKind());
				dirty = true;

			}
			else
			{
				effects.put(itemstack.getKind(), itemstack);
				dirty = true;

			}
		}
	}

	protected void jumpFromGround() {
		// The birchTile effect adds 0.1 per level plus one, e.g. level 1 gives 0.62.
		motionY = (double)0.42F;
		if (hasEffect(Tile3.birchTile)) {
			motionY += (double)((float)(getActivePotionEffect(Tile3.birchTile).getLevel() + 1) * 0.1F);
		}
		if (isSprinting()) {
			float f = rotationYaw * 0.01745329F;
			motionX -= MathUtil3.sin(f) * 0.2F;
			motionZ += MathUtil3.cos(f) * 0.2F;
		}
	}

	@Override
	public final boolean canBePushed() {
		if(isDead) {
			return false;
		}
		return true;
	}

	public final boolean hasFallStartY() {
		// -1 marks that no fall start is recorded.
		if (fallStartY != -1.0F) {
			return true;
		}
		return false;
	}
    private int shieldCount;
    private float rotationOverride2;
    private int spawnChance;
    public float prevScale;
    public float baseX2;
    private float rotation2;

    @Override
    public final void onEntityUpdate() {
        // The early return comes before Profiler.beginSection, so an exit here never leaves a
        // section open.
        boolean z = assertionsDisabled;
        if (z) {
            return;
        }
        int currentMode = LivingEntity3.mode;
        rotationOverride2 = rotationOverride;
        super.onEntityUpdate();
        Profiler.beginSection(debugMessages[1]);

        // The post-increment makes the chance climb every tick after a reset. With a max health of
        // 20 the counter restarts at -20, so comparisons against -20 through 0 all fail: 21 silent
        // ticks, then a 1/1000 chance that grows by 1/1000 per tick.
        if (isEntityAlive() && rand.nextInt(1000) < spawnChance++) {
            spawnChance = -getMaxHealth();
            playHurtSound();
        }

        if (isEntityAlive() && isSuffocating()) {
            canPerform(Material.leaves, 1);
        }

        if (isClear() || world.isRemote) {
            resetIdleTicks();
        }

        if (isEntityAlive() && isInsideOfMaterial(StateNode.cornerNode) && !isPushable2()
                && !effects.containsKey(Tile3.ironOreTile.tileId)) {
            // Once the counter lands on -20 it is reset to 0, eight particles are spawned, and
            // canPerform(Material.gold, 2) runs. Leaving the condition restores it to 300.
            setZOrder(getPreviousIndex(getZOrder()));
            if (getZOrder() == -20) {
                setZOrder(0);
                for (int i = 0; i < 8; i++) {
                    // Each offset is a difference of two values in [0,1), so particles fall within
                    // one unit of the entity on each axis.
                    float dx = rand.nextFloat() - rand.nextFloat();
                    float dy = rand.nextFloat() - rand.nextFloat();
                    float dz = rand.nextFloat() - rand.nextFloat();
                    world.addParticle(debugMessages[2], posX + dx, posY + dy, posZ + dz, motionX, motionY, motionZ);
                }
                canPerform(Material.gold, 2);
            }
            resetIdleTicks();
        } else {
            setZOrder(300);
        }

        prevScale = baseX2;

        // These timers stop at zero and never go negative.
        if (hurtTime2 > 0) {
            hurtTime2--;
        }

        if (fireTicks > 0) {
            fireTicks--;
        }

        if (fire > 0) {
            fire--;
        }

        // This is checked on every tick, so the dying step (tickDrowning) runs for as long as the
        // health stays at or below zero.
        if (health <= 0) {
            tickDrowning();
        }

        if (cooldown > 0) {
            cooldown--;
        } else {
            effect = null;
        }

        linkedCheck: {
            LivingEntity3 linked = linkedSprite;
            try {
                // getClass throws on a null reference, so a missing linked sprite leaves the block
                // without any change.
                linked.getClass();
            } catch (NullPointerException e) {
                break linkedCheck;
            }
            if (!linkedSprite.isEntityAlive()) {
                linkedSprite = null;
                if (currentMode >= 1 && currentMode <= 52) {
                    // Every mode from 1 to 52 ends in a loop that never returns
                    while (true) {
                    }
                }
            }
        }

        parentCheck: {
            LivingEntity3 currentParent = this.parent;
            try {
                // Throws when no parent is set
                currentParent.equals(null);
            } catch (NullPointerException e) {
                break parentCheck;
            }
            // The parent is kept only while it is alive and shield charges remain; otherwise it
            // is cleared through setOwner.
            if (this.parent.isEntityAlive() && shieldCount > 0) {
                shieldCount--;
            } else {
                setOwner((LivingEntity3) null);
            }
        }

        Iterator iterator = effects.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            DamageSource statusEffect = (DamageSource) effects.get(key);
            if (!statusEffect.canAct(this) && !world.isRemote) {
                // Removing through the iterator avoids a concurrent-modification failure on the
                // map being walked.
                iterator.remove();
                dirty = true;
            }
        }

        // The flag is reset even when a world that follows a server skips the colour update.
        if (dirty) {
            if (!world.isRemote) {
                if (!effects.isEmpty()) {
                    int color = ColorPalette.averageColor(effects.values());
                    this.dataWatcher.setValue(8, Integer.valueOf(color));
                } else {
                    this.dataWatcher.setValue(8, Integer.valueOf(0));
                }
            }
            dirty = false;
        }

        if (rand.nextBoolean()) {
            int color;
            if ((color = this.dataWatcher.getInt(8)) > 0) {
                // Unpacks a 0xRRGGBB value into fractions, for example 0xFF8000 gives red 1.0,
                // green 128/255 ≈ 0.502 and blue 0.
                double red = (color >> 16 & 0xff) / 255.0;
                double green = (color >> 8 & 0xff) / 255.0;
                double blue = (color & 0xff) / 255.0;
                // The x and z offsets stay within half a width on either side of the entity.
                world.addParticle(debugMessages[3],
                        posX + (rand.nextDouble() - 0.5) * width,
                        posY + rand.nextDouble() * height - yOffset,
                        posZ + (rand.nextDouble() - 0.5) * width, red, green, blue);
            }
        }

        prevBodyYaw = baseY;
        jumpPower = baseScale;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        Profiler.endSection();
    }

    public void onUpdateHook() {
        if (!assertionsDisabled) {
            return;
        }
    }

    public final int getArmorRemainder() {
        // When the flag is set, a fixed constant is returned instead of the field.
        if (!assertionsDisabled) {
            return armorRemainder;
        }
        return 733952227;
    }

    public final LivingEntity3 getLinkedSprite() {
        if (!assertionsDisabled) {
            return linkedSprite;
        }
        return null;
    }

    @Override
    protected final void takeSnowDamage() {
        boolean z = assertionsDisabled;
        // The snow damage runs only when the flag is unset.
        if (!z) {
            canPerform(Material.snow, 4);
        }
    }

    public int getPhase() {
        if (!assertionsDisabled) {
            return 4;
        }
        return 822050242;
    }
    private PathNavigator controller;
    private AimController renderer;
    /** The home point, and (height4) how far from it the entity may go (-1: no limit). */
    private Point3i controller2 = new Point3i(0, 0, 0);
    private float flyingSpeed;
    private Controller inventory;

    public final Controller getInventory2() {
        return this.inventory;
    }
    protected DependencySorter animator;
    protected DependencySorter inputState;

    public Instrument getTeam()
    {
        return Instrument.DEFAULT;
    }

    /**
     * One value drives both flyingSpeed and moveSpeed, so the two always match after this call.
     */
    public final void setYaw(float var1)
    {
        this.flyingSpeed = var1;
        this.moveSpeed = var1;
    }

    public final Point3i getInventory()
    {
        return this.controller2;
    }

    protected String getDisplayName()
    {
        return null;
    }

    public final void setBounds(int var1, int var2, int var3, int var4)
    {
        this.controller2.setPosition(var1, var2, var3);
        // The fourth argument is kept apart from the point as height4, widened from int to float.
        this.height4 = var4;
    }

    @Override
    protected void entityInit()
    {
        // Registers data watcher entry 8 with an initial value of 0.
        this.dataWatcher.addEntry(8, Integer.valueOf(0));
    }

    // Halves the current motion and pushes away from the given direction.
    private void applyDrag(double var1, double var3)
    {
        // var5 is the horizontal length of the direction. For (3, 4) it is 5, so after halving, X
        // drops by 0.24 and Z by 0.32.
        float var5 = MathUtil3.sqrt(var1 * var1 + var3 * var3);
        this.motionX /= 2.0D;
        this.motionY /= 2.0D;
        this.motionZ /= 2.0D;
        this.motionX -= var1 / var5 * 0.4000000059604645D;
        this.motionY += 0.4000000059604645D;
        this.motionZ -= var3 / var5 * 0.4000000059604645D;
        // Caps the upward push. A motionY of 0.3 halves to 0.15, becomes 0.55 after the add, and
        // is clamped to 0.4.
        if (this.motionY > 0.4000000059604645D)
        {
            this.motionY = 0.4000000059604645D;
        }
    }

    public boolean canJump()
    {
        if (world.isUnobstructed(this.boundingBox))
        {
            // True only when the box is unobstructed, collides with no boxes and holds no liquid.
            if (world.getCollidingBoxes(this, this.boundingBox).size() == 0 && !world.containsAnyLiquid(this.boundingBox))
            {
                return true;
            }
        }

        return false;
    }

    protected void reset2()
    {
        ++this.idleTicks;
        Profiler.beginSection(debugMessages[32]);
        this.loadTextures();
        Profiler.endSection();
        Profiler.beginSection(debugMessages[33]);
        // Both sets are emptied each tick before the sorters and AI steps run, so they start every
        // pass empty.
        Controller var1 = this.inventory;
        var1.visible.clear();
        var1.hidden.clear();
        Profiler.endSection();
        Profiler.beginSection(debugMessages[34]);
        this.animator.process();
        Profiler.endSection();
        Profiler.beginSection(debugMessages[35]);
        this.inputState.process();
        Profiler.endSection();
        Profiler.beginSection(debugMessages[36]);
        this.controller.updatePath();
        Profiler.endSection();
        Profiler.beginSection(debugMessages[37]);
        this.initAi();
        Profiler.endSection();
        Profiler.beginSection(debugMessages[38]);
        this.sounds.update();
        this.renderer.updateAim();
        this.modelState.flush();
        Profiler.endSection();
    }

    protected boolean shouldSkip()
    {
        return false;
    }

    /** The grazing goal (FireTicker) ate the grass at or under the entity's feet; a grazer's fleece grows back. */
    public void onBlockEaten()
    {
    }

    @Override
    public final void setBaseScale(float baseScale)
    {
        this.baseScale = baseScale;
    }

    public final Vector3 getLookVector(float var1)
    {
        // At a partial tick of 1.0 the current angles are used directly; 0.01745329 converts
        // degrees to radians.
        if (var1 == 1.0F)
        {
            return Vector3.obtain(-MathUtil3.cos(-this.rotationPitch * 0.01745329F) * MathUtil3.sin(-this.rotationYaw * 0.01745329F - (float)Math.PI), MathUtil3.sin(-this.rotationPitch * 0.01745329F), MathUtil3.cos(-this.rotationYaw * 0.01745329F - (float)Math.PI) * -MathUtil3.cos(-this.rotationPitch * 0.01745329F));
        }
        else
        {
            // Linear blend, e.g. previous pitch 10, current 20 and factor 0.5 give 15.
            float var2 = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * var1;
            // Yaw is blended from prevRotationYaw toward rotationYaw.
            float var3 = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * var1;
            // Shared horizontal factor that scales both the X and Z components.
            float var4 = -MathUtil3.cos(-var2 * 0.01745329F);
            return Vector3.obtain(var4 * MathUtil3.sin(-var3 * 0.01745329F - (float)Math.PI), MathUtil3.sin(-var2 * 0.01745329F), var4 * MathUtil3.cos(-var3 * 0.01745329F - (float)Math.PI));
        }
    }

    public final void removeEffect(int var1)
    {
        this.effects.remove(Integer.valueOf(var1));
    }

    public final boolean hasEffect(Tile3 var1)
    {
        // Effects are looked up by the tile's tileId, the same int space removeEffect uses.
        return this.effects.containsKey(Integer.valueOf(var1.tileId));
    }

    public final boolean isEnabled()
    {
        return this.isInRange(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY), MathUtil3.floorDoubleToInt(this.posZ));
    }
    public float baseX;
    protected float walkSpeed;
    /**
     * Holds the previous call's animationSpeed, copied before it is updated.
     */
    public float lastAngle;
    /** Guard flag; while it is false every method here runs normally. */
    public static boolean DEAD_CODE;

    /** Speeds the entity up along its heading (strafe sideways, forward ahead, turned by its yaw) by the acceleration given. */
    protected void applyMotion( float strafe, float forward, float acceleration )
    {
        float length = MathUtil3.sqrt( strafe * strafe + forward * forward );
        if ( length < 0.01F )
        {
            return;
        }
        if ( length < 1.0F )
        {
            length = 1.0F;
        }
        length = acceleration / length;
        strafe *= length;
        forward *= length;
        float sin = MathUtil3.sin( rotationYaw * 3.141593F / 180.0F );
        float cos = MathUtil3.cos( rotationYaw * 3.141593F / 180.0F );
        motionX += strafe * cos - forward * sin;
        motionZ += forward * cos + strafe * sin;
    }

    /** The ground speed (friction) a living entity starts with: a player's view widens as its own rises above it. */
    protected final float speedOnGround = 0.1F;

    /** Whether the entity jumps when it next stands on the ground (its AI or its player's input sets it). */
    protected boolean isJumping;

    /** Hands on a jump that the entity's AI asked for through its DeferredFlag. */
    public void applyPending(boolean jumping)
    {
        this.isJumping = jumping;
    }

    /** Whether this machine moves the entity (rather than following what a server sends). */
    protected boolean isClientWorld()
    {
        return !this.world.isRemote;
    }

    /** Moves the living entity for a tick: its AI (where this machine moves it) picks a heading, then it jumps and walks on it. */
    public void onLivingUpdate()
    {
        this.updateSwing();
        if ( this.isClientWorld() )
        {
            // Mobs with goals (isFlying) run them; the others take the plain wander-and-chase step.
            if ( this.isFlying() )
            {
                this.reset2();
            }
            else
            {
                this.updateAi();
            }
        }
        if ( this.isJumping )
        {
            // In water or lava (isInsideBlock) a jump swims up a little, as 001's Creature3 does.
            if ( this.isInWater() || this.isInsideBlock() )
            {
                this.motionY += 0.03999999910593033D;
            }
            else if ( this.onGround )
            {
                this.jumpFromGround();
            }
        }
        this.forwardSpeed *= 0.98F;
        this.moveSpeed *= 0.98F;
        this.moveWithHeading( this.forwardSpeed, this.moveSpeed );
    }

    /** Starts a swing of the arm (a hit or a use of what it holds), unless one is under way in its first half. */
    public void swingItem()
    {
        if ( !this.swinging || this.swingTicks >= 4 || this.swingTicks < 0 )
        {
            this.swingTicks = -1;
            this.swinging = true;
        }
    }

    /** Moves a swing of the arm on by a tick: it takes 8 ticks, and rotationOverride goes from 0 to 1 through it. */
    protected void updateSwing()
    {
        if ( this.swinging )
        {
            ++this.swingTicks;
            if ( this.swingTicks >= 8 )
            {
                this.swingTicks = 0;
                this.swinging = false;
            }
        }
        else
        {
            this.swingTicks = 0;
        }
        this.rotationOverride = this.swingTicks / 8.0F;
    }

    private boolean swinging;
    private int swingTicks;

    public void moveWithHeading( float strafe, float forward )
    {
        if ( DEAD_CODE )
        {
            return;
        }
        // i keeps posY from before the move so the step-up check can allow for height already
        // gained.
        double i;
        float j;
        if ( isInWater() )
        {
            i = posY;
            // Only subclasses that override isFlying get the doubled 0.04 water acceleration.
            applyMotion( strafe, forward, isFlying() ? 0.04F : 0.02F );
            moveEntity( motionX, motionY, motionZ );
            // Water keeps 80% of velocity each tick, then gravity of 0.02 applies.
            motionX *= 0.800000011920929D;
            motionY *= 0.800000011920929D;
            motionZ *= 0.800000011920929D;
            motionY -= 0.02D;
            // When blocked sideways, the test box is raised 0.6 above the starting height. If the
            // entity already rose 0.1, the test offset is motionY + 0.5. When that spot is free,
            // an upward push of 0.3 lets it climb out.
            if ( isCollidedHorizontally && isPositionFree( motionX, motionY + 0.6000000238418579D - posY + i, motionZ ) )
            {
                motionY = 0.30000001192092896D;
            }
        }
        else
        if ( isInsideBlock() )
        {
            i = posY;
            applyMotion( strafe, forward, 0.02F );
            moveEntity( motionX, motionY, motionZ );
            // Inside a block, half the velocity is lost each tick, which is much stronger than in
            // water.
            motionX *= 0.5D;
            motionY *= 0.5D;
            motionZ *= 0.5D;
            motionY -= 0.02D;
            if ( isCollidedHorizontally && isPositionFree( motionX, motionY + 0.6000000238418579D - posY + i, motionZ ) )
            {
                motionY = 0.30000001192092896D;
            }
        } else
        {
            // j is the fraction of horizontal speed kept per tick: 0.91 in the air, or
            // slipperiness times 0.91 of the block under the feet, or 0.5460001 when that block id
            // is 0.
            j = 0.91F;
            if ( onGround )
            {
                j = 0.5460001F;
                int j1 = world.getBlockId( MathUtil3.floorDoubleToInt( posX ), MathUtil3.floorDoubleToInt( boundingBox.minY ) - 1, MathUtil3.floorDoubleToInt( posZ ) );
                if ( j1 > 0 )
                {
                    j = Blocks.byId[j1].slipperiness * 0.91F;
                }
            }
            // The divisor cancels the default grip: 0.5460001 cubed is about 0.16277, so k is
            // about 1. Slipperier blocks give a larger j and therefore a smaller k, so
            // acceleration drops there.
            float k = 0.1627714F / ( j * j * j );
            float l;
            if ( onGround )
            {
                if ( isFlying() )
                {
                    l = flyingSpeed;
                }
                else
                {
                    l = friction;
                }
                l *= k;
            }
            else
            {
                l = jumpSpeed;
            }
            applyMotion( strafe, forward, l );
            // Recomputed the same way for the horizontal damping applied after the move.
            j = 0.91F;
            if ( onGround )
            {
                j = 0.5460001F;
                int i1 = world.getBlockId( MathUtil3.floorDoubleToInt( posX ), MathUtil3.floorDoubleToInt( boundingBox.minY ) - 1, MathUtil3.floorDoubleToInt( posZ ) );
                if ( i1 > 0 )
                {
                    j = Blocks.byId[i1].slipperiness * 0.91F;
                }
            }
            // While checkOverlap holds, horizontal speed is clamped to ±0.15, fall damage is
            // cleared and descent is capped at 0.15 per tick.
            if ( checkOverlap() )
            {
                if ( motionX < -0.15000000596046448D )
                {
                    motionX = -0.15000000596046448D;
                }
                if ( motionX > 0.15000000596046448D )
                {
                    motionX = 0.15000000596046448D;
                }
                if ( motionZ < -0.15000000596046448D )
                {
                    motionZ = -0.15000000596046448D;
                }
                if ( motionZ > 0.15000000596046448D )
                {
                    motionZ = 0.15000000596046448D;
                }
                fallDistance = 0.0F;
                if ( motionY < -0.15D )
                {
                    motionY = -0.15D;
                }
                boolean flag = false;
                // A PlayerEntity that is on the ground does not slide downward while overlapping.
                flag = onGround && this instanceof PlayerEntity;
                if ( flag && motionY < 0.0D )
                {
                    motionY = 0.0D;
                }
            }
            moveEntity( motionX, motionY, motionZ );
            // Pushing sideways against something while overlapping sets an upward speed of 0.2.
            if ( isCollidedHorizontally && checkOverlap() )
            {
                motionY = 0.2D;
            }
            // Gravity of 0.08, then 2% vertical drag. Horizontal speed is then scaled by j; in the
            // air, a speed of 1.0 becomes 0.91.
            motionY -= 0.08D;
            motionY *= 0.9800000190734863D;
            motionX *= j;
            motionZ *= j;
        }
        lastAngle = animationSpeed;
        double l1 = posX - prevPosX;
        double i2 = posZ - prevPosZ;
        // Horizontal distance since prevPosX2 and prevPosZ, times 4 and capped at 1, so moving 0.1
        // blocks gives 0.4.
        float f = MathUtil3.sqrt( l1 * l1 + i2 * i2 ) * 4F;
        if ( f > 1.0F )
        {
            f = 1.0F;
        }
        // Eases 40% of the way toward f each call: starting from 0 with f = 1, it goes 0.4, then
        // 0.64.
        animationSpeed += ( f - animationSpeed ) * 0.4F;
        pushSpeed += animationSpeed;
    }

    /**
     * Returns 40 while DEAD_CODE is false.
     */
    public int getExperienceReward()
    {
        if ( !DEAD_CODE )
        {
            return 2 * 20;
        }
        return 114453192;
    }

    private void updatePotionEffects()
    {
        if ( !DEAD_CODE )
        {
            // modes 1 to 13 never get past this point
            if ( mode >= 1 && mode <= 13 )
            {
                while ( true )
                {
                }
            }
            if ( !DEAD_CODE )
            {
                // Removal goes through the iterator so the key set can change during the loop, and
                // it happens only where world.isRemote is false.
                for ( Iterator iterator = effects.keySet().iterator(); !DEAD_CODE && iterator.hasNext(); )
                {
                    Integer integer = (Integer)iterator.next();
                    DamageSource effect = (DamageSource)effects.get( integer );
                    if ( !effect.canAct( this ) && !world.isRemote )
                    {
                        iterator.remove();
                        dirty = true;
                    }
                }

                if ( !DEAD_CODE )
                {
                    if ( dirty )
                    {
                        if ( DEAD_CODE )
                        {
                            return;
                        }
                        if ( !world.isRemote )
                        {
                            if ( DEAD_CODE )
                            {
                                return;
                            }
                            // Slot 8 receives ColorPalette.averageColor of the remaining effects,
                            // or 0 when none remain.
                            if ( !effects.isEmpty() )
                            {
                                int i = ColorPalette.averageColor( effects.values() );
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                this.dataWatcher.setValue( 8, Integer.valueOf( i ) );
                            } else
                            {
                                this.dataWatcher.setValue( 8, Integer.valueOf( 0 ) );
                            }
                        }
                        if ( DEAD_CODE )
                        {
                            return;
                        }
                        // Cleared on both sides, although slot 8 is only written where
                        // world.isRemote is false.
                        dirty = false;
                    }
                    if ( !DEAD_CODE )
                    {
                        // About half the calls try to spawn a particle, and only when slot 8 holds
                        // a positive color.
                        if ( this.rand.nextBoolean() )
                        {
                            if ( DEAD_CODE )
                            {
                                return;
                            }
                            int j = this.dataWatcher.getInt( 8 );
                            if ( j > 0 )
                            {
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                // Unpacks slot 8 as 0xRRGGBB into channels from 0 to 1; for
                                // example 0xFF8000 gives 1.0, about 0.502, and 0.0.
                                double d = (double)( j >> 16 & 255 ) / 255D;
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                double d1 = (double)( j >> 8 & 255 ) / 255D;
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                double d2 = (double)( j >> 0 & 255 ) / 255D;
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                // The position is random within width around the center
                                // horizontally and within height vertically, minus yOffset, and
                                // the three color channels are passed as the last three arguments.
                                world.spawnParticle( debugMessages[39], posX + ( this.rand.nextDouble() - 0.5D ) * (double)width, ( posY + this.rand.nextDouble() * (double)height ) - (double)yOffset, posZ + ( this.rand.nextDouble() - 0.5D ) * (double)width, d, d1, d2 );
                            }
                        }
                        if ( !DEAD_CODE )
                        {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Forces the effect color to be recomputed on the next updatePotionEffects call.
     */
    private void markDirty()
    {
        if ( !DEAD_CODE )
        {
            dirty = true;
        }
    }

    /**
     * The base class never flies; subclasses override this to use flyingSpeed on the ground and
     * the higher water acceleration.
     */
    protected boolean isFlying()
    {
        return false;
    }

    /**
     * Returns controller, or null when DEAD_CODE is set.
     */
    public final PathNavigator getInventory3()
    {
        return !DEAD_CODE ? controller : null;
    }

    /**
     * Despawn and idle bookkeeping, run only when some player exists.
     */
    protected void loadTextures()
    {
        if ( DEAD_CODE )
        {
            return;
        }
        int currentMode = mode;
        // nearest player at any distance
        Entity4 entityliving = world.getClosestPlayer( this, -1D );
        if ( entityliving != null )
        {
            if ( !DEAD_CODE )
            {
                // squared distance to that player
                double d = entityliving.posX - posX;
                if ( DEAD_CODE )
                {
                    return;
                }
                double d1 = entityliving.posY - posY;
                if ( DEAD_CODE )
                {
                    return;
                }
                double d2 = entityliving.posZ - posZ;
                if ( DEAD_CODE )
                {
                    return;
                }
                // d3 is squared, so the thresholds below are squares: 16384 is 128 squared and
                // 1024 is 32 squared.
                double d3 = d * d + d1 * d1 + d2 * d2;
                if ( DEAD_CODE )
                {
                    return;
                }
                if ( canDespawn() )
                {
                    // despawn for distance
                    if ( DEAD_CODE )
                    {
                        return;
                    }
                    // Entities for which canBeHurt holds are removed outright beyond 128 blocks.
                    if ( d3 > 16384D )
                    {
                        if ( DEAD_CODE )
                        {
                            return;
                        }
                        setDead();
                    }
                }
                if ( DEAD_CODE )
                {
                    return;
                }
                // After more than 600 idle ticks, there is a 1 in 800 chance per call of
                // despawning when beyond 32 blocks.
                if ( idleTicks > 600 )
                {
                    if ( DEAD_CODE )
                    {
                        return;
                    }
                    if ( this.rand.nextInt( 800 ) == 0 )
                    {
                        if ( DEAD_CODE )
                        {
                            return;
                        }
                        // modes 1 to 9 never get past this point
                        if ( currentMode >= 1 && currentMode <= 9 )
                        {
                            while ( true )
                            {
                            }
                        }
                        if ( d3 > 1024D )
                        {
                            if ( canDespawn() )
                            {
                                setDead();
                                return;
                            }
                        }
                    }
                }
                if ( DEAD_CODE )
                {
                    return;
                }
                // A player within 32 blocks resets the idle count, so nearby entities never reach
                // the random despawn.
                if ( d3 < 1024D )
                {
                    if ( DEAD_CODE )
                    {
                        return;
                    }
                    idleTicks = 0;
                }
            }
        }
    }
    protected float fallDistance3;
    private int attackCooldown2;
    private float turnRate;
    private int colorTint;
    protected int attackCooldown;
    private BlockPos blockPos;

    public LivingEntity3(final World2 world)
    {
        super(world);
        baseY = 0.0f;
        prevBodyYaw = 0.0f;
        baseScale = 0.0f;
        jumpPower = 0.0f;
        displayName2 = LivingEntity3.debugMessages[0];
        colorTint = 0;
        // Any mode from 1 to 22 never lets construction finish.
        if (LivingEntity3.mode >= 1 && LivingEntity3.mode <= 22) {
            while (true) {
            }
        }
        friction = 0.1f;
        jumpSpeed = 0.02f;
        angle = 0.0f;
        experienceValue = 0;
        fireTicks = 0;
        this.effect = null;
        this.cooldown = 0;
        this.parent = null;
        this.shieldCount = 0;
        this.linkedSprite = null;
        this.age = 0;
        this.idleTimer = 0;
        this.effects = new HashMap();
        this.dirty = true;
        this.inputState = new DependencySorter();
        this.animator = new DependencySorter();
        this.blockPos = new BlockPos(0, 0, 0);
        this.height4 = -1.0f;
        this.moveTarget = 0;
        this.idleTicks = 0;
        this.isJumping = false;
        this.turnRate = 0.0f;
        this.fallDistance3 = 0.7f;
        this.attackCooldown2 = 0;
        this.attackCooldown = 0;
        // getMaxAge() runs while this class's constructor is still executing, before any subclass
        // field initializers, so an override must not rely on subclass fields.
        this.health = this.getMaxAge();
        super.inWater = true;
        this.renderer = new AimController(this);
        this.sounds = new Mover2(this);
        this.modelState = new DeferredFlag(this);
        this.pathNavigator = new SteeringController(this);
        this.controller = new PathNavigator(this, world, 16.0f);
        this.inventory = new Controller(this);
        this.setPosition(this.posX, this.posY, this.posZ);
        // Math.random() is in [0, 1), so the yaw is in radians within [0, 2π); a draw of 0.25
        // gives about 1.571, and baseScale copies the same value.
        this.rotationYaw = (float)(Math.random() * 3.141592653589793 * 2.0);
        baseScale = this.rotationYaw;
        super.fallDistance2 = 0.5f;
    }
    
    /**
     * Returns the static flag itself, so it is true exactly when the other methods are
     * short-circuited, whatever this entity's state.
     */
    public boolean isActive() {
        return assertionsDisabled;
    }
    
    protected void onTick(final int n) {
    }
    
    public void setOwner(final LivingEntity3 parent) {
        if (assertionsDisabled) {
            return;
        }
        this.parent = parent;
        // Setting a parent gives a shieldCount of 60, and clearing it with null resets the count
        // to 0.
        this.shieldCount = ((this.parent == null) ? 0 : 60);
    }
    
    public abstract int getMaxAge();
    
    /**
     * Only addExperience sees n; its result then passes through applyArmorReduction before being
     * taken from health, which has no lower bound here and can go negative.
     */
    protected void consumeBudget(final Material material, final int n) {
        if (assertionsDisabled) {
            return;
        }
        final int addExperience = this.addExperience(material, n);
        this.health -= this.applyArmorReduction(material, addExperience);
    }
    
    protected void onSpawn(final int n) {
    }
    
    /**
     * Returns the single AimController made in the constructor, so every caller shares the same
     * instance.
     */
    public final AimController getMovement() {
        if (assertionsDisabled) {
            return null;
        }
        return this.renderer;
    }
    
    protected String getLabel() {
        if (assertionsDisabled) {
            return null;
        }
        return LivingEntity3.debugMessages[7];
    }
    
    @Override
    public boolean isPushable() {
        // Pushable only while the flag is clear and the entity is not dead.
        return !assertionsDisabled && !this.isDead;
    }
    
    public boolean isAlive() {
        return assertionsDisabled;
    }

    /** Whether the creature is undead: a splash of healing harms it and one of harm heals it. */
    public boolean isUndead() {
        return this.getTeam() == Instrument.RESTRICTED;
    }
    
    /**
     * HashMap.values() is a live view rather than a copy, so later changes to effects show through
     * it.
     */
    public final Collection getChildren() {
        if (assertionsDisabled) {
            return null;
        }
        return this.effects.values();
    }
    
    public final void resetTurnRate() {
        if (assertionsDisabled) {
            return;
        }
        // Restores height4 to -1.0f, its starting value from the constructor; turnRate itself is
        // left unchanged.
        this.height4 = -1.0f;
    }
   /**
    * Each method reads this once into a local at entry, so a change made during a call does not
    * affect that call. When true, methods return null, 0, true, false, a fixed number, or nothing.
    */
   public static boolean checksDisabled;
   /**
    * Holds the closest player found within 8 units by updateAi. It is cleared once the cooldown is
    * spent, the target is dead, or it is more than 8 units away.
    */
   private Entity4 attackTarget;
   protected float forwardSpeed;
   private boolean invulnerable;


   /**
    * Traces from the entity's position, interpolated by partialTicks, to a point that lies
    * distance along the look vector. The world's rayTraceBlocks result is returned as is. For
    * example, a look vector of (0, 0, 1) with distance 5 ends at start plus (0, 0, 5). Returns
    * null when checks are disabled.
    */
   public final Region2 raycast(double distance, float partialTicks) {
      // Every later test in this method uses this copy of the flag.
      boolean disabled = checksDisabled;
      if(!disabled) {
         Vector3 start = this.getInterpolatedPosition(partialTicks);
         if(!disabled) {
            Vector3 target = this.getLookVector(partialTicks);
            if(!disabled) {
               // Each component of the look vector is scaled by distance separately. The ray
               // therefore has length distance only if getLookVector returns a unit vector.
               target = start.add(target.x * distance, target.y * distance, target.z * distance);
               if(!disabled) {
                  return this.world.rayTraceBlocks(start, target);
               }
            }
         }
      }

      return null;
   }

   /**
    * Treats distance minus 3, rounded up, as an amount. When that amount is 0 or less, nothing
    * happens beyond the super call. Otherwise the method plays one of two sounds, passes the
    * amount to canPerform with Material.grass, and plays the step sound of the block just under
    * the entity. For example, distance 5.5 gives ceil(2.5) = 3 and uses the smaller sound,
    * distance 8 gives 5 and uses the larger one, and distance 3.0 gives 0 and returns early.
    */
   @Override
   protected void setWidth(float distance) {
      boolean disabled = checksDisabled;
      int currentMode = mode;
      if (!disabled) {
         // The super call runs before the amount check, so it happens even for distances of 3 or
         // less.
         super.setWidth(distance);
         if (!disabled) {
            // Math.ceil rounds any fraction up. A distance of 3.01 therefore already gives 1.
            int damage = (int)Math.ceil((double)(distance - 3.0F));
            if (damage <= 0) {
               return;
            }

            if (disabled) {
               return;
            }

            // Amounts above 4 use debugMessages[8]. Amounts from 1 to 4 use debugMessages[9]. Both
            // are played at volume and pitch 1.
            if (damage > 4) {
               if (disabled) {
                  return;
               }

               this.world.playSound(this, debugMessages[8], 1.0F, 1.0F);
               if (disabled) {
                  return;
               }
            } else {
               if (disabled) {
                  return;
               }

               modeCheck: {
                  if (currentMode != 0) {
                     // every listed mode ends in an endless loop; other modes go on below
                     if (!disabled) {
                        int state;
                        chosen: {
                           switch (currentMode) {
                              case 0:
                                 if (disabled) {
                                    return;
                                 }
                                 break;
                              case 1:
                                 state = 0;
                                 break chosen;
                              case 2:
                                 state = 1;
                                 break chosen;
                              case 3:
                                 if (disabled) {
                                    return;
                                 }
                                 break;
                              case 4:
                                 break;
                              case 5:
                                 if (disabled) {
                                    return;
                                 }
                                 break;
                              case 6:
                                 while (!disabled) {
                                    if (disabled) {
                                       return;
                                    }
                                 }
                                 return;
                              default:
                                 break modeCheck;
                           }

                           if (disabled) {
                              return;
                           }

                           state = 0;
                        }

                        while (true) {
                           if (state != 0) {
                              if (!disabled) {
                                 state = 0;
                                 continue;
                              }

                              return;
                           }

                           if (disabled) {
                              return;
                           }

                           if (disabled) {
                              break;
                           }

                           state = 1;
                        }

                        return;
                     }

                     return;
                  }
               }

               if (disabled) {
                  return;
               }

               this.world.playSound(this, debugMessages[9], 1.0F, 1.0F);
               if (disabled) {
                  return;
               }
            }

            if (disabled) {
               return;
            }

            Material cause = Material.grass;
            // Any value returned by canPerform is ignored. The step sound below is played
            // regardless of that result.
            this.canPerform(cause, damage);
            if (disabled) {
               return;
            }

            // Samples the block 0.2 below the feet (posY minus yOffset), using floored coordinates
            // in all three axes.
            int blockId = this.world.getBlockId(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY - 0.20000000298023224D - (double)this.yOffset), MathUtil3.floorDoubleToInt(this.posZ));
            // Ids of 0 or below skip the step sound. A positive id must have an entry in
            // Blocks.blocks, or the sound lookup fails.
            if (blockId > 0) {
               if (disabled) {
                  return;
               }

               Caption stepSound = Blocks.blocks[blockId].stepSound;
               if (disabled) {
                  return;
               }

               // Plays the block's alternate sound name, scaling its width by 0.5 and its height
               // by 0.75 for the last two arguments.
               this.world.playSound(this, stepSound.getAltTitle(), stepSound.width * 0.5F, stepSound.height * 0.75F);
               if (disabled) {
                  return;
               }
            }
         }
      }

   }

   /**
    * Returns true exactly when getTeam() is the same reference as Instrument.DEFAULT, and false
    * for any other team. It also returns true when checks are disabled.
    */
   public final boolean isMoving() {
      boolean disabled = checksDisabled;
      if(!disabled) {
         if(this.getTeam() == Instrument.DEFAULT) {
            if(!disabled) {
               return true;
            }
         } else if(!disabled) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns 80 on the normal path. A different fixed constant is returned when checks are
    * disabled.
    */
   public int getMaxHealth() {
      return checksDisabled?-1338803623:80;
   }

   /**
    * Has no effect on either branch.
    */
   public static void resetTimers() {
      if(!checksDisabled) {
         ;
      }
   }

   /**
    * Returns false whether or not checks are disabled.
    */
   public boolean canDespawn2() {
      if(!checksDisabled) {
         return false;
      }

      return false;
   }

   /**
    * Starts from a factor of 1.0. For ironOreTile with amplifier a, the factor is multiplied by 1
    * + 0.2(a + 1). For sapTile with amplifier b, it is multiplied by 1 - 0.15(b + 1). For example,
    * iron at 0 gives 1.2, and adding sap at 1 gives 1.2 × 0.7 = 0.84. Nothing clamps the result,
    * so a sapTile amplifier of 6 or more makes it zero or negative. Returns 0 when checks are
    * disabled.
    */
   protected float getSpeedModifier() {
      boolean disabled = checksDisabled;
      int currentMode = mode;
      if (!disabled) {
         float modifier = 1.0F;
         if (!disabled) {
            if (this.hasEffect(Tile3.ironOreTile)) {
               if (disabled) {
                  return 0.0F;
               }

               // Overwrites the starting 1.0 rather than multiplying into it. That is equivalent
               // only because this is the first effect applied.
               modifier = 1.0F * (1.0F + 0.2F * (float)(this.getActivePotionEffect(Tile3.ironOreTile).getLevel() + 1));
               if (disabled) {
                  return 0.0F;
               }

               modeCheck: {
                  if (currentMode != 0) {
                     // every listed mode ends in an endless loop; other modes go on below
                     if (!disabled) {
                        int state;
                        switch (currentMode) {
                           case 0:
                              state = 0;
                              break;
                           case 1:
                              state = 1;
                              break;
                           case 2:
                              if (disabled) {
                                 return 0.0F;
                              }
                              state = 0;
                              break;
                           case 3:
                              if (disabled) {
                                 return 0.0F;
                              }
                              state = 0;
                              break;
                           default:
                              break modeCheck;
                        }

                        while (true) {
                           if (state != 0) {
                              if (!disabled) {
                                 state = 0;
                                 continue;
                              }

                              return 0.0F;
                           }

                           if (disabled) {
                              return 0.0F;
                           }

                           if (disabled) {
                              break;
                           }

                           state = 1;
                        }

                        return 0.0F;
                     }

                     return 0.0F;
                  }
               }

               if (disabled) {
                  return 0.0F;
               }
            }

            if (!disabled) {
               if (this.hasEffect(Tile3.sapTile)) {
                  if (disabled) {
                     return 0.0F;
                  }

                  // Applied after ironOreTile, so the two factors multiply together.
                  modifier *= 1.0F - 0.15F * (float)(this.getActivePotionEffect(Tile3.sapTile).getLevel() + 1);
                  if (disabled) {
                     return 0.0F;
                  }
               }

               if (!disabled) {
                  return modifier;
               }
            }
         }
      }

      return 0.0F;
   }

   /**
    * Writes health, hurtTime2, experienceValue and fireTicks as shorts under debugMessages[10] to
    * [13]. When effects are present, it then writes a list of per-effect compounds under
    * debugMessages[17]. With an empty effects map, the tag gets only the four shorts.
    */
   @Override
   public void applyInput(CompoundTag2 tag) {
      boolean disabled = checksDisabled;
      int currentMode = mode;
      if(!disabled) {
         tag.putShort(debugMessages[10], (short)this.health);
         if(!disabled) {
            tag.putShort(debugMessages[11], (short)this.hurtTime2);
            if(!disabled) {
               tag.putShort(debugMessages[12], (short)this.experienceValue);
               if(!disabled) {
                  tag.putShort(debugMessages[13], (short)this.fireTicks);
                  if(!disabled) {
                     // This check means an entity without effects stores no list key, not an empty
                     // list.
                     if(!this.effects.isEmpty()) {
                        if(!disabled) {
                           ListTag effectList = new ListTag();
                           if(!disabled) {
                              modeCheck: {
                                 if(currentMode != 0) {
                                    // every listed mode ends in an endless loop; other modes go on below
                                    if(!disabled) {
                                       int state;
                                       chosen: {
                                          pending: {
                                             switch(currentMode) {
                                             case 0:
                                                break pending;
                                             case 1:
                                                state = 0;
                                                break chosen;
                                             case 2:
                                                break pending;
                                             case 3:
                                                while(!disabled) {
                                                   if(disabled) {
                                                      return;
                                                   }
                                                }
                                                return;
                                             case 4:
                                                if(disabled) {
                                                   return;
                                                }
                                                break;
                                             case 5:
                                                break;
                                             case 6:
                                                if(disabled) {
                                                   return;
                                                }
                                                break;
                                             case 7:
                                                state = 1;
                                                break chosen;
                                             case 8:
                                                break pending;
                                             default:
                                                break modeCheck;
                                             }
                                          }

                                          if(disabled) {
                                             return;
                                          }

                                          state = 0;
                                       }

                                       while(true) {
                                          if(state != 0) {
                                             if(!disabled) {
                                                state = 0;
                                                continue;
                                             }

                                             return;
                                          }

                                          if(disabled) {
                                             return;
                                          }

                                          if(disabled) {
                                             break;
                                          }

                                          state = 1;
                                       }

                                       return;
                                    }

                                    return;
                                 }
                              }

                              if(!disabled) {
                                 // HashMap gives no defined iteration order, so the order of
                                 // entries in the saved list can differ between calls.
                                 Iterator iterator = this.effects.values().iterator();
                                 if(!disabled) {
                                    while(!disabled) {
                                       if(!iterator.hasNext()) {
                                          if(!disabled) {
                                             // The list is attached only after the iterator is
                                             // exhausted, so it always holds every effect.
                                             tag.putTag(debugMessages[17], effectList);
                                          }

                                          return;
                                       }

                                       if(disabled) {
                                          return;
                                       }

                                       DamageSource effect = (DamageSource)iterator.next();
                                       if(disabled) {
                                          return;
                                       }

                                       CompoundTag2 effectTag = new CompoundTag2();
                                       // Kind and amplifier are stored as bytes, so values outside
                                       // -128 to 127 wrap. The count is kept as a full int.
                                       effectTag.putByte(debugMessages[14], (byte)effect.getKind());
                                       if(disabled) {
                                          return;
                                       }

                                       effectTag.putByte(debugMessages[15], (byte)effect.getLevel());
                                       if(disabled) {
                                          return;
                                       }

                                       effectTag.putInt(debugMessages[16], effect.getCount());
                                       if(disabled) {
                                          return;
                                       }

                                       effectList.add(effectTag);
                                       if(disabled) {
                                          return;
                                       }
                                    }

                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }

   /**
    * Runs once per call. It bumps idleTicks, calls resetTimers2 and zeroes both speeds. It then
    * may pick a new target or yaw step, turns toward the target or spins by liquidState, and
    * finally re-rolls isJumping when the entity is in water or inside a block. Targeting has
    * to come before the target check, so a player found in this call is faced in the same call.
    */
   protected void updateAi() {
      boolean disabled = checksDisabled;
      int currentMode = mode;
      if(!disabled) {
         ++this.idleTicks;
         if(!disabled) {
            this.loadTextures();
            if(!disabled) {
               this.forwardSpeed = 0.0F;
               if(!disabled) {
                  this.moveSpeed = 0.0F;
                  if(!disabled) {
                     modeCheck: {
                        if(currentMode != 0) {
                           // every listed mode ends in an endless loop; other modes go on below
                           if(!disabled) {
                              int state;
                              chosen: {
                                 rest: {
                                    int flip;
                                    switch(currentMode) {
                                    case 0:
                                       break rest;
                                    case 1:
                                       break rest;
                                    case 9:
                                    case 2:
                                       flip = 1;
                                       break;
                                    case 3:
                                       state = 0;
                                       break chosen;
                                    case 4:
                                       state = 0;
                                       break chosen;
                                    case 5:
                                       flip = 0;
                                       break;
                                    case 6:
                                       state = 0;
                                       break chosen;
                                    case 7:
                                       break rest;
                                    case 8:
                                       break rest;
                                    case 10:
                                       flip = 1;
                                       break;
                                    case 11:
                                       state = 1;
                                       break chosen;
                                    case 12:
                                       state = 0;
                                       break chosen;
                                    case 13:
                                       state = 2;
                                       break chosen;
                                    case 14:
                                       break rest;
                                    case 15:
                                       state = 3;
                                       break chosen;
                                    default:
                                       break modeCheck;
                                    }

                                    while(true) {
                                       if(flip != 0) {
                                          flip = 0;
                                          continue;
                                       }

                                       flip = 1;
                                    }
                                 }

                                 state = 3;
                              }

                              while(true) {
                                 switch(state) {
                                 case 0:
                                    state = 2;
                                    continue;
                                 case 1:
                                    state = 0;
                                    continue;
                                 case 2:
                                    state = 3;
                                    continue;
                                 default:
                                    state = 1;
                                    continue;
                                 }
                              }
                           }

                           return;
                        }
                     }

                     if(!disabled) {
                        playerCheck: {
                           // Roughly 2 percent of calls search for a player. All other calls keep
                           // the current target and yaw step.
                           if(this.rand.nextFloat() < 0.02F) {
                              if(disabled) {
                                 return;
                              }

                              // Searches a radius of 8, which matches the 64 squared-distance
                              // limit used when keeping a target.
                              PlayerEntity player = this.world.getClosestPlayer(this, 8.0D);

                              // no player nearby ends up in the catch
                              try {
                                 player.equals((Object)null);
                              } catch (NullPointerException e) {
                                 if(!disabled) {
                                    // nextFloat is in [0, 1), so the step is in [-10, 10). For
                                    // example, a draw of 0.8 gives 6.0 degrees per call.
                                    this.liquidState = (this.rand.nextFloat() - 0.5F) * 20.0F;
                                    if(!disabled) {
                                       break playerCheck;
                                    }
                                 }

                                 return;
                              }

                              if(disabled) {
                                 return;
                              }

                              // A newly found player replaces any existing target, even one that
                              // is still valid.
                              this.attackTarget = player;
                              if(disabled) {
                                 return;
                              }

                              // nextInt(20) yields 0 to 19, so the cooldown is 10 to 29.
                              this.attackCooldown = 10 + this.rand.nextInt(20);
                              if(disabled) {
                                 return;
                              }
                           }
                        }

                        if(!disabled) {
                           Entity4 target = this.attackTarget;

                           targetCheck: {
                              // no target ends up in the catch
                              try {
                                 target.getClass();
                              } catch (NullPointerException e) {
                                 if(disabled) {
                                    return;
                                 }

                                 // Without a target, about 5 percent of calls pick a fresh yaw
                                 // step before the turn.
                                 if(this.rand.nextFloat() < 0.05F) {
                                    if(disabled) {
                                       return;
                                    }

                                    this.liquidState = (this.rand.nextFloat() - 0.5F) * 20.0F;
                                    if(disabled) {
                                       return;
                                    }
                                 }

                                 if(!disabled) {
                                    // Yaw grows by the step on every call without wrapping, and
                                    // pitch is levelled each time.
                                    this.rotationYaw += this.liquidState;
                                    if(!disabled) {
                                       this.rotationPitch = 0.0F;
                                       if(!disabled) {
                                          break targetCheck;
                                       }
                                    }

                                    return;
                                 }

                                 return;
                              }

                              if(disabled) {
                                 return;
                              }

                              // Turns toward the target, passing 10 and getExperienceReward() as
                              // the two turn arguments.
                              this.faceEntity(this.attackTarget, 10.0F, this.getExperienceReward());
                              if(disabled) {
                                 return;
                              }

                              // The post-decrement compares the old value. A cooldown of c
                              // therefore keeps the target for c calls, counting the call that set
                              // it, and the next call drops it, leaving attackCooldown at -1.
                              if(this.attackCooldown-- > 0) {
                                 if(disabled) {
                                    return;
                                 }

                                 if(!this.attackTarget.isDead) {
                                    if(disabled) {
                                       return;
                                    }

                                    // Compares squared distance against 64, which is 8 units, so
                                    // no square root is needed. A target at exactly 8 units is
                                    // still kept.
                                    if(!(this.attackTarget.getDistanceSqToEntity(this) > 64.0D)) {
                                       break targetCheck;
                                    }

                                    if(disabled) {
                                       return;
                                    }
                                 }
                              }

                              if(disabled) {
                                 return;
                              }

                              // Reached when the cooldown is spent, the target is dead, or it is
                              // beyond 8 units. The next call then takes the no-target path.
                              this.attackTarget = null;
                              if(disabled) {
                                 return;
                              }
                           }

                           if(!disabled) {
                              boolean onGround = this.isInWater();
                              if(!disabled) {
                                 boolean insideBlock = this.isInsideBlock();
                                 if(!disabled) {
                                    // When the entity is neither in water nor inside a block,
                                    // the method returns and isJumping keeps its previous value.
                                    if(onGround) {
                                       if(disabled) {
                                          return;
                                       }
                                    } else if(!insideBlock) {
                                       return;
                                    }

                                    if(disabled) {
                                       return;
                                    }

                                    // Re-rolled on every qualifying call, so it is true about 80
                                    // percent of the time.
                                    this.isJumping = this.rand.nextFloat() < 0.8F;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }

    /** The body's yaw of the tick before (renderers blend it with baseY, the body's yaw now). */
    public float getPrevBodyYaw() {
        return this.prevBodyYaw;
    }

    /** The icon that the stack the entity holds shows in the render pass given. */
    public int getItemIcon(ItemStack stack, int pass) {
        return stack.getBase().adjustIndex(stack.getPower(), pass);
    }

    /** Whether the creature lies asleep (in a bed); only players sleep. */
    public boolean isSleeping() {
        return false;
    }
}
