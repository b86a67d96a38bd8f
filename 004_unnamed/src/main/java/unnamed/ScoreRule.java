/*
 * Scores a position by adding up the meta of dropped items inside its search box, stopping once
 * the sum reaches factor, then maps that sum onto 0 to 15 relative to factor.
 */
package unnamed;

import java.util.List;

public class ScoreRule extends RuleBase {

	private final int factor;

	protected ScoreRule(int id, String name, StateNode type, int factor) {

		super(id, name, type);
		this.factor = factor;

	}

	@Override
	protected int computeScore(World2 world, int x, int y, int z) {

		int total = 0;

		for (DroppedItem element : (List<DroppedItem>) world.getEntitiesWithinAABB(DroppedItem.class,
				this.getSearchBox(x, y, z))) {

			total += element.item.meta;

			if (total >= this.factor) {

				break;

			}

		}

		if (total <= 0) {

			return 0;

		} else {

			// Example: factor 64 and total 16 give 0.25 * 15 = 3.75 before MathUtil.ceil; totals
			// at or above factor cap the ratio at 1, giving 15.0F.
			return MathUtil.ceil((float) Math.min(this.factor, total) / (float) this.factor * 15.0F);

		}

	}

	@Override
	protected int scaleUp(int value) {

		return value;

	}

	@Override
	protected int scaleDown(int value) {

		return value;

	}

	@Override
	public int getMaxScore(World2 world) {

		return 10;

	}

}
