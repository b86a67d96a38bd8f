/*
 * Abstract living-entity base whose per-tick onIll counts down idleCycles, steers the body yaw
 * baseY toward the heading of horizontal movement while holding it within 75 degrees of
 * rotationYaw, and shifts previous-angle fields so the gap between old and new angles stays under
 * half a turn. Other members reduce damage by armor with a carried remainder, merge effects into a
 * map keyed by kind, and set jump velocity.
 */
package unnamed;
import java.util.HashMap;

public abstract class LivingEntity3 extends Entity4 {

	protected int air2;
	protected int airDamageTicks;
	public int age;
	private HashMap effects;
	private boolean dirty;
	protected int armorRemainder;
	public float baseScale;
	public float jumpPower;
	public float prevBodyYaw;
	public float baseY;
	private float fallStartY;
	private float cachedRProgress;
	private float animationSpeed;
	public float yawOffset;
	public int idleCycles;

	private SteeringController pathNavigator;

	private int idleTimer;

	private float rotation;

	public float rotationOverride;

	public static boolean guardFlag;
	public static int guardState;

	@Override
	public void onIll() {
		super.onIll();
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
		afterUpdate();
		double d = posX - prevPosX2;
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
		for(;(rotationYaw - prevMoveStrafe) < -180.0f;prevMoveStrafe -= 360.0f) {}
		for(;(rotationYaw - prevMoveStrafe) >= 180.0f;prevMoveStrafe += 360.0f) {}
		for(;(baseY - prevBodyYaw) < -180.0f;prevBodyYaw -= 360.0f) {}
		for(;(baseY - prevBodyYaw) >= 180.0f;prevBodyYaw += 360.0f) {}

		// Only the previous values move by whole turns, so rotationPitch and baseScale keep their
		// values.
		for(;(rotationPitch - height2) < -180.0f;height2 -= 360.0f) {}
		for(;(rotationPitch - height2) >= 180.0f;height2 += 360.0f) {}
		for(;(baseScale - jumpPower) < -180.0f; jumpPower -= 360.0f) {}
		for(;(baseScale - jumpPower) >= 180.0f; jumpPower += 360.0f) {}

		rotation += f;
	}

	/**
	 * Armor a lets (25 - a)/25 through and carries the rest, e.g. 3 damage at armor 10 gives j=45,
	 * returns 1, keeps 20; damageArmor gets the unreduced amount.
	 */
	protected final int applyArmorReduction(DamageSource source, int i) {
		if (!source.bypassesArmor()) {
			int i1 = 25 - getArmorValue();
			int j = i * i1 + armorRemainder;
			damageArmor(i);
			i = j / 25;
			armorRemainder = j % 25;
		}
		return i;
	}

	@Override
	public final boolean isInWater() {
		if(!removed && air2 > 0)
		{
			return true;
		}
		return false;
	}

	public final void addPotionEffect(ItemStack itemstack) {
		if(isInWater(itemstack))
		{
			// An existing effect of the same kind absorbs the new stack instead of being replaced;
			// both paths set dirty.
			if(effects.containsKey(itemstack.getKind()))
			{
				((ItemStack)effects.get(itemstack.getKind())).absorb(itemstack);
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
		if (isInLiquid()) {
			float f = rotationYaw * 0.01745329F;
			motionX -= MathUtil3.cos(f) * 0.2F;
			motionX2 += MathUtil3.sin(f) * 0.2F;
		}
	}

	@Override
	public final boolean canTrample() {
		if(removed) {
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

}
