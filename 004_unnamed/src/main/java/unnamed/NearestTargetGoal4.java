/*
 * Goal for an owner with negative health: on a 1-in-400 roll it picks the nearest other living
 * entity that also has negative health, searching a box grown by 6, 3 and 6. If there is none, it
 * wanders to path points instead. Once started it runs for 1000 ticks, and stop clears the target.
 */
package unnamed;

import java.util.List;

public class NearestTargetGoal4 extends Goal {
    private LivingEntity3 owner;
    private Entity4 target;
    
    private float range;
    private int timer;
    
    public NearestTargetGoal4(LivingEntity3 owner, float range) {
        this.owner = owner;
        this.range = range;
        
        setFlags(1);
    }
    
    @Override
    public boolean canUse() {
        // Rejects health of zero or more, so only negative health gets past.
        if (owner.getHealth() >= 0) {
            return false;
        }
        
        if (owner.getRandom().nextInt(400) != 0) {
            return false;
        }
        
        List<LivingEntity3> list = owner.level.getEntitiesOfClass(LivingEntity3.class, owner.boundingBox.inflate(6.0, 3.0, 6.0));
        
        double distance = Double.MAX_VALUE;
        
        for (LivingEntity3 creature2 : list) {
            if (creature2 == owner || creature2.isDead() || creature2.getHealth() >= 0) {
                continue;
            }
            
            double sqr = creature2.distanceToSqr(owner);
            
            // Only a strictly larger distance is skipped, so a tie replaces the earlier pick.
            if (sqr > distance) {
                continue;
            }
            
            target = creature2;
            distance = sqr;
        }
        
        // The found point is thrown away; tick asks findPath again once navigation is done.
        if (target == null) {
            Vec3 navigationNode = Navigation.findPath(owner, 16, 3);
            
            if (navigationNode == null) {
                return false;
            }
        }
        
        return true;
    }
    
    @Override
    public boolean canContinueToUse() {
        // tick counts timer down from 1000, so the goal ends after 1000 ticks.
        return timer > 0;
    }
    
    @Override
    public void start() {
        if (target != null) {
            owner.setAggressive(true);
        }
        
        timer = 1000;
    }
    
    @Override
    public void stop() {
        owner.setAggressive(false);
        
        target = null;
    }
    
    @Override
    public void tick() {
        timer--;
        
        if (target != null) {
            // 4.0 is a squared distance, so the owner moves only when more than 2 units away.
            if (owner.distanceToSqr(target) > 4.0) {
                owner.getNavigation().moveTo(target, range);
            }
        } else {
            if (owner.getNavigation().isDone()) {
                Vec3 navigationNode = Navigation.findPath(owner, 16, 3);
                
                if (navigationNode == null) {
                    return;
                }
                
                owner.getNavigation().moveTo(navigationNode.x, navigationNode.y, navigationNode.z, range);
            }
        }
    }
}
