/*
 * Each call picks a block id and an extra value. With rare set, the chances are commonBlock with 2
 * (20%), commonBlock with 1 (30%), rareBlock with 2 (5%) and commonBlock with 0 (45%); otherwise
 * both values are zero.
 */
package unnamed;

import java.util.Random;

final class GenerationState extends AbstractSampler {

	private GenerationState() {
	}

	GenerationState(byte unused) {
		this();
	}

	@Override
	public final void sample(Random random, boolean rare) {
		if (rare) {
			this.baseValue = Blocks.commonBlock.id;
			float rand = random.nextFloat();

			if (rand < 0.2F) {
				this.extraValue = 2;
			} else if (rand < 0.5F) {
				this.extraValue = 1;
			} else if (rand < 0.55F) {
				this.baseValue = Blocks.rareBlock.id;
				this.extraValue = 2;
			} else {
				this.extraValue = 0;
			}
		} else {
			this.baseValue = 0;
			this.extraValue = 0;
		}

	}

}
