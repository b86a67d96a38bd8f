/*
 * Goal that picks a target for the entity held in the inherited field target. isComplete searches,
 * either for the nearest player or for entities of targetClass in a box around that entity, and
 * keeps the first candidate that isValidTarget accepts. onStart then hands it over with setTarget.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class NearestTargetGoal extends ActionBase
{
    private Class targetClass;
    private int chance;
    private ScoreComparator targetSorter;
    private LivingEntity3 target2;
    
    /**
     * Same as the full constructor, with false for the last flag.
     */
    public NearestTargetGoal(final LivingEntity3 livingEntity3, final Class clazz, final float n, final int n2, final boolean b) {
        this(livingEntity3, clazz, n, n2, b, false);
    }
    
    public NearestTargetGoal(final LivingEntity3 livingEntity3, final Class targetClass, final float speed, final int chance, final boolean b, final boolean b2) {
        super(livingEntity3, speed, b, b2);
        this.targetClass = targetClass;
        // speed acts as the search radius. It goes to findNearbyTarget and sets the horizontal
        // expansion in expand(speed, 4.0, speed), so vertical reach stays fixed at 4.0.
        this.speed = speed;
        this.chance = chance;
        this.targetSorter = new ScoreComparator(this, livingEntity3);
        this.setValue(1);
    }
    
    @Override
    public boolean isComplete() {
        // With chance 10, the search runs when nextInt(10) returns 0, about one call in ten. With
        // chance 0 or below, it runs on every call and never reaches nextInt with a non-positive
        // bound.
        if (this.chance <= 0 || this.target.getRandom().nextInt(this.chance) == 0) {
            if (this.targetClass == PlayerEntity.class) {
                final PlayerEntity findNearbyTarget = this.target.world.findNearbyTarget(this.target, this.speed);
                if (this.isValidTarget(findNearbyTarget, false)) {
                    this.target2 = findNearbyTarget;
                    return true;
                }
            }
            else {
                final List entitiesOfClass;
                // Sorting by targetSorter before the loop decides which valid entry is kept,
                // because the loop returns on the first one.
                Collections.sort(entitiesOfClass = this.target.world.getEntitiesWithinAABB(this.targetClass, this.target.boundingBox.expand(this.speed, 4.0, this.speed)), this.targetSorter);
                for (final Object entry : entitiesOfClass) {
                    final LivingEntity3 target2 = (LivingEntity3)entry;
                    if (!this.isValidTarget(target2, false)) {
                        continue;
                    }
                    this.target2 = target2;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final void onStart() {
        // Uses target2 as set by the isComplete call that returned true.
        this.target.setTarget(this.target2);
        super.onStart();
    }
}
