package unnamed;

import java.util.Random;

public class PlantScatterFeature extends ShapeGroup
{

	
	public PlantScatterFeature(World2 world, Random rand,int chunkX,int chunkZ)
	{
		// sample the block at the centre of the chunk
		Blocks ground=Blocks.byId[world.getBlockAt((chunkX*16)+8,(chunkZ*16)+8)];

		// Grass or water gets a flower; dirt an oak; anything else a bush.
		if(ground!= Blocks.grass && ground!=Blocks.water)
		{
			if(ground== Blocks.dirt)
			{
				// Placed from the chunk corner, not the sampled centre.
				Oak oak = new Oak(rand, chunkX*16, chunkZ*16);
				children.add(oak);

			}
			else
			{
				Bush bush = new Bush(rand, chunkX*16, chunkZ*16);
				children.add(bush);

			}
		}
		else
		{
			SeedGenerator flower = new SeedGenerator(rand, chunkX*16, chunkZ*16);
			children.add(flower);
		}
		this.computeBounds();


		
		
	}
	
}
