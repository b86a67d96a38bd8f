/*
 * Runs one update tick for a living entity and exposes a few of its values through getters, all
 * gated on the static assertionsDisabled flag. The tick first calls the parent update, then opens
 * a profiler section that it closes at the end. In between it plays water-driven sounds and
 * damage, counts down timers, drops the linked sprite and parent once they leave water, prunes
 * status effects, and republishes their blended colour in watched slot 8 for particles. Current
 * rotation and scale values are copied into the previous-tick fields last, after everything else
 * has used them.
 */
package unnamed;
import java.util.HashMap;
import java.util.Iterator;

public abstract class LivingEntity3 extends Entity4 {
    private int shieldCount;
    private float rotationOverride2;
    public float swimSpeed;
    protected int armorRemainder;
    private int spawnChance;
    private boolean dirty;
    public float pushSpeed;
    // When set, the methods of this class do nothing
    public static boolean assertionsDisabled;
    private int cooldown;
    public float prevBodyYaw;
    public float prevScale;
    public float baseY;
    public float baseScale;
    public float baseX2;
    private PlayerEntity effect;
    private LivingEntity3 linkedSprite;
    public int air2;
    private LivingEntity3 parent;
    private float rotation2;
    protected int fireTicks;
    private HashMap effects;
    private static String[] debugMessages;
    public float jumpPower;
    public float rotationOverride;
    public static int mode;
    public int hurtTime2;

    @Override
    public final void onUpdateWalking() {
        // The early return comes before Profiler.beginSection, so an exit here never leaves a
        // section open.
        boolean z = assertionsDisabled;
        if (z) {
            return;
        }
        int currentMode = LivingEntity3.mode;
        rotationOverride2 = rotationOverride;
        super.onUpdateWalking();
        Profiler.beginSection(debugMessages[1]);

        // The post-increment makes the chance climb every tick after a reset. With a max health of
        // 20 the counter restarts at -20, so comparisons against -20 through 0 all fail: 21 silent
        // ticks, then a 1/1000 chance that grows by 1/1000 per tick.
        if (isInWater() && rand.nextInt(1000) < spawnChance++) {
            spawnChance = -getMaxHealth();
            playHurtSound();
        }

        if (isInWater() && isSuffocating()) {
            canPerform(Material.leaves, 1);
        }

        if (isClear() || world.isCollidedVertically) {
            resetIdleTicks();
        }

        if (isInWater() && isInsideOf(Block.sand) && !isPushable2()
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
                    world.addParticle(debugMessages[2], posX + dx, posY + dy, posZ + dz, motionX, motionY, motionX2);
                }
                canPerform(Material.gold, 2);
            }
            resetIdleTicks();
        } else {
            setZOrder(300);
        }

        baseScale = baseX2;

        // These timers stop at zero and never go negative.
        if (hurtTime2 > 0) {
            hurtTime2--;
        }

        if (air2 > 0) {
            air2--;
        }

        if (fire > 0) {
            fire--;
        }

        // This is checked on every tick, so onDeath2 keeps being called for as long as the value
        // stays at or below zero.
        if (armorRemainder <= 0) {
            onDeath2();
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
            if (!linkedSprite.isInWater()) {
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
            // The parent is kept only while it is in water and shield charges remain; otherwise it
            // is cleared through setOwner.
            if (this.parent.isInWater() && shieldCount > 0) {
                shieldCount--;
            } else {
                setOwner((LivingEntity3) null);
            }
        }

        Iterator iterator = effects.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            StatusEffect statusEffect = (StatusEffect) effects.get(key);
            if (!statusEffect.canAct(this) && !world.isCollidedVertically) {
                // Removing through the iterator avoids a concurrent-modification failure on the
                // map being walked.
                iterator.remove();
                dirty = true;
            }
        }

        // The flag is reset even when isCollidedVertically skips the colour update.
        if (dirty) {
            if (!world.isCollidedVertically) {
                if (!effects.isEmpty()) {
                    int color = EffectColor.averageColor(effects.values());
                    watchedData.setValue(8, Integer.valueOf(color));
                } else {
                    watchedData.setValue(8, Integer.valueOf(0));
                }
            }
            dirty = false;
        }

        if (rand.nextBoolean()) {
            int color;
            if ((color = watchedData.getValue(8)) > 0) {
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
        pushSpeed = swimSpeed;
        rotation = alpha;
        prevPitch = pitch;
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
}
