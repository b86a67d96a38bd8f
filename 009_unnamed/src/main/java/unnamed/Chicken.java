/*
 * Animates a chicken's wings each tick, slows its descent, ignores fall damage, and lays an egg on
 * a random countdown only when the world is not remote. The constructor seeds that countdown and
 * tick() advances the animation state, then the countdown.
 */
package unnamed;

public class Chicken extends Animal {
    public boolean hasJockey = false;
    public float flapSpeed = 0F;
    public float wingAngle = 0F;
    public float prevWingAngle;
    public float prevFlapSpeed;
    public float flapDamping = 1.0F;
    public int eggTimer;

    public Chicken(World world) {
        super(world);
        texture = "/mob/chicken.png";
        setSize(0.3F, 0.4F);
        health = 4;
        // The countdown falls between 6000 and 11999 ticks.
        eggTimer = random.nextInt(6000) + 6000;
    }

    @Override
    public void tick() {
        super.tick();
        prevFlapSpeed = flapSpeed;
        prevWingAngle = wingAngle;
        // The angle rises 1.2 per airborne tick and drops 0.3 per grounded tick, then is clamped
        // to 0..1.
        wingAngle = (float)((double)wingAngle + (double)(onGround ? -1 : 4) * 0.29999999999999999D);
        if (wingAngle < 0.0F) {
            wingAngle = 0.0F;
        }
        if (wingAngle > 1.0F) {
            wingAngle = 1.0F;
        }
        // In the air damping resets to 1 before the 0.9 multiply, so flapSpeed gains 1.8 per tick;
        // on the ground it decays geometrically.
        if (!onGround && flapDamping < 1.0F) {
            flapDamping = 1.0F;
        }
        flapDamping = (float)((double)flapDamping * 0.90000000000000002D);
        if (!onGround && motionY < 0.0D) {
            // Downward speed shrinks 40% per falling tick.
            motionY *= 0.59999999999999998D;
        }
        flapSpeed += flapDamping * 2.0F;
        if (!world.isRemote) {
            if (--eggTimer <= 0) {
                world.playSound(this, "mob.chickenplop", 1.0F, (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F);
                dropItem(Items.egg.id, 1);
                eggTimer = random.nextInt(6000) + 6000;
            }
        }
    }

    // Don't take fall damage
    @Override
    protected void fall(float f) {
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        super.readEntityFromNBT(tag);
    }

    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        super.writeEntityToNBT(tag);
    }

    @Override
    protected String getLivingSound() {
        return "mob.chicken";
    }

    @Override
    protected String getHurtSound() {
        return "mob.chickenhurt";
    }

    @Override
    protected String getDeathSound() {
        return "mob.chickenhurt";
    }

    @Override
    protected int getDropItem() {
        return Items.feather.id;
    }
}
