/*
 * Ore block whose drops depend on its id: coal, diamond and lapis drop other items, and anything
 * else drops itself. Lapis drops 4 to 8 with damage value 4, the others drop one. Fortune
 * multiplies the count only when the drop differs from the block.
 */
package unnamed;

import java.util.Random;

public final class XpOreBlock extends Blocks {
	public static int variant = 0;

	public XpOreBlock(int blockId, int textureIndex) {
		super(blockId, textureIndex, StateNode.mainNode);
	}

	@Override
	public final int quantityDropped(Random random) {
		if (id == Blocks.lapisOre.id) {
			return 4 + random.nextInt(5);
		} else {
			return 1;
		}
	}

	@Override
	public final int idDropped(int metadata, Random random, int fortune) {
		if (id == Blocks.coalOre.id) {
			return DisplayEntry.emptyNode.id;
		} else {
			if (id == Blocks.diamondOre.id) {
				return DisplayEntry.entryLilyPad.id;
			} else {
				if (id == Blocks.lapisOre.id) {
					return DisplayEntry.entryCave.id;
				} else {
					return id;
				}
			}
		}
	}

	@Override
	public final int quantityDroppedWithBonus(int fortune, Random random) {
		if (fortune > 0) {
			// Ores that drop themselves get no fortune bonus.
			if (id != idDropped(0, random, fortune)) {
				int multiplier;
				// With fortune 2, nextInt(4) minus 1 is -1 to 2; -1 becomes 0, so the count is
				// multiplied by 1 to 3.
				if ((multiplier = random.nextInt(fortune + 2) - 1) < 0) {
					multiplier = 0;
				}

				return quantityDropped(random) * (multiplier + 1);
			}
		}

		return quantityDropped(random);
	}

	@Override
	protected final int damageDropped(int metadata) {
		if (id != Blocks.lapisOre.id) {
			return 0;
		} else {
			return 4;
		}
	}
}
