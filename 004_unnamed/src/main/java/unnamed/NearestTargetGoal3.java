/*
 * A young mob (negative age) picks the nearest non-young mob of its own class within an 8×4×8
 * inflation of its bounding box and walks toward it. canUse stores that target; canContinueToUse
 * keeps it while the squared distance stays between 9 and 256. start zeroes the timer, tick
 * repaths every tenth tick, and stop clears the target.
 */
package unnamed;

import java.util.List;

public class NearestTargetGoal3 extends Goal {

    BreedableMob mob;
    BreedableMob target;
    float speed;
    private int timer;

    public NearestTargetGoal3(BreedableMob mob, float speed){
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean canUse(){
        if(this.mob.getAge() >= 0)
            return false;

        List<?> list = this.mob.level.getEntitiesOfClass(this.mob.getClass(), this.mob.boundingBox.inflate(8.0, 4.0, 8.0));

        BreedableMob nearest = null;
        double nearestDistance = Double.MAX_VALUE;

        for(Object o:list){
            BreedableMob animal = (BreedableMob) o;

            if(animal.getAge() < 0)
                continue;

            double dist = this.mob.distanceToSqr(animal);

            // Using <= means that on equal distances the later entity in the list wins.
            if(dist <= nearestDistance){
                nearestDistance = dist;
                nearest = animal;
            }
        }

        if(nearest == null)
            return false;

        // A squared distance under 9 means within 3 blocks, already close enough, so the goal does
        // not start.
        if(nearestDistance < 9.0D)
            return false;

        this.target = nearest;
        return true;
    }

    @Override
    public boolean canContinueToUse(){
        if(!this.target.isAlive())
            return false;

        double d = this.mob.distanceToSqr(this.target);

        return !(d < 9.0D) && !(d > 256.0D);
    }

    @Override
    public void start(){
        this.timer = 0;
    }

    @Override
    public void stop(){
        this.target = null;
    }

    @Override
    public void tick(){
        // After start, the first tick takes the timer from 0 to -1, so the mob paths at once. The
        // timer then counts down from 10, giving one path request every ten ticks.
        this.timer--;

        if(this.timer > 0)
            return;
        this.timer = 10;

        this.mob.getNavigation().moveTo(this.target, this.speed);
    }
}
