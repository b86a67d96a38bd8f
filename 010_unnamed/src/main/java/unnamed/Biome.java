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
	public static Biome PLAINS, SPECIAL_PRIMARY, SPECIAL_SECONDARY, SWAMP, beach, boundaryBiome;
	public static Biome colorInt, defaultBiome, desert, desertHills, extremeHills, forest;
	public static Biome forestHills, hills, iceMountains, icePlains, island, jungle, mesa;
	public static Biome mountains, nether, ocean, plains, river, savanna, setHeight, sky;
	public static Biome snowyTundra, sunflowerPlains, swamp, swampHills, taiga;

	public final int id;
	public int color;
	public byte topBlockId = (byte) Blocks.grass.blockId;
	public byte fillerBlockId = (byte) Blocks.dirt.blockId;
	/** The tint that water in this biome is drawn with; white leaves it as it is. */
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
	protected final List monsterSpawns = new ArrayList(), creatureSpawnList = monsterSpawns;
	protected final List creatureSpawns = new ArrayList(), monsterSpawnList = creatureSpawns,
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
