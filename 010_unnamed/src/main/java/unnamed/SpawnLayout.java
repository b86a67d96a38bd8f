/*
 * Picks up to three structure start chunks spread around a ring near the origin and builds a start
 * at each. canSpawnAt computes the points once from the world seed on its first call and then
 * matches chunks against them. Until that first call, getStarts returns an empty list because
 * every point is still null. createStart rebuilds a start until it has a usable first piece.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class SpawnLayout extends StructureGenerator
{
	private Biome[] tileTypes = new Biome[] {
			Biome.plains,
			Biome.beach,
			Biome.colorInt,
			Biome.mesa,
			Biome.hills,
			Biome.snowyTundra,
			Biome.extremeHills,
			Biome.taiga,
			Biome.forest,
			Biome.mountains,
			Biome.desert,
			Biome.sky
			};

	private static String messages[];

	static
	{
		initMessages();
	}

	private boolean generated
			;
	private ChunkPos points[] = new ChunkPos[3];

	@Override
	final protected boolean canSpawnAt(int cx, int cz)
	{
		// The start points are placed once, spread around a ring about the origin
		if(!generated)
		{
			Random rnd = new Random();
			// Seeding from the world seed makes the same world always yield the same points.
			rnd.setSeed(world.getSeed());
			
			double D = rnd.nextDouble() * 3.141592653589793D * 2.0D;

			for(int I = 0; I < points.length; ++I)
			{
				// The radius in chunks falls in [40, 72): 1.25*32 = 40 and 2.25*32 = 72.
				double D1 = (1.25D + rnd.nextDouble()) * 32.0D;
				int px = (int) Math.round(Math.cos(D) * D1);
				int pz = (int) Math.round(Math.sin(D) * D1);
				
				List<Biome> biomes = new ArrayList<Biome>();
				for(Biome biome : tileTypes)
					biomes.add(biome);

				// The search works in block coordinates at the chunk centre, for example px=3
				// gives 56, within radius 112.
				GridCoordinate2 blockpos = world.provider.lightProvider.placeRandomFeature((px << 4) + 8, (pz << 4) + 8, 112, biomes, rnd);

				if(blockpos == null)
				{
					System.out.println(new StringBuilder(messages[0]).append(px).append(messages[1]).append(pz).append(messages[2]).toString());
				}
				else
				{
					// A found block position is shifted back to chunk coordinates. When the search
					// fails, the ring point is kept instead.
					px = blockpos.row >> 4;
					pz = blockpos.level >> 4;
				}

				points[I] = new ChunkPos(px, pz);
				D += (Math.PI * 2D) / (double) points.length;
			}

			generated = true;
		}

		for(ChunkPos chunkPos : points)
		{
			if(cx == chunkPos.chunkX && cz == chunkPos.chunkZ)
			{
				System.out.println(cx + messages[3] + cz);
				return true;
			}
		}

		return false;
	}

	@Override
	final protected List getStarts()
	{
		List starts = new ArrayList();

		for(ChunkPos chunkPos : points)
		{
			if(chunkPos == null)
				continue;

			starts.add(new GridCoordinate2((chunkPos.chunkX << 4) + 8, 64, (chunkPos.chunkZ << 4) + 8));
		}

		return starts;
	}

	private static void initMessages()
	{
		messages = new String[] {
				StringDecryptor.decrypt("", -1592916459),
				StringDecryptor.decrypt("", -4312853),
				StringDecryptor.decrypt("", 1978359750),
				StringDecryptor.decrypt("", -919332277)
		};
	}

	@Override
	final protected ShapeGroup createStart(int cx, int cz)
	{
		MazeBuilder mapPiece = new MazeBuilder(world, random, cx, cz);

		// retry until the start has children and its first child has a start piece
		while(mapPiece.getChildren().isEmpty() 
				|| ((StartPiece)mapPiece.getChildren().get(0)).startPiece == null)
			mapPiece = new MazeBuilder(world, random, cx, cz);

		return mapPiece;
	}
}
