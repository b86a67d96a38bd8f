/*
 * Adds a pair of recipes for each storage block: nine items in a full three-by-three grid make one
 * block, and one block makes nine items.
 */
package unnamed;

/**
 * Adds the recipes between storage blocks and their items.
 */
public final class RecipeRegistrar
{
	/**
	 * Each row holds a block at index 0 and its item at index 1, matching the casts below.
	 */
	private Object[][] recipes = 
		{
			{
				Blocks4.ironBlock 	,	 Item2.ironIngot 		}, 
			{
				Blocks4.goldBlock 	,	 Item2.goldIngot 		}, 
			{
				Blocks4.diamondBlock 	,	 Item2.diamond 		}, 
		};
	
	public final void registerRecipes ( PacketFactory factory )
	{
        for ( int i = 0; i < this.recipes.length; i++ )
        {
        	Blocks4 block = (Blocks4) this.recipes[i][0] ;
        	Block item = (Block) this.recipes[i][1] ;
        	
    		// The key character '#' maps to the item, so all nine grid cells need it.
    		factory.addRecipe( new Tile( block 	 )	,	new Object [] { "###", "###", "###", '#', item }  );
    		factory.addRecipe( new Tile( item , 	9 	 )	,	new Object [] {   "#",         '#' , block }  ); 
        }
	}
	
}
