/*
 * Reports the goal as unfinished whenever the entity's getSoundPitch returns true, and otherwise
 * uses the parent nearest-target goal's completion check.
 */
package unnamed;

public final class ConditionalTask extends NearestTargetGoal
{
    private AbstractDataNode entity;

    public ConditionalTask(AbstractDataNode entity, Class class1, float f, int i, boolean flag)
    {
        super(entity, class1, f, i, false);
        this.entity = entity;
    }

    @Override
    public final boolean isComplete()
    {
        if (entity.getSoundPitch())
        {
            return false;
        }
        return super.isComplete();
    }
}
