package unnamed;

public final class PatternPrinter
{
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
		{Block.woodPickaxe,             Block.stonePickaxe,            Block.ironPickaxe,             Block.diamondPickaxe,          Block.goldPickaxe},
		{Block.woodShovel,              Block.stoneShovel,             Block.ironShovel,              Block.diamondShovel,           Block.goldShovel},
		{Block.woodAxe,                 Block.stoneAxe,                Block.ironAxe,                 Block.diamondAxe,              Block.goldAxe},
		{Block.woodHoe,                 Block.stoneHoe,                Block.ironHoe,                 Block.diamondHoe,              Block.goldHoe},
	};

	/**
	 * Registers one recipe per material and pattern: 5 materials by 4 patterns gives 20.
	 */
	public final void render(PacketFactory packetfactory)
	{
		for (int i = 0; i < layout[0].length; i++) {
				Object obj = layout[0][i];
				// Needs layout.length - 1 <= pattern.length and each result row as long as row 0.
				for (int j = 0; j < layout.length - 1; j++) {
						// A non-Block result cell throws ClassCastException.
						Block block = (Block)layout[j + 1][i];
						// '#' is sticks, 'X' the current material.
						packetfactory.addRecipe(new Tile(block), new Object[] {
								pattern[j], '#', Block.stick, 'X', obj
						});
				}
		}
	}
}
