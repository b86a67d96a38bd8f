/*
 * Holds movement, rotation, timer and home-range state for an abstract living entity built on
 * Entity4. Every method body runs only while the static assertionsDisabled flag is false;
 * otherwise it does nothing or returns a fixed fallback. The static stage value sends several
 * methods into loops that never return. faceEntity turns the entity towards a target, using
 * clampAngleDelta to cap how far it turns per call. tickDrowning counts ticks and, on the
 * twentieth, may split getDrownDuration into SlimeEntity2 spawns before emitting particles.
 * isInRange tests a point against homePos and radius.
 */
package unnamed;

public abstract class LivingEntity3 extends Entity4 {
	private Point3i homePos; // Centre of the range checked by isInRange
	public float jumpSpeed;
	private DeferredFlag modelState;
	public int experienceValue;
	private LivingEntity3 parent;
	public int invulnerableTime;
	protected float liquidState;
	public int hurtTime2;
	protected int air2;
	private int cooldown;
	protected int idleTicks;
	protected float moveSpeed;
	public float rotationOverride;
	private float radius; // -1 means no range limit
	public float pushSpeed;
	public float yawOffset;
	public float angle;
	private float prevBodyYaw;
	protected double targetPitch;
	protected double fallSpeed;
	protected double baseSpeed;
	protected double moveSpeed2;
	protected double momentum;
	private boolean dirty;
	public float swimSpeed;
	protected int idleTimer;
	protected int maxDrownTicks;
	protected String displayName2;
	public static boolean assertionsDisabled;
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

	public final void setAir(int i) { if (!assertionsDisabled) {
        // Values above getMaxAge are capped, so with a maximum of 300 a call with 500 stores 300;
        // negative values are stored unchanged.
        air2 = i;
        if (i > getMaxAge()) {
            air2 = getMaxAge();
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

	public Holdable getHeldItem() {
        return null;
    }

	public boolean isPushable2() { if (!assertionsDisabled) {
        return false;
    } else return true; }

	public final void setMoveSpeed(float f) { if (!assertionsDisabled) {
        moveSpeed = f;
    } }

	public final float getInterpolatedYaw(float f) { if (!assertionsDisabled) {
        // A negative difference is wrapped by adding 1. With prevBodyYaw 0.9, rotationOverride 0.1
        // and f 0.5, f1 becomes 0.2 and the result is 1.0.
        float f1 = rotationOverride - prevBodyYaw;
        if (f1 < 0.0F) {
            f1 += 1.0F;
        }
        return prevBodyYaw + (f1 * f);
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
        // For a living target, d2 is own eye height minus the target's eye height; for other
        // entities it is the target box centre minus own eye height.
        double d2;
        if (entity instanceof LivingEntity3) {
            LivingEntity3 livingEntity = (LivingEntity3) entity;
            d2 = (posY + getEyeHeight2()) - (livingEntity.posY + livingEntity.getEyeHeight2());
        } else {
            d2 = ((entity.boundingBox.minY + entity.boundingBox.maxY) / 2D) - (posY + getEyeHeight2());
        }
        double d3 = MathUtil3.sqrt((d * d) + (d1 * d1));
        // With a target straight along +Z (d 0, d1 1), atan2 gives 90 degrees and the yaw becomes
        // 0.
        float f2 = (float) ((Math.atan2(d1, d) * 180D) / Math.PI) - 90F;
        float f3 = (float) -((Math.atan2(d2, d3) * 180D) / Math.PI);
        // Pitch is clamped towards f3 and the result is then negated, while yaw is stored as
        // clamped.
        rotationPitch = -clampAngleDelta(rotationPitch, f3, f1);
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
        if (radius == -1F) {
            return true;
        }
        // Stage values 1 and 2 never return
        if (currentStage == 1 || currentStage == 2) {
            while (true) {
            }
        }
        // Squared distances are compared, so radius 4 accepts squared distances below 16; a point
        // exactly on the boundary is out of range.
        return homePos.distanceSquared(x, y, z) < radius * radius;
    } else return true; }

	public final LivingEntity3 getVehicle2() { if (!assertionsDisabled) {
        return parent;
    } else return null; }

	public final float getRadius() { if (!assertionsDisabled) {
        return radius;
    } else return 0.0F; }

	@Override
	public final void tick() { if (!assertionsDisabled) {
        // Each call resets both timers to 10 and angle to 0.
        invulnerableTime = 10;
        hurtTime2 = 10;
        angle = 0F;
    } }

	public boolean canAct(Tile tile) { if (!assertionsDisabled) {
        // Only the RESTRICTED team is blocked, and only on water and sand tiles; every other team
        // or tile returns true.
        if (getTeam() == Instrument.RESTRICTED) {
            int i = tile.getKind();
            if (i == TileType.waterTile.tileId) {
                return false;
            }
            if (i == TileType.sandTile.tileId) {
                return false;
            }
        }
        return true;

    } else return false; }

	protected String getHurtSound() { if (!assertionsDisabled) {
        return debugMessages[6];
    } else return null; }
}
