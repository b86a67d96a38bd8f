package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    private TagWriter context;
    private PlayerEntity evaluator;

    /**
     * Ascending by getBase. If either score is NaN, this returns 1.
     */
    private int compareScores(PlayerEntity entityA, PlayerEntity entityB) {
        double scoreA = this.evaluator.getBase(entityA);
        double scoreB = this.evaluator.getBase(entityB);
        if (scoreA < scoreB) {
            return -1;
        }
        return scoreA <= scoreB ? 0 : 1;
    }

    public ScoreComparator(TagWriter context, PlayerEntity evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public int compare(Object objA, Object objB) {
        return this.compareScores((PlayerEntity)objA, (PlayerEntity)objB);
    }
}
