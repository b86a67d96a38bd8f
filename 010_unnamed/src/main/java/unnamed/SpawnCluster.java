/*
 * Keeps a group of door positions (Particle4 agents) around a shared centre, and can spawn a
 * HostileFlyer near that centre. addAgent and removeFinishedAgents keep a running sum of agent
 * coordinates, and recomputeOrigin turns that sum into an average origin and a radius. tick(i) is
 * the driver: it records the time, then drops gone or stale agents and probes. Every 20 or 30
 * ticks it counts VillagerEntity and HostileFlyer in a box around the origin, and those counts
 * decide whether a spawn is tried. Probes are living entities that registerProbe stamps with the
 * current tick; findClosestTarget picks the nearest of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpawnCluster
{
	public static int switchKey;
	private final List agents;
	/**
	 * Running sum of all agent coordinates; it must change together with the agents list, or the
	 * origin drifts away from the true mean.
	 */
	private final Point3i centerSum;
	private final Point3i origin;
	private final World2 level;
	/**
	 * PathEntry records whose cost field holds the tick value at which the entity was last
	 * registered.
	 */
	private List probes;
	private int radius;
	/**
	 * Last value passed to tick(i); registerProbe and getTicksSinceLastUpdate read it, so they
	 * depend on tick having been called first.
	 */
	private int tick;
	private int mobCount;
	private int animalCount;
	private int lastUpdate;

	public SpawnCluster(World2 world)
	{
		super();
		agents = new ArrayList();
		centerSum = new Point3i(0, 0, 0);
		origin = new Point3i(0, 0, 0);
		radius = 0;
		lastUpdate = 0;
		tick = 0;
		animalCount = 0;
		probes = new ArrayList();
		mobCount = 0;
		level = world;
	}

	public final void addAgent(Particle4 particle4)
	{
		agents.add(particle4);
		centerSum.x += particle4.x;
		centerSum.y += particle4.y;
		centerSum.z += particle4.z;
		recomputeOrigin();
		// getTicksSinceLastUpdate measures from the newest agent's limit, not from the tick of the
		// call.
		lastUpdate = particle4.limit;
	}

	private void removeStaleProbes()
	{
		Iterator iterator = probes.iterator();
		do
		{
			if(!iterator.hasNext())
				break;
			PathEntry pathentry = (PathEntry)iterator.next();
			// A probe is dropped once its target dies or registerProbe has not refreshed
			// it for over 300 ticks.
			if(!pathentry.target.isEntityAlive() || Math.abs(tick - pathentry.cost) > 300)
				iterator.remove();
		} while(true);
	}

	/**
	 * Returns the probe target with the smallest squared distance; when probes is empty, pathentry
	 * stays null, the toString call throws, and null is returned.
	 */
	public final LivingEntity3 findClosestTarget(LivingEntity3 livingentity)
	{
		PathEntry pathentry = null;
		double d = Double.MAX_VALUE;
		for(int i = 0; i < probes.size(); i++)
		{
			PathEntry pathentry1 = (PathEntry)probes.get(i);
			double d1 = pathentry1.target.getDistanceSqToEntity((Entity4)livingentity);
			if(d1 > d)
				continue;
			pathentry = pathentry1;
			d = d1;
		}

		try
		{
			pathentry.toString();
		}
		catch(NullPointerException nullpointerexception)
		{
			return null;
		}
		return pathentry.target;
	}

	/**
	 * Gives null for an empty cluster; on equal distances the first agent found wins, because only
	 * a strictly smaller value replaces the current best.
	 */
	public final Particle4 findNearestAgent(int i, int j, int k)
	{
		Particle4 particle4 = null;
		int l = 0x7fffffff;
		Particle4 particle4_1;
		for(Iterator iterator = agents.iterator(); iterator.hasNext();)
		{
			particle4_1 = (Particle4)iterator.next();
			int i1 = particle4_1.distanceSquared(i, j, k);
			if(i1 >= l)
				continue;
			particle4 = particle4_1;
			l = i1;
		}

		return particle4;
	}

	/**
	 * Needs a solid block under (i, j, k) and no solid block in an l by i1 by j1 box starting at y
	 * j. With l=2 the x range is i-1..i.
	 */
	private boolean isBoxClear(int i, int j, int k, int l, int i1, int j1)
	{
		if(!level.isSolid(i, j - 1, k))
			return false;
		int k1 = i - l / 2;
		int i2 = k - j1 / 2;
		for(int j2 = k1; j2 < k1 + l; j2++)
		{
			for(int l1 = j; l1 < j + i1; l1++)
			{
				for(int k2 = i2; k2 < i2 + j1; k2++)
					if(level.isSolid(j2, l1, k2))
						return false;
			}

		}

		return true;
	}

	/**
	 * Origin uses integer division, so agents at x 0 and 10 give x 5, and -5/2 gives -2. The
	 * radius is one more than the largest distance, but never below 32: a greatest squared
	 * distance of 25 gives 6, which is raised to 32.
	 */
	private void recomputeOrigin()
	{
		int i = agents.size();
		if(i == 0)
		{
			origin.setPosition(0, 0, 0);
			radius = 0;
			return;
		}
		origin.setPosition(centerSum.x / i, centerSum.y / i, centerSum.z / i);
		int j = 0;
		for(Iterator iterator = agents.iterator(); iterator.hasNext();)
		{
			Particle4 particle4 = (Particle4)iterator.next();
			int k = particle4.distanceSquared(origin.x, origin.y, origin.z);
			j = Math.max(k, j);
		}

		radius = Math.max(32, (int)Math.sqrt(j) + 1);
	}

	private void countMobs()
	{
		// The box reaches radius blocks across x and z, but only 4 blocks up and down from the
		// origin.
		List list = level.getEntities(HostileFlyer.class, BoundingBox.of(origin.x - radius, origin.y - 4, origin.z - radius, origin.x + radius, origin.y + 4, origin.z + radius));
		mobCount = list.size();
	}

	private void countAnimals()
	{
		List list = level.getEntities(VillagerEntity.class, BoundingBox.of(origin.x - radius, origin.y - 4, origin.z - radius, origin.x + radius, origin.y + 4, origin.z + radius));
		animalCount = list.size();
	}

	private void removeFinishedAgents()
	{
		boolean flag = false;
		// In one call out of 50, on average, every remaining agent has its ticks reset.
		boolean flag1 = level.random.nextInt(50) == 0;
		Particle4 particle4;
		for(Iterator iterator = agents.iterator(); iterator.hasNext();)
		{
			particle4 = (Particle4)iterator.next();
			if(flag1)
				particle4.resetTicks();
			int i = particle4.x;
			int j = particle4.z;
			int k = particle4.y;
			int l = level.getBlock(i, k, j);
			boolean flag2 = l > 0 && l == Blocks.doorWood.blockId;
			// An agent (a door that PointClusterer found) stays only while the door is at its
			// position and its limit is within 1200 ticks of now.
			if(flag2 && Math.abs(tick - particle4.limit) <= 1200)
				continue;
			centerSum.x -= particle4.x;
			centerSum.y -= particle4.y;
			centerSum.z -= particle4.z;
			flag = true;
			// Removed agents are marked active before leaving the list.
			particle4.active = true;
			iterator.remove();
		}

		// The origin is rebuilt once after the loop rather than for each removal.
		if(flag)
			recomputeOrigin();
	}

	public final void tick(int i)
	{
		tick = i;
		removeFinishedAgents();
		removeStaleProbes();
		if(tick % 20 == 0)
			countAnimals();
		if(tick % 30 == 0)
			countMobs();
		// Spawning needs fewer mobs than one per 16 villagers: 48 villagers allow spawning only
		// while mobCount is under 3.
		int j = animalCount / 16;
		if(mobCount < j && agents.size() > 20 && level.random.nextInt(7000) == 0)
		{
			int k = MathUtil3.floorFloatToInt(origin.x);
			int l = MathUtil3.floorFloatToInt(origin.y);
			int i1 = MathUtil3.floorFloatToInt(origin.z);
			Vector3 vector3 = null;
			for(int j1 = 0; j1 < 10; j1++)
			{
				// Offsets fall in -8..7 on x and z and -3..2 on y.
				int k1 = k + level.random.nextInt(16) - 8;
				int l1 = l + level.random.nextInt(6) - 3;
				int i2 = i1 + level.random.nextInt(16) - 8;
				if(!isWithinRadius(k1, l1, i2))
					continue;
				byte byte3 = 2;
				byte byte4 = 4;
				byte byte5 = 2;
				if(level.isSolid(k1, l1 - 1, i2))
				{
					boolean flag = true;
					int j2 = k1 - byte5 / 2;
					int k2 = i2 - byte3 / 2;
					for(int l2 = j2; l2 < j2 + byte5; l2++)
					{
						for(int i3 = l1; i3 < l1 + byte4; i3++)
						{
							for(int j3 = k2; j3 < k2 + byte3; j3++)
								if(level.isSolid(l2, i3, j3))
								{
									flag = false;
									break;
								}

						}

					}

					if(flag)
					{
						vector3 = Vector3.create(k1, l1, i2);
						break;
					}
				}
			}

			try
			{
				// When none of the 10 tries found a spot, vector3 is null, the call throws, and
				// the method returns without spawning.
				vector3.toString();
			}
			catch(NullPointerException nullpointerexception)
			{
				return;
			}
			HostileFlyer hostileflyer = new HostileFlyer(level);
			hostileflyer.setPosition(vector3.x, vector3.y, vector3.z);
			level.addEntity(hostileflyer);
			// Raising mobCount here keeps the next spawn check in step until countMobs runs again.
			mobCount++;
		}
	}

	public final boolean isWithinRadius(int i, int j, int k)
	{
		// The test is strict, so a point exactly radius away is outside; findAgentAt accepts that
		// same point.
		return origin.distanceSquared(i, j, k) < radius * radius;
	}

	/**
	 * A target already listed only has its timestamp refreshed, so each entity appears once.
	 */
	public final void registerProbe(LivingEntity3 livingentity)
	{
		for(Iterator iterator = probes.iterator(); iterator.hasNext();)
		{
			PathEntry pathentry = (PathEntry)iterator.next();
			if(pathentry.target == livingentity)
			{
				pathentry.cost = tick;
				return;
			}
		}

		PathEntry pathentry1 = new PathEntry(this, livingentity, tick);
		probes.add(pathentry1);
	}

	public final boolean isEmpty()
	{
		return agents.isEmpty();
	}

	public final Particle4 findAgentAt(int i, int j, int k)
	{
		if(origin.distanceSquared(i, j, k) > radius * radius)
			return null;
		for(Iterator iterator = agents.iterator(); iterator.hasNext();)
		{
			Particle4 particle4 = (Particle4)iterator.next();
			// Matches the same x and z, with y allowed to differ by at most one.
			if(particle4.x == i && particle4.z == k && Math.abs(particle4.y - j) <= 1)
				return particle4;
		}

		return null;
	}

	public final Particle4 findBestAgent(int i, int j, int k)
	{
		Particle4 particle4 = null;
		int l = 0x7fffffff;
		for(Iterator iterator = agents.iterator(); iterator.hasNext();)
		{
			Particle4 particle4_1 = (Particle4)iterator.next();
			int i1 = particle4_1.distanceSquared(i, j, k);
			// Within squared distance 256, agents are ranked by getTicks. Farther ones score
			// distance times 1000, so a squared distance of 300 scores 300000 and almost always
			// loses to a near agent.
			int j1 = i1 <= 256 ? particle4_1.getTicks() : i1 * 1000;
			if(j1 >= l)
				continue;
			particle4 = particle4_1;
			l = j1;
		}

		return particle4;
	}

	public final int getAgentCount()
	{
		return agents.size();
	}

	public final List getAgents()
	{
		// Returns the internal list itself; changing it directly bypasses centerSum and the
		// origin.
		return agents;
	}

	public final Point3i getOrigin()
	{
		// The same Point3i that recomputeOrigin updates in place, so callers see later changes.
		return origin;
	}

	public final int getRadius()
	{
		return radius;
	}

	public final int getAnimalCount()
	{
		return animalCount;
	}

	public final int getTicksSinceLastUpdate()
	{
		return tick - lastUpdate;
	}

	private boolean isSpawnable(int i, int j, int k)
	{
		int l = level.getBlock(i, j, k);
		if(l <= 0)
			return false;
		return l == Blocks.doorWood.blockId;
	}

	// The searched box is always 2x4x2; the size arguments are not used.
	private Vector3 findSpawnSpot(int i, int j, int k, int l, int i1, int j1)
	{
		for(int k1 = 0; k1 < 10; k1++)
		{
			int i2 = i + level.random.nextInt(16) - 8;
			int j2 = j + level.random.nextInt(6) - 3;
			int k2 = k + level.random.nextInt(16) - 8;
			// Every candidate must lie inside the cluster radius and pass the isBoxClear
			// floor-and-space test.
			if(isWithinRadius(i2, j2, k2) && isBoxClear(i2, j2, k2, 2, 4, 2))
				return Vector3.create(i2, j2, k2);
		}

		return null;
	}
}
