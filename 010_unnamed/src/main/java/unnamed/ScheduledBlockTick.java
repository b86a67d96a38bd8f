/*
 * Holds a pending tick at a block position with a priority value, and orders ticks for scheduling.
 * Equality and hashing use only position and priority and ignore time and sequence, so two ticks
 * can be equal while compareTo says they differ. setScheduledTime returns the same tick so it can
 * be chained right after construction.
 */
package unnamed;

// Entry ordered by scheduled time, then by creation order
public final class ScheduledBlockTick implements Comparable
{

    public int posX;
    public int posY;
    public int posZ;
    public int priority;
    public long scheduledTime;
    private static long nextSequence;
    private long sequence;

    public ScheduledBlockTick(int x, int y, int z, int priority)
    {
        // Each new tick takes the next value of the shared counter, which breaks ties between
        // equal scheduled times.
        sequence = nextSequence++;
        posX = x;
        posY = y;
        posZ = z;
        this.priority = priority;
    }

    @Override
    public final int compareTo(Object other)
    {
        ScheduledBlockTick tick = (ScheduledBlockTick)other;
        if(scheduledTime < tick.scheduledTime)
        {
            return -1;
        }

        if(scheduledTime > tick.scheduledTime)
        {
            return 1;
        }

        if(sequence < tick.sequence)
        {
            return -1;
        }

        if(sequence <= tick.sequence)
        {
            return 0;
        }

        return 1;
    }

    private int compareSchedule(ScheduledBlockTick tick)
    {
        if(scheduledTime < tick.scheduledTime)
        {
            return -1;
        }

        if(scheduledTime > tick.scheduledTime)
        {
            return 1;
        }

        if(sequence < tick.sequence)
        {
            return -1;
        }

        if(sequence <= tick.sequence)
        {
            return 0;
        }

        return 1;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(other instanceof ScheduledBlockTick)
        {
            ScheduledBlockTick tick = (ScheduledBlockTick)other;
            return posX == tick.posX && posY == tick.posY && posZ == tick.posZ && priority == tick.priority;
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // Addition binds tighter than shift, so the sum is shifted as a whole: x 1, z 2, y 3,
        // priority 4 give ((1048576 + 2048 + 3) << 8) + 4 = 268960516.
        return ((posX << 10 << 10) + (posZ << 10) + posY << 8) + priority;
    }

    public final ScheduledBlockTick setScheduledTime(long time)
    {
        scheduledTime = time;
        return this;
    }

    static
    {
        nextSequence = 0L;
    }
}
