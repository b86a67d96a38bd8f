package unnamed;

import java.util.Random;

public class PlantScatterFeature extends PlacedFeature
{

	
	public PlantScatterFeature(World2 world, Random rand,int chunkX,int chunkZ)
	{
		// sample the block at the centre of the chunk
		Block ground=world.getBlock((chunkX*16)+8,(chunkZ*16)+8);

		// Grass or water gets a flower; dirt an oak; anything else a bush.
		if(ground!= Block.GRASS && ground!=Block.WATER)
		{
			if(ground== Block.DIRT)
			{
				// Placed from the chunk corner, not the sampled centre.
				Oak oak = new Oak(rand, chunkX*16, chunkZ*16);
				features.add(oak);

			}
			else
			{
				Bush bush = new Bush(rand, chunkX*16, chunkZ*16);
				features.add(bush);

			}
		}
		else
		{
			Flower flower = new Flower(rand, chunkX*16, chunkZ*16);
			features.add(flower);
		}
		this.placeFeatures();


		
		
	}
	
}
