/*
 * Sets up a biome surfaced and filled with Blocks.surfaceBlock, with creature spawns cleared and
 * grass, dead bush and flower counts zeroed.
 */
package unnamed;

public final class BarrenBiome extends Biome {

	public static int controlFlowStep;

	public BarrenBiome(int i) {
		// The argument i is unused; the superclass always gets 16.
		super(16);
		int state = BarrenBiome.controlFlowStep;
		creatureSpawns.clear();
		fillerBlockId = (byte) Blocks.surfaceBlock.blockId;
		topBlockId = (byte) Blocks.surfaceBlock.blockId;
		decorator.treesPerChunk = -999;
		decorator.deadBushPerChunk = 0;
		decorator.grassPerChunk = 0;
		// The states 1 to 3 never leave the constructor
		if (state >= 1 && state <= 3) {
			while (true) {
			}
		}
		decorator.flowersPerChunk = 0;
	}
}
