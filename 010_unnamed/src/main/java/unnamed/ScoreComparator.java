/*
 * Orders entities by ascending squared distance from one evaluator entity, so sorting a list puts
 * the nearest first; the context argument is accepted but not stored.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    private NearestTargetGoal context;
    private Entity4 evaluator;

    /**
     * Ascending by squared distance from the evaluator. If either score is NaN, this returns 1.
     */
    private int compareScores(Entity4 entityA, Entity4 entityB) {
        double scoreA = this.evaluator.getDistanceSqToEntity(entityA);
        double scoreB = this.evaluator.getDistanceSqToEntity(entityB);
        if (scoreA < scoreB) {
            return -1;
        }
        return scoreA <= scoreB ? 0 : 1;
    }

    public ScoreComparator(NearestTargetGoal context, Entity4 evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public int compare(Object objA, Object objB) {
        // Both arguments are cast to Entity4, so elements of any other type throw
        // ClassCastException.
        return this.compareScores((Entity4)objA, (Entity4)objB);
    }
}
