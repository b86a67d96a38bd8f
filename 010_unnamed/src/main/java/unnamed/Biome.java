/*
 * The biome base class of this part: one instance per biome id, kept in registry. A biome holds
 * the blocks its surface is made of, its colour, temperature and rainfall, the decorator that
 * populates its chunks, and one spawn list for each kind of creature (the files name each list
 * under several names; the names of one kind share one list).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Biome {
	public static final Biome[] registry = new Biome[256];
	/** The chance that a newly generated chunk gets a group of creatures. */
	private static final float spawningChance = 0.1F;

	public static Biome jungleHills, taigaHills, BADLANDS, DESERT, FOREST, ICE_DESERT, JUNGLE;
	public static Biome PLAINS, SWAMP, beach, boundaryBiome;
	public static Biome colorInt, defaultBiome, desert, desertHills, extremeHills, forest;
	public static Biome forestHills, hills, iceMountains, icePlains, island, jungle, mesa;
	public static Biome mountains, nether, ocean, plains, river, savanna, setHeight, sky;
	public static Biome snowyTundra, sunflowerPlains, swamp, swampHills, taiga;

	/*
	 * The biome list. The ids the files give: 0 the sea and 1 the land the layers start from
	 * (StructureDefaults takes 1 itself), and the ids ThemeColors (6), EntityTypeRegistry (8),
	 * BlockPlacer (9) and BarrenBiome (16) take; the rest take the next free id (the program's own
	 * choice). Each name holds its own object unless the files show two names to be one: the
	 * island that IslandLayer lays is the one BiomeLayer and MaskBlend keep and EdgeLayer edges
	 * (island, savanna, setHeight); the nether's world fills with river, as 001's does with nether
	 * (both at temperature 1, rainfall 0); the end's world fills with swamp. Which class holds a
	 * name is read from what the class does (sand, trees, no creatures, the nether's creatures);
	 * names that no class's job matches take a plain biome (BoundedBehavior; IntHolder2 for the
	 * cold ones). Where no file gives a climate or a height, the base class's are kept, except
	 * (the program's own choices) the sea's ground lies low (-1, the river strip's -0.5) so that
	 * water covers it, and the ice and snow names are at temperature 0 so that water freezes and
	 * snow falls there.
	 */
	static {
		ocean = low(new ParticleListClearer(0), -1.0F);
		plains = defaultBiome = PLAINS = new StructureDefaults(1);
		desert = DESERT = new DecoratedBiome(2);
		colorInt = new BoundedBehavior(3);
		forest = FOREST = new ForestBiome(4);
		taiga = new SpawnBiome(5);
		swampHills = SWAMP = new ThemeColors(6);
		boundaryBiome = low(new ParticleListClearer(7), -0.5F);
		river = nether = new EntityTypeRegistry(8);
		river.temperature = 1.0F;
		river.downfall = 0.0F;
		swamp = new BlockPlacer(9);
		swamp.downfall = 0.0F;
		icePlains = cold(low(new ParticleListClearer(10), -1.0F));
		snowyTundra = ICE_DESERT = cold(new IntHolder2(11));
		iceMountains = cold(new IntHolder2(12));
		island = savanna = setHeight = new RegistryBootstrap(13);
		jungle = JUNGLE = new RegistryBootstrap(14);
		mesa = new BoundedBehavior(15);
		beach = BADLANDS = new BarrenBiome(16);
		desertHills = new DecoratedBiome(17);
		forestHills = new BoundedBehavior(18);
		taigaHills = new SpawnBiome(19);
		jungleHills = new RegistryBootstrap(20);
		hills = new BoundedBehavior(21);
		mountains = new BoundedBehavior(22);
		extremeHills = new BoundedBehavior(23);
		sky = new BoundedBehavior(24);
		sunflowerPlains = new BoundedBehavior(25);
	}

	private static Biome low(Biome biome, float rootHeight) {
		biome.rootHeight = rootHeight;
		return biome;
	}

	private static Biome cold(Biome biome) {
		biome.temperature = 0.0F;
		return biome;
	}

	public final int id;
	public byte topBlockId = (byte) Blocks.grass.blockId;
	public byte fillerBlockId = (byte) Blocks.dirt.blockId;
	/** The tint that water in this biome is drawn with (the liquid reads it); white leaves it as it is. */
	public int fluidColor = 0xFFFFFF;
	public float temperature = 0.5F;
	public float downfall = 0.5F;
	/** The height of the land and how far it rises and falls around it, for the terrain generator. */
	public float rootHeight = 0.1F, heightVariation = 0.3F;
	public Feature decorator;
	/** The tree generators that createRandomBiomeGroup picks from: a plain tree, a big one, and one hung with vines. */
	protected WorldGenerator2 treeGenerator = new BigTreeGenerator3(false);
	protected WorldGenerator2 lightColorSpawn = new CanopyTreeGenerator(false);
	protected WorldGenerator2 mobRandom = new BigTreeGenerator3(false, 4, 0, 0, true);
	protected final List monsterSpawns = new ArrayList();
	protected final List creatureSpawns = new ArrayList(),
			spawnableCreatureList = creatureSpawns;
	protected final List waterCreatureSpawns = new ArrayList(), ambientSpawnList = waterCreatureSpawns;

	protected Biome(int id) {
		this.id = id;
		registry[id] = this;
		this.decorator = new Feature(this);
	}

	public static float getDefaultHeight() {
		return spawningChance;
	}

	/** Populates the chunk at chunkX, chunkZ with this biome's ores, trees and plants. */
	public void decorate(World2 world, Random random, int chunkX, int chunkZ) {
		this.decorator.decorate(world, random, chunkX, chunkZ);
	}

	/** The tree generator for one tree of this biome: one tree in ten is a big one. */
	public WorldGenerator2 createRandomBiomeGroup(Random random) {
		return random.nextInt(10) == 0 ? this.lightColorSpawn : this.treeGenerator;
	}

	/** The generator for one patch of tall grass. */
	public WorldGenerator2 createRandomBiome(Random random) {
		return new ClusterFeature3(Blocks.Plants.blockId, 1);
	}

	/** The sky colour: bluer where it is cold, paler where it is warm. */
	public int getSkyColorByTemp(float temperature) {
		float t = Math.max(-1.0F, Math.min(1.0F, temperature / 3.0F));
		return java.awt.Color.HSBtoRGB(0.62F - t * 0.05F, 0.5F + t * 0.1F, 1.0F);
	}

	/** The foliage tint (ColorLookup, the table the leaves' own colour reads), from this biome's temperature and rainfall. */
	public int getBiomeGrassColor() {
		double temperature = Math.max(0.0D, Math.min(1.0D, this.temperature));
		double downfall = Math.max(0.0D, Math.min(1.0D, this.downfall));
		return ColorLookup.colorIndex(temperature, downfall);
	}

	/** The grass tint (ColorLookupTable, the table the grass block's own colour reads), from this biome's temperature and rainfall. */
	public int getSkyColorHash() {
		double temperature = Math.max(0.0D, Math.min(1.0D, this.temperature));
		double downfall = Math.max(0.0D, Math.min(1.0D, this.downfall));
		return ColorLookupTable.lookupColor(temperature, downfall);
	}

	/** The grass tint: grass and tall grass read it. */
	public int getColor() {
		return this.getSkyColorHash();
	}

	/** The foliage tint: leaves read it. */
	public int colorValue() {
		return this.getBiomeGrassColor();
	}

	public int getFoliageColor() {
		return this.getBiomeGrassColor();
	}

	/** The spawn list for that kind of creature. */
	public List getSpawnList(ChunkBlocks type) {
		if (type == ChunkBlocks.MONSTER) {
			return this.monsterSpawns;
		}
		if (type == ChunkBlocks.CREATURE) {
			return this.creatureSpawns;
		}
		return type == ChunkBlocks.WATER_CREATURE ? this.waterCreatureSpawns : null;
	}
}
