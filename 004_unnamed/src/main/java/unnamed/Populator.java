package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class Populator extends BasePopulator
{
	public final World2 world;
	public ArrayList entries;
	public final int depth;
	public final boolean isSpecial;
	public Component component;

	public ArrayList pending = new ArrayList();
	public ArrayList cache = new ArrayList();

	public Populator(World2 world, int kind, Random rand, int x, int z, ArrayList entry, int depth)
	{
		super(null, 0, rand, x, z);
		this.world = world;
		this.entries = entry;
		this.depth = depth;

		// Special when the biome sampled at the start position is one of the two special kinds
		Biome biome = world.sample(x, z);
		// Fixed once from the start position's biome; final, so it never changes afterwards.
		isSpecial = biome == Biome.SPECIAL_PRIMARY || biome == Biome.SPECIAL_SECONDARY;

		// Assigned last, after the fields above are set.
		instance = this;
	}

	public World2 getWorld()
	{
		return this.world;
	}

}
