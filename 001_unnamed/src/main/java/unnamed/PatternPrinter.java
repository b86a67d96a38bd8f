/*
 * Builds recipes by pairing each material in the first layout row with each shape in the pattern
 * table, and hands every pair to the given PacketFactory.
 */
package unnamed;

public final class PatternPrinter
{
	/**
	 * Each shape has three rows, where '#' stands for a stick and 'X' for the column's material.
	 */
	private String pattern[][] = new String[][] {
		{
			"XXX", " # ", " # ",
		}, {
			"X", "#", "#"
		}, {
			"XX", "X#", " #"
		}, {
			"XX", " #", " #"
		}
	};

	// Row 0 holds the materials; each further row holds the results for the pattern of the same index minus one.
	private Object layout[][] = {
		{Blocks4.flowerBlock,          Blocks4.leavesBlock,           Block.ironIngot,               Block.diamond,                 Block.goldIngot},
		{Block.block19,             Block.block23,            Block.block1,             Block.block27,          Block.block37},
		{Block.block18,              Block.block22,             Block.block0,              Block.block26,           Block.block36},
		{Block.block20,                 Block.block24,                Block.block2,                 Block.block28,              Block.block38},
		{Block.block45,                 Block.block46,                Block.block47,                 Block.block48,              Block.block49},
	};

	public final void render(PacketFactory packetfactory)
	{
		for (int i = 0; i < layout[0].length; i++) {
				Object obj = layout[0][i];
				// The layout has one more row than there are patterns, so j = 2 pairs shape
				// "XX","X#"," #" with the result in layout row 3.
				for (int j = 0; j < layout.length - 1; j++) {
						Block block = (Block)layout[j + 1][i];
						packetfactory.addRecipe(new Tile(block), new Object[] {
								pattern[j], '#', Block.stick, 'X', obj
						});
				}
		}
	}
}
