/*
 * Abstract base for living entities that holds movement speeds, an effect map keyed by integer id,
 * a bounds point with a height, and several per-tick helpers. reset2 increments idleTicks, then
 * runs the helpers in a fixed order, each wrapped in its own Logger2 section. The order is
 * textures, clearing the visibility tracker, the two DependencySorter passes, path update, initAi,
 * and finally the mover, aim and deferred-flag flush. The look vector comes from pitch and yaw,
 * optionally blended with earlier angles.
 */
package unnamed;
import java.util.HashMap;

public abstract class LivingEntity3 extends Entity4
{
    public float baseScale;
    public float swimSpeed;
    public int invulnerableTime;
    protected double momentum;
    protected float liquidState;
    protected int idleTicks;
    protected float moveSpeed;
    private float height4;
    private PathNavigator controller;
    private AimController renderer;
    private Point3i controller2;
    private Mover2 sounds;
    private float flyingSpeed;
    /**
     * Raw map keyed by boxed Integer ids; removeEffect and hasEffect both box their int key so
     * lookups match the stored keys.
     */
    private HashMap effects;
    private VisibilityTracker inventory;
    public int hurtTime2;
    protected DependencySorter animator;
    private DeferredFlag modelState;
    protected DependencySorter inputState;
    private static String[] debugMessages;
    public static boolean assertionsDisabled;
    public static int mode;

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
    protected void onUpdate()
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
        this.motionX2 /= 2.0D;
        this.motionX -= var1 / var5 * 0.4000000059604645D;
        this.motionY += 0.4000000059604645D;
        this.motionX2 -= var3 / var5 * 0.4000000059604645D;
        // Caps the upward push. A motionY of 0.3 halves to 0.15, becomes 0.55 after the add, and
        // is clamped to 0.4.
        if (this.motionY > 0.4000000059604645D)
        {
            this.motionY = 0.4000000059604645D;
        }
    }

    public boolean canJump()
    {
        if (World.isUnobstructed(this.boundingBox))
        {
            // True only when the box is unobstructed, collides with no boxes and holds no liquid.
            if (World.getCollidingBoxes(this, this.boundingBox).size() == 0 && !World.containsAnyLiquid(this.boundingBox))
            {
                return true;
            }
        }

        return false;
    }

    protected void reset2()
    {
        ++this.idleTicks;
        Logger2.beginSection(debugMessages[32]);
        this.loadTextures();
        Logger2.endSection();
        Logger2.beginSection(debugMessages[33]);
        // Both sets are emptied each tick before the sorters and AI steps run, so they start every
        // pass empty.
        VisibilityTracker var1 = this.inventory;
        var1.visible.clear();
        var1.hidden.clear();
        Logger2.endSection();
        Logger2.beginSection(debugMessages[34]);
        this.animator.process();
        Logger2.endSection();
        Logger2.beginSection(debugMessages[35]);
        this.inputState.process();
        Logger2.endSection();
        Logger2.beginSection(debugMessages[36]);
        this.controller.updatePath();
        Logger2.endSection();
        Logger2.beginSection(debugMessages[37]);
        this.initAi();
        Logger2.endSection();
        Logger2.beginSection(debugMessages[38]);
        this.sounds.update();
        this.renderer.updateAim();
        this.modelState.flush();
        Logger2.endSection();
    }

    protected boolean shouldSkip()
    {
        return false;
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
            // Yaw is blended from prevMoveStrafe toward rotationYaw.
            float var3 = this.prevMoveStrafe + (this.rotationYaw - this.prevMoveStrafe) * var1;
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
}
