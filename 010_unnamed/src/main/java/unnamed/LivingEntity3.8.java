/*
 * Abstract base for a living entity that holds per-entity counters, movement values and helper
 * objects, each helper being built with this entity. The constructor sets defaults, seeds air2
 * from the subclass's getMaxAge(), and picks a random yaw. Almost every method first checks the
 * shared static assertionsDisabled flag and returns early when it is set, so one flag switches off
 * all instances at once.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;

public abstract class LivingEntity3 extends Entity4
{
    private int shieldCount;
    protected float fallDistance3;
    // When set, the methods below do nothing or return their default values.
    public static boolean assertionsDisabled;
    public static int mode;
    public float baseY;
    protected String displayName2;
    private PathNavigator controller;
    public float baseScale;
    public float jumpPower;
    private int attackCooldown2;
    private float turnRate;
    private int colorTint;
    protected Buffer2 inputState;
    private float height4;
    protected int air2;
    private int idleTimer;
    private SteeringController pathNavigator;
    public int age;
    private AimController renderer;
    private boolean dirty;
    protected int attackCooldown;
    private BlockPos blockPos;
    protected boolean aggressive;
    protected Buffer2 animator;
    public float jumpSpeed;
    public int experienceValue;
    /**
     * Raw map created fresh for each entity in the constructor; getChildren exposes its values.
     */
    private HashMap effects;
    private VisibilityTracker inventory;
    private Mover2 sounds;
    private PlayerEntity effect;
    private DeferredFlag modelState;
    private LivingEntity3 linkedSprite;
    private LivingEntity3 parent;
    private int cooldown;
    public float angle;
    public int fireTicks;
    private static String[] debugMessages;
    public float friction;
    public float prevBodyYaw;
    protected int idleTicks;
    protected int moveTarget;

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
        this.inputState = new Buffer2();
        this.animator = new Buffer2();
        this.blockPos = new BlockPos(0, 0, 0);
        this.height4 = -1.0f;
        this.moveTarget = 0;
        this.idleTicks = 0;
        this.aggressive = false;
        this.turnRate = 0.0f;
        this.fallDistance3 = 0.7f;
        this.attackCooldown2 = 0;
        this.attackCooldown = 0;
        // getMaxAge() runs while this class's constructor is still executing, before any subclass
        // field initializers, so an override must not rely on subclass fields.
        this.air2 = this.getMaxAge();
        super.inWater = true;
        this.renderer = new AimController(this);
        this.sounds = new Mover2(this);
        this.modelState = new DeferredFlag(this);
        this.pathNavigator = new SteeringController(this);
        this.controller = new PathNavigator(this, world, 16.0f);
        this.inventory = new VisibilityTracker(this);
        this.setPosition(this.posX, this.posY, this.posZ);
        // Math.random() is in [0, 1), so the yaw is in radians within [0, 2π); a draw of 0.25
        // gives about 1.571, and baseScale copies the same value.
        super.randomYaw = (float)(Math.random() * 3.141592653589793 * 2.0);
        baseScale = super.randomYaw;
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
     * taken from air2, which has no lower bound here and can go negative.
     */
    protected void consumeBudget(final Material material, final int n) {
        if (assertionsDisabled) {
            return;
        }
        final int addExperience = this.addExperience(material, n);
        this.air2 -= this.applyArmorReduction(material, addExperience);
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
        return !assertionsDisabled && !this.dead;
    }
    
    public boolean isAlive() {
        return assertionsDisabled;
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
}
