package unnamed;

public final class ConditionalTask extends NearestTargetGoal
{
    private Entity4 entity;

    public ConditionalTask(Entity4 entity, Class class1, float f, int i, boolean flag)
    {
        // The flag argument is ignored and false is always passed.
        super(entity, class1, f, i, false);
        this.entity = entity;
    }

    @Override
    public final boolean isComplete()
    {
        // While getSoundPitch is true the goal never reports complete.
        if (entity.getSoundPitch())
        {
            return false;
        }
        return super.isComplete();
    }
}
