/*
 * A breeding goal for an in-love mob: canUse picks the nearest mob of the same class it can breed
 * with, and tick walks toward it for up to 60 ticks. Once close enough, spawnHearts adds a child,
 * resets both parents and emits hearts. stop clears the partner and the timer for the next run.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class HeartEmitter extends Goal {
	private BreedableMob mob;
	Vec3 pos;
	private BreedableMob partner;
	int timer = 0;
	float radius;

	public HeartEmitter(BreedableMob mob, float r) {
		this.mob = mob;
		this.pos = mob.position;
		this.radius = r;
		this.setFlags(3);
	}

	@Override
	public boolean canUse() {
		if (!mob.isInLove()) {
			return false;
		} else {
			this.partner = find_nearest_mate();
			return partner != null;
		}
	}

	@Override
	public boolean canContinueToUse() {
		// Because tick increments timer first, the goal ends right after the tick on which timer
		// reaches 60, so spawning gets a single chance.
		return partner.isAlive() && partner.isInLove() && timer < 60;
	}

	@Override
	public void stop() {
		this.partner = null;
		timer = 0;
	}

	@Override
	public void tick() {
		mob.getLookControl().setLookAt(partner, 10.0F, mob.getMaxHeadXRot());
		mob.getNavigation().moveTo(partner, radius);
		timer++;
		// Squared distance is compared, so 9.0 means closer than 3 blocks; if still farther, the
		// goal ends without offspring.
		if (timer >= 60 && mob.distanceToSqr(partner) < 9.0) {
			spawnHearts();
		}
	}

	private BreedableMob find_nearest_mate() {
		float range = 8.0f;
		List<? extends BreedableMob> list = pos.getEntitiesOfClass(mob.getClass(), mob.boundingBox.inflate(range, range, range));
		// Starting at Double.MAX_VALUE lets the first breedable entry win; an empty list leaves
		// nearest null, so canUse returns false.
		double d = Double.MAX_VALUE;
		BreedableMob nearest = null;
		for (BreedableMob mate : list) {
			if (mob.canBreedWith(mate) && mob.distanceToSqr(mate) < d) {
				nearest = mate;
				d = mob.distanceToSqr(mate);
			}
		}
		return nearest;
	}

	private void spawnHearts() {
		Body child = mob.getBreedOffspring((Body) partner);
		// Returning here skips the age and love resets, so both mobs stay in love.
		if (child == null) {
			return;
		}
		mob.setAge(6000);
		partner.setAge(6000);
		mob.resetLove();
		partner.resetLove();
		child.setAge(-24000);
		child.moveTo(mob.x, mob.y, mob.z, 0.0F, 0.0F);
		pos.addFreshEntity(child);
		Random random = mob.getRandom();

		for (int i = 0; i < 7; ++i) {
			double d0 = random.nextGaussian() * 0.02D;
			double d1 = random.nextGaussian() * 0.02D;
			double d2 = random.nextGaussian() * 0.02D;
			// Each offset is nextFloat()·2w − w, so it lies in [−w, w) around the mob.
			pos.addParticle("heart", mob.x + random.nextFloat() * mob.width * 2.0F - mob.width,
					mob.y + 0.5D + random.nextFloat() * mob.height, mob.z
							+ random.nextFloat() * mob.width * 2.0F - mob.width,
					d0, d1, d2);
		}
		// nextInt(7) + 1 yields a value from 1 to 7.
		pos.addFreshEntity(new EntityData(pos, mob.x, mob.y, mob.z, random.nextInt(7) + 1));
	}
}
